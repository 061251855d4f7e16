/*
 * A media format of the bundled media library: its sample MIME type n, channel count D and PCM
 * encoding F.
 */
package io.bidmachine.media3.common

class b_2(@JvmField val n: String?, @JvmField val D: Int, @JvmField val F: Int)
