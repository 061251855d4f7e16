/*
 * The resolved style of a package: its position and key, its stack, and the package identifier,
 * label, entries, properties and position of the scope it was built in.
 */
package paywall

class PackageStyle(
    val index: Int,
    val key: String,
    val stack: StackStyle,
    val identifier: String?,
    val label: String?,
    val entries: List<Any?>,
    val properties: Map<String, Any?>,
    val position: Int
)
