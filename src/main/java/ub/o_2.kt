/* The purchases log's configured level, under the name the remote config code reads. */
package ub

object o_2 {
    val a: app.purchases2.LogLevel
        get() = common.LogConfig.logLevel
}
