/*
 * A topic of the remote config, named by the blobs that are merged for it.
 */
package remoteconfig

class RemoteConfigTopic(private val topicName: String) {
    fun name(): String = topicName
}
