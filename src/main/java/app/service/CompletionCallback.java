package app.service;

import android.os.Bundle;

/** Callbacks for the states of a completion action. */
public interface CompletionCallback {

  /** The flow has completed. */
  void onCompleted(Bundle extras);

  /** Called when an error happens. */
  void onError(Bundle extras);
}
