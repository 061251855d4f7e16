/*
 * Connection to a named bound service: the binder while it is connected, the entries waiting for
 * it, and the handler that its follow-up work runs on.
 */
package app.service;

import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;

public final class ConnectionManager {
  public final String name;
  public final Handler handler;
  public final ArrayList<Object> pending = new ArrayList<>();
  public volatile IBinder binder;

  public ConnectionManager(String name, Handler handler) {
    this.name = name;
    this.handler = handler;
  }

  public void post(Runnable runnable) {
    handler.post(runnable);
  }
}
