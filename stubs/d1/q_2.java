// Stand-in for Jetpack Compose: Modifier.then, chaining two modifiers.
package d1;

import m0.Modifier;

public final class q_2 {
    public static final class a_2 {
        public static final Modifier h(Modifier first, Modifier second) {
            return Modifier.then(first, second);
        }
    }
}
