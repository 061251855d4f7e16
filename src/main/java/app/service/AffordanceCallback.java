package app.service;

import android.os.Bundle;

/** Callbacks for the states of an affordance. */
public interface AffordanceCallback {

  /** A deep link is being started. */
  void onDeepLinkStarted();

  /** Called when the affordance is shown. */
  void onShown(Bundle extras);

  /** Called when the affordance is dismissed. */
  void onDismissed(Bundle extras);

  /** Called when an error happens. */
  void onError(Bundle extras);

  /** The affordance is starting. */
  void onAffordanceStarted();

  /** The affordance has ended. */
  void onAffordanceEnded();
}
