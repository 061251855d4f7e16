/* Stand-in for the UI runtime's readable state under a renamed package: the Compose runtime's State. */
package runtime

typealias State<T> = androidx.compose.runtime.State<T>
