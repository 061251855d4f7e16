/*
 * Fetches the product entitlement mappings for the purchases layer and keeps them in its device
 * cache, which the update callback writes to.
 */
package backend

class MappingsUpdater(@JvmField val deviceCache: Any?)
