/* A continuation, under the name the coroutine helpers use. */
package Pi

typealias d_2<T> = kotlin.coroutines.Continuation<T>
