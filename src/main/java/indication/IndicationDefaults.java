/*
 * Runnable that hands a value on to its target; the kind picks the target. Kind 8 sends the value
 * to the event sink that a NetworkCallbackReceiver holds, if it still holds one.
 */
package indication;

import app.network.NetworkCallbackReceiver;
import events.Supplier2;

public final class IndicationDefaults implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndicationDefaults(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        Supplier2 sink = (Supplier2) ((NetworkCallbackReceiver) target).callback;
        if (sink != null) {
            sink.send(value);
        }
    }
}
