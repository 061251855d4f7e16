/*
 * The HTTP client of the ad SDK's persistent transport.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

class PersistentHttpClient
