/*
 * Builds receiver-typed composable lambdas for a lazy list item slot and a row slot. Each captures
 * Strings, so text lookups happen when the lambda is composed.
 */
package app.purchase.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import listing.PurchaseListItem
import localization.StringKey
import localization.Strings

/**
 * The LazyItemScope receiver lets this be passed as lazy list item content, but the scope is not
 * used inside.
 */
fun purchaseListItemContent(strings: Strings): @Composable LazyItemScope.() -> Unit =
    {

        PurchaseListItem(strings)
    }

/**
 * The RowScope receiver matches a button's content slot.
 */
fun noThanksButton(strings: Strings): @Composable RowScope.() -> Unit =
    {
        Text(
            strings[StringKey.NO_THANKS],
            textAlign = TextAlign.Center,
        )
    }
