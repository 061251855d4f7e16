/* Fetches the device's advertising identifiers and hands them to a callback. */
package deviceid

import android.app.Application
import callbacks.IdentifiersCallback

interface DeviceIdentifiersFetcher {
    fun fetchAdvertisingId(applicationContext: Application, onComplete: IdentifiersCallback)
}
