// Stand-in for Jetpack Compose: LocalColors, by default Material's light colours.
package z;

import b0.ProvidableCompositionLocal;

public final class ColorsKt {
    public static final ProvidableCompositionLocal<Colors> LocalColors = new ProvidableCompositionLocal<>(
            new Colors(0xFFFFFFFFL, 0xFF000000L, 0xFF6200EEL));
}
