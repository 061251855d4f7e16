/*
 * Dispatches the events of a DRM session.
 */
package drmsession

class EventDispatch
