/*
 * The queue of a store's update actor: the channel its messages wait in.
 */
package actors

class MessageQueue(val channel: Any = lj.e_2())
