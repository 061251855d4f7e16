/*
 * The offerings, under the name the placement lookup reads.
 */
package purchasing

typealias OfferingsCatalog = app.purchases2.Offerings
