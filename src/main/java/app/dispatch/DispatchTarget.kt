/*
 * What a queued function is applied to when the queue runs it.
 */
package app.dispatch

interface DispatchTarget
