/*
 * The transport runtime: the scheduler of sends, the uploader and the work initializer.
 */
package app.runtime

class RuntimeFactory(val scheduler: Any, val uploader: Any, val initializer: Any)
