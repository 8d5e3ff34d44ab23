/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final
 * fields, reading each one through BackEventHelper, and prints them in toString.
 */
package compat;

import android.window.BackEvent;


public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * Each field is a snapshot taken here, and the BackEvent itself is not stored.
     */
    public BackEventCompat(BackEvent backEvent) {
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float touchX = backEventHelper.getTouchX(backEvent);
        float touchY = backEventHelper.getTouchY(backEvent);
        float progress = backEventHelper.getProgress(backEvent);
        int swipeEdge = backEventHelper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // Produces text such as BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5,
        // swipeEdge=0}.
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return sb.append(this.swipeEdge).append('}').toString();
    }
}
