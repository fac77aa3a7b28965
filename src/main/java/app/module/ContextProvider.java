/*
 * A stateless static provider: the component passes its ContextModule and gets back the stored
 * application context.
 */
package app.module;

import android.content.Context;

import app.context.ContextModule;

/**
 * Provides the application context held by the context module.
 */
public final class ContextProvider {
  private ContextProvider() {}

  public static Context provideContext(ContextModule module) {
    return module.applicationContext;
  }
}
