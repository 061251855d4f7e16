/*
 * Shared state of a text layout: the font provider and the holder of the latest pending typeface.
 */
package adapters

import com.moloco.sdk.internal.error.crash.d_2

class TextLayoutState(val fontProvider: Any) {
    var typefaceHolder: d_2? = null
}
