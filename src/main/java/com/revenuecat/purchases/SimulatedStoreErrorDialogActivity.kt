/*
 * Shown when a test-store API key is used in a release build: tells the user which (redacted)
 * key is at fault.
 */
package com.revenuecat.purchases

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class SimulatedStoreErrorDialogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Test Store API key used in release build: " + intent.getStringExtra("redactedApiKey")
        })
    }
}
