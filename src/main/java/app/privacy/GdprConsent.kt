/*
 * The consent read from an IAB TCF consent string: whether purpose 1 (store and access
 * information on a device) is consented to.
 */
package app.privacy

import java.util.Base64

internal class GdprConsent(val hasConsent: Boolean) {
    companion object {
        /** Bit offset of purpose 1 in the core segment of a TCF v2 string. */
        const val TCF_V2_PURPOSE_ONE = 152

        /** Bit offset of purpose 1 in a TCF v1 string. */
        const val TCF_V1_PURPOSE_ONE = 132

        /** Null when the string is missing, is not web-safe Base64 or is too short. */
        fun parse(consentString: String?, purposeOffset: Int): GdprConsent? {
            if (consentString.isNullOrEmpty()) return null
            val bytes = try {
                Base64.getUrlDecoder().decode(consentString.substringBefore('.'))
            } catch (e: IllegalArgumentException) {
                return null
            }
            if (bytes.size * 8 <= purposeOffset) return null
            val bit = (bytes[purposeOffset / 8].toInt() shr (7 - purposeOffset % 8)) and 1
            return GdprConsent(bit == 1)
        }
    }
}
