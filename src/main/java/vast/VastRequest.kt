/*
 * A request for a VAST ad, for the ad markup given.
 */
package vast

class VastRequest(val markup: String)
