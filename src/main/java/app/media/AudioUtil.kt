/*
 * The PCM sizes, under the name the media box code uses.
 */
package app.media

typealias AudioUtil = app.util3.PcmSizes
