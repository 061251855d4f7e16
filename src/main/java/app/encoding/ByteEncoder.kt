/*
 * Encodes signal values to the bytes that are masked into a request: numbers big-endian,
 * strings as UTF-8, collections as the UTF-8 text of their JSON form.
 */
package app.encoding

import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ByteEncoder {
    @JvmStatic
    fun floatToBytes(value: Float): ByteArray =
        ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putFloat(value).array()

    @JvmStatic
    fun intToBytes(value: Int): ByteArray =
        ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value).array()

    @JvmStatic
    fun stringToUtf8Bytes(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun collectionToUtf8Bytes(value: Collection<*>): ByteArray =
        toJson(value).toString().toByteArray(Charsets.UTF_8)

    private fun toJson(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().apply { value.forEach { (key, item) -> put(key.toString(), toJson(item)) } }
        is Collection<*> -> JSONArray().apply { value.forEach { put(toJson(it)) } }
        else -> value
    }
}
