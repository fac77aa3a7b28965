// Stand-in for Jetpack Compose: a value given to a composition local by CompositionLocalProvider.
package b0;

public final class ProvidedValue<T> {
    final ProvidableCompositionLocal<T> local;
    final T value;

    ProvidedValue(ProvidableCompositionLocal<T> local, T value) {
        this.local = local;
        this.value = value;
    }
}
