/*
 * One post to the log backend: the URL, the API key or null, and the batch to send.
 */
package support

class SendRequest(val url: Any, val apiKey: Any?, val payload: Any)
