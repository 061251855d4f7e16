/*
 * Wraps localized messages about restoring purchases and about a support request as composable
 * Text lambdas. Each looks up one StringKey from the given Strings when composed. The status lines
 * for restoring, recovered and not found use headlineSmall, while the explanation and not-restored
 * text use bodyLarge. The remaining lambdas keep the default text style.
 */
package app.purchase.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringKey
import localization.Strings

fun purchasesRecoveredExplanation(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.PURCHASES_RECOVERED_EXPLANATION],
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Reads the PURCHASES_RECOVERED key.
 */
fun purchasesRestored(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.PURCHASES_RECOVERED],
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * Uses bodyLarge, unlike the headlineSmall used by the other status lines.
 */
fun purchasesNotRestored(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.PURCHASES_NOT_RECOVERED],
        style = MaterialTheme.typography.bodyLarge,
    )
}

fun purchasesNotFound(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.PURCHASES_NOT_FOUND],
        style = MaterialTheme.typography.headlineSmall,
    )
}

fun purchasesRestoring(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.PURCHASES_RESTORING],
        style = MaterialTheme.typography.headlineSmall,
    )
}

fun supportRequestDescription(strings: Strings): @Composable () -> Unit =
    {

        Text(
            strings[StringKey.DESCRIPTION],
        )
    }

fun invalidEmailError(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.INVALID_EMAIL_ERROR],
    )
}

/**
 * Composes only a Text showing the EMAIL string, with no input of its own.
 */
fun emailTextField(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.EMAIL],
    )
}

fun enterEmailText(strings: Strings): @Composable () -> Unit = {

    Text(
        strings[StringKey.ENTER_EMAIL],
    )
}
