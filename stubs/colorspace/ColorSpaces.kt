// Stand-ins for Compose's colour spaces under project names (library internals): each holds Compose's
// own; the working space is Oklab.
package colorspace

class ColorSpace(@JvmField val space: androidx.compose.ui.graphics.colorspace.ColorSpace)

object ColorSpaces {
    @JvmField val working = ColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab)
}
