/*
 * One tab of a tabs component: its id and the stack it shows.
 */
package components

class TabComponent(val id: String, val stack: Any?)
