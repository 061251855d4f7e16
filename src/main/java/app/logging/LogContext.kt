/* What a purchases log line is about, with the tags that start it, as the billing log names it. */
package app.logging

typealias LogContext = common.LogCategory
