package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.firestore.watch.ComposeHelpers;

import core.Unit;

import functions.Callback;
import functions.ComposeFunction2;
import functions.ValueCallback;

/**
 * Restart entry for the chat title bar. It holds the arguments of one call so the runtime can
 * re-invoke it with the same values when its scope recomposes.
 */
public final class ChatInputBarContent implements ComposeFunction2 {
    public final String $draft;
    public final boolean $sending;
    public final String $placeholder;
    public final Callback $onSend;
    public final Callback $onClear;
    public final ValueCallback $onTextChange;
    public final Callback $onBack;
    public final int $changed;

    public ChatInputBarContent(String draft, boolean sending, String placeholder, Callback onSend, Callback onClear, ValueCallback onTextChange, Callback onBack, int changed) {
        this.$draft = draft;
        this.$sending = sending;
        this.$placeholder = placeholder;
        this.$onSend = onSend;
        this.$onClear = onClear;
        this.$onTextChange = onTextChange;
        this.$onBack = onBack;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored. The stored flags are reused with bit 0 set before
        // updateChangedFlags, so the restarted call runs instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ComposeHelpers.ChatTitleBar(this.$draft, this.$sending, this.$placeholder, this.$onSend, this.$onClear, this.$onTextChange, this.$onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
