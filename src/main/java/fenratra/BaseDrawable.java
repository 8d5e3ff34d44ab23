/*
 * Abstract Drawable base that also acts as Drawable.Callback and WrappedDrawable, requiring
 * setDrawable.
 */
package fenratra;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.WrappedDrawable;

public abstract class BaseDrawable extends Drawable implements Drawable.Callback, WrappedDrawable {
    public abstract void setDrawable(Drawable drawable);
}
