/*
 * A request waiting for a bound service, under the name the request tracker uses.
 */
package requests

typealias PendingRequest = z9.PendingRequest
