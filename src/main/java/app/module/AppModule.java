package app.module;

/**
 * The app's binding module. Its instance is only checked for null; the component builds the
 * bindings itself.
 */
public final class AppModule {
}
