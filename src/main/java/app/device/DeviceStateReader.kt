/* Reads device state for the ad request: input languages, battery, device name and brightness. */
package app.device

import android.content.Context
import android.os.BatteryManager
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

object DeviceStateReader {
    /** The languages of the enabled input method subtypes. */
    @JvmStatic
    fun getInputLanguages(context: Context): Set<String> {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            ?: return emptySet()
        val languages = HashSet<String>()
        for (method in inputManager.enabledInputMethodList) {
            for (subtype in inputManager.getEnabledInputMethodSubtypeList(method, true)) {
                if (subtype.languageTag.isNotEmpty()) languages.add(subtype.languageTag)
            }
        }
        return languages
    }

    /** The battery charge in percent, or null when the device doesn't report it. */
    @JvmStatic
    fun getBatteryLevel(context: Context): Int? {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager? ?: return null
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (level in 0..100) level else null
    }

    /** The name the user gave the device, if any. */
    @JvmStatic
    fun getDeviceName(context: Context): String? =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)

    /** The screen brightness setting, 0 to 255, or null when it can't be read. */
    @JvmStatic
    fun getScreenBrightness(context: Context): Int? =
        try {
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (error: Settings.SettingNotFoundException) {
            null
        }

    @JvmStatic
    fun languages(context: Context): Set<String> = getInputLanguages(context)

    @JvmStatic
    fun batteryLevel(context: Context): Int? = getBatteryLevel(context)

    @JvmStatic
    fun deviceName(context: Context): String? = getDeviceName(context)

    @JvmStatic
    fun screenBrightness(context: Context): Int? = getScreenBrightness(context)
}
