/*
 * Emits the text shown for a person in detail and dialog screens as Compose content, with kind
 * picking one of three outputs: the plain name, a name that is masked and faded for private
 * persons, or a delete-confirmation message. Each branch has the same shape: it checks whether it
 * may skip, opens a trace section only while tracing is active, emits one text call, and closes
 * the trace. The captured person is read inside each branch, so a changed person shows only after
 * this content runs again.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.R;
import com.renvotia.debtbuddyapp.model.Person;

import app.firestore.watch.ComposeHelpers;
import app.colorspace.ColorFactory;
import compose.material.ColorScheme;
import compose.material.LocalColorScheme;
import compose.material.MaterialText;

import kotlin.jvm.functions.Function2;

public final class PersonDetailContent implements Function2 {
    public final int kind;
    public final Person person;

    public PersonDetailContent(Person person, int kind) {
        this.kind = kind;
        this.person = person;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        long textColor;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping; for example, changed 2 with skipping on jumps to the
                // group end, while changed 0 or 3 runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1113882937, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.AddTransactionDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddTransactionDialog.kt:107)");
                    }
                    // Only the name is supplied here; every other slot receives a zero, null or
                    // false placeholder.
                    MaterialText.text(this.person.getName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-572466431, changed, -1, "com.example.debtbuddyapp.ui.screens.PersonDetailScreen.<anonymous>.<anonymous> (PersonDetailScreen.kt:67)");
                    }
                    // Private persons are shown masked and in a faded color.
                    String displayName = this.person.isPrivate() ? "••••••" : this.person.getName();
                    // The two branches open groups with different keys, so when the private flag
                    // flips, the composer replaces the old group's contents rather than reusing
                    // them.
                    if (this.person.isPrivate()) {
                        composer.startReplaceGroup(235932574);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        // The color scheme is read through the composer instead of being stored,
                        // so a theme change reaches this text when it recomposes.
                        ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Keeps the theme's onSurface hue but at 0.6 alpha, which is 60 percent
                        // opacity.
                        textColor = ColorFactory.withAlpha(colorScheme.onSurface, 0.6f);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(235935829);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        textColor = colorScheme.onSurface;
                        composer.endReplaceGroup();
                    }
                    // 131066 equals 131070 with the bit of value 4 cleared, which lines up with
                    // this call passing its own color in the third slot.
                    MaterialText.text(displayName, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1613397101, changed, -1, "com.example.debtbuddyapp.ui.screens.PersonDetailScreen.<anonymous> (PersonDetailScreen.kt:203)");
                    }
                    Person person = this.person;
                    // The mask is applied again here, so a private person's real name never
                    // appears inside the confirmation string; the formatted resource receives
                    // exactly one argument.
                    MaterialText.text(ComposeHelpers.stringResource(R.string.delete_person_confirmation, new Object[]{person.isPrivate() ? "••••••" : person.getName()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the inputs are unchanged and skipping is allowed, which leaves
                    // the previously emitted text in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
