/*
 * The toggle callback under the name the HTTP stack uses: it is callbacks.ToggleCallback.
 */
package toggle

typealias ToggleCallback = callbacks.ToggleCallback
