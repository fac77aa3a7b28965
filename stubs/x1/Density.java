// Stand-in for Jetpack Compose: the density composition local's type (views use their own).
package x1;

public interface Density {
}
