/* What a purchases log line is about, under the name the deferred log lines read its tags by. */
package ub

typealias B_2 = common.LogCategory
