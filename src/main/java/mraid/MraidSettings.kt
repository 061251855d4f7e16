/*
 * Where the MRAID script is loaded from; null for the bundled one.
 */
package mraid

object MraidSettings {
    var mraidUri: String? = null
}
