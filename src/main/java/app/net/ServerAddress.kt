/*
 * The address of a server the app connects to.
 */
package app.net

import java.net.URL

class ServerAddress(val url: URL)
