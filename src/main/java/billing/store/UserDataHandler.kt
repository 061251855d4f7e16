/*
 * Asks the Amazon store for the user's data; the marketplace callback is built for it.
 */
package billing.store

class UserDataHandler
