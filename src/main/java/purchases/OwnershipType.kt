/*
 * How the user holds a purchase: bought it, or shared through a family member.
 */
package purchases

enum class OwnershipType { PURCHASED, FAMILY_SHARED, UNKNOWN }
