/*
 * Renders one ad in the service's scope with the settings it was built with, telling its listener
 * about the ad's events.
 */
package adrender

import adevents.AdEventListener
import adsettings.AdSettings
import android.content.Context
import kotlinx.coroutines.CoroutineScope

class AdRenderer(val scope: CoroutineScope, val context: Context, val settings: AdSettings, val listener: AdEventListener)
