// Stand-in for Jetpack Compose: rememberSaveable, a value made once by init and kept across
// recompositions until one of the inputs changes.
package j0;

import b0.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Ignores saver and key; unlike Compose, nothing survives saved-instance-state restoration.
 */
public final class d_2 {
    public static final Object a(Object[] inputs, Object saver, String key, Function0<?> init, Composer composer,
            int changed) {
        composer.startReplaceableGroup(-202053668);
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return value;
    }
}
