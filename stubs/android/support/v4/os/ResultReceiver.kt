/* Stand-in for the support library's result receiver: b is the receiver that results go to across processes. */
package android.support.v4.os

import app.receiver.ResultReceiverInterface

class ResultReceiver {
    @JvmField
    var b: ResultReceiverInterface? = null
}
