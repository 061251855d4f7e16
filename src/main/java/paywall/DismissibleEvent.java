/*
 * Marker subtype of DismissEvent that adds no members of its own.
 */
package paywall;

public interface DismissibleEvent extends DismissEvent {
}
