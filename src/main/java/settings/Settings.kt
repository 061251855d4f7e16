/*
 * Crash reporting settings, under the name the settings transforms use.
 */
package settings

typealias Settings = crashsettings.Settings
