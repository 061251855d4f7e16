/*
 * The kinds of value a paywall variable holds.
 */
package content

enum class PaywallValueType { BOOLEAN, STRING, INTEGER, DOUBLE, UNKNOWN }
