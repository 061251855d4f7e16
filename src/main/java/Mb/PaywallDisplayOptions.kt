/* A paywall's options, as its screen, its close button and its texts are handed them. */
package Mb

interface PaywallDisplayOptions
