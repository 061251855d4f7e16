/*
 * The data of a web message: text or an array buffer.
 */
package webkitapi

class WebMessageData private constructor(val data: String?, val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(data, null)

    constructor(arrayBuffer: ByteArray) : this(null, arrayBuffer)

    fun data(): String? = data
}
