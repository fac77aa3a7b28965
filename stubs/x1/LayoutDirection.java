// Stand-in for Jetpack Compose: the layout direction composition local's type (views use their own).
package x1;

public interface LayoutDirection {
}
