/*
 * Pairs an integer kind with two untyped slots, primary and secondary, and each constructor fills
 * the slots for one job, such as a span lookup array, layout records keyed by holder, a text
 * buffer, an insets handler, action mode callbacks, XML constraint parsing, crash report
 * continuations, connectivity listeners or a file lock. Every method casts the slots to the types
 * it expects, so it only works on an instance built by the matching constructor. Only then() and
 * toString() branch on kind. Some methods replace a slot: ensureSize swaps in a larger array and
 * applyCommands stores its last result, so later calls see the new value.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.Messenger
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf

import com.renvotia.debtbuddyapp.R
import com.google.android.gms.common.api.internal.b0_2
import com.google.android.gms.common.internal.h0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import k3.d0_2
import k3.n0_2


import m1.a1_2
import m1.f0_2
import m1.z0_2

import o1.e0_2
import o1.f1_2
import o1.t1_2

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

import p4.c1_2
import p4.h1_2
import p4.w0_2

import pb.k1_2

import q.o0_2

import text.g0_2
import textinput.EditCommand
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuWrapperICS
import app.lambda.ActionLambda
import app.lambda.SwitchFunction0

/**
 * Unchecked casts are suppressed because every method reads primary and secondary as Any? and
 * casts them to the type its constructor stored.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class Dispatcher : a1_2, SuccessContinuation<Any?, Any?>, k3.o_2 {

    /**
     * Each constructor sets this; those without a kind parameter use fixed values such as 0, 1, 6,
     * 19, 21, 22, 26 and 28, and acquireLock uses 18.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because methods such as ensureSize and applyCommands replace the stored object.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * acquireLock uses this order, passing the file channel as primary and the lock as secondary.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The lookup and the completion both happen while holding primary's monitor. An id whose
     * source was already removed, or was never added, only logs a warning.
     */
    fun completeRequest(requestId: String?, bundle: Bundle?) {
        synchronized(primary as o0_2) {
            // remove returns the entry and drops it in one step, so a repeated requestId finds
            // nothing and cannot complete the same source twice.
            val source = (primary as o0_2).remove(requestId) as TaskCompletionSource<Bundle?>?
            if (source != null) {
                source.setResult(bundle)
                return
            }
            Log.w("Rpc", "Missing callback for $requestId")
        }
    }

    /**
     * Trims slotIds in iteration order so each content type keeps its first seven ids. For
     * example, nine ids of one type keep the first seven and drop the last two.
     */
    override fun a(slotIds: z0_2) {
        val counts = secondary as LinkedHashMap<Any?, Int>
        // Counts from an earlier call would otherwise carry over and drop slots too early.
        counts.clear()
        val iterator = slotIds.a.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            // A null content type is a valid LinkedHashMap key, so all null-typed slots share one
            // count.
            val contentType = (primary as a0.z_2).b(slotId)
            val count = counts[contentType] ?: 0
            // At most seven slots of one content type are kept
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[contentType] = count + 1
        }
    }

    /**
     * A slot may stand in for another only when the policy gives both the same content type,
     * compared with equals.
     */
    override fun b(slotId: Any?, reusableSlotId: Any?): Boolean {
        val policy = primary as a0.z_2
        return policy.b(slotId) == policy.b(reusableSlotId)
    }

    /**
     * A node whose B() is false is reported through pc.a_2.C and then rejected with
     * NullPointerException. Only nodes that pass are added to primary, which the kind 20
     * constructor builds with the comparator f1_2(1).
     */
    fun addNode(node: e0_2) {
        if (!node.B()) {
            pc.a_2.C("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (primary as t1_2).add(node)
    }

    /**
     * Finds or creates the record for holder, takes new records from h1_2.a(), and stores info in
     * c, which popFromLayoutStep returns for flag 8.
     */
    fun addToPostLayout(holder: w0_2, info: k3.n_2) {
        val layoutHolders = primary as o0_2
        var record = layoutHolders.get(holder) as h1_2?
        if (record == null) {
            record = h1_2.a()
            layoutHolders.put(holder, record)
        }
        record!!.c = info
        // OR keeps any bits already set, such as 4, so earlier info stays retrievable.
        record.a = record.a or 8
    }

    /**
     * Applies every command to the buffer in secondary in list order, then builds a new value from
     * the buffer's text, selection and composition. It stores that value in primary and returns
     * it.
     */
    fun applyCommands(list: List<*>): d2.z_2 {
        // Declared outside try so the catch still holds the command that was running when a
        // failure occurred.
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (index in 0 until size) {
                command = list[index] as EditCommand
                command.a(secondary as com.google.android.material.datepicker.m_2)
            }
        } catch (e: Exception) {
            // The error message records the buffer length, composition and selection, and then the
            // command list, to show the state the batch failed in.
            val builder = StringBuilder()
            val length = ((secondary as com.google.android.material.datepicker.m_2).f as a8.s_2).c()
            val composition = (secondary as com.google.android.material.datepicker.m_2).c().toString()
            val buffer = secondary as com.google.android.material.datepicker.m_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + g0_2.g(k8.b_2.f(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            // The list is appended by cc.r_2.T0, which receives an ActionLambda built from the
            // failing command and this.
            cc.r_2.T0(list, builder, ActionLambda(command, this), 60)
            // The original exception is kept as the cause, so its stack is not lost.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as com.google.android.material.datepicker.m_2
        val text = x1.f_2(6, (buffer.f as a8.s_2).toString(), null)
        val selection = k8.b_2.f(buffer.b, buffer.c)
        val selectionRange = g0_2(selection)
        // The check reads b of the value stored by the previous call. When g0_2.f on it is false,
        // the freshly packed selection is kept as is.
        val keptRange: g0_2? = if (!g0_2.f((primary as d2.z_2).b)) selectionRange else null
        // Otherwise the selection is packed again from g0_2.d and g0_2.e of the current selection.
        val newSelection = keptRange?.a ?: k8.b_2.f(g0_2.d(selection), g0_2.e(selection))
        val composition = (secondary as com.google.android.material.datepicker.m_2).c()
        val value = d2.z_2(text, newSelection, composition)
        // Stored so the next call's check at the keptRange step reads this result.
        primary = value
        return value
    }

    /**
     * Resets every entry to -1 but keeps the array and its size, and drops the full-span list in
     * secondary.
     */
    fun clear() {
        val data = primary as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        secondary = null
    }

    /**
     * Makes index position valid in primary. The first array has max(position, 10) + 1 entries, so
     * position 3 gives 11. After that the length doubles until it passes position: length 11 with
     * position 30 grows to 22 and then 44.
     */
    fun ensureSize(position: Int) {
        val data = primary as IntArray?
        if (data == null) {
            val newData = IntArray(Math.max(position, 10) + 1)
            primary = newData
            // Filling with -1 makes never-written positions read as unset.
            Arrays.fill(newData, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            while (length <= position) {
                length *= 2
            }
            val newData = IntArray(length)
            primary = newData
            // Old entries are copied first, then only the new tail is set to -1.
            System.arraycopy(data, 0, newData, 0, data.size)
            Arrays.fill(newData, data.size, newData.size, -1)
        }
    }

    /**
     * Applies window insets to a bottom sheet view. It reads two inset sets with the masks 519 and
     * 32, and stores the top inset in behavior.w. Depending on behavior's flags it then adds the
     * insets to the initial padding kept in secondary, or copies them into the margins.
     */
    override fun i(view: View, insets: k3.t1_2): k3.t1_2 {
        val callback = primary as f9.h_2
        val initialPadding = secondary as r6.d_2
        val start = initialPadding.a
        val end = initialPadding.b
        val bottom = initialPadding.c
        val compat = insets.a
        val systemInsets = compat.f(519)
        val mandatoryInsets = compat.f(32)
        val behavior = callback.c as BottomSheetBehavior<*>
        val top = systemInsets.b
        val right = systemInsets.c
        val left = systemInsets.a
        behavior.w = top
        val isRtl = view.layoutDirection == 1
        var paddingBottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val paddingBottomSystemWindowInsets = behavior.o
        // Only when this flag is set does the bottom padding become insets.a() plus the initial
        // bottom padding. Otherwise the current padding is kept.
        if (paddingBottomSystemWindowInsets) {
            behavior.v = insets.a()
            paddingBottom = behavior.v + bottom
        }
        // In right-to-left layout the initial end padding sits on the left. For example, start 16,
        // end 8 and left inset 24 in RTL give a left padding of 8 + 24 = 32.
        val paddingStart = if (behavior.p) (if (isRtl) end else start) + left else paddingLeft
        val paddingEnd = if (behavior.q) (if (!isRtl) end else start) + right else paddingRight
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Layout params are assigned back only if some margin changed, because setting them
        // requests a new layout.
        var marginUpdated = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginUpdated = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginUpdated = true
        }
        if (behavior.u) {
            val topInset = systemInsets.b
            if (layoutParams.topMargin != topInset) {
                layoutParams.topMargin = topInset
                marginUpdated = true
            }
        }
        if (marginUpdated) {
            view.layoutParams = layoutParams
        }
        // Top padding is left as it is; only the left, right and bottom padding are derived here.
        view.setPadding(paddingStart, view.paddingTop, paddingEnd, paddingBottom)
        val shouldHandleGestureInsets = callback.b
        if (shouldHandleGestureInsets) {
            behavior.m = mandatoryInsets.d
        }
        // behavior.I() runs only when the bottom padding branch or the gesture branch applied.
        // Either way the insets are returned unchanged.
        if (!paddingBottomSystemWindowInsets && !shouldHandleGestureInsets) {
            return insets
        }
        behavior.I()
        return insets
    }

    /**
     * secondary is the Lazy built by the kind 0 constructor with LazyThreadSafetyMode.NONE, so its
     * first access runs the initializer without synchronization.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<Any?>).value as InputMethodManager
    }

    /**
     * Reads the MutableState that the kind 21 constructor created, so reads made inside a snapshot
     * observer are tracked.
     */
    fun getCoordinates(): f0_2 {
        return (secondary as MutableState<*>).value as f0_2
    }

    /**
     * Looks up a string resource by name in the package stored in secondary by the kind 7
     * constructor. getIdentifier returns 0 for an unknown name, which becomes null here instead of
     * a thrown exception.
     */
    fun getString(name: String?): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun isConnected(): Boolean {
        val activeNetworkInfo =
            ((primary as Context).getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        // No active network, or a network that is not connected, gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Opens a gap of itemCount entries at positionStart. For example, [a, b, c, d] with start 1
     * and count 2 becomes [a, -1, -1, b, …]. Nothing happens when the array is absent or
     * positionStart lies past its end.
     */
    fun offsetForAddition(positionStart: Int, itemCount: Int) {
        val data = primary as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            // Growing the array first makes sure positions up to end exist before the shift.
            ensureSize(end)
            val resized = primary as IntArray
            // The copy length makes the moved block end exactly at the array end, so entries
            // pushed past it are dropped.
            System.arraycopy(resized, positionStart, resized, end, resized.size - positionStart - itemCount)
            Arrays.fill(primary as IntArray, positionStart, end, -1)
            val fullSpanItems = secondary as ArrayList<c1_2>?
            if (fullSpanItems != null) {
                for (index in fullSpanItems.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<c1_2>)[index]
                    val position = item.a
                    // Full-span items at or after positionStart move up by itemCount, and earlier
                    // ones stay put.
                    if (position >= positionStart) {
                        item.a = position + itemCount
                    }
                }
            }
        }
    }

    /**
     * Closes the range [positionStart, end) by moving later entries down and setting the freed
     * tail to -1. With start 2 and count 3, a full-span item at 3 is removed, one at 7 becomes 4,
     * and one at 1 is untouched.
     */
    fun offsetForRemoval(positionStart: Int, itemCount: Int) {
        val data = primary as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val resized = primary as IntArray
            System.arraycopy(resized, end, resized, positionStart, resized.size - positionStart - itemCount)
            val shifted = primary as IntArray
            Arrays.fill(shifted, shifted.size - itemCount, shifted.size, -1)
            val fullSpanItems = secondary as ArrayList<c1_2>?
            if (fullSpanItems != null) {
                // Walking backwards keeps removeAt from shifting indices that have not been
                // visited yet.
                for (index in fullSpanItems.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<c1_2>)[index]
                    val position = item.a
                    if (position >= positionStart) {
                        if (position < end) {
                            (secondary as ArrayList<c1_2>).removeAt(index)
                        } else {
                            item.a = position - itemCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the destroy event to the wrapped platform callback, then resets the delegate. It
     * removes the posted callback x if w is set, and replaces any running animator y with a new
     * one from n0_2.a(v) that targets 0. Finally it clears u, calls d0_2.c on B and calls y().
     */
    fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode) {
        val wrapper = primary as aa.o0_2
        (wrapper.b as ActionMode.Callback).onDestroyActionMode(wrapper.o(mode))
        val delegate = secondary as h.v_2
        if (delegate.w != null) {
            delegate.f.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            val running = delegate.y
            // The previous animator gets b() before y is overwritten, so it is not left running
            // alongside the new one.
            running?.b()
            val animator = n0_2.a(delegate.v)
            animator.a(0.0f)
            delegate.y = animator
            animator.d(h.k_2(this, 2))
        }
        delegate.u = null
        d0_2.c(delegate.B)
        delegate.y()
    }

    /**
     * Caches one MenuWrapperICS per raw menu in wrapper.e, so repeated prepare calls hand the
     * callback the same wrapper object.
     */
    fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        d0_2.c((secondary as h.v_2).B)
        val wrapper = primary as aa.o0_2
        val callback = wrapper.b as ActionMode.Callback
        val actionMode = wrapper.o(mode)
        val menus = wrapper.e as o0_2
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(wrapper.c as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu)
    }

    /**
     * Status 0 posts a success runnable carrying result.a; any other status posts b0_2 with the
     * status code. Both go through the executor in secondary, not the calling thread.
     */
    fun onTypefaceResult(result: g3.f_2) {
        val executor = secondary as com.google.android.gms.common.api.internal.f0_2
        val callback = primary as e6.i
        val status = result.b
        if (status == 0) {
            executor.execute(ad.e_2(2, callback, result.a))
            return
        }
        executor.execute(b0_2(callback, status, 2))
    }

    /**
     * Uses only the first "id" attribute of the root tag. A value containing '/' is resolved by
     * the name after it. Otherwise the text after the first character is parsed as a number, so
     * "x42" gives 42. Without an id attribute, nothing is parsed or stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = t2.n_2()
        val attributeCount = parser.attributeCount
        for (index in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(index)
            val attributeValue = parser.getAttributeValue(index)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier = if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    -1
                }
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var constraint: t2.i? = null
                    // Event types follow XmlPullParser: 0 is document start, 1 document end, 2
                    // start tag and 3 end tag. The loop stops at document end or at a closing
                    // constraintset tag.
                    loop@ while (eventType != 1) {
                        when (eventType) {
                            0 -> parser.name
                            // Guideline, Barrier, Constraint and ConstraintOverride open a new
                            // constraint, and only ConstraintOverride passes true. Every other
                            // child tag needs an open constraint and otherwise throws with the
                            // parser's line number.
                            2 -> when (parser.name) {
                                "Layout" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    constraint.d.a(context, Xml.asAttributeSet(parser))
                                }
                                "Motion" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    constraint.c.a(context, Xml.asAttributeSet(parser))
                                }
                                "ConstraintOverride" ->
                                    constraint = t2.n_2.d(context, Xml.asAttributeSet(parser), true)
                                "PropertySet" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    constraint.b.a(context, Xml.asAttributeSet(parser))
                                }
                                "Transform" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    constraint.e.a(context, Xml.asAttributeSet(parser))
                                }
                                "Guideline" -> {
                                    val guideline = t2.n_2.d(context, Xml.asAttributeSet(parser), false)
                                    constraint = guideline
                                    guideline.d.a = true
                                }
                                "Barrier" -> {
                                    val barrier = t2.n_2.d(context, Xml.asAttributeSet(parser), false)
                                    constraint = barrier
                                    barrier.d.h0 = 1
                                }
                                "Constraint" ->
                                    constraint = t2.n_2.d(context, Xml.asAttributeSet(parser), false)
                                "CustomMethod", "CustomAttribute" -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    t2.b_2.a(context, parser, constraint.f)
                                }
                            }
                            // End tags are matched case-insensitively. A closing constraint-type
                            // tag files the open constraint in constraintSet.c under its a and
                            // resets it, so the next child starts fresh.
                            3 -> when (parser.name.lowercase(Locale.ROOT)) {
                                "guideline", "constraint", "constraintoverride" -> {
                                    constraintSet.c.put(constraint!!.a, constraint)
                                    constraint = null
                                }
                                "constraintset" -> break@loop
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (secondary as SparseArray<Any?>).put(identifier, constraintSet)
                return
            }
        }
    }

    /**
     * Flag 4 returns b and flag 8 returns c, and the flag's bit is cleared from the record. A flag
     * whose bits are not set returns null without throwing, even if it is neither 4 nor 8.
     * Example: flags 12 popped with 4 leave 8 and keep the record, while flags 9 popped with 8
     * leave 1, and 1 and 0xc is 0, so the record is recycled.
     */
    fun popFromLayoutStep(holder: w0_2, flag: Int): k3.n_2? {
        val layoutHolders = primary as o0_2
        val index = layoutHolders.e(holder)
        if (index >= 0) {
            val record = layoutHolders.j(index) as h1_2?
            if (record != null) {
                val flags = record.a
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.a = remaining
                    val info: k3.n_2?
                    if (flag == 4) {
                        info = record.b
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.c
                    }
                    // Neither PRE nor POST info is left, so the record is recycled
                    if ((remaining and 0xc) == 0) {
                        // The entry leaves the holder index before it is reset and passed to
                        // h1_2.d.c, so the holder no longer reaches the pooled record.
                        layoutHolders.h(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        h1_2.d.c(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Kind 9 acts on a boolean decision about cached crash reports; every other kind loads
     * settings JSON and caches it.
     */
    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            9 -> {
                val send = result as Boolean
                val controller = secondary as d9.m_2
                val task: Task<Any?>
                if (!send) {
                    // Levels 2 and 3 are Log.VERBOSE and Log.DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val fileStore = controller.g
                    val filter = d9.m_2.r
                    // Files in fileStore.c matching the filter r are deleted, then three report
                    // directories are cleared through j9.a_2.a.
                    for (file in j9.c_2.g((fileStore.c as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val reportStore = (controller.m.b as j9.a_2).b
                    j9.a_2.a(j9.c_2.g((reportStore.e as File).listFiles()))
                    j9.a_2.a(j9.c_2.g((reportStore.f as File).listFiles()))
                    j9.a_2.a(j9.c_2.g((reportStore.g as File).listFiles()))
                    // trySetResult does not throw if the source was already completed, so waiters
                    // on q are released at most once.
                    controller.q.trySetResult(null)
                    task = Tasks.forResult<Any?>(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val arbiter = controller.b
                    if (!send) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (arbiter.g as TaskCompletionSource<Any?>).trySetResult(null)
                    // The chained task runs e6.i(this, 11) on controller.e.a only after primary
                    // succeeds.
                    task = (primary as Task<Any?>).onSuccessTask(controller.e.a, e6.i(this, 11))
                }
                return task
            }

            else -> {
                val controller = secondary as j5.s_2
                // get() blocks the calling thread until the submitted job finishes, and a failure
                // inside it surfaces as an ExecutionException.
                val settingsJson = (primary as e9.d_2).c.a.submit(d9.o_2(this, 3)).get() as JSONObject?
                var writer: FileWriter? = null
                // A null JSON skips caching and publishing, but the returned task still completes
                // with null.
                if (settingsJson != null) {
                    val settings = (controller.c as e6.i).u(settingsJson)
                    val cache = controller.e as e6.i
                    val expiresAt = settings.c
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    try {
                        // The expiry from the parsed settings is added to the JSON before it is
                        // written, so the cache file carries it.
                        settingsJson.put("expires_at", expiresAt)
                        writer = FileWriter(cache.b as File)
                        writer.write(settingsJson.toString())
                        writer.flush()
                    } catch (exception: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", exception)
                    } finally {
                        // Runs even when opening or writing failed, in which case writer may still
                        // be null.
                        d9.g_2.b(writer, "Failed to close settings writer.")
                    }
                    j5.s_2.f(settingsJson, "Loaded settings: ")
                    val instanceId = (controller.b as l9.e_2).f
                    val editor = (controller.a as Context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    editor.putString("existing_instance_identifier", instanceId)
                    // apply writes the preference asynchronously and does not report failures.
                    editor.apply()
                    (controller.h as AtomicReference<Any?>).set(settings)
                    ((controller.i as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
                }
                return Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * Kind 20 delegates to the ordered collection in primary. Kind 22 prints the first nine
     * entries of p in brackets, followed by the object itself.
     */
    override fun toString(): String {
        return when (kind) {
            20 ->
                (primary as t1_2).toString()

            22 -> {
                val row = primary as o2.e_2?
                var result = "[ "
                if (row != null) {
                    for (index in 0 until 9) {
                        result = result + (primary as o2.e_2).p[index] + " "
                    }
                }
                result + "] " + (primary as o2.e_2?)
            }

            else ->
                super.toString()
        }
    }

    /**
     * The listener list stays locked for the whole pass, and each listener gets REACHABLE or
     * UNREACHABLE once. The size is read once before the loop.
     */
    fun notifyReachability(reachable: Boolean) {
        synchronized(secondary as ArrayList<*>) {
            val listeners = secondary as ArrayList<*>
            val size = listeners.size
            var index = 0
            while (index < size) {
                val listener = listeners[index]
                index++
                (listener as fa.k_2).accept(if (reachable) ea.i.REACHABLE else ea.i.UNREACHABLE)
            }
        }
    }

    /**
     * Going to the foreground sends a reachable notice only when isConnected is true; when
     * offline, nothing is sent.
     */
    fun onForeground() {
        g1.c_2.m(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        if (isConnected()) {
            notifyReachability(true)
        }
    }

    /**
     * Releases the lock before closing the channel that holds it. An IOException from either step
     * is logged and swallowed.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Same attachment check as addNode, and returns whether primary held the node.
     */
    fun removeNode(node: e0_2): Boolean {
        if (!node.B()) {
            pc.a_2.C("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (primary as t1_2).remove(node)
    }

    /**
     * Clears only bit 1 and keeps the record even when no flags remain. A holder without a record
     * is ignored.
     */
    fun removeFromDisappearedInLayout(holder: w0_2) {
        val record = (primary as o0_2).get(holder) as h1_2? ?: return
        record.a = record.a and 1.inv()
    }

    /**
     * Scans secondary from the last index for this exact holder, compared by identity. It
     * overwrites that value slot with the marker q.o_2.a and sets a, but only if the slot is not
     * already marked. Then it drops the holder's record and returns it to the pool after clearing
     * it.
     */
    fun removeViewHolder(holder: w0_2) {
        val oldChangedHolders = secondary as q.n_2
        var index = oldChangedHolders.g() - 1
        while (index >= 0) {
            if (holder !== oldChangedHolders.h(index)) {
                index--
                continue
            }
            val values = oldChangedHolders.c
            val current = values[index]
            val deleted = q.o_2.a
            if (current !== deleted) {
                values[index] = deleted
                oldChangedHolders.a = true
            }
            break
        }
        val record = (primary as o0_2).remove(holder) as h1_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            h1_2.d.c(record)
        }
    }

    /**
     * Takes secondary before primary; the boolean only selects this overload and is not stored.
     */
    constructor(kind: Int, secondary: Any?, swapped: Boolean, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Both slots stay null until a method or caller assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 19: n8.b_2(this, 0) is registered with source.a.zzf, and primary starts as an empty
     * HashSet.
     */
    constructor(source: y6.a_2, listener: t3.b_2) {
        kind = 19
        secondary = listener
        val callback = n8.b_2(this, 0)
        source.a.zzf(callback)
        primary = HashSet<Any?>()
    }

    constructor(version: String?) {
        kind = 6
        primary = "LibraryVersion"
        // A null or empty version leaves secondary null.
        secondary = if (version == null || version.length <= 0) null else version
    }

    /**
     * Kind 21 wraps the coordinates in a MutableState for getCoordinates.
     */
    constructor(node: e0_2, coordinates: f0_2) {
        kind = 21
        primary = node
        secondary = mutableStateOf(coordinates)
    }

    /**
     * Kind 7 keeps resources and a package name for getString, kind 11 sets up connectivity
     * monitoring, and any other kind stores only the context.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                h0_2.g(context)
                val resources = context!!.resources
                primary = resources
                // The package name comes from a known resource id, which is the package that
                // getString searches.
                secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }

            11 -> {
                secondary = ArrayList<Any?>()
                ab.v_2.M(context != null, "Context must be non-null")
                primary = context
                val connectivityManager = context!!.getSystemService("connectivity") as ConnectivityManager?
                val application = context.applicationContext as Application
                // One flag is shared by the activity and component callbacks.
                val inForeground = AtomicBoolean()
                application.registerActivityLifecycleCallbacks(ea.d_2(this, inForeground))
                application.registerComponentCallbacks(ea.e_2(inForeground))
                // With a ConnectivityManager the default network callback is used; without one,
                // the CONNECTIVITY_CHANGE broadcast is used instead.
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(ea.f_2(this, 0))
                } else {
                    context.registerReceiver(
                        ea.g_2(this, 0),
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                }
            }

            else -> {
                primary = context
                secondary = null
            }
        }
    }

    /**
     * Kind 22 keeps the row in secondary.
     */
    constructor(row: o2.d_2) {
        kind = 22
        secondary = row
    }

    constructor(status: k1_2?, value: Any?) {
        kind = 26
        // p6.b_2.T checks status under the name "status" before it is stored.
        p6.b_2.T(status, "status")
        primary = status
        secondary = value
    }

    constructor(owner: s8.d_2, executor: Executor, scheduledExecutor: ScheduledExecutorService) {
        kind = 28
        primary = executor
        secondary = scheduledExecutor
    }

    /**
     * Kind 0: the Lazy in secondary is built from SwitchFunction0(this, 9) and read by
     * getInputMethodManager.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        secondary = r6.h_2.X(LazyThreadSafetyMode.NONE, SwitchFunction0(this, 9))
    }

    /**
     * Kind 1: the empty map holds the per-type counts that a() rebuilds on every call.
     */
    constructor(policy: a0.z_2) {
        kind = 1
        primary = policy
        secondary = LinkedHashMap<Any?, Int>()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }

            12 -> {
                // Kind 12: primary holds the pending sources that completeRequest removes by
                // request id.
                primary = o0_2(0)
                Messenger(f6.c_2(this, Looper.getMainLooper()))
                val executor: ThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
                executor.setKeepAliveTime(60L, TimeUnit.SECONDS)
                // With core timeout allowed, the single worker thread exits after 60 idle seconds
                // and is recreated when new work arrives.
                executor.allowCoreThreadTimeOut(true)
                secondary = executor
            }

            16 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            20 -> {
                // Kind 20: the ordered collection used by addNode, removeNode and toString goes in
                // primary.
                secondary = r6.h_2.X(LazyThreadSafetyMode.NONE, o1.n_2.b)
                val comparator = f1_2(1)
                primary = t1_2(comparator)
            }

            23 -> {
                primary = mutableVectorOf<Reference<*>>()
                secondary = ReferenceQueue<Any?>()
            }

            25 -> {
                // Kind 25: primary maps holders to layout records and secondary holds the
                // structure scanned by removeViewHolder.
                primary = o0_2(0)
                secondary = q.n_2(null)
            }

            else -> {
                primary = zb.c_2(6)
                secondary = b2.b_2()
            }
        }
    }

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): Dispatcher? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // lock() blocks while another process holds the file, and throws
                // OverlappingFileLockException if this JVM already holds an overlapping lock.
                lock = channel.lock()
                return Dispatcher(18, channel, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Cleanup undoes whatever was acquired, lock first and then channel, and ignores
                // errors so the method still returns null.
                try {
                    lock?.release()
                } catch (ignored: IOException) {
                }
                try {
                    channel?.close()
                } catch (ignored: IOException) {
                }
                return null
            }
        }
    }
}
