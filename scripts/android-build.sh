#!/usr/bin/env bash
# The Android steps of the Maven build (called by the pom in generate-sources):
# puts the classes of every AAR on the class paths, links the resources with aapt into R classes and the
# resource apk, and tells Robolectric where the manifest and that apk are.
# Usage: android-build.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Classes of the AARs (classes.jar and libs/*.jar): main ones into target/classes, test-only ones into target/test-classes.
for file in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  dir=${file%.aar}
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
unpack_classes() { # <aar dir> <output dir>
  local marker="$2/.unpacked-$(basename "$1")"
  [ -e "$marker" ] && return 0
  mkdir -p "$2"
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  touch "$marker"
}
for aar in "$target"/aars/*/; do unpack_classes "${aar%/}" "$target/classes"; done
for aar in "$target"/test-aars/*/; do
  [ -e "$target/aars/$(basename "$aar").aar" ] || unpack_classes "${aar%/}" "$target/test-classes"
done

# 2. The AARs' resources, changed where this aapt (Android 10) can't read them.
res_args=()
packages=()
rm -rf "$target/aar-res"
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  case "$name" in constraintlayout-*) continue ;; esac # attributes defined twice
  [ -d "$aar/res" ] || continue
  out="$target/aar-res/$name"
  mkdir -p "$out"
  for dir in "$aar"/res/*/; do
    folder=$(basename "$dir")
    if [[ $folder =~ -v([0-9]+) ]] && (( BASH_REMATCH[1] >= 30 )); then continue; fi
    cp -r "$dir" "$out/"
  done
  find "$out" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e '/android:lStar/d' {} +
  if [[ $name == material-1.* ]]; then # macros inlined, a fraction dimen, time pickers need constraintlayout
    find "$out" -name '*.xml' -exec perl -0 -i -pe 'BEGIN { open(F, "<", "'"$aar"'res/values/values.xml"); local $/;
      %m = <F> =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g } s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
      1 while s/\@macro\/(\w+)/$m{$1}/g; s/(name="m3_fab_corner_size">)30%/${1}0dp/' {} +
    rm -f "$out"/layout*/material_{timepicker,timepicker_dialog,textinput_timepicker,clockface_view,radial_view_group}.xml \
      "$out"/layout*/material_clock_period_toggle*.xml
  fi
  res_args+=(-S "$out")
done

# 3. R classes for the app and every library package, and the resource apk.
mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.renvotia.debtbuddyapp' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -F "$target/resources.apk" -J "$target/generated-sources/r" --extra-packages "$extra"

# 4. Robolectric's view of the app.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.renvotia.debtbuddyapp
EOF
