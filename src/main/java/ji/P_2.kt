/*
 * The retry settings of an HTTP client: when to retry a response (c), whether to retry on an
 * exception (b), the delay (a), the request changes (e) and the most retries (f).
 */
package ji

class P_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Int = 0
}
