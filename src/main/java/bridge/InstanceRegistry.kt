/*
 * The web view bridge's instance manager, under the name the deferred callbacks use.
 */
package bridge

typealias InstanceRegistry = webview.bridge.InstanceManager
