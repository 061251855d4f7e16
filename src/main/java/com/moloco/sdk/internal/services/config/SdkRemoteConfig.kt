/*
 * The SDK's remote configuration: b holds each setting under its name.
 */
package com.moloco.sdk.internal.services.config

class SdkRemoteConfig(val b: Map<String, Any?>)
