// Stand-ins for merged Compose effect and draw lambdas (library roles, no source here): EffectHandle
// and EffectState are disposable effects' scopes, DisposeAction what disposing them runs (it calls
// the target's dispose), DrawLambda a draw step that fills a border's outline or path with its brush.
package app.lambda

import graphics.ColorBrush

open class EffectHandle {
    @JvmField var disposed = false

    open fun dispose() {
        disposed = true
    }
}

open class EffectState : EffectHandle()

class DisposeAction(val target: Any?, val kind: Int) {
    fun dispose() {
        (target as? EffectHandle)?.dispose()
    }
}

class DrawLambda(val kind: Int, val shape: Any?, val brush: ColorBrush?) : (Any?) -> Any? {
    constructor(target: Any?) : this(0, target, null)

    override fun invoke(scope: Any?): Any? {
        (scope as drawing.DrawScope).drawn += shape
        return Unit
    }
}
