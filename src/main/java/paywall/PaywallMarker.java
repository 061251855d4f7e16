/*
 * Marks a paywall value that carries no data of its own.
 */
package paywall;

public interface PaywallMarker {
}
