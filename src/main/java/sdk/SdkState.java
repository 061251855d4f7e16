/*
 * Process-wide SDK state: the init listener, once one is set.
 */
package sdk;

public final class SdkState {
    public static volatile Object initListener;

    private SdkState() {
    }
}
