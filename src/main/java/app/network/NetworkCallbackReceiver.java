/*
 * Does one of two separate jobs, chosen by the constructor and recorded in mode, and the untyped
 * fields hold different objects in each. In mode 0 it is an observable stream. onListen stores the
 * sink, registers a default network callback on the NetworkHelper's ConnectivityManager and posts
 * the current transports to the main thread, onCancel unregisters that callback, and each
 * broadcast sends the current transports to the sink. In mode 1 the first broadcast unregisters
 * the receiver, starts a ResultTask on the executor and hands the task to the emitter. onListen
 * assumes mode 0 fields and throws ClassCastException on a mode 1 instance.
 */
package app.network;

import callback.NetworkCallbackAdapter;

import tasks.Emitter;
import tasks.ResultListener;
import tasks.ResultTask;
import tasks.SinkEmitter;

import helper.NetworkHelper;

import indication.IndicationDefaults;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.measurement.O_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import events.EventSink;
import events.ObservableFlag;
import events.Supplier2;

public final class NetworkCallbackReceiver extends BroadcastReceiver implements ObservableFlag {
    // 0: reports connectivity changes, 1: one-shot receiver that starts a task
    public final int mode;
    /**
     * Only the one-shot path reads this field, to unregister the receiver.
     */
    public final Context context;
    public final Object source; // NetworkHelper or AtomicBoolean
    public Object callback; // Supplier2 or SinkEmitter
    public final Object handler; // Handler or O_2
    public Object executor; // NetworkCallbackAdapter or Executor

    public NetworkCallbackReceiver(Context context, NetworkHelper source) {
        // callback and executor stay null until onListen fills them.
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.source = source;
    }

    public NetworkCallbackReceiver(
            AtomicBoolean shouldTear,
            Context context,
            SinkEmitter sinkEmitter,
            O_2 handler,
            Executor executor) {
        this.mode = 1;
        this.source = shouldTear;
        this.context = context;
        this.callback = sinkEmitter;
        this.handler = handler;
        this.executor = executor;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCancel(Object arguments) {
        // A null here means no callback is registered, so cancelling twice or before listening
        // does nothing.
        NetworkCallbackAdapter networkCallbackAdapter = (NetworkCallbackAdapter) executor;
        if (networkCallbackAdapter != null) {
            ConnectivityManager cm = (ConnectivityManager) ((NetworkHelper) source).connectivityManager;
            cm.unregisterNetworkCallback(networkCallbackAdapter);
            executor = null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onListen(Object arguments, EventSink eventSink) {
        callback = (Supplier2) eventSink;
        NetworkCallbackAdapter networkCallbackAdapter = new NetworkCallbackAdapter(this, 2);
        this.executor = networkCallbackAdapter;

        ConnectivityManager cm = (ConnectivityManager) ((NetworkHelper) source).connectivityManager;
        cm.registerDefaultNetworkCallback(networkCallbackAdapter);

        ConnectivityManager cm2 = (ConnectivityManager) ((NetworkHelper) source).connectivityManager;
        Network network = cm2.getActiveNetwork();
        NetworkCapabilities networkCapabilities = cm2.getNetworkCapabilities(network);
        ArrayList networkTypes = NetworkHelper.transportsOf(networkCapabilities);
        // The transports of the current active network are read here on the calling thread and
        // posted to the main-looper handler inside an IndicationDefaults runnable.
        IndicationDefaults indicator = new IndicationDefaults(8, this, networkTypes);
        ((Handler) handler).post(indicator);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                {
                    Supplier2 sink = (Supplier2) this.callback;
                    // Broadcasts that arrive before onListen, while no sink is stored, are
                    // dropped.
                    if (sink != null) {
                        ConnectivityManager cm = (ConnectivityManager) ((NetworkHelper) source).connectivityManager;
                        sink.send(NetworkHelper.transportsOf(cm.getNetworkCapabilities(cm.getActiveNetwork())));
                    }
                    return;
                }
            default:
                // only the first broadcast is handled
                if (((AtomicBoolean) this.source).compareAndSet(false, true)) {
                    Context appContext = this.context;
                    try {
                        appContext.unregisterReceiver(this);
                    } catch (IllegalArgumentException e) {
                        // Unregistering a receiver that is no longer registered throws
                        // IllegalArgumentException. The exception is only logged, so the task
                        // still starts.
                        Log.w("DirectBootUtils", "Failed to unregister receiver", e);
                    }
                    Emitter emitter = (SinkEmitter) this.callback;
                    O_2 handler = (O_2) this.handler;
                    Executor executor = (Executor) this.executor;
                    ResultTask task = new ResultTask();
                    ResultListener listener = new ResultListener(task, handler);
                    // The listener is attached before execute, so it is in place before the
                    // executor can run the task.
                    task.listener = listener;
                    executor.execute(task);
                    // The emitter gets the task after it has been submitted, whether or not it has
                    // finished.
                    emitter.deliver(task);
                }
                return;
        }
    }
}
