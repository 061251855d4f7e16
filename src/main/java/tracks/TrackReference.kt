/*
 * A reference to the track object a selection points at.
 */
package tracks

class TrackReference(val target: Any)
