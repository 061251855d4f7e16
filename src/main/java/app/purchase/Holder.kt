/*
 * A marker for the shared value holders of the purchase screens.
 */
package app.purchase

interface Holder
