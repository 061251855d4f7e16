/* Told when a purchases call that it waits on fails: it is the purchases layer's PendingCallback. */
package purchases.result

typealias ResultListener = purchases.PendingCallback
