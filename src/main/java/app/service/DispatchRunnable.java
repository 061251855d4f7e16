/*
 * Runnable whose run calls dispatch on the owning ObservableFlag's dispatcher each time it
 * executes.
 */
package app.service;

/** Runnable that triggers the dispatcher of its owner. */
public final class DispatchRunnable implements Runnable {

  public final ObservableFlag owner;
  public final int mode;

  public DispatchRunnable(ObservableFlag owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.dispatcher.dispatch();
  }
}
