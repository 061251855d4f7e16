/*
 * An HTTP client's configuration: b holds each installed plugin's configuration block by its key.
 */
package ji

class g_2 {
    @JvmField
    val b = LinkedHashMap<Any?, Any?>()
}
