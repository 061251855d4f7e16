/* The unit of a subscription period, under the name the parcel reader uses. */
package app.models

typealias PeriodUnit = com.revenuecat.purchases.models.Period.Unit
