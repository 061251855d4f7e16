/*
 * The app's crash reporter, under the name the deferred actions use.
 */
package app.tasks2

typealias CrashlyticsSingleton = app.crashapi.CrashlyticsSingleton
