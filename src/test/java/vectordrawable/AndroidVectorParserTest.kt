/*
 * Checks the vector parser's attribute reading against a framework animation XML. A float is read
 * only if the XML carries the named attribute; otherwise the default is returned. Reading also
 * folds the typed array's changing configurations into the parser's accumulated config changes.
 */
package vectordrawable

import android.app.Application
import android.content.Context
import android.util.Xml
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidVectorParserTest {
    @Test
    fun readsAnAttributeOnlyWhenTheXmlHasItAndCollectsConfigChanges() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val xml = context.resources.getAnimation(android.R.anim.fade_in)
        // Advances to the first start tag, so the attribute set describes the root element.
        while (xml.next() != XmlPullParser.START_TAG) Unit
        val attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xml), intArrayOf(android.R.attr.toAlpha))
        val parser = AndroidVectorParser(xml)
        parser.setConfigChanges(0x100)

        // Index 0 is the position of toAlpha in the requested attribute array.
        assertEquals(1f, parser.readFloat(attributes, "toAlpha", 0, -1f))
        // pivotX is absent from this XML, so the default -1 comes back.
        assertEquals(-1f, parser.readFloat(attributes, "pivotX", 0, -1f))
        // The value set earlier is kept, and the typed array's changing configurations are added
        // to it.
        assertEquals(0x100 or attributes.changingConfigurations, parser.getConfigChanges())
        // Recycling releases the typed array after the last read.
        attributes.recycle()
    }
}
