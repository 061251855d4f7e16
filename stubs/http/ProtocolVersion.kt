/* Stand-in for Ktor's HttpProtocolVersion under a renamed package: a protocol name with its major and minor version. */
package http

data class ProtocolVersion(val name: String, val major: Int, val minor: Int) {
    companion object {
        val http11 = ProtocolVersion("HTTP", 1, 1)
    }
}
