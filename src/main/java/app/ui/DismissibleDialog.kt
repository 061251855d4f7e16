/* A dialog that is shown until dismissed, then tells its listener once. */
package app.ui

class DismissibleDialog(private val onDismiss: () -> Unit) {
    var isShowing = true
        private set

    fun dismiss() {
        if (isShowing) {
            isShowing = false
            onDismiss()
        }
    }
}
