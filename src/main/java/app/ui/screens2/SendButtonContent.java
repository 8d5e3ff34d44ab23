/*
 * Emits the send button's inner content into the current composition. When the flag fixed at
 * construction is true, it draws a circular progress indicator in the theme's primary color;
 * otherwise it draws the send drawable with the description "Nachricht senden". A new instance is
 * needed to switch branches.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.renvotia.debtbuddyapp.R;

import compose.material.ColorScheme;
import compose.material.IconButtonComposables;
import compose.material.LocalColorScheme;
import compose.material.ProgressIndicators;

import kotlin.jvm.functions.Function2;
import helpers.ResourceLookups;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Content of the send button: a progress indicator while sending, otherwise the send icon.
 */
public final class SendButtonContent implements Function2 {

    /**
     * Read on every invoke; true selects the progress indicator and false the send icon.
     */
    public final boolean hasText;

    public SendButtonContent(boolean hasText) {
        this.hasText = hasText;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int flags = 0;
        Composer composer =  (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always draws.
        if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are both gated on isTraceInProgress, so each start made here is
            // matched by the end after the branches.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -626907535,
                        changed, -1,
                        "com.renvotia.debtbuddyapp.ui.screens.FirebaseChatInputBar.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:374)"
                );
            }
            if (this.hasText) {
                // Each branch sits in its own replace group with its own key, so flipping hasText
                // swaps the emitted content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-553127328);
                float MIN_SIZE = 20;
                Modifier newOne = androidx.compose.foundation.layout.b_2.h(
                        Modifier.Companion, MIN_SIZE
                );

                float strokeWidth = 2;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -561618718,
                            flags,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                    );
                }
                // Reads the current color scheme from the composition local inside its own nested
                // trace section; its primary color becomes the indicator color.
                ColorScheme colorScheme = (ColorScheme)composer.consume(
                        LocalColorScheme.INSTANCE
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                long out = colorScheme.primary;

                ProgressIndicators.circular(
                        newOne,
                        out,
                        strokeWidth,
                        0L,
                        0,
                        composer,
                        390,
                        24
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-552868447);
                // The send drawable is looked up through the composer on each run and shown with a
                // fixed literal description, not a string resource.
                IconButtonComposables.painterIcon(
                        ResourceLookups.painterResource(
                                composer, R.drawable.ic_send
                        ),
                        "Nachricht senden",
                        null,
                        0L,
                        composer,
                        48,
                        12
                );
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return (Object) Unit.INSTANCE;
    }

}
