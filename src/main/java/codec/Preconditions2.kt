/*
 * The emoji metadata load callback, under the name the deferred load uses.
 */
package codec

typealias Preconditions2 = app.codec.LoaderCallback
