/*
 * What a text input gave: a value, or nothing.
 */
package app.input

sealed interface InputResult
