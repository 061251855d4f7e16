/*
 * Posts work to a handler's thread: the handlers' TaskHandler, under the name the source list uses.
 */
package support

typealias HandlerWrapper = handlers.TaskHandler
