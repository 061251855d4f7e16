/*
 * The cues shown at one time, as the player hands them to its listeners.
 */
package app.text

class CueSet
