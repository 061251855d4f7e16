/* One item of a paywall screen that renders as a component: the component's resolved style. */
package app.components

typealias ComponentItem = ComponentStyle
