/*
 * Reacts to a remote binder dying by clearing whatever was waiting on it. The kind given at
 * construction decides how target is cast and which cleanup path binderDied takes, so a kind that
 * does not match the target's actual class fails with a ClassCastException at the cast.
 */
package app.service;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import z9.PendingRequest;
import z9.ServiceRecord;

/**
 * Handles binder death. Kind 0 targets a {@link ConnectionManager}; any other kind targets a
 * {@link ServiceRecord}.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {

  public final int kind;
  public final Object target;

  public BinderDeathRecipient(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void binderDied() {
    switch (this.kind) {
      case 0:
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
          Log.i("ServiceConnMgrImpl", "Binder has died: ".concat(connectionManager.name));
        }
        // Drop the pending entries, then schedule the follow-up work.
        synchronized (connectionManager.pending) {
          connectionManager.pending.clear();
        }
        connectionManager.post(new ConnectionRunnable(connectionManager, 1));
        return;
      default:
        ServiceRecord serviceRecord = (ServiceRecord) this.target;
        serviceRecord.logger.log("reportBinderDeath");
        if (serviceRecord.binderRef.get() != null) {
          throw new ClassCastException();
        }
        serviceRecord.logger.log("%s : Binder has died.", serviceRecord.name);
        // Fail all the pending requests to inform that the binder has died.
        ArrayList pendingRequests = serviceRecord.pending;
        int size = pendingRequests.size();
        // Each request gets its own RemoteException naming the service; requests without a task
        // are skipped, and trySetException leaves tasks that already finished unchanged.
        for (int i = 0; i < size; i++) {
          PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(i);
          String prefix = String.valueOf(serviceRecord.name);
          RemoteException exception = new RemoteException(prefix.concat(" : Binder has died."));
          TaskCompletionSource task = pendingRequest.task;
          if (task != null) {
            task.trySetException(exception);
          }
        }
        // The list is emptied only after every request with a task has been failed, so none of
        // those is dropped without an outcome.
        serviceRecord.pending.clear();
        synchronized (serviceRecord.lock) {
          serviceRecord.cleanUp();
        }
        return;
    }
  }
}
