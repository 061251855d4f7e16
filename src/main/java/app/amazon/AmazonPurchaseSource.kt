/*
 * Where the purchases layer reads the Amazon Appstore's purchase history from: the receipts of a
 * store user, whose SKUs are looked up before they become transactions.
 */
package app.amazon

class AmazonPurchaseSource
