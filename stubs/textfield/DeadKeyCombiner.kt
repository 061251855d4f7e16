/*
 * Stand-in for the UI runtime's dead-key combiner: the accent waiting for the next character.
 */
package textfield

class DeadKeyCombiner {
    var pendingDeadChar: Int? = null
}
