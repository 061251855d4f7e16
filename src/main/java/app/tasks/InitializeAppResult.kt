/*
 * What the hybrid host is told of an initialized Firebase app: its name and options.
 */
package app.tasks

import app.appcore.AppOptions

class InitializeAppResult(val name: String, val options: AppOptions)
