/*
 * Holds two reusable composable lambdas. One renders a snackbar from host data using two theme
 * colors, and the other draws a static list item inside a lazy list.
 */
@file:JvmName("SnackbarLambda")

package app.purchase

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import components.StaticListItem

@JvmField
internal val SNACKBAR_LAMBDA: @Composable (SnackbarData) -> Unit = {
    Snackbar(
        snackbarData = it,
        containerColor = MaterialTheme.colorScheme.y,
        contentColor = MaterialTheme.colorScheme.z
    )
}
@JvmField
internal val ITEM_LAMBDA: @Composable LazyItemScope.() -> Unit = { StaticListItem() }
