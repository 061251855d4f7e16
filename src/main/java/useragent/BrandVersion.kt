/*
 * One entry of the user-agent brand list: the brand, its major version and its full version.
 */
package useragent

data class BrandVersion(val brand: String, val majorVersion: String, val fullVersion: String)
