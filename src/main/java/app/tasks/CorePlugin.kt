/*
 * The Firebase core plugin of the hybrid host: its application context, and the auth domain set
 * for each app name.
 */
package app.tasks

import android.content.Context

class CorePlugin(val applicationContext: Context) {
    companion object {
        val customAuthDomains = HashMap<String, String>()
    }
}
