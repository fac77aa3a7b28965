// Stand-in for Jetpack Compose: the runtime marker the compiled composables read (unused here).
package b0;

public final class o_2 {
    public static final Object a = new Object();
}
