/* Asks the paywall to restore purchases. */
package requests

class RestoreRequest private constructor() : ButtonRequest {
    companion object {
        @JvmField
        val INSTANCE = RestoreRequest()
    }
}
