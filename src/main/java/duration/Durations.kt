/*
 * Durations held as whole nanoseconds, under the name the signing code reads.
 */
package duration

typealias Durations = time.Durations
