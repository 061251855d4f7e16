/* Told of what happens on a paywall that the app shows. */
package app.paywall

interface PaywallListener
