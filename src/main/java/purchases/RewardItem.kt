/*
 * A reward that an ad grants: its type and amount.
 */
package purchases

data class RewardItem(val type: String, val amount: Int)
