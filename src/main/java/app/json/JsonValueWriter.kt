/*
 * Serves several unrelated callbacks from one class whose behaviour depends on the object held in
 * target: comma-joined ints in a StringBuilder, fling handling, text-direction detection,
 * finishing a sign-in activity, and JSON output through a JsonCharWriter. Most methods cast target
 * to the type they need, so calling one on an instance built around another target throws
 * ClassCastException. The mutable first flag is the shared state: it marks the first list value,
 * gates flingRemaining, supplies the default direction and appears in toString, while kind only
 * steers toString.
 */
package app.json

import androidx.lifecycle.Observer
import app.auth.SignInHost
import app.bidi.DirectionAlgorithm
import app.escape.JsonEscapes
import app.fling.FlingHandler
import app.signin.SignInActivityHolder
import app.velocity.FlingVelocity
import app.writer.JsonCharWriter
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

class JsonValueWriter : ValueCallback, Observer<Any?> {

	constructor(target: Any?, kind: Int) {
		this.kind = kind
		this.target = target
		this.first = true
	}

	constructor(kind: Int, first: Boolean, target: Any?) {
		this.kind = kind
		this.target = target
		this.first = first
	}

	constructor(target: DirectionAlgorithm?, first: Boolean) {
		this.kind = 2
		this.target = target
		this.first = first
	}

	constructor(host: SignInHost?, target: SignInActivityHolder) {
		this.kind = 1
		this.first = false
		this.target = target
	}

	public var first: Boolean
	public var kind: Int
	public val target: Any?

	// Appends the value to the StringBuilder target, separated by ", "
	override fun onValue(source: ValueSource, value: Int) {
		// Example: calling onValue with 3 and then 5 on an empty builder yields "3, 5".
		val builder = target as StringBuilder
		if (first) {
			first = false
		} else {
			builder.append(", ")
		}
		builder.append(value)
	}

	public fun beginValue() {
	}

	// Returns the part of the available velocity that the handler did not use
	public suspend fun flingRemaining(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
		// When first is false, no fling runs and a zero velocity comes back; otherwise the
		// velocity the handler used is subtracted from the available one.
		if (!first) return FlingVelocity(0L)
		val used = (target as FlingHandler).fling(available)
		return available - used
	}

	public fun endValue() {
	}

	public fun isFirst(): Boolean {
		return first
	}

	public fun isRightToLeft(i: Int, sequence: CharSequence?): Boolean {
		// i is the number of leading characters to scan and may equal the length; a null sequence,
		// a negative i or an i past the end throws.
		if (sequence == null || i < 0 || sequence.length - i < 0) {
			throw java.lang.IllegalArgumentException()
		}
		if (target as DirectionAlgorithm? == null) {
			return isFirst()
		}
		// The first strong character decides: 0 = right-to-left, 1 = left-to-right, 2 = not yet known
		var result = 2
		var index = 0
		while (index < i && result == 2) {
			// In the Java directionality constants, 0, 14 and 15 are left-to-right, LR embedding
			// and LR override, and 1, 2, 16 and 17 are right-to-left, Arabic, RL embedding and RL
			// override. Weak and neutral characters keep result at 2, so "1 ab" with i = 3 stops
			// at 'a' and returns false.
			val directionality = java.lang.Character.getDirectionality(sequence[index]).toInt()
			result = when (directionality) {
				0, 14, 15 -> 1
				1, 2, 16, 17 -> 0
				else -> 2
			}
			index++
		}
		return when (result) {
			0 -> true
			1 -> false
			else -> isFirst()
		}
	}

	override fun onChanged(o: Any?) {
		first = true
		val holder = target as SignInActivityHolder
		val activity = holder.activity as SignInHubActivity
		activity.setResult(activity.K, activity.L)
		activity.finish()
	}

	public fun resetFirst() {
		first = false
	}

	override fun toString(): String {
		val sb: String
		val obj = target
		// For kind 5, the output is the target string in braces followed by first, e.g. target "a"
		// with first true gives "{a}true"; kind 1 uses the holder's string, and any other kind
		// uses Any.toString.
		if (this.kind != 5) {
			return if (this.kind == 1) {
				(obj as SignInActivityHolder).toString()
			} else super.toString()
		}
		sb = "{" + (obj as String?) + "}"
		return sb + this.first
	}

	public fun writeByte(b: Byte) {
		(target as JsonCharWriter).write(b.toLong().toString())
	}

	public fun writeChar(c: Char) {
		val writer = target as JsonCharWriter
		writer.ensureCapacity(writer.size, 1)
		(writer.array as CharArray)[writer.size++] = c
	}

	public fun writeInt(i: Int) {
		(target as JsonCharWriter).write(i.toLong().toString())
	}

	public fun writeLong(l: Long) {
		(target as JsonCharWriter).write(l.toString())
	}

	public fun writeRawString(str: String) {
		(target as JsonCharWriter).write(str)
	}

	public fun writeShort(s: Short) {
		(target as JsonCharWriter).write(s.toLong().toString())
	}

	public fun writeString(str: String) {
		val writer = target as JsonCharWriter
		// Reserves room for the text plus both quotes, writes an opening quote and copies the text
		// after it, then scans the copy for flagged chars (code inside escapeMarkers with a
		// non-zero marker); if none are found, e.g. "ab" at size 0, slots 0 to 3 hold the quoted
		// text and size becomes 4.
		writer.ensureCapacity(writer.size, str.length + 2)
		val array = writer.array as CharArray
		val start = writer.size
		val textStart = start + 1
		array[start] = '"'
		val length = str.length
		str.toCharArray(array, textStart, 0, length)
		val textEnd = length + textStart
		for (index in textStart until textEnd) {
			val ch = array[index]
			val markers = JsonEscapes.escapeMarkers
			if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
				// Rewrite the rest from the first character that needs escaping
				var position = index
				val strLength = str.length
				// Restarts at the first flagged source char and overwrites the copied tail: marker
				// 1 inserts the whole string from escapeStrings, any other non-zero marker inserts
				// a backslash plus the marker as a char, and other chars are copied unchanged.
				for (sourceIndex in index - textStart until strLength) {
					writer.ensureCapacity(position, 2)
					val charAt = str[sourceIndex]
					val escapeMarkers = JsonEscapes.escapeMarkers
					if (charAt.code < escapeMarkers.size) {
						val marker = escapeMarkers[charAt.code]
						if (marker.toInt() != 0) {
							if (marker.toInt() == 1) {
								val escaped = JsonEscapes.escapeStrings[charAt.code]!!
								writer.ensureCapacity(position, escaped.length)
								escaped.toCharArray(writer.array as CharArray, position, 0, escaped.length)
								position += escaped.length
								writer.size = position
								continue
							}
							val escapedArray = writer.array as CharArray
							escapedArray[position] = '\\'
							escapedArray[position + 1] = marker.toInt().toChar()
							position += 2
							writer.size = position
							continue
						}
					}
					(writer.array as CharArray)[position++] = charAt
				}
				writer.ensureCapacity(position, 1)
				(writer.array as CharArray)[position] = '"'
				writer.size = position + 1
				return
			}
		}
		array[textEnd] = '"'
		writer.size = textEnd + 1
	}
}
