/* Stand-in for Ktor's HttpStatusCode under a renamed package: a code with its reason phrase; byValue finds the listed ones by code. */
package http

data class StatusCode(val value: Int, val description: String) {
    companion object {
        val noContent = StatusCode(204, "No Content")
        val notModified = StatusCode(304, "Not Modified")

        val byValue: Map<Int, StatusCode> = listOf(
            StatusCode(200, "OK"),
            StatusCode(201, "Created"),
            noContent,
            StatusCode(301, "Moved Permanently"),
            StatusCode(302, "Found"),
            notModified,
            StatusCode(400, "Bad Request"),
            StatusCode(401, "Unauthorized"),
            StatusCode(403, "Forbidden"),
            StatusCode(404, "Not Found"),
            StatusCode(500, "Internal Server Error"),
            StatusCode(503, "Service Unavailable"),
        ).associateBy { it.value }
    }
}
