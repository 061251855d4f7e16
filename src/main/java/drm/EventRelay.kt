/*
 * Relays the events of a DRM session to its listeners.
 */
package drm

interface EventRelay
