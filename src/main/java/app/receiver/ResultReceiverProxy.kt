/* A result receiver in another process, reached through its remote binder. */
package app.receiver

import android.os.IBinder

class ResultReceiverProxy : ResultReceiverInterface {
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}
