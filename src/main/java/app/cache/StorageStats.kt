/* The free space of the media cache's storage, in percent. */
package app.cache

class StorageStats(val freePercent: Int)
