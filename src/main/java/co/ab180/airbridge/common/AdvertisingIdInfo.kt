/*
 * An advertising ID with its limit-ad-tracking flag, as an advertising ID service reports it.
 */
package co.ab180.airbridge.common

class AdvertisingIdInfo
