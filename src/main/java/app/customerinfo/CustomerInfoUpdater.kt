/*
 * Keeps fetched customer info in its cache before it is handed on.
 */
package app.customerinfo

class CustomerInfoUpdater(val cache: Any)
