/*
 * Groups several small callbacks behind one class whose integer mode is fixed at construction and
 * read only by zza. Most overrides simply forward to another call or return a fixed result,
 * whatever the mode. Two calls are meant to be used as a pair: c builds a thread pool and i shuts
 * down the pool it is handed. The companion object keeps one shared instance per preset mode and
 * adds two static helpers. The first writes a string into a buffer for ud.c_2.d. The second
 * deletes text around a collapsed caret and widens the deletion to cover whole EmojiSpans.
 */
package app.ui

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.Selection

import com.google.android.gms.internal.measurement.zzoz
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpx
import com.google.android.gms.internal.measurement.zzrk
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import rb.a5_2
import rb.d1_2

/**
 * Every instance behaves the same apart from zza, which is the only member that reads mode.
 */
class DelegateFactory(@JvmField val mode: Int) : com.google.android.gms.common.api.internal.s_2, hd.a_2, n4.b_2, x8.d_2, r6.c_2, a5_2, t5.a_2, z6.f_2, z6.u_2 {
    override fun a(context: Context, str: String?, flag: Boolean): Int {
        return r6.f_2.d(context, str, flag)
    }

    override fun b(context: Context, str: String): Int {
        return r6.f_2.a(context, str)
    }

    override fun c(): Any {
        // Each call builds a new cached pool, which starts threads on demand and reuses idle ones.
        // The caller is expected to pass it back to i so the pool is shut down.
        return Executors.newCachedThreadPool(d1_2.e("grpc-okhttp-%d"))
    }

    override fun d(): Long {
        // Returns milliseconds since boot, including deep sleep. Wall-clock changes do not affect
        // it, so differences between two calls are safe for measuring intervals.
        return SystemClock.elapsedRealtime()
    }

    override fun e(first: String, second: String): String? {
        // Returns null for every pair of inputs.
        return null
    }

    override fun f() {}

    override fun g(id: Int, obj: Any) {}

