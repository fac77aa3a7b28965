// Stand-in for Jetpack Compose: the size modifiers, as the view's layout params and minimum size.
package u;

import m0.Alignment;
import m0.Modifier;

/**
 * fillMaxWidth ignores fraction, heightIn ignores max, and the wrapContent modifiers ignore align
 * and unbounded and set nothing, unlike Compose.
 */
public final class SizeKt {
    /** fillMaxWidth */
    public static final FillModifier a = new FillModifier();
    /** wrapContentWidth (centered, start) and wrapContentHeight (centered, top) */
    public static final WrapContentModifier c = new WrapContentModifier();
    public static final WrapContentModifier d = new WrapContentModifier();
    public static final WrapContentModifier e = new WrapContentModifier();
    public static final WrapContentModifier f = new WrapContentModifier();

    /** fillMaxWidth */
    public static final Modifier f(Modifier modifier, float fraction, int defaults) {
        return Modifier.then(modifier, a);
    }

    /** heightIn(min) */
    public static final Modifier h(Modifier modifier, float min, float max, int defaults) {
        return Modifier.then(modifier, view -> view.setMinimumHeight(Modifier.px(view, min)));
    }

    /** height */
    public static final Modifier g(Modifier modifier, float height) {
        return Modifier.then(modifier, view -> Modifier.params(view).height = Modifier.px(view, height));
    }

    /** width */
    public static final Modifier l(Modifier modifier, float width) {
        return Modifier.then(modifier, view -> Modifier.params(view).width = Modifier.px(view, width));
    }

    /** size */
    public static final Modifier j(Modifier modifier, float width, float height) {
        return g(l(modifier, width), height);
    }

    public static final WrapContentModifier c(Alignment.Horizontal align, boolean unbounded) {
        return new WrapContentModifier();
    }

    public static final WrapContentModifier a(Alignment.Vertical align, boolean unbounded) {
        return new WrapContentModifier();
    }
}
