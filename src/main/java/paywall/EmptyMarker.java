/*
 * PaywallMarker with no state, used through its single shared instance.
 */
package paywall;

public final class EmptyMarker implements PaywallMarker {
    public static final EmptyMarker instance = new EmptyMarker();
}
