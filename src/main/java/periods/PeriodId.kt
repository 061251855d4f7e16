/* Names a period of a player's or an engine's timeline by its uid; a period in an ad group is an ad. */
package periods

data class PeriodId(val uid: Any, val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}
