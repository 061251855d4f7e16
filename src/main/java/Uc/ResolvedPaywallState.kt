/* A paywall's resolved state, handed on to its view. */
package Uc

interface ResolvedPaywallState
