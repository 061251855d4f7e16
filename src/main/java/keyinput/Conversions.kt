/*
 * Conversions for input and billing: a key event's type (2 down, 1 up, 0 other), and a billing
 * result as log text.
 */
package keyinput

import android.view.KeyEvent
import com.android.billingclient.api.BillingResult

object Conversions {
    @JvmStatic
    fun keyEventType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    @JvmStatic
    fun toMessage(result: BillingResult): String =
        "DebugMessage: ${result.debugMessage}. ErrorCode: ${result.responseCode}."
}
