/*
 * Provides two composable content lambdas, chosen by kind. Each draws an m0.n3_2.g element whose
 * click runs a StateSetterAction on the shared state. Both branches follow the same pattern: skip
 * when allowed, emit trace events only while tracing is active, and remember the click action so
 * later recompositions reuse one instance.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.StateSetterAction

/**
 * state may be null and is captured into the click action as given. Kind 0 uses action code 7 with
 * ChatScreenSingletons.iconContent. Any other kind uses 13 with
 * PersonDetailScreenSingletons.iconContent.
 */
class TopBarContent(val state: MutableState<Boolean>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the changed flags masked with 0x11 equal 16 and
                // the composer reports it may skip. Otherwise the content is recomposed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and end are each guarded by their own isTraceInProgress check
                    // around the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1933397885,
                            changed,
                            -1,
                            "com.example.debtbuddyapp.ui.screens.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:109)"
                        )
                    }
                    // The replace group ties the remembered slot to this call site, so the cached
                    // action is not confused with other remembered values.
                    composer.startReplaceGroup(364678233)
                    // On first composition rememberedValue is Composer.Empty, so the action is
                    // created and stored. Later recompositions reuse that instance, which keeps
                    // the state captured the first time even if a different state is passed later.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetterAction(state, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // Passes the remembered click action and the icon content. The null, false and
                    // flag arguments are passed through as given.
                    m0.n3_2.g(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        ChatScreenSingletons.iconContent,
                        composer,
                        196614
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -838664788,
                            changed,
                            -1,
                            "com.example.debtbuddyapp.ui.screens.PersonDetailScreen.<anonymous>.<anonymous> (PersonDetailScreen.kt:84)"
                        )
                    }
                    // Follows the same remember pattern as kind 0, but under its own group key and
                    // with action code 13.
                    composer.startReplaceGroup(235950861)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateSetterAction(state, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    m0.n3_2.g(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        PersonDetailScreenSingletons.iconContent,
                        composer,
                        196614
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Both branches fall through here, so the lambda always returns Unit.
        return Unit
    }
}
