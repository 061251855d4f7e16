/*
 * The HTTP method of an API request.
 */
package net

enum class RequestMethod {
    Get,
    Post
}
