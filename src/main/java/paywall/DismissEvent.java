/*
 * An event that dismisses the paywall.
 */
package paywall;

public interface DismissEvent {
}
