/*
 * A tracking link that Airbridge created for a channel.
 */
package co.ab180.airbridge.common

class AirbridgeTrackingLink
