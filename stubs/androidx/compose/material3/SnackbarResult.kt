/*
 * Stand-in for Material 3's SnackbarResult: how a snackbar ended.
 */
package androidx.compose.material3

enum class SnackbarResult { Dismissed, ActionPerformed }
