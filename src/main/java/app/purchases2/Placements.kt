/*
 * Which offering each placement shows, and the offering shown for a placement not listed.
 */
package app.purchases2

class Placements(val offeringIdsByPlacement: Map<String, String?>, val fallbackOfferingId: String?)
