/*
 * A task run when the app starts.
 */
package app.startup

interface StartupTask
