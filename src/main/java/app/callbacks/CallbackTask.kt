/*
 * The callback task, under the name the surface sync uses.
 */
package app.callbacks

typealias CallbackTask = app.scheduling.CallbackTask
