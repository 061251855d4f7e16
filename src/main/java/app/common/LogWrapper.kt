/* The purchases layer's log handler, under the name the payload parsing uses. */
package app.common

typealias LogWrapper = logging.PurchasesLogger
