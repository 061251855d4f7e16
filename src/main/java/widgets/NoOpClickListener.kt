/*
 * A click listener that does nothing; a view given it still counts as clickable.
 */
package widgets

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
