/*
 * Parameter contract exposing only whether the app is running in the background.
 */
package billing;

public interface BillingConfigUseCaseParams {
    boolean isAppInBackground();
}
