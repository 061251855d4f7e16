/* A stored purchase with its raw JSON payload. */
package app.purchases

class PurchaseRecord(val payload: String)
