/*
 * The name under which task code refers to how customer info is fetched.
 */
package app.purchases2

typealias FetchPolicy = ObservableFlag
