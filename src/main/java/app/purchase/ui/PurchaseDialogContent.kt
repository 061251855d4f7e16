/*
 * Builds the action buttons for a purchase dialog. Each function captures Strings and a callback,
 * and returns a lambda that composes a TextButton whose label is looked up by key.
 */
package app.purchase.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import localization.StringKey
import localization.Strings

/**
 * Passes onDismiss directly as the button's click handler.
 */
fun doneContent(strings: Strings, onDismiss: () -> Unit): @Composable () -> Unit = {
    TextButton(
        onDismiss,
    ) {
        Text(
            strings[StringKey.DONE],
        )
    }
}

fun dismissContent(strings: Strings, onDismiss: () -> Unit): @Composable () -> Unit = {
    TextButton(
        onDismiss,
    ) {
        Text(
            strings[StringKey.DISMISS],
        )
    }
}

// Shows the button only when a contact action is available.
fun contactSupportContent(strings: Strings, onContactSupport: (() -> Unit)?): @Composable () -> Unit = {

    if (onContactSupport != null) {
        // A null callback gives a lambda that emits nothing, so the slot stays empty.
        TextButton(
            onContactSupport,
        ) {
            Text(
                strings[StringKey.CONTACT_SUPPORT],
            )
        }
    }
}
