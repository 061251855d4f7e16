/* Keeps live registrations in a queue; onEmpty runs when the queue has become empty. */
package platform

class Registry(private val whenEmpty: () -> Unit) {
    val queue = collection.ObjectVector<Any?>(arrayOfNulls(16))

    fun onEmpty() = whenEmpty()
}
