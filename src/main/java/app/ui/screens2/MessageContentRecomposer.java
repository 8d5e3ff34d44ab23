/*
 * Re-runs one of two composables for a restart: the content of a single decrypted chat message, or
 * a theme content slot. The payload and changed flags are captured when the callback is created,
 * and every invoke passes them back in, so each restart repeats the original call.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.firestore.watch.ComposeHelpers;
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage;
import theme.ContentSlotKt;

/**
 * Restart callback. Kind 0 re-renders a DecryptedChatMessage through
 * ComposeHelpers.messageContent; any other kind re-renders an Function2 through the theme's ContentSlot.
 * payload must match kind, or the cast throws.
 */
public final class MessageContentRecomposer implements Function2 {
    /**
     * Flags from the original call; bit 0 is set before they reach updateChangedFlags.
     */
    public final int changed;
    public final int kind;
    public final Object payload;

    public MessageContentRecomposer(Object payload, int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                DecryptedChatMessage decryptedChatMessage = (DecryptedChatMessage) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.messageContent(decryptedChatMessage, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Function2 slotContent = (Function2) this.payload;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContentSlotKt.ContentSlot(slotContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
