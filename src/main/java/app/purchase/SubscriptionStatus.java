/*
 * Lists seven subscription states, from EXPIRED through the trial states and LIFETIME to NONE.
 */
package app.purchase;

public enum SubscriptionStatus {
    EXPIRED,
    FREE_TRIAL_CANCELLED,
    CANCELLED,
    FREE_TRIAL,
    LIFETIME,
    ACTIVE,
    NONE;
}
