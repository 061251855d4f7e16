/*
 * The purchases device cache under the name the entitlement-mapping callback reads.
 */
package caching

typealias DeviceCache = app.devicecache.DeviceCache
