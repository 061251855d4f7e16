/* Asks the paywall to close. */
package requests

class CloseRequest private constructor() : ButtonRequest {
    companion object {
        @JvmField
        val INSTANCE = CloseRequest()
    }
}
