/*
 * The SDK's init listener; counts the changes to the registered trackers.
 */
package initialization;

public final class InitListenerImpl {
    public int trackerChanges;

    public synchronized void notifyTrackersChanged() {
        trackerChanges++;
    }
}
