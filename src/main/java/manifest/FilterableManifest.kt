/*
 * A media manifest that can be narrowed to the given stream keys.
 */
package manifest

interface FilterableManifest {
    fun copy(streamKeys: List<*>): FilterableManifest
}
