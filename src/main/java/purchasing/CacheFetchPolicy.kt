/*
 * How customer info is fetched, under the name the identity change code reads.
 */
package purchasing

typealias CacheFetchPolicy = app.purchases2.ObservableFlag
