/*
 * The encryption data of a sample, as the framework codec takes it.
 */
package decoder

import android.media.MediaCodec

class EncryptionInfo(val cryptoInfo: MediaCodec.CryptoInfo)
