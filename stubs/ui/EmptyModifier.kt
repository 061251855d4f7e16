/*
 * Stand-in for the UI runtime's empty modifier under a second name: it is EmptyUiModifier.
 */
package ui

typealias EmptyModifier = EmptyUiModifier
