/*
 * Receives the messages that a page posts to the app, under the name the callback adapter uses.
 */
package app.web

typealias WebMessageHandler = webkitapi.MessageListener
