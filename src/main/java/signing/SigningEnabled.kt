/*
 * The signing mode in which responses are checked; the holder keeps the root key's verifier, made
 * when first read.
 */
package signing

class SigningEnabled(private val holder: ValueHolder) : SigningMode() {
    override fun verifierHolder(): ValueHolder = holder
}
