/*
 * An error of an IAB (MRAID or VAST) creative, by code, with its message.
 */
package iab

class IabError(val code: Int, val message: String)
