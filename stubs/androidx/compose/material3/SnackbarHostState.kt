/*
 * Stand-in for Material 3's SnackbarHostState: showSnackbar makes the message the current
 * snackbar. Nothing is drawn and no one can dismiss it, so it returns at once and the snackbar
 * stays current until dismissed or replaced.
 */
package androidx.compose.material3

class SnackbarHostState {
    var currentSnackbarData: SnackbarData? = null
        private set

    suspend fun showSnackbar(message: String): SnackbarResult {
        currentSnackbarData = object : SnackbarData {
            override val message: String = message

            override fun dismiss() {
                if (currentSnackbarData === this) {
                    currentSnackbarData = null
                }
            }
        }
        return SnackbarResult.Dismissed
    }
}
