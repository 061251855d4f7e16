/*
 * Three paywall navigation directions, each carrying a lowercase string value; for example,
 * FORWARD yields "forward".
 */
package paywall;

public enum NavigationDirection {
    START("start"),
    FORWARD("forward"),
    BACK("back");
    
    private final String value;

    NavigationDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
