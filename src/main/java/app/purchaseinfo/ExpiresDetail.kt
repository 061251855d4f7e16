/*
 * When a purchase that does not renew ends, as formatted for the user.
 */
package app.purchaseinfo

class ExpiresDetail(val text: String)
