/* Writes a supplied debug message under a tag. */
package logs

import android.util.Log
import messages.MessageSupplier

object LogHelper {
    @JvmStatic
    fun log(tag: String, message: MessageSupplier) {
        Log.d(tag, message.get().toString())
    }
}
