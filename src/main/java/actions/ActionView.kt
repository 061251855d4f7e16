/*
 * A view whose actions go to its listener, when it has one.
 */
package actions

import common.ActionListener

class ActionView {
    var actionListener: ActionListener? = null
}
