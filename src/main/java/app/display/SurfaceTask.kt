/*
 * The work done once a surface view's root is in the sync group.
 */
package app.display

typealias SurfaceTask = Runnable
