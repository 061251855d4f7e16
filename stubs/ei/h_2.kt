/* Stand-in for Ktor's HTTP response under its obfuscated name: b is the call it answers, c its content type. */
package ei

abstract class h_2 {
    abstract fun b(): HttpClientCall

    abstract fun c(): String?
}
