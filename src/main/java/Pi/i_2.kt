/* A coroutine context, under the name the folds over its elements use. */
package Pi

typealias i_2 = kotlin.coroutines.CoroutineContext
