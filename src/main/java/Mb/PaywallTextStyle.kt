/* A paywall text's style. */
package Mb

interface PaywallTextStyle
