/*
 * The listeners a provider's values are handed to.
 */
package providers

class ListenerSet
