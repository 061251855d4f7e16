/* A destination at a localized URL, opened in the way its open method says. */
package components

class UrlDestination(val urls: LocalizedUrls, val openMethod: String) : Destination
