/*
 * Runnable that delivers a stored error to its request's listener whenever it is run, so the
 * report can be posted and delivered later.
 */
package app.paywall

import common.AdError

/**
 * Passes [error] for [owner] to its listener: kind 0 reports a failed request,
 * any other kind a failed render.
 */
class ErrorCallbackRunnable(val owner: AdRequest, val error: AdError, val kind: Int) :
    Runnable {
    override fun run() {
        val err = error
        val req = owner
        when (kind) {
            0 -> {
                // The listener is read at run time, not at construction; if it is null then,
                // nothing is reported.
                val l = req.listener
                l?.onRequestFailed(req, err)
            }
            else -> {
                val l = req.listener
                l?.onRenderFailed(req, err)
            }
        }
    }
}
