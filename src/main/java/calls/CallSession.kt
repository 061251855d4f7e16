/*
 * A sign-in call in progress: the client it runs through and the token that names it.
 */
package calls

import com.google.android.gms.internal.ads.w5_2

class CallSession(val client: Client, val token: Any?) {
    fun interface Client {
        fun submit(token: Any?, request: w5_2, callback: (Any?) -> Unit)
    }
}
