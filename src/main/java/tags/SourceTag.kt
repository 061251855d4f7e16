/*
 * Marks where a component was registered from.
 */
package tags

class SourceTag(val name: String)
