/* A source of media samples. */
package media

import buffers.InputBuffer
import formats.FormatSlot

/**
 * Callers of this interface use isReady, maybeThrowError, readData and skipData.
 */
interface SampleSource {
    fun isReady(): Boolean
    fun maybeThrowError()
    fun readData(formatSlot: FormatSlot, buffer: InputBuffer, readFlags: Int): Int
    fun skipData(amount: Long): Int
}
