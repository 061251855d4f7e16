/*
 * Stand-in for AppLovin's messaging service: d publishes a message to the subscribers of its
 * topic.
 */
package com.applovin.impl.communicator

object MessagingServiceImpl {
    val subscribers = HashMap<String, MutableList<(CommunicatorMessageImpl) -> Unit>>()

    @JvmStatic
    fun d(message: CommunicatorMessageImpl?) {
        val receivers = synchronized(subscribers) { subscribers[message!!.topic]?.toList() }.orEmpty()
        for (receiver in receivers) {
            receiver(message!!)
        }
    }
}
