/*
 * The effect a shown paywall runs once: its state follows the device's locale.
 */
package app.effects

import android.os.LocaleList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import paywallui.PaywallState

class PaywallStateEffect(val state: PaywallState, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.update(LocaleList.getDefault())
    }
}
