/* The error a request's callback is failed with, under the name the deferred actions hand it by. */
package app.purchases2

typealias Y_2 = CallbackPayload
