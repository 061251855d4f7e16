/*
 * Crash reporting settings as last fetched, with the time they expire.
 */
package crashsettings

class Settings(val expiresAtMillis: Long)
