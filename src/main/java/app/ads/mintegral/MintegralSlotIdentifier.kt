/*
 * Identifies an ad slot by unit id and placement id. Equality comes from the data class, and a
 * hand-built toString lists both ids.
 */
package app.ads.mintegral

public data class MintegralSlotIdentifier(
    @JvmField val adUnitId: String,
    @JvmField val placementId: String,
) {
    public override fun toString(): String {
        val builder = StringBuilder("MintegralSlotIdentifier(adUnitId=")
        builder.append(adUnitId)
        builder.append(", placementId=")
        builder.append(placementId)
        builder.append(")")
        return builder.toString()
    }
}
