/*
 * Fetches and caches customer info for the purchases layer; the receipt coordinator holds it.
 */
package customerinfo

class CustomerInfoHelper
