/*
 * Writes crash reports as JSON and reads their parts back: arrays element by element with a
 * reader, and stack frames as their named values.
 */
package app.adapters

import android.util.JsonReader
import android.util.JsonToken
import org.json.JSONObject
import report.CrashReport

object ReportJsonTransform {
    fun interface Encoder {
        fun encode(report: CrashReport): String
    }

    /**
     * Exposed as a static field to Java; it writes the report's values map as one JSON object's
     * text.
     */
    @JvmField
    val encoder = Encoder { report -> JSONObject(report.values).toString() }

    @JvmStatic
    fun readArray(reader: JsonReader, itemReader: JsonValueReader): List<Any?> {
        val items = ArrayList<Any?>()
        // The reader must sit at an array's start; each element is handed to itemReader, which has
        // to consume exactly one value so hasNext lines up.
        reader.beginArray()
        while (reader.hasNext()) {
            items.add(itemReader.read(reader))
        }
        reader.endArray()
        return items
    }

    @JvmStatic
    fun readFrame(reader: JsonReader): Map<String, Any?> {
        val frame = LinkedHashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Numbers are kept as Long, so a fraction such as 1.5 makes nextLong throw.
            frame[name] = when (reader.peek()) {
                JsonToken.NUMBER -> reader.nextLong()
                JsonToken.NULL -> reader.nextNull().let { null }
                JsonToken.STRING -> reader.nextString()
                else -> reader.skipValue().let { null }
            }
        }
        reader.endObject()
        return frame
    }
}
