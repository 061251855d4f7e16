/* Stands in for the UI runtime's subcompose layout owner, which holds its state once set up. */
package app.subcompose

class SubcomposeStateOwner(var state: SubcomposeState? = null) {
    fun requireState(): SubcomposeState = checked(state)

    private fun checked(value: SubcomposeState?): SubcomposeState =
        value ?: throw IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout")
}
