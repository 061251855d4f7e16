/*
 * The ad SDK's logger under the name the deferred callbacks use.
 */
package logging

typealias Logger2 = app.log.Logger2
