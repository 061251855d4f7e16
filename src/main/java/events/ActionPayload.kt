/*
 * The values that come with an action.
 */
package events

class ActionPayload(val values: Map<String, Any?>)
