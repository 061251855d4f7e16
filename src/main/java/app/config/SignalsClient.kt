/*
 * The remote config client's custom signals: the executor they are applied on, and the signals
 * applied last.
 */
package app.config

import java.util.concurrent.Executor

class SignalsClient(val executor: Executor) {
    var signals: Signals? = null
}
