/*
 * The error builder under the name the deferred callbacks use.
 */
package errors

typealias ErrorFactory = app.loading.ErrorFactory
