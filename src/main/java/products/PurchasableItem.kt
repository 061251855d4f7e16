/*
 * An item the store can sell, by its id.
 */
package products

class PurchasableItem(val id: String)
