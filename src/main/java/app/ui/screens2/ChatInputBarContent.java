/*
 * Replays a ComposeHelpers.ChatTitleBar call with the draft text, sending flag, placeholder and
 * four callbacks captured at construction, so the composable can run again when its scope
 * recomposes.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.firestore.watch.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ChatInputBarContent implements Function2 {
    public final String draft;
    public final boolean sending;
    public final String placeholder;
    public final Function0 onSend;
    public final Function0 onClear;
    public final Function1 onTextChange;
    public final Function0 onBack;
    /**
     * The caller's change mask, kept unmodified so each replay starts from the same value.
     */
    public final int changed;

    public ChatInputBarContent(String draft, boolean sending, String placeholder, Function0 onSend, Function0 onClear, Function1 onTextChange, Function0 onBack, int changed) {
        this.draft = draft;
        this.sending = sending;
        this.placeholder = placeholder;
        this.onSend = onSend;
        this.onClear = onClear;
        this.onTextChange = onTextChange;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored, so the replay takes its flags only from the captured
        // mask, with bit 0 forced on before updateChangedFlags adjusts it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.ChatTitleBar(this.draft, this.sending, this.placeholder, this.onSend, this.onClear, this.onTextChange, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
