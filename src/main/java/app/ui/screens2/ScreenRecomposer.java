package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.firestore.watch.ComposeHelpers;

/**
 * Restart callback for ComposeHelpers.emptyChat, the one composable there that takes nothing but
 * the composer and its flags. It ignores the incoming changed value and forces the run by setting
 * bit 0 of the stored flags.
 */
public final class ScreenRecomposer implements Function2 {
    public final int changed;

    public ScreenRecomposer(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ComposeHelpers.emptyChat(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
