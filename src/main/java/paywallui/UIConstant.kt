/*
 * The paywall layout's spacing.
 */
package paywallui

import androidx.compose.ui.unit.dp

object UIConstant {
    val defaultHorizontalPadding = 16.dp
    val defaultVerticalSpacing = 16.dp
}
