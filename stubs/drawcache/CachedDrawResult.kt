/*
 * Stand-in for the UI runtime's cached drawing: the block that draws around the content.
 */
package drawcache

class CachedDrawResult(@JvmField val block: Any)
