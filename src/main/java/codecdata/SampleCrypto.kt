/*
 * The encryption data of one sample, as the framework codec takes it.
 */
package codecdata

import android.media.MediaCodec

class SampleCrypto(val frameworkInfo: MediaCodec.CryptoInfo)
