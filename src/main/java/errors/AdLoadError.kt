/*
 * Why an ad could not be loaded.
 */
package errors

typealias AdLoadError = adutil.AdLoadError
