/*
 * Stand-in for Firebase's AnalyticsConnector: logs an event to analytics.
 */
package com.google.firebase.analytics.connector

import android.os.Bundle

interface AnalyticsConnector {
    fun logEvent(origin: String, name: String, params: Bundle)
}
