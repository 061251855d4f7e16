/*
 * An ad's close widget: runs the listener set for a click on its close button.
 */
package widgets

class ContextWidget(private val onCloseClickListener: () -> Unit) {
    fun getOnCloseClickListener(): () -> Unit = onCloseClickListener
}
