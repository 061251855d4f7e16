/*
 * A message about a media stream.
 */
package app.core

class StreamMessage
