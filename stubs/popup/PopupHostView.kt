// Stand-in for Compose's popup layout (not public): its parent's coordinates and its content size.
package popup

class ParentCoordinates(@JvmField var attached: Boolean) {
    fun isAttached(): Boolean = attached
}

class PopupHostView(@JvmField var parent: ParentCoordinates?, @JvmField var contentSize: Any?) {
    fun getPopupContentSize_bOM6tXw(): Any? = contentSize

    companion object {
        fun parentCoordinates(popup: PopupHostView): ParentCoordinates? = popup.parent
    }
}
