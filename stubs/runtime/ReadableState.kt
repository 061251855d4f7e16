/* Stand-in for the UI runtime's readable state under the name the border lambda casts to. */
package runtime

typealias ReadableState<T> = MutableValueState<T>
