/* Stand-in for Ktor's HeadersImpl under a renamed package: header values with case-insensitive names. */
package http

import io.ktor.util.StringValuesImpl

class ResponseHeaders(values: Map<String, List<String>>, @Suppress("UNUSED_PARAMETER") flags: Int) : StringValuesImpl(true, values)
