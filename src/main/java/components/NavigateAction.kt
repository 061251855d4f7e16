/* A button that navigates to a destination. */
package components

class NavigateAction(val destination: Destination) : ButtonAction
