/* Runs once the address that an ad's click leads to has been handled. */
package clicks

import app.tasks.ActionTarget

fun interface UrlClickCallback : ActionTarget
