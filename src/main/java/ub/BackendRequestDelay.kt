/* The delay of a backend request: none in the foreground, the default one in the background. */
package ub

object BackendRequestDelay {
    @JvmStatic
    fun a(appInBackground: Boolean): common.Delay = if (appInBackground) common.Delay.DEFAULT else common.Delay.NONE
}
