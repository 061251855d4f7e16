/* One item of a paywall screen that renders as a component. */
package app.components

interface ComponentItem
