/*
 * The calls a media renderer makes on a codec, under the name the codec factories use.
 */
package app.adapter

typealias CodecAdapter = mediacodec.CodecAdapter
