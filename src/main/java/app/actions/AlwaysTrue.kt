/*
 * A shared no-argument function object whose invocation always returns true.
 */
package app.actions

class AlwaysTrue : Function0<Boolean> {
    override fun invoke(): Boolean = true

    companion object {
        val INSTANCE: AlwaysTrue = AlwaysTrue()
    }
}
