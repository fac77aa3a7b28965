// Stand-in for Jetpack Compose: handed to a layout's materialized modifier with the composer.
package b0;

public final class SkippableUpdater<T> {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
