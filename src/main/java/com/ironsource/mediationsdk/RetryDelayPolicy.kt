/*
 * A retry delay policy (obfuscated name), by its base in seconds.
 */
package com.ironsource.mediationsdk

class RetryDelayPolicy(@JvmField val baseSeconds: Int)
