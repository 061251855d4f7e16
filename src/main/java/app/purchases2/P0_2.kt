/* A callback of a request's result, under the name the deferred actions call it by. */
package app.purchases2

typealias P0_2 = ResultCallback
