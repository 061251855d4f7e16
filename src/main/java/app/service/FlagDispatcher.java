/*
 * Hands the current value of its ObservableFlag to every observer on each dispatch.
 */
package app.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class FlagDispatcher {
  public final ObservableFlag flag;
  public final List<Consumer<Boolean>> observers = new CopyOnWriteArrayList<>();

  public FlagDispatcher(ObservableFlag flag) {
    this.flag = flag;
  }

  public void dispatch() {
    for (Consumer<Boolean> observer : observers) {
      observer.accept(flag.value);
    }
  }
}
