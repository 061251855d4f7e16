/* Names the wired or Bluetooth headsets that the device plays audio to. */
package app.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

object HeadsetInfo {
    private val headsetTypes = setOf(
        AudioDeviceInfo.TYPE_WIRED_HEADSET,
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
        AudioDeviceInfo.TYPE_USB_HEADSET,
    )

    /** The product names of the connected headsets, or null without an audio service. */
    @JvmStatic
    fun getHeadsetNames(context: Context): Collection<String>? {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return null
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .filter { it.type in headsetTypes }
            .map { it.productName.toString() }
    }

    @JvmStatic
    fun connectedHeadsetNames(context: Context): Collection<String>? = getHeadsetNames(context)
}
