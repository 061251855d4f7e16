/* An InMobi ad request (obfuscated name): a keeps the response it got with its headers, or the status it failed with. */
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus

class Pm {
    var response: Oj_2? = null
    var headers: Map<String, String>? = null
    var failure: InMobiAdRequestStatus? = null

    companion object {
        @JvmStatic
        fun a(request: Pm, response: Oj_2, headers: Map<String, String>) {
            request.response = response
            request.headers = headers
        }

        @JvmStatic
        fun a(listener: n1_2, request: Pm, status: InMobiAdRequestStatus) {
            request.failure = status
        }
    }
}
