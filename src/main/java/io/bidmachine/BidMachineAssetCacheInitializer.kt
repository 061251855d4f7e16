/*
 * Prepares the cache of ad assets.
 */
package io.bidmachine

class BidMachineAssetCacheInitializer
