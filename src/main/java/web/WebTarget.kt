/*
 * What the WebView runtime is started with: the executor its start-up runs on.
 */
package web

import java.util.concurrent.Executor

interface WebTarget {
    val executor: Executor
}
