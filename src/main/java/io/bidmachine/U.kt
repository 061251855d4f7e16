/*
 * Holds the process callback of an ad (obfuscated name): c hears the ad's load, finish and close.
 */
package io.bidmachine

class U(@JvmField val c: Any?)
