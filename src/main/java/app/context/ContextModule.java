/*
 * Wraps the application context so the component can carry it to ContextProvider, which reads the
 * field back.
 */
package app.context;

import android.content.Context;

/**
 * Holds the application context the component hands to its bindings.
 */
public final class ContextModule {
  public final Context applicationContext;

  public ContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
