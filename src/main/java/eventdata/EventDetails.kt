/*
 * The values that come with an event.
 */
package eventdata

class EventDetails(val values: Map<String, Any?>)
