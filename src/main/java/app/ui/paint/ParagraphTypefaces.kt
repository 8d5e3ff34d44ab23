/*
 * A mutable holder of a font resolver and its resolved typeface node, which starts out null.
 */
package app.ui.paint

import app.lambda.TypefaceNode

/** A paragraph's typefaces: the resolver it resolves them with, and the results that may still change. */
class ParagraphTypefaces(val fontResolver: Any?) {
    var resolvedTypefaces: TypefaceNode? = null
}
