/*
 * Holds the keyboard controller of a text input host.
 */
package app.ui

class KeyboardHolder(val controller: Any)
