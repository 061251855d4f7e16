/* The binder interface of a result receiver: DESCRIPTOR names it when a binder is asked for its local side. */
package app.receiver

import android.os.IInterface

interface ResultReceiverInterface : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.v4.os.IResultReceiver"
    }
}
