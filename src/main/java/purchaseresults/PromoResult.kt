/*
 * How redeeming a purchase link ended.
 */
package purchaseresults

enum class PromoResult { SUCCESS, ERROR, INVALID_TOKEN, EXPIRED }
