/*
 * The ad SDK's logger, under the name the SDK's host code uses.
 */
package sdk.log

typealias Logger2 = app.log.Logger2
