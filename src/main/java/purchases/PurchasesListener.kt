/*
 * Listens for the offerings that the purchases layer loads.
 */
package purchases

interface PurchasesListener : OfferingsReceiver
