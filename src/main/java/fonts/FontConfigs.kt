/*
 * Finds the emoji font provider installed on the device, a system app answering the emoji font
 * action, and sets up the loader of its font; null when there is none.
 */
package fonts

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.FontRequest
import emoji.FontLoader
import emoji.Holder2

object FontConfigs {
    @JvmStatic
    fun create(context: Context?): Holder2? {
        if (context == null) return null
        val packageManager = context.packageManager
        val providers = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
        val provider = providers.firstOrNull {
            val info = it.providerInfo
            info != null && info.applicationInfo != null && info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
        }?.providerInfo ?: return null
        val signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures
            ?.map { it.toByteArray() }.orEmpty()
        val request = FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", listOf(signatures))
        return Holder2(FontLoader(context, request))
    }
}
