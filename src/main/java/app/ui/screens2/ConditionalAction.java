/*
 * Runs exactly one of two callbacks, chosen by the condition fixed at construction, and returns
 * Unit.INSTANCE.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean condition;
    public final Function0 onFalse;
    public final Function0 onTrue;

    public ConditionalAction(boolean condition, Function0 onTrue, Function0 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        // The condition is final, so every call on one instance runs the same callback.
        if (this.condition) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
