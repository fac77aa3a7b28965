/*
 * The private constructor leaves null as the only value callers can pass.
 */
package app.di;

/**
 * Marks the component constructors meant for the component code only. Callers pass null.
 */
public final class ComponentConstructorMarker {
  private ComponentConstructorMarker() {}
}
