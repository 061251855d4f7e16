/*
 * An ad response's process callback; h builds the log line for the response's process event given
 * by index.
 */
package io.bidmachine;

public final class AdResponseAdProcessCallback {
    private AdResponseAdProcessCallback() {
    }

    public static String h(int index, AdResponse response) {
        return "AdResponse (" + response.getPrice() + ", " + response.getStatus() + ") - process event " + index;
    }
}
