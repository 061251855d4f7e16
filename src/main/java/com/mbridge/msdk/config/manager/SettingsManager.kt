/*
 * The SDK's settings manager: b loads the settings stored for an app id.
 */
package com.mbridge.msdk.config.manager

import android.content.Context

class SettingsManager {
    @Volatile
    var settings: String? = null

    companion object {
        @JvmStatic
        fun b(manager: SettingsManager, context: Context, appId: String) {
            manager.settings = context.getSharedPreferences("mbridge_setting", Context.MODE_PRIVATE).getString(appId, null)
        }
    }
}
