/*
 * Stand-in for media3's ExtractorInput: media input that can be peeked ahead of its read position.
 */
package androidx.media3.extractor

interface ExtractorInput {
    /** Copies the next [length] bytes past the peek position into [target]; false at a clean end of input. */
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean
}
