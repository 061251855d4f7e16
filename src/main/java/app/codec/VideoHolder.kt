/*
 * Holds the owner of a video view. Built with a kind, it is the transport runtime's event store
 * over the schema (owner) and the provider of its database.
 */
package app.codec

class VideoHolder(val owner: Any?) {
    var kind = 0
        private set

    var provider: Any? = null
        private set

    constructor(kind: Int, owner: Any?, provider: Any?) : this(owner) {
        this.kind = kind
        this.provider = provider
    }
}
