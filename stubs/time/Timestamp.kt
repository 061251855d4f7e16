/* Stand-in for Ktor's GMTDate under a renamed package: the real io.ktor.util.date.GMTDate. */
package time

typealias Timestamp = io.ktor.util.date.GMTDate
