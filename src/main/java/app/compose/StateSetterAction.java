/*
 * Callback that writes one preset value into a single shared state, with the kind fixed at
 * construction deciding which value. The same state object is changed on every call, and the only
 * return value is Unit. Kinds 0 to 17 store a Boolean or null, kinds 18 to 20 store a string, and
 * any other kind falls to the default.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // Each kind sets the state to a fixed value or toggles it.
    @Override // functions.Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                // Toggling unboxes the current value, so the state must already hold a Boolean; a
                // null, such as kinds 11, 12 and 15 store, would throw here.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                // Null clears the state instead of setting a flag.
                this.state.setValue(null);
                break;
            case 12:
                this.state.setValue(null);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(null);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                // From here on the state holds a string, so these kinds need a state that is read
                // as text, not as a Boolean.
                this.state.setValue("connection");
                break;
            case 19:
                this.state.setValue("overview");
                break;
            case 20:
                this.state.setValue("overview");
                break;
            // Any kind above 20 or below 0 ends up here, so an unexpected kind still stores
            // "home".
            default:
                this.state.setValue("home");
                break;
        }
        return Unit.INSTANCE;
    }
}
