/*
 * Controls one phase of an ad's life in its own scope, with the app context and the ad settings
 * read when first needed; once destroyed it stays destroyed.
 */
package adphase

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class KSService(val scope: CoroutineScope, val applicationContext: Context, val settings: Lazy<Any>) {
    val destroyed = AtomicBoolean(false)

    fun setDestroyed(value: Boolean) {
        destroyed.set(value)
    }
}
