/*
 * A message a page posted, under the name the callback adapter uses.
 */
package app.web

typealias PostedMessage = webkitapi.WebMessageData
