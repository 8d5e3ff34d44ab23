/*
 * Dispatches a one-argument call to one of several behaviours chosen by kind, casting the bound
 * receiver and the argument to the types that branch expects. The string branches write new text
 * into a view model's state. Kind 6 moves focus in an Android view by direction and returns
 * whether focus moved. Kind 5 registers a callback once, and kind 4 turns a key event into typed
 * text or an editing command and returns whether the event was handled. The receiver and arg must
 * match the kind given at construction, or the casts throw ClassCastException.
 */
package app.ui.screens2

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import app.chat2.ChatViewModel
import app.chat2.PasswordViewModel
import app.license.LicenseUiState
import app.license.LicenseViewModel
import e0.x1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import zc.i1_2

/**
 * Every constructor argument except kind goes unchanged to FunctionReferenceImpl, which exposes
 * boundReceiver as receiver. Only kind selects the branch in invoke.
 */
class FocusKeyHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch yields either Unit or a Boolean. Any kind not listed falls to the final else
        // branch.
        return when (kind) {
            7 -> {
                val text = arg as String
                val state = (receiver as LicenseViewModel).mutableState
                // update reapplies the lambda if the state changed at the same moment, so only
                // licenseKey is replaced and the other fields keep their latest values.
                state.update { (it as LicenseUiState).copy(licenseKey = text) }
                Unit
            }
            6 -> {
                val directionAsInt: Int = (arg as u0.b_2).a
                val composeView = receiver as p1.s_2
                val moved: Boolean
                // Directions 7 and 8 never reach the focus finder. For them the branch returns
                // false and leaves focus alone.
                if (directionAsInt != 7 && directionAsInt != 8) {
                    // A direction the helper cannot map throws instead of returning false.
                    val androidDirection = u0.d_2.I(directionAsInt)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = androidDirection.toInt()
                    // When bounds exist, the search starts from that rectangle. Otherwise it
                    // starts from the view that currently holds Android focus inside composeView.
                    val bounds = composeView.s()
                    val rect: Rect? = if (bounds != null) {
                        w0.k0.v(bounds)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(composeView, composeView.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(composeView, rect, intValue)
                    }
                    // Focus counts as moved only if the follow-up call on the candidate returns
                    // true. When there is no candidate, the result is false.
                    moved = if (next != null) {
                        u0.d_2.D(next, intValue, rect)
                    } else {
                        false
                    }
                } else {
                    moved = false
                }
                moved
            }
            5 -> {
                // x0 is treated as a set: the contains check keeps the same handler from being
                // added twice.
                val vector: MutableVector<Function0<Unit>> = (receiver as p1.s_2).x0
                val handler = arg as Function0<Unit>
                if (vector.contains(handler).not()) {
                    vector.add(handler)
                }
                Unit
            }
            4 -> {
                val keyEvent: KeyEvent = (arg as g1.b_2).a

                val keyInput = receiver as e0.h1_2
                // f is cleared after typed text, and d decides whether text-changing input is
                // allowed.
                val selectionState = keyInput.f
                val editable = keyInput.d

                // Starts as true. Each path that cannot act sets it to false, and the command path
                // takes its value from consumedRef instead.
                var processedEvent = true
                val completeReceivedChar: d2.a_2?
                val eventAction = keyEvent.action
                // Only key-down events (action 0) whose character is not a control character can
                // produce text. Keys with no character (unicodeChar 0), Enter and Tab fall through
                // to the command lookup.
                if (eventAction == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = keyEvent.unicodeChar
                    var codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // dead key: keep the accent until the next character arrives
                        deadKeyCombiner.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeyCombiner.a
                        if (pendingDeadChar != null) {
                            // The pending accent is cleared before combining, so it applies to
                            // exactly one following key.
                            deadKeyCombiner.a = null
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. In that case the plain character is used and the accent is
                            // dropped: an acute accent then 'e' gives 'é', while an accent then
                            // 'q' gives just 'q'.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = deadChar
                            if (deadChar == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    completeReceivedChar = if (codePoint != null) {
                        // The code point becomes a string of one or two chars, since supplementary
                        // code points take a surrogate pair.
                        d2.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    completeReceivedChar = null
                }

                if (completeReceivedChar != null) {
                    if (editable) {
                        // A character typed into a non-editable field is not inserted and returns
                        // false, so the event is not consumed.
                        keyInput.a(r6.h_2.Z(completeReceivedChar))
                        selectionState.a = null
                    } else {
                        processedEvent = false
                    }
                } else if (g1.c_2.y(keyEvent) == 2) {
                    // A result of 0 means no command is bound to this key event.
                    val keyCommand = keyInput.j.a(keyEvent)
                    if (keyCommand != 0) {
                        // commands that change the text need an editable field
                        var editsText = 1
                        // Codes 1–17 and 26–43 set editsText to 0, so they run even in a read-only
                        // field. Codes 18–25 and 44–48 keep it at 1. Any other nonzero code throws
                        // NullPointerException.
                        when (keyCommand) {
                            in 1..17, in 26..43 -> editsText = 0
                            in 18..25, in 44..48 -> {}
                            else -> throw NullPointerException()
                        }
                        if (editsText == 0 || editable) {
                            // The command can set consumedRef to false to report the key as
                            // unhandled. The ref starts as true.
                            val consumedRef = Ref.BooleanRef()
                            consumedRef.element = true
                            val commandAction = e0.g1_2(keyCommand, keyInput, consumedRef)
                            val value = keyInput.c
                            // The command acts on preparedSelection, which is built from the
                            // current value c, rather than on c directly.
                            val preparedSelection = i0.f0_2(value, keyInput.g, keyInput.a.d(), selectionState)
                            commandAction.invoke(preparedSelection)

                            // onValueChange fires only when the prepared selection f fails
                            // x1.g0_2.a against value.b, or the text g differs from value.a. A
                            // command that changes neither sends no update.
                            if (!x1.g0_2.a(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
                                val onValueChange = keyInput.k
                                val selection = preparedSelection.f
                                onValueChange.invoke(d2.z_2.a(value, preparedSelection.g, selection, 4))
                            }

                            val undoManager: x1_2? = keyInput.h
                            if (undoManager != null) {
                                // After any command runs, undoManager.e is set, whether or not the
                                // value changed.
                                undoManager.e = true
                            }

                            processedEvent = consumedRef.element
                        } else {
                            processedEvent = false
                        }
                    } else {
                        processedEvent = false
                    }
                } else {
                    processedEvent = false
                }

                processedEvent
            }
            3 -> {
                val text = arg as String
                (receiver as PasswordViewModel).formState.update {
                    it.copy(newPassword = text, error = "", message = "")
                }
                Unit
            }
            2 -> {
                val text = arg as String
                (receiver as PasswordViewModel).formState.update {
                    it.copy(confirmPassword = text, error = "", message = "")
                }
                Unit
            }
            1 -> {
                val text = arg as String
                (receiver as PasswordViewModel).formState.update {
                    it.copy(currentPassword = text, error = "", message = "")
                }
                Unit
            }
            0 -> {
                val text = arg as String
                val chatState = (receiver as ChatViewModel).chatState
                // A copy is assigned in which only messageInput differs from the previous value.
                chatState.value = chatState.value.copy(messageInput = text)
                Unit
            }
            else -> {
                (receiver as i1_2).j(arg as Throwable)
                Unit
            }
        }
    }
}
