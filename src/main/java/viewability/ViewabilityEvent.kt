/* A viewability event of an ad, by name. */
package viewability

data class ViewabilityEvent(val name: String)
