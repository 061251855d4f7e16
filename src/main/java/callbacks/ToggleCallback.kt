/*
 * Told about the state of a ScheduledToggle.
 */
package callbacks

interface ToggleCallback
