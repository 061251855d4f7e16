/*
 * Hands an offering found for a placement to the result sink held in the request's c.
 */
package hybrid

import com.google.android.gms.internal.ads.a3_2
import holders.ResultSink

class OfferingCallback(private val request: a3_2, private val kind: Int) {
    fun invoke(offering: Any?) {
        (request.c as ResultSink).deliver(offering)
    }
}
