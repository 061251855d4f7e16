/* Told when a purchases request fails, under the name the identity calls use. */
package orchestration

typealias PurchasesErrorCallback = callbacks.FailureCallback
