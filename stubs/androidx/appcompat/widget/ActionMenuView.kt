/*
 * Stand-in for appcompat's ActionMenuView: the menu view of a toolbar, with u the presenter of its
 * overflow menu.
 */
package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout

open class ActionMenuView(context: Context) : LinearLayout(context) {
    @JvmField
    var u: ActionMenuPresenter? = null
}
