/*
 * Hears the result of a call, or the exception that ended it: app.links' ResultCallback under the
 * name the codec holders read.
 */
package callbacks

typealias ResultListener<T> = app.links.ResultCallback<T>
