// Stand-ins for Compose's internal lazy layout and text input pieces (obfuscated, not public): z_2
// gives a slot's content type, w_2 prints an edit command for a failed batch's log (ActionLambda's
// kind 4), and a1_2 is the lazy input method manager of a view (kind 9).
package a0

import android.content.Context
import android.view.View

interface z_2 {
    fun b(slotId: Any?): Any?
}

typealias w_2 = app.lambda.ActionLambda

class a1_2(val owner: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ((owner as app.util.Dispatcher).primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
