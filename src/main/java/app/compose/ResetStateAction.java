/*
 * Click handler that first stores the captured index in the shared int state and then sets the
 * visibility state to false, so one action both records the selection and hides the element.
 */
package app.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int index;
    public final MutableIntState indexState;
    public final MutableState visibleState;

    public ResetStateAction(int index, MutableIntState indexState, MutableState visibleState) {
        this.index = index;
        this.indexState = indexState;
        this.visibleState = visibleState;
    }

    @Override // functions.Callback
    public final Object invoke() {
        this.indexState.setIntValue(this.index);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
