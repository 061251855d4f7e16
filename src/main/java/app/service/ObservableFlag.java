/*
 * A boolean value whose dispatcher tells the observers the current value each time it dispatches.
 */
package app.service;

public final class ObservableFlag {
  public volatile boolean value;
  public final FlagDispatcher dispatcher = new FlagDispatcher(this);
}
