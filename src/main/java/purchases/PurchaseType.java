/*
 * What started a receipt post: a restore, a purchase, or a sync of purchases the backend has not
 * seen.
 */
package purchases;

public enum PurchaseType {
    RESTORE,
    PURCHASE,
    UNSYNCED_ACTIVE_PURCHASES;
}
