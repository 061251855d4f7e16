/*
 * Reads one value from a JSON stream.
 */
package app.adapters

import android.util.JsonReader

interface JsonValueReader {
    fun read(reader: JsonReader): Any? = readFromJson(reader)

    fun readFromJson(reader: JsonReader): Any? = read(reader)
}
