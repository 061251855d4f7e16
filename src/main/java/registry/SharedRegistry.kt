/*
 * The registry the platform helpers keep shared between callers.
 */
package registry

class SharedRegistry
