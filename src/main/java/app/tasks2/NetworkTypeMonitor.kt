/*
 * Watches the device's network type: the executor its telephony callbacks run on, and the type it
 * last detected, which updateNetworkType sets.
 */
package app.tasks2

import java.util.concurrent.Executor

class NetworkTypeMonitor(val executor: Executor) {
    var networkType = 0

    fun updateNetworkType(type: Int) {
        networkType = type
    }
}
