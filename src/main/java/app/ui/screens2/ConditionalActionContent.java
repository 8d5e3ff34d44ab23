/*
 * Provides composable content that skips when allowed, and otherwise remembers a ConditionalAction
 * keyed on condition, onTrue and onFalse. Because of this, the handler object passed on is rebuilt
 * only when one of the three inputs changes, and stays the same object across other
 * recompositions.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import compose.material.q1;

/**
 * Remembers a ConditionalAction for the current inputs and passes it, together with
 * ChatOverviewLambdas.chatOverviewAddIconLambda, to q1.a.
 */
public final class ConditionalActionContent implements Function2 {
    public final boolean condition;
    public final Function0 onFalse;
    public final Function0 onTrue;

    public ConditionalActionContent(boolean condition, Function0 onTrue, Function0 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed are 2 and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(26300504, changed, -1, "com.example.debtbuddyapp.ui.screens.ChatOverviewScreen.<anonymous> (ChatOverviewScreen.kt:85)");
            }
            composer.startReplaceGroup(1100387142);
            // The non-short-circuit | calls changed on all three inputs, so each one is recorded
            // in the slot table even when an earlier one already differs.
            boolean inputsChanged = composer.changed(this.condition) | composer.changed(this.onTrue) | composer.changed(this.onFalse);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks the first composition, when nothing is stored yet, so a handler is
            // created even though no input changed.
            if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConditionalAction(this.condition, this.onTrue, this.onFalse);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            q1.a((Function0) rememberedValue, null, null, 0L, 0L, null, ChatOverviewLambdas.chatOverviewAddIconLambda, composer, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
