/*
 * When a subscription renews next, as formatted for the user.
 */
package app.purchaseinfo

class RenewalDetail(val text: String)
