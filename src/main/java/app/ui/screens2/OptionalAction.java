package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes action on demand. Kind 0 calls it directly and throws NullPointerException when action
 * is null. Every other kind, including negative values, does nothing when action is null. Every
 * normal return is Unit.INSTANCE.
 */
public final class OptionalAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public OptionalAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 callback2 = this.action;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                Function0 callback3 = this.action;
                if (callback3 != null) {
                    callback3.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 callback4 = this.action;
                if (callback4 != null) {
                    callback4.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