    override fun h(container: x8.u_2): Any {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    /**
     * A ClassCastException is thrown if obj is not an ExecutorService. shutdown lets tasks already
     * submitted finish but rejects new ones.
     */
    override fun i(obj: Any) {
        (obj as ExecutorService).shutdown()
    }

    /**
     * Returns false for null and for any other CharSequence type.
     */
    fun isSpannableSequence(sequence: CharSequence?): Boolean =
        sequence is androidx.emoji2.text.SpannableBuilder

    // The value supplied depends on the mode this instance was created with
    override fun zza(): Any {
        // Modes 20 to 28 each have their own branch. Every other mode goes to else, including 4
        // from the no-arg constructor and the presets 11, 19 and 29, so MODE_29.zza() returns
        // zzpc.zzz(). Branches 23 and 26 narrow their results with toInt.
        return when (mode) {
            20 -> {
                zzpx.zza()
            }
            21 -> {
                // Every branch except 20 reads z6.c0_2.a and discards the value before calling its
                // source.
                z6.c0_2.a
                zzrk.zza()
            }
            22 -> {
                z6.c0_2.a
                zzoz.zza()
            }
            23 -> {
                z6.c0_2.a
                zzpc.zzaq().toInt()
            }
            24 -> {
                z6.c0_2.a
                zzpc.zzM()
            }
            25 -> {
                z6.c0_2.a
                zzpc.zzU()
            }
            26 -> {
                z6.c0_2.a
                zzpc.zzP().toInt()
            }
            27 -> {
                z6.c0_2.a
                zzpc.zzQ()
            }
            28 -> {
                z6.c0_2.a
                zzpc.zzav()
            }
            else -> {
                z6.c0_2.a
                zzpc.zzz()
            }
        }
    }

    /**
     * The secondary constructor fixes mode at 4 and runs b2.b_2() after the primary constructor.
     */
    constructor() : this(4) {
        b2.b_2()
    }

    /**
     * These presets are created once, when the class is initialized, and are shared by every
     * caller that reads them.
     */
    companion object {
        @JvmField
        val MODE_11 = DelegateFactory(11)

        @JvmField
        val MODE_19 = DelegateFactory(19)

        @JvmField
        val MODE_20 = DelegateFactory(20)

        @JvmField
        val MODE_21 = DelegateFactory(21)

        @JvmField
        val MODE_22 = DelegateFactory(22)

        @JvmField
        val MODE_23 = DelegateFactory(23)

        @JvmField
        val MODE_24 = DelegateFactory(24)

        @JvmField
        val MODE_25 = DelegateFactory(25)

        @JvmField
        val MODE_26 = DelegateFactory(26)

        @JvmField
        val MODE_27 = DelegateFactory(27)

        @JvmField
        val MODE_28 = DelegateFactory(28)

        @JvmField
        val MODE_29 = DelegateFactory(29)

        @JvmStatic
        fun toRequestBody(str: String, flag: Boolean): td.c0_2 {
            ud.c_2.a
            // The string is written into a new td.j through Z. Then the buffer and flag are handed
            // to ud.c_2.d.
            val buffer = td.j()
            buffer.Z(str)
            return ud.c_2.d(buffer, flag)
        }

        /**
         * Deletes text around a collapsed caret, widened to cover whole emoji spans. Returns true
         * only when something was deleted.
         */
        @JvmStatic
        fun deleteSpanRange(
            inputConnection: android.view.inputmethod.InputConnection,
            editable: Editable?,
            lengthBefore: Int,
            lengthAfter: Int,
            isCodePoint: Boolean
        ): Boolean {
            // A null editable ends the call at once with false and no edit.
            val editableNotNull: Editable = editable ?: return false
            // A negative length on either side skips all work and returns false.
            if (lengthBefore >= 0 && lengthAfter >= 0) {
                var selectionStart = Selection.getSelectionStart(editableNotNull)
                var selectionEnd = Selection.getSelectionEnd(editableNotNull)

                // Deletion only happens when the caret is collapsed. A range selection, or a
                // missing one reported as -1, returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var index: Int
                    if (isCodePoint) {
                        // Walk backward over lengthBefore code points, never splitting a surrogate pair
                        var remaining = Math.max(lengthBefore, 0)
                        val editableLength = editableNotNull.length
                        var found = false
                        // If the caret lies outside the text, found stays false and selectionStart
                        // becomes -1 below.
                        if (selectionStart >= 0 && editableLength >= selectionStart && remaining >= 0) {
                            var pendingLowSurrogate = false
                            // Example: the text is "a" followed by a two-char emoji, the caret is
                            // at 3 and lengthBefore is 1. Index 2 is a low surrogate, so the pair
                            // is marked pending. Index 1 is its high surrogate, so remaining drops
                            // to 0. The loop then stops with start 1, which covers the whole
                            // emoji.
                            while (true) {
                                if (remaining == 0) {
                                    found = true
                                    break
                                }
                                selectionStart--
                                if (selectionStart < 0) {
                                    // Reaching the start of the text counts as success, with the
                                    // start clamped to 0. It fails only if a low surrogate at
                                    // index 0 is still waiting for its partner.
                                    if (!pendingLowSurrogate) {
                                        selectionStart = 0
                                        found = true
                                    }
                                    break
                                }

                                val currentChar = editableNotNull[selectionStart]

                                if (pendingLowSurrogate) {
                                    // A low surrogate without a high surrogate before it is
                                    // malformed, and the walk fails.
                                    if (!Character.isHighSurrogate(currentChar)) {
                                        break
                                    }
                                    remaining--
                                    pendingLowSurrogate = false
                                } else if (!Character.isSurrogate(currentChar)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(currentChar)) {
                                    // A high surrogate met with no pending low surrogate is
                                    // unpaired, so the walk fails.
                                    break
                                } else {
                                    pendingLowSurrogate = true
                                }
                            }
                        }
                        if (!found) {
                            selectionStart = -1
                        }

                        // Walk forward over lengthAfter code points, never splitting a surrogate pair
                        remaining = Math.max(lengthAfter, 0)
                        // index keeps editableLength when the walk runs off the end, so a
                        // lengthAfter larger than the remaining text clamps to the end.
                        index = editableLength
                        found = false
                        if (selectionEnd >= 0 && editableLength >= selectionEnd && remaining >= 0) {
                            var pendingHighSurrogate = false
                            while (true) {
                                if (remaining == 0) {
                                    index = selectionEnd
                                    found = true
                                    break
                                }

                                // Reaching the end of the text counts as success, unless a high
                                // surrogate is still waiting for its low half.
                                if (selectionEnd >= editableLength) {
                                    if (!pendingHighSurrogate) {
                                        found = true
                                    }
                                    break
                                }

                                val currentChar = editableNotNull[selectionEnd]

                                if (pendingHighSurrogate) {
                                    if (!Character.isLowSurrogate(currentChar)) {
                                        break
                                    }
                                    remaining--
                                    selectionEnd++
                                    pendingHighSurrogate = false
                                } else if (!Character.isSurrogate(currentChar)) {
                                    remaining--
                                    selectionEnd++
                                } else if (Character.isLowSurrogate(currentChar)) {
                                    break
                                } else {
                                    // A high surrogate moves the end forward but is only counted
                                    // once its low surrogate follows.
                                    selectionEnd++
                                    pendingHighSurrogate = true
                                }
                            }
                        }
                        if (!found) {
                            index = -1
                        }

                        // An unpaired surrogate on either side aborts the whole call without
                        // editing.
                        if (selectionStart == -1 || index == -1) {
                            return false
                        }
                    } else {
                        // Here the lengths count chars, not code points, and each end is just
                        // clamped to the text. Example: caret 5, lengthBefore 8 and text length 10
                        // give start 0. With lengthAfter 8, the end is 10.
                        selectionStart = Math.max(selectionStart - lengthBefore, 0)
                        index = Math.min(selectionEnd + lengthAfter, editableNotNull.length)
                    }

                    // Each EmojiSpan overlapping the range widens it to the span's full bounds.
                    // Example: a range of 4 to 6 that overlaps a span from 3 to 7 deletes 3 to 7.
                    val spans = editableNotNull.getSpans(selectionStart, index, androidx.emoji2.text.EmojiSpan::class.java)
                    // With no EmojiSpan in range, nothing is deleted and false is returned, even
                    // though a range was computed.
                    if (!spans.isNullOrEmpty()) {
                        for (span in spans) {
                            val spanStart = editableNotNull.getSpanStart(span)
                            val spanEnd = editableNotNull.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            index = Math.max(spanEnd, index)
                        }
                        // Clamping again keeps the delete inside the text whatever bounds the
                        // spans reported.
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(index, editableNotNull.length)

                        // The batch edit groups the deletion into a single change on the input
                        // connection.
                        inputConnection.beginBatchEdit()
                        editableNotNull.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
