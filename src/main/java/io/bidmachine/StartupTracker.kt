/*
 * Keeps the context of the SDK's start-up quality records, kept under bm/quality/startup.
 */
package io.bidmachine

import android.content.Context

class StartupTracker(val context: Context)
