/*
 * How a char is escaped inside a quoted JSON string, by char code: b gives 0 for a char written
 * as it is, 1 for one written as the text in a, and otherwise the char that follows a backslash.
 */
package Bj

object JsonStringEscapes {
    @JvmField
    val a: Array<String?> = arrayOfNulls<String>(93).also { escapes ->
        for (code in 0 until 0x20) {
            escapes[code] = "\\u" + code.toString(16).padStart(4, '0')
        }
    }

    @JvmField
    val b: ByteArray = ByteArray(93).also { markers ->
        for (code in 0 until 0x20) {
            markers[code] = 1
        }
        markers['"'.code] = '"'.code.toByte()
        markers['\\'.code] = '\\'.code.toByte()
        markers['\t'.code] = 't'.code.toByte()
        markers['\b'.code] = 'b'.code.toByte()
        markers['\n'.code] = 'n'.code.toByte()
        markers['\r'.code] = 'r'.code.toByte()
        markers[0x0c] = 'f'.code.toByte()
    }
}
