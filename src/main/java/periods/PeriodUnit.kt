/*
 * The unit of a subscription period: it is the purchases layer's Period.Unit.
 */
package periods

typealias PeriodUnit = com.revenuecat.purchases.models.Period.Unit
