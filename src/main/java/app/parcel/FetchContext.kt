/*
 * What a product fetch runs against: the billing service that queries the store.
 */
package app.parcel

class FetchContext(val billing: Any)
