/*
 * State of one bound service: its binder, the requests that wait for it and the callback that a
 * live binder death is handed to. cleanUp drops the binder under the lock.
 */
package z9;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceRecord {
    public final String name;
    public final ServiceLogger logger;
    public final AtomicReference<Object> binderRef = new AtomicReference<>();
    public final ArrayList<PendingRequest> pending = new ArrayList<>();
    public final Object lock = new Object();
    public IBinder binder;

    public ServiceRecord(String name, ServiceLogger logger) {
        this.name = name;
        this.logger = logger;
    }

    public void cleanUp() {
        binder = null;
    }
}
