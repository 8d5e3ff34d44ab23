/*
 * Adapts two fixed composable calls to Function2, so each call can be invoked again with a fresh
 * Composer. Kind 0 calls ComposeHelpers.addPersonDialog with a Function0 and a Function1, and kind
 * 1 calls MainScreenKt.MainScreen with a Function1 and an AppUpdater. Each constructor hard-codes
 * kind, so the constructor used decides which call runs and what content must hold.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.brivevia.AppUpdater;

import app.firestore.watch.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.renvotia.debtbuddyapp.MainScreenKt;

public final class WrappedComposable implements Function2 {
    public final int kind;
    /**
     * For kind 0 this holds a Function0, for kind 1 an AppUpdater; invoke casts it by kind, so a
     * mismatch throws ClassCastException.
     */
    public final Object content;
    public final Function1 callback;
    /**
     * Flags recorded at construction; invoke ORs in 1 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before the call.
     */
    public final int changedFlags;

    public WrappedComposable(Function0 action, Function1 callback, int i) {
        this.kind = 0;
        this.content = action;
        this.callback = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // arg2 is ignored, so the recorded flags reach the callee rather than the flags
                // supplied with this invocation.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.addPersonDialog((Function0) this.content, this.callback, (Composer) arg1, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Reached for kind 1, the only other value either constructor sets.
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MainScreenKt.MainScreen(this.callback, (AppUpdater) this.content, (Composer) arg1, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public WrappedComposable(Function1 callback, AppUpdater appUpdater, int i) {
        this.kind = 1;
        this.callback = callback;
        this.content = appUpdater;
        this.changedFlags = i;
    }
}
