// Stand-in for Jetpack Compose: mutableStateOf and the padding modifiers (as view padding).
package e;

import b0.MutableState;

import m0.Modifier;

/**
 * mutableStateOf ignores the policy; padding overwrites the view's padding, where Compose's
 * paddings add up.
 */
public final class d_2 {
    /** mutableStateOf */
    public static final <T> MutableState<T> i(T value, Object policy, int defaults, Object marker) {
        return new MutableState<>(value);
    }

    /** padding(all) */
    public static final Modifier k(Modifier modifier, float all) {
        return m(modifier, all, all, all, all);
    }

    /** padding(start, top, end, bottom) */
    public static final Modifier m(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.then(modifier, view -> view.setPaddingRelative(Modifier.px(view, start), Modifier.px(view, top),
                Modifier.px(view, end), Modifier.px(view, bottom)));
    }

    /** padding with defaults: the values left out are passed as 0 */
    public static final Modifier n(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return m(modifier, start, top, end, bottom);
    }
}
