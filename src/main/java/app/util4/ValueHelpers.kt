/*
 * Appends a scroll modifier for an orientation, formats a corner radius packed as two float bit
 * patterns in one Long, and recursively converts arbitrary values into org.json types. toJsonValue
 * calls itself for every element, array slot and map value.
 */
package app.util4

import gestures.Orientation
import org.json.JSONArray
import org.json.JSONObject
import scrolling.ScrollState
import scrollmodifiers.ScrollModifiers
import uikit.Modifier2
import uikit.ModifierCompanion
import java.lang.reflect.Array

object ValueHelpers {
    fun equalLongs(a: Long, b: Long) = a == b

    fun applyScroll(modifier: Modifier2, scrollState: ScrollState, scrollOrientation: Orientation): Modifier2 =
        modifier.then(
            when (scrollOrientation) {
                Orientation.Vertical -> ScrollModifiers.vertical(ModifierCompanion, scrollState)
                Orientation.Horizontal -> ScrollModifiers.horizontal(ModifierCompanion, scrollState)
            },
        )

    /**
     * The upper 32 bits hold x and the lower 32 bits hold y as raw float bits. formatFloat rounds
     * each to one decimal, so two 4f halves print CornerRadius.circular(4.0).
     */
    fun cornerRadiusToString(packed: Long): String {
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        // Because NaN never equals itself, a NaN radius always takes the elliptical branch.
        return if (x == y) {
            "CornerRadius.circular(" + SizeModifiers.formatFloat(Float.fromBits((packed shr 32).toInt())) + ")"
        } else {
            "CornerRadius.elliptical(" + SizeModifiers.formatFloat(Float.fromBits((packed shr 32).toInt())) + ", " + SizeModifiers.formatFloat(Float.fromBits(packed.toInt())) + ")"
        }
    }

    // Converts a value into something JSONObject/JSONArray accept; anything that fails or is unknown becomes null.
    fun toJsonValue(value: Any?): Any? =
        when (value) {
            // A Kotlin null becomes JSONObject.NULL, whereas a failure returns plain null, so the
            // two stay distinguishable.
            null -> JSONObject.NULL
            is JSONArray, is JSONObject, JSONObject.NULL -> value
            else ->
                try {
                    when (value) {
                        is Collection<*> ->
                            JSONArray().apply {
                                // Each nested call catches its own exceptions, so a bad element
                                // becomes null in place rather than discarding the whole array.
                                value.forEach { put(toJsonValue(it)) }
                            }
                        else ->
                            if (value::class.java.isArray) {
                                // Arrays of primitives are read through java.lang.reflect.Array,
                                // which boxes each slot, so an IntArray becomes a JSONArray of
                                // ints.
                                JSONArray().apply {
                                    for (index in 0 until Array.getLength(value)) {
                                        put(toJsonValue(Array.get(value, index)))
                                    }
                                }
                            } else when (value) {
                                is Map<*, *> -> JSONObject().apply {
                                    // A non-string key throws ClassCastException here, and the
                                    // catch below turns the whole map into null.
                                    value.forEach { (entryKey, entryValue) ->
                                        put(entryKey as String?, toJsonValue(entryValue))
                                    }
                                }
                                is Boolean, is Byte, is Char, is Double, is Float, is Int, is Long, is Short, is String -> value
                                else ->
                                    value.takeIf { it::class.java.`package`?.name?.startsWith("java.") == true }
                                        ?.toString()
                            }
                    }
                } catch (e: Exception) {
                    null
                }
        }
}
