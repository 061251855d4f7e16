/*
 * Masks a signal's bytes before they go into the request.
 */
package app.privacy

interface SignalMasker {
    fun mask(bytes: ByteArray): ByteArray
}
