/* A button that sends the app a custom event, named by the button's configuration. */
package components

object CustomEventAction : ButtonAction
