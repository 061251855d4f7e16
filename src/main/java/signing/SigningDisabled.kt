/*
 * The signing mode in which responses are not checked.
 */
package signing

class SigningDisabled private constructor() : SigningMode() {
    companion object {
        @JvmField
        val INSTANCE = SigningDisabled()
    }
}
