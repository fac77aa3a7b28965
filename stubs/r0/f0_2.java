// Stand-in for Jetpack Compose: RectangleShape (a background fills the view's rectangle anyway).
package r0;

public final class f0_2 {
    public static final Object a = new Object();
}
