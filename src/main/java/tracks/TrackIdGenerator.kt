/*
 * Gives the ids of the tracks that section readers create.
 */
package tracks

class TrackIdGenerator
