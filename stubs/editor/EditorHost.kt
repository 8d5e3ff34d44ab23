// Stand-in for Compose's text input view host (internal): the view input connections are made for.
package editor

import android.view.View

class EditorHost(@JvmField val view: View)
