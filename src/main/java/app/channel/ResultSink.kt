/*
 * Takes the result of a hybrid call, under the name the paywall tasks use.
 */
package app.channel

typealias ResultSink = holders.ResultSink
