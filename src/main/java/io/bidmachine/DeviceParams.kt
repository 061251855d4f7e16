/*
 * The device parameters of ad requests, with those of its connection.
 */
package io.bidmachine

class DeviceParams(val connectionParams: DeviceConnectionParams)
