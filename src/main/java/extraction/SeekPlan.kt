/*
 * How to seek in an extracted stream.
 */
package extraction

interface SeekPlan
