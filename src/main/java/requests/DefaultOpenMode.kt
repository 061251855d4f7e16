/* A checkout opened in the default way. */
package requests

class DefaultOpenMode private constructor() : OpenMode {
    companion object {
        @JvmField
        val INSTANCE = DefaultOpenMode()
    }
}
