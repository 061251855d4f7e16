/*
 * Stand-in for Material 3's SnackbarData: the message of the snackbar being shown.
 */
package androidx.compose.material3

interface SnackbarData {
    val message: String

    fun dismiss()
}
