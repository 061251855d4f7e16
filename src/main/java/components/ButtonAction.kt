/*
 * What a paywall button does when pressed, and where a navigation leads.
 */
package components

interface ButtonAction

interface Destination
