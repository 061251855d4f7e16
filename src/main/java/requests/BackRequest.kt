/* Asks the paywall to go back. */
package requests

class BackRequest private constructor() : ButtonRequest {
    companion object {
        @JvmField
        val INSTANCE = BackRequest()
    }
}
