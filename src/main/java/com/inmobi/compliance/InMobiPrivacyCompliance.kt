/* InMobi's privacy settings: the US privacy string that ad requests carry. */
package com.inmobi.compliance

object InMobiPrivacyCompliance {
    @JvmStatic
    var usPrivacyString: String? = null
        private set

    @JvmStatic
    fun setUSPrivacyString(privacyString: String) {
        usPrivacyString = privacyString
    }
}
