/*
 * Stand-in for the UI runtime's draw-cache scope: the density and parameters a cached drawing is
 * built for; onDrawWithContent keeps the block that draws it.
 */
package drawcache

class DrawCacheScope(@JvmField val params: CacheParams, private val densityValue: Float) {
    var result: CachedDrawResult? = null

    fun density(): Float = densityValue

    fun onDrawWithContent(block: Any): CachedDrawResult = CachedDrawResult(block).also { result = it }
}
