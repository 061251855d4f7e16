/*
 * The privacy strings a consent management platform stored; null where it stored nothing.
 */
package privacy

class CmpPrivacy(
    val tcfV1String: String? = null,
    val tcfV1Zone: Boolean? = null,
    val tcfV2String: String? = null,
    val tcfV2Zone: Boolean? = null,
    val ccpa: String? = null,
    val gpp: String? = null,
    val gppSid: List<Int>? = null
)
