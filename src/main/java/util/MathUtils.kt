/* Request helpers of the ad SDK: appendMediationHeaders names the mediation platform, when there is one, in a request's headers. */
package util

import com.moloco.sdk.publisher.MediationInfo
import http.HeaderBuilder

object MathUtils {
    @JvmStatic
    fun appendMediationHeaders(headers: HeaderBuilder, mediationInfo: MediationInfo?) {
        if (mediationInfo != null) {
            headers.append("X-Moloco-Mediation", mediationInfo.name)
        }
    }
}
