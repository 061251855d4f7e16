/*
 * Stand-in for the UI runtime's annotated text under the name the render helpers use.
 */
package ui

typealias TextValue = androidx.compose.ui.text.AnnotatedString
