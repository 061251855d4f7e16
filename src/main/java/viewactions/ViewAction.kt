/*
 * An action performed on a view, such as an accessibility action; true when it was handled.
 */
package viewactions

import android.view.View

fun interface ViewAction {
    fun perform(view: View): Boolean
}
