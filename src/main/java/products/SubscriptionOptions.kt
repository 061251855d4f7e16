/*
 * The subscription options a product offers.
 */
package products

class SubscriptionOptions(val options: List<SubscriptionOption>)
