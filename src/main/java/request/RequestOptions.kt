/*
 * Options of a load request.
 */
package request

class RequestOptions
