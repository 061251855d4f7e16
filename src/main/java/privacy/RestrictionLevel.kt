/*
 * How strictly the persisted privacy mode restricts ad requests.
 */
package privacy

enum class RestrictionLevel { STRICT, MODERATE, OPEN }
