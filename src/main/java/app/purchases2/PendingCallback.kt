/* A caller waiting for a purchases operation, as the action queue names it. */
package app.purchases2

typealias PendingCallback = purchases.PendingCallback
