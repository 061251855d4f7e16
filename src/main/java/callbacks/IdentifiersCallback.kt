/* Receives the device identifiers, keyed by name. */
package callbacks

fun interface IdentifiersCallback {
    fun invoke(identifiers: Map<String, String?>)
}
