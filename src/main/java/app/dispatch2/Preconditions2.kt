/*
 * One-argument callback whose type picks the branch; type 0 hands the error on to the stored
 * one-argument action.
 */
package app.dispatch2

class Preconditions2(val target: Any?, val type: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(argument)
            }
        }
    }
}
