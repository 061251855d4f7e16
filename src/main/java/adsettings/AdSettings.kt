/*
 * How ads are shown: whether ad sound starts muted, and how long an ad may take to load.
 */
package adsettings

class AdSettings(val startMuted: Boolean, val loadTimeoutMillis: Long)
