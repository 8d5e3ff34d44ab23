// Stand-ins for ConstraintLayout's constraint set internals (obfuscated; the served library keeps
// them private): n_2 is a set (c the constraints by id; d reads one from attributes), i a constraint
// (a its id, b/c/d/e its property set, motion, layout and transform, f its custom attributes),
// b_2.a reads a custom attribute. The attribute readers keep the attributes they were given.
package t2

import android.content.Context
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

class n_2 {
    @JvmField
    val c = HashMap<Any?, Any?>()

    companion object {
        fun d(context: Context, attrs: AttributeSet, isOverride: Boolean): i {
            val constraint = i()
            // Only the id is read; ConstraintSet fills the whole constraint.
            constraint.a = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "android_id", -1)
            return constraint
        }
    }
}

open class Attributes {
    @JvmField var count = 0

    fun a(context: Context, attrs: AttributeSet) {
        count = attrs.attributeCount
    }
}

class Layout : Attributes() {
    @JvmField var a = false
    @JvmField var h0 = 0
}

class i {
    @JvmField var a = -1
    @JvmField val b = Attributes()
    @JvmField val c = Attributes()
    @JvmField val d = Layout()
    @JvmField val e = Attributes()
    @JvmField val f = HashMap<String, Any?>()
}

object b_2 {
    fun a(context: Context, parser: XmlPullParser, custom: HashMap<String, Any?>) {
        val name = parser.getAttributeValue(null, "attributeName") ?: return
        // Only strings are read; ConstraintAttribute.parse also reads colors, numbers, dimensions
        // and booleans.
        custom[name] = parser.getAttributeValue(null, "customStringValue")
    }
}
