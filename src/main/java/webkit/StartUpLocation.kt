/*
 * One place where WebView start-up ran.
 */
package webkit

class StartUpLocation
