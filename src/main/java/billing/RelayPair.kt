/*
 * The success and error relays of one request.
 */
package billing

class RelayPair(val onSuccess: ResultRelay, val onError: ResultRelay)
