package app.ui.screens2;

/**
 * Runs exactly one of two callbacks, chosen by a condition fixed at construction. Neither callback
 * is null-checked.
 */
public final class ConditionalAction implements nc.a_2 {
    public final boolean condition;
    public final nc.a_2 onFalse;
    public final nc.a_2 onTrue;

    public ConditionalAction(boolean condition, nc.a_2 onTrue, nc.a_2 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
