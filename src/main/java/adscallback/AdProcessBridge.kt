/*
 * The client side of an ad process that launches are reported for.
 */
package adscallback

class AdProcessBridge
