/*
 * Immutable value holding one int weight offset that FontResolver adds to requested font weights.
 */
package font;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

/**
 * Adjusts the weight of every font request by {@code fontWeightAdjustment}.
 */
public final class AndroidFontResolveInterceptor implements PlatformResolveInterceptor {

    /**
     * FontResolver treats 0 and Integer.MAX_VALUE as no change, leaving the requested weight as it
     * is.
     */
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /**
     * Two interceptors are equal only when their offsets match, and hashCode uses the same int, so
     * equal instances hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AndroidFontResolveInterceptor)) return false;
        AndroidFontResolveInterceptor that = (AndroidFontResolveInterceptor) obj;
        return fontWeightAdjustment == that.fontWeightAdjustment;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + fontWeightAdjustment + ")";
    }
}
