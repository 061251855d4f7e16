/* A paywall button's configuration: its action, and the event name a custom event sends. */
package buttonstate

class ButtonConfig(val action: components.ButtonAction, val eventName: String?)
