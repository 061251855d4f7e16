/* An element of a coroutine context, under the name the folds over it use. */
package Pi

typealias g_2 = kotlin.coroutines.CoroutineContext.Element
