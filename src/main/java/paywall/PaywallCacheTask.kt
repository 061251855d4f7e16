/*
 * Warms a paywall's web assets ahead of its display, within the application.
 */
package paywall

import android.app.Application

class PaywallCacheTask(val application: Application)
