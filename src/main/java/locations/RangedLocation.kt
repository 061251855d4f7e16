/*
 * A place in a media stream: the byte range that holds a time.
 */
package locations

class RangedLocation(val timeUs: Long, val position: Long, val length: Long)
