/*
 * The state of the sheet shown over a paywall: whether it shows, its id, content, blur and what
 * dismissing it does.
 */
package paywallui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SheetState {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val sheetId: MutableState<String?> = mutableStateOf(null)
    val content: MutableState<(() -> Unit)?> = mutableStateOf(null)
    val backgroundBlur: MutableState<Boolean> = mutableStateOf(false)
    var onDismiss: (() -> Unit)? = null
}
