/*
 * PaywallStyle is the name the presented stack gives a PresentedBadge.
 */
package briletra

typealias PaywallStyle = PresentedBadge
