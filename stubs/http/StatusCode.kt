/* Stand-in for Ktor's HttpStatusCode under a renamed package: a code with its reason phrase; byValue finds Ktor's known codes by value. */
package http

import io.ktor.http.HttpStatusCode

data class StatusCode(val value: Int, val description: String) {
    companion object {
        val byValue: Map<Int, StatusCode> = HttpStatusCode.allStatusCodes.associate { it.value to StatusCode(it.value, it.description) }

        val noContent = byValue.getValue(204)
        val notModified = byValue.getValue(304)
    }
}
