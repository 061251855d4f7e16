/*
 * The units of durations, under the name the signing code reads.
 */
package duration

typealias DurationUnit = time.DurationUnit
