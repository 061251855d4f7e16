/*
 * The name under which listener code refers to customer info receivers.
 */
package listeners

typealias CustomerInfoCallbacks = app.receivers.CustomerInfoReceiver
