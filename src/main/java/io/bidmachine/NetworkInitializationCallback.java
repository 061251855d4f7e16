/*
 * The callback that an ad network's own initialization reports to.
 */
package io.bidmachine;

public interface NetworkInitializationCallback {
    void onSuccess();

    void onFail(String message);
}
