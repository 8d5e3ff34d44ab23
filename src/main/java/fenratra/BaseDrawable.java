package fenratra;

import android.graphics.drawable.Drawable;

/**
 * Drawable that also receives Drawable.Callback events; subclasses decide what setDrawable
 * replaces.
 */
public abstract class BaseDrawable extends Drawable implements Drawable.Callback, DrawableTarget {
    public abstract void setDrawable(Drawable drawable);
}
