/* An entry of a resource tree: the key it is looked up by, and the format arguments it carries. */
package tree

class Item(val key: Any?, val arguments: List<Any?> = emptyList())
