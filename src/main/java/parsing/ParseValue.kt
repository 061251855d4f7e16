/*
 * Reads a length written as a number, optionally followed by dp, such as "2" or "1.5dp". A
 * negative length is read only where allowNegative is true; anything else gives null.
 */
@file:JvmName("ParseValue")

package parsing

fun parseValue(raw: String, allowNegative: Boolean): Float? =
    raw.trim().removeSuffix("dp").trim().toFloatOrNull()?.takeIf { allowNegative || it >= 0f }
