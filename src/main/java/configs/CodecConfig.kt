/*
 * What a codec is created and configured with: the codec, the input format, the output surface,
 * the crypto session and the loudness helper.
 */
package configs

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import audio.LoudnessHelper
import codecfactory.CodecDescriptor

class CodecConfig(
    val codecInfo: CodecDescriptor,
    val format: MediaFormat?,
    val surface: Surface?,
    val crypto: MediaCrypto?,
    val loudnessHelper: LoudnessHelper?
)
