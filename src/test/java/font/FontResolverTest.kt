/*
 * Checks font resolution with a weight adjustment. The resolver shifts the requested weight, keeps
 * it within 1 to 1000, loads the typeface and stores it in the process-wide font cache under the
 * adjusted request. A later resolver that asks for that adjusted weight therefore receives the
 * same cached result. A second test checks that the default-typeface path ignores the family in
 * the request.
 */
package font

import android.app.Application
import android.graphics.Typeface
import androidx.test.core.app.ApplicationProvider
import app.lambda.ActionLambda
import cache.ResultCache
import loader.FontLoader
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FontResolverTest {
    private fun resolver(adjustment: Int) =
        FontResolver(FontLoader(ApplicationProvider.getApplicationContext()), AndroidFontResolveInterceptor(adjustment))

    @Test
    fun aResolvedTypefaceIsCachedUnderItsAdjustedWeightForEveryResolver() {
        // A resolver built with +300 is asked for weight 900, and the result must report itself
        // loaded with a real typeface.
        val heavy = resolver(300).resolveTypeface(null, FontWeight(900), 0, 0)
        assertTrue(heavy.loaded)
        assertNotNull(heavy.typeface as Typeface)
        // 900 + 300 is kept to 1000, and the shared cache serves it to another resolver.
        assertSame(heavy, (FontCache.cache.primary as ResultCache).get(TypefaceRequest(null, FontWeight(1000), 0, 0, null)))
        assertSame(heavy, resolver(0).resolveTypeface(null, FontWeight(1000), 0, 0))
        // 400 - 500 is kept to 1.
        val light = resolver(-500).resolveTypeface(FontFamily.monospace, FontWeight(400), 1, 0)
        // Style 1 is part of the cache key, so the lookup uses the same style as the request.
        assertSame(light, (FontCache.cache.primary as ResultCache).get(TypefaceRequest(FontFamily.monospace, FontWeight(1), 1, 0, null)))
    }

    @Test
    fun theDefaultTypefaceDropsTheRequestedFamily() {
        val resolver = resolver(0)
        // Invoking the lambda built on this resolver with a monospace request must give exactly
        // the typeface that loadFont returns for the same weight with no family.
        val typeface = ActionLambda(resolver, 3).invoke(TypefaceRequest(FontFamily.monospace, FontWeight(700), 0, 0, null))
        assertSame(resolver.loadFont(TypefaceRequest(null, FontWeight(700), 0, 0, null)).typeface, typeface)
    }
}
