/*
 * Stand-in for the media library's TTML style under a renamed package: a subtitle style whose
 * unset attributes can be taken from another style by chaining.
 */
package ttml

class TtmlStyle {
    var fontFamily: String? = null
    var fontColor: Int? = null
    var backgroundColor: Int? = null

    /** Takes each attribute this style leaves unset from [ancestor]; a null ancestor changes nothing. */
    fun chain(ancestor: TtmlStyle?): TtmlStyle {
        if (ancestor != null) {
            if (fontFamily == null) fontFamily = ancestor.fontFamily
            if (fontColor == null) fontColor = ancestor.fontColor
            if (backgroundColor == null) backgroundColor = ancestor.backgroundColor
        }
        return this
    }
}
