/*
 * Holds the owner of a video view.
 */
package app.codec

class VideoHolder(val owner: Any?)
