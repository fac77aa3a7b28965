// Stand-in for Jetpack Compose: a composition local, read with Composer.consume; its default
// applies where no CompositionLocalProvider gives a value.
package b0;

public final class ProvidableCompositionLocal<T> {
    /**
     * A fixed default here; Compose computes it from a factory.
     */
    final T defaultValue;

    public ProvidableCompositionLocal(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value);
    }
}
