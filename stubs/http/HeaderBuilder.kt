/* Stand-in for Ktor's HeadersBuilder under a renamed package: the real io.ktor.util.StringValuesBuilderImpl it extends. */
package http

typealias HeaderBuilder = io.ktor.util.StringValuesBuilderImpl
