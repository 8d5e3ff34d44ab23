// Stand-in for Compose's shadow default (library internals): elevation scale 1.
package shadow

object ShadowDefaults {
    @JvmField var elevationScale = 1f
}
