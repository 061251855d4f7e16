/*
 * Default-network callback of the connectivity stream: each change of the network's capabilities,
 * and the loss of the network, posts the new transport list to the receiver's sink on its handler.
 */
package callback;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import app.network.NetworkCallbackReceiver;
import helper.NetworkHelper;
import indication.IndicationDefaults;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final NetworkCallbackReceiver receiver;
    public final int kind;

    public NetworkCallbackAdapter(NetworkCallbackReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        send(capabilities);
    }

    @Override
    public void onLost(Network network) {
        send(null);
    }

    private void send(NetworkCapabilities capabilities) {
        ((Handler) receiver.handler).post(new IndicationDefaults(8, receiver, NetworkHelper.transportsOf(capabilities)));
    }
}
