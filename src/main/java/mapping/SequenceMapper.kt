/*
 * Maps each element of a sequence as it is read: kind 1 puts it on the queue's channel and passes
 * it on.
 */
package mapping

import actors.MessageQueue

class SequenceMapper(private val queue: MessageQueue, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? {
        (queue.channel as lj.e_2).channel.trySend(element)
        return element
    }
}
