// Stand-in for Jetpack Compose: CompositionLocalProvider, composing content with the given
// composition-local values (restart scopes inside keep them for their recompositions).
package b0;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLocalKt {
    public static final void CompositionLocalProvider(ProvidedValue<?>[] values,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        // Swaps composer.locals inside a plain replaceable group; Compose's version calls
        // startProviders and endProviders.
        composer.startReplaceableGroup(-1390796515);
        Map<ProvidableCompositionLocal<?>, Object> outer = composer.locals;
        HashMap<ProvidableCompositionLocal<?>, Object> inner = new HashMap<>(outer);
        for (ProvidedValue<?> value : values) {
            inner.put(value.local, value.value);
        }
        composer.locals = inner;
        content.invoke(composer, changed >> 3 & 0xe);
        composer.locals = outer;
        composer.endReplaceableGroup();
    }
}
