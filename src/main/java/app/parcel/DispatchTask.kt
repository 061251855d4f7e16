/*
 * The posted event task, under the name the deferred actions use.
 */
package app.parcel

typealias DispatchTask = app.events.EventTask
