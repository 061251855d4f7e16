/*
 * What the ad request says about the device's connection.
 */
package io.bidmachine

class DeviceConnectionParams
