/*
 * The restore row of a purchase list: its localized label as a text.
 */
package listing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringKey
import localization.Strings

@Composable
fun PurchaseListItem(strings: Strings) {
    Text(strings[StringKey.RESTORE_PURCHASES])
}
