/*
 * The label of an ad disclaimer, with the listener that sizes its text after the ad view.
 */
package app.privacy

import android.content.Context
import android.widget.TextView

class DisclaimerView(context: Context) : TextView(context) {
    var layoutListener: LayoutChangeListener? = null
}
