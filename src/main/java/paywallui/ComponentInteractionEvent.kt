/*
 * A tracked interaction with a paywall component, with the package and product selected then.
 */
package paywallui

data class ComponentInteractionEvent(
    val componentType: ComponentType,
    val componentName: String,
    val componentValue: String,
    val originPackageIdentifier: String?,
    val originProductIdentifier: String?
)
