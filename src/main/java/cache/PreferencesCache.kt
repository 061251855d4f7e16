/*
 * The name under which task code refers to the device cache.
 */
package cache

typealias PreferencesCache = app.devicecache.DeviceCache
