/* A named logger that writes nothing. */
package nooplog

import logfactory.NamedLogger

class NoOpLogger private constructor() : NamedLogger {
    override fun log(message: String) {}

    companion object {
        @JvmField
        val instance = NoOpLogger()
    }
}
