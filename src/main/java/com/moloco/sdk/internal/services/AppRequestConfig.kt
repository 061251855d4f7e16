/* The app's request configuration in Moloco's services: b is the app bundle. */
package com.moloco.sdk.internal.services

class AppRequestConfig(val b: String)
