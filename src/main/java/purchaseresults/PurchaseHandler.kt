/*
 * The purchase error callback under the name the product change code uses.
 */
package purchaseresults

typealias PurchaseHandler = PurchaseCallback
