/*
 * What set off a custom paywall event.
 */
package triggers

enum class TriggerType { ON_PRESS }
