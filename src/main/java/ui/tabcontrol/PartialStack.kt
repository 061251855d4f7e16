/*
 * PartialStack is the name the tab mappers give a StackStyle.
 */
package ui.tabcontrol

typealias PartialStack = StackStyle
