/*
 * Creates platform typefaces from a weight and a style, optionally for a named family.
 */
package font;

import android.graphics.Typeface;

public interface TypefaceFactory {

    Typeface createTypeface(FontWeight fontWeight, int fontStyle);

    Typeface createNamedTypeface(NamedFontFamily namedFontFamily, FontWeight fontWeight, int fontStyle);
}
