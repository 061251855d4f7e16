/*
 * The subscriber attributes' parts: the cache that keeps each user's attributes until they are
 * synced, and the bridge to the backend client that posts them.
 */
package attributes

class ResourceHolder(val cache: Any?, val bridge: Any?)
