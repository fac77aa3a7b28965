// Stand-in for Jetpack Compose: handed to a layout's materialized modifier (which applies the
// modifier through the composer it is also given).
package b0;

/**
 * Keeps no composer, unlike Compose's SkippableUpdater.
 */
public final class SkippableUpdater<T> {
    public SkippableUpdater(Composer composer) {
    }
}
