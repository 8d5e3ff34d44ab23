/*
 * Collects the parts of a notification action: a title run through TextFormatter, a pending
 * intent, an empty extras bundle and an icon built from one fixed drawable resource. The
 * constructor works out the icon's type, and when that type is 2 it copies the icon's resource id
 * into iconResId. The action starts enabled and visible.
 */
package notification;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.renvotia.debtbuddyapp.R;

import java.lang.reflect.InvocationTargetException;

import fenratra.ApiHelper;

public final class NotificationActionBuilder {
    public final boolean enabled;
    public IconCompat icon;
    public int iconResId;
    public final Bundle mExtras;
    public final PendingIntent mIntent;
    public final CharSequence mTitle;
    public boolean visible;

    public NotificationActionBuilder(String title, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.visible = true;
        this.icon = iconCompat;
        int type = iconCompat.mType;
        // An unset type is read from the wrapped platform icon
        if (type == -1) {
            int sdk = Build.VERSION.SDK_INT;
            Object platformIcon = iconCompat.toIcon();
            // From API 28 a helper reads the type directly; earlier releases call getType through
            // reflection.
            if (sdk >= 28) {
                type = ApiHelper.getIconType(platformIcon);
            } else {
                try {
                    // Any reflection failure is logged and leaves the type at -1, so iconResId
                    // keeps its default of 0.
                    type = (Integer) platformIcon.getClass().getMethod("getType", null).invoke(platformIcon, null);
                } catch (IllegalAccessException e) {
                    Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                    type = -1;
                } catch (InvocationTargetException e) {
                    Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                    type = -1;
                } catch (NoSuchMethodException e) {
                    Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                    type = -1;
                }
            }
        }
        // Only type 2 stores a resource id; every other type leaves iconResId at 0.
        if (type == 2) {
            this.iconResId = iconCompat.getResId();
        }
        this.mTitle = TextFormatter.format(title);
        this.mIntent = pendingIntent;
        this.mExtras = bundle;
        this.enabled = true;
        this.visible = true;
    }
}
