/*
 * The state the store gives a purchase; only PURCHASED is paid.
 */
package products

enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }
