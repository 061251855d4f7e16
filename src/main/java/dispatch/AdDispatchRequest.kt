/*
 * One request to load the paywall, with whether a preload was asked for.
 */
package dispatch

class AdDispatchRequest(val preloadRequested: Boolean)
