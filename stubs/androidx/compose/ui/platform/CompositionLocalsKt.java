// Stand-in for Jetpack Compose: the platform composition locals the layouts write to their nodes
// (no values: views take them from their context).
package androidx.compose.ui.platform;

import b0.ProvidableCompositionLocal;

import x1.Density;
import x1.LayoutDirection;

public final class CompositionLocalsKt {
    /**
     * Defaults are null here; in Compose, reading these without a provider throws.
     */
    public static final ProvidableCompositionLocal<Density> LocalDensity = new ProvidableCompositionLocal<>(null);
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection = new ProvidableCompositionLocal<>(null);
    public static final ProvidableCompositionLocal<ViewConfiguration> LocalViewConfiguration = new ProvidableCompositionLocal<>(null);
}
