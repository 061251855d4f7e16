/*
 * Stand-in for the Kotlin runtime's map builder under its obfuscated name: entries are added
 * until d makes it read-only; j is its size.
 */
package Mi

class h_2 {
    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()

    @JvmField
    var j = 0

    private var readOnly = false

    fun put(key: Any?, value: Any?) {
        check(!readOnly) { "The builder is read-only" }
        entries[key] = value
        j = entries.size
    }

    fun d() {
        readOnly = true
    }
}
