/* Stand-in for InMobi's banner: loads from the bid response bytes that it is given; a empty response fails. */
package com.inmobi.ads

class InMobiBanner(val placementId: Long) {
    var response: ByteArray? = null
        private set
    var failed = false
        private set

    fun load(response: ByteArray) {
        failed = response.isEmpty()
        if (!failed) this.response = response
    }

    companion object {
        @JvmStatic
        fun a(banner: InMobiBanner, response: ByteArray) = banner.load(response)
    }
}
