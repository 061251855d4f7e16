/* The device's platform, under the name the deferred tasks use: sdkInt is its API level. */
package app.tasks2

typealias DeviceInfo = media.DeviceInfo
