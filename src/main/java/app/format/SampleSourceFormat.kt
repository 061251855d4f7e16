/*
 * The format of a track's samples: the MIME type, the channel count and the PCM encoding.
 */
package app.format

class SampleSourceFormat(val mimeType: String?, val channelCount: Int, val encoding: Int)
