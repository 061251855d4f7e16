/* Stands in for the UI runtime's state holder under the app package: the same holder as runtime.StateHolder. */
package app.runtime

typealias StateHolder = runtime.StateHolder<Any?>
