/*
 * Follow-up work of a ConnectionManager. Kind 1 runs after the binder died and drops the dead
 * binder, so that the next request connects anew.
 */
package app.service;

public final class ConnectionRunnable implements Runnable {
  public final ConnectionManager connectionManager;
  public final int kind;

  public ConnectionRunnable(ConnectionManager connectionManager, int kind) {
    this.connectionManager = connectionManager;
    this.kind = kind;
  }

  @Override
  public final void run() {
    connectionManager.binder = null;
  }
}
