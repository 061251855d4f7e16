/*
 * A batch of log requests sent to the log backend in one post.
 */
package model

class BatchRequest(val logRequests: List<Any?>)
