/*
 * Builds one caption cue: its text, its text size and the size's type, and state derived from the
 * text that is dropped when the text is replaced.
 */
package captions

class CaptionBuilder {
    var text: CharSequence? = null
    var textSize = -Float.MAX_VALUE
    var textSizeType = Int.MIN_VALUE
    var textDerivedState: Any? = null
}
