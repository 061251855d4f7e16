/*
 * Stand-in for Compose UI's downloadable Google font: a font family's name, and the provider
 * (authority, package and certificates resource) that serves it.
 */
package androidx.compose.ui.text.googlefonts

class GoogleFont(val name: String) {
    class Provider(val providerAuthority: String, val providerPackage: String, val certificates: Int)
}
