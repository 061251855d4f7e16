/*
 * A paywall event about one package of an offering.
 */
package events

class PackageEvent(val packageId: String, val offeringId: String?) : PaywallEvent()
