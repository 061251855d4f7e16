/*
 * Stateless DismissEvent, used only through its single shared instance.
 */
package paywall;

public final class DismissEventInstance implements DismissEvent {
    public static final DismissEventInstance instance = new DismissEventInstance();
}
