/*
 * Runs one of two static calls on the stored reference, chosen by the opcode: 0 selects the first,
 * and any other value the second.
 */
package app.callbacks2

import com.inmobi.media.ka_2
import kotlin.jvm.internal.F_2

class DelegateRunnable(
    val reference: F_2,
    val opcode: Int,
) : Runnable {

    final override fun run() {
        when (opcode) {
            0 -> ka_2.a(reference)
            else -> ka_2.b(reference)
        }
    }
}
