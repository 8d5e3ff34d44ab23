/*
 * Base type for font families, with three shared instances: a default family of type ChatViewState
 * and two named platform families.
 */
package font;

public abstract class FontFamily  {

    public static final ChatViewState defaultFamily = new ChatViewState();
    public static final NamedFontFamily sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
