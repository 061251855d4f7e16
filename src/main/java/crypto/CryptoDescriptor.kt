/*
 * The encryption details of one media sample, with the framework form that a codec takes.
 */
package crypto

import android.media.MediaCodec

class CryptoDescriptor {
    val frameworkCryptoInfo = MediaCodec.CryptoInfo()
}
