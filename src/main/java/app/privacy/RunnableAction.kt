/*
 * Adapts a Runnable into a Kotlin () -> Unit that runs it on invoke.
 */
package app.privacy

internal class RunnableAction(
    private val action: Runnable,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        this.action.run()
    }
}
