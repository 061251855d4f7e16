/*
 * Writes a value as JSON to a writer: strings, numbers, booleans, maps and lists directly, any
 * other class through its object or value encoder, else through the fallback encoder.
 */
package jsonencoding

import android.util.JsonWriter
import java.io.Writer

/**
 * The four settings are used as passed in. Both encoder maps are looked up by exact class.
 */
class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any) -> String>,
    private val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    private val ignoreNullValues: Boolean,
) {
    val jsonWriter = JsonWriter(writer)

    /**
     * Branches are tried in order, so a String, Boolean or Number never reaches the encoder maps.
     * Maps and iterables call encode again for each element.
     */
    fun encode(value: Any?) {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) {
                    // With ignoreNullValues, {"a":1,"b":null} becomes {"a":1}. Nulls inside lists
                    // and a top-level null are still written.
                    if (item != null || !ignoreNullValues) {
                        // Keys are written through toString(), so the key 1 becomes "1".
                        jsonWriter.name(key.toString())
                        encode(item)
                    }
                }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                value.forEach { encode(it) }
                jsonWriter.endArray()
            }
            else -> {
                // The lookup uses the value's exact class, so a subclass of a registered class
                // goes to the fallback. When both maps match, the object encoder wins.
                val objectEncoder = objectEncoders[value.javaClass]
                val valueEncoder = valueEncoders[value.javaClass]
                when {
                    objectEncoder != null -> objectEncoder(value, this)
                    valueEncoder != null -> jsonWriter.value(valueEncoder(value))
                    else -> fallbackEncoder(value, this)
                }
            }
        }
    }

    /**
     * Flushes the JsonWriter into the writer but closes neither of them.
     */
    fun close() {
        jsonWriter.flush()
    }
}
