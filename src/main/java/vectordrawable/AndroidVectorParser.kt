/*
 * Wraps the XML parser used while reading a vector drawable. Float attributes are read only when
 * the current tag declares them, and every TypedArray's changing configurations are OR-ed into one
 * mask. It also holds a PathParser for callers to reuse.
 */
package vectordrawable

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils

import org.xmlpull.v1.XmlPullParser

internal class AndroidVectorParser(xmlParser: XmlResourceParser) {
    private val parser: XmlPullParser = xmlParser
    private var configChanges: Int = 0
    private val buffer: PathParser = PathParser()

    fun getParser(): XmlPullParser = parser

    fun getBuffer(): PathParser = buffer

    fun getConfigChanges(): Int = configChanges

    fun setConfigChanges(configChanges: Int) {
        this.configChanges = configChanges
    }

    fun readFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // hasAttribute looks at the current XML tag, so when the tag lacks the attribute,
        // defaultValue is returned without reading the array.
        val present = TypedArrayUtils.hasAttribute(parser, name)
        val value = if (present) array.getFloat(index, defaultValue) else defaultValue
        addConfigChanges(array.changingConfigurations)
        return value
    }

    fun addConfigChanges(changes: Int) {
        // OR only ever adds flags: 0x4 then 0x10 gives 0x14, and nothing clears them.
        configChanges = changes or configChanges
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        // Equality and hashCode use parser and configChanges only, and ignore the buffer.
        if (parser != other.parser) return false
        if (configChanges != other.configChanges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + configChanges.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$configChanges)"
    }
}
