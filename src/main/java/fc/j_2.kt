/*
 * An interaction with a paywall component: its kind, name, value and address, the pages and tab
 * names that a tab switch moves between with the default page, the packages and products that a
 * package selection moves from, to and back to by default, and the package and product that a
 * purchase button buys. q and s are slots that these events leave empty.
 */
package fc

data class j_2(
    val type: l_2,
    val componentName: String?,
    val componentValue: String?,
    val componentUrl: String?,
    val originIndex: Int?,
    val destinationIndex: Int?,
    val originContextName: String?,
    val destinationContextName: String?,
    val defaultIndex: Int?,
    val originPackageIdentifier: String?,
    val destinationPackageIdentifier: String?,
    val defaultPackageIdentifier: String?,
    val originProductIdentifier: String?,
    val destinationProductIdentifier: String?,
    val defaultProductIdentifier: String?,
    val packageIdentifier: String?,
    val q: String?,
    val productIdentifier: String?,
    val s: String?
)
