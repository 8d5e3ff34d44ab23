/*
 * State whose value is a fixed typeface; the only constructor marks it loaded, and getValue never
 * changes after creation.
 */
package font;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceState implements State {

    public final Object typeface;
    public final boolean loaded;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }

    @Override
    public Object getValue() {
        return typeface;
    }
}
