package app.service;

import android.os.IBinder;

/** Converts a raw {@link IBinder} into an API interface object. */
public interface BinderConverter {
  /**
   * Turns the incoming {@link IBinder} into an API object.
   *
   * @param rawBinder the raw binder to convert
   */
  Object fromBinder(IBinder rawBinder);
}
