/* The device state readings under the name the signal builders use; DeviceStateReader reads them. */
package device

typealias DeviceInfoHelper = app.device.DeviceStateReader
