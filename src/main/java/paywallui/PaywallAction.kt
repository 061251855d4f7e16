/*
 * An action a paywall component triggers when tapped.
 */
package paywallui

interface PaywallAction
