package io.buffer

import java.io.ByteArrayOutputStream

/**
 * Only the first size() bytes of buffer hold written data. The array may be longer and is swapped
 * for a larger one when the stream grows.
 */
class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
    // The internal buffer itself, not a copy.
    val buffer: ByteArray
        get() = buf
}
