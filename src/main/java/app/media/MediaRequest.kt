/*
 * What a codec is asked to fetch: the user it is for and the item's id.
 */
package app.media

data class MediaRequest(val userId: String, val itemId: String)
