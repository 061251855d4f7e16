/* Names a period of a player's timeline by its uid; a period in an ad group is an ad. */
package player

data class PeriodKey(val uid: Any, val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}
