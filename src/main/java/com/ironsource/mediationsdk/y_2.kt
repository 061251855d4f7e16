/*
 * A retry delay policy (obfuscated name), by its base in seconds.
 */
package com.ironsource.mediationsdk

class y_2(@JvmField val baseSeconds: Int)
