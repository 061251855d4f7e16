/*
 * A deferred call, chosen by kind, on the holder and the argument it was built with. Kind 24 tells
 * the holder's listener that its decoder was disabled, with the decoder's counters.
 */
package tasks

import app.codec.MultiRoleHolder
import callbacks.ResultListener
import decoder.DecoderCounters

class DispatchRunnable(private val kind: Int, private val holder: Any, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            24 -> ((holder as MultiRoleHolder).secondary as ResultListener<DecoderCounters>).onResult(argument as DecoderCounters)
        }
    }
}
