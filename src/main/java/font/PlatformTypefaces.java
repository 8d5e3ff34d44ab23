/*
 * Builds Typeface objects at a given weight, starting from either the default typeface or a family
 * looked up by name.
 */
package font;

import android.graphics.Typeface;

/** The platform's typefaces: the default one, or a family by name, at a weight and style (1 is italic). */
public final class PlatformTypefaces implements TypefaceFactory {

    @Override
    public Typeface createTypeface(FontWeight fontWeight, int fontStyle) {
        return Typeface.create(Typeface.DEFAULT, fontWeight.weight, fontStyle == 1);
    }

    @Override
    public Typeface createNamedTypeface(NamedFontFamily namedFontFamily, FontWeight fontWeight, int fontStyle) {
        // The named family is first created at NORMAL, then derived again at the requested weight;
        // any style but 1 stays upright.
        return Typeface.create(Typeface.create(namedFontFamily.name, Typeface.NORMAL), fontWeight.weight, fontStyle == 1);
    }
}
