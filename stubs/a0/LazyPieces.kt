// Stand-ins for Compose's internal lazy layout and text input pieces (obfuscated, not public): z_2
// gives a slot's content type, w_2 prints an edit command for a failed batch's log (ActionLambda's
// kind 4), and a1_2 the lazy input method manager of a view (SwitchFunction0's kind 9).
package a0

interface z_2 {
    fun b(slotId: Any?): Any?
}

typealias w_2 = app.lambda.ActionLambda

typealias a1_2 = app.lambda.SwitchFunction0
