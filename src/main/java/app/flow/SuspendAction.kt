/* A predicate used while suspended; kind 2 accepts a duration scale above 0. */
package app.flow

class SuspendAction(private val kind: Int, private val payload: Any?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as Float) > 0.0F
}
