// Stand-in for Jetpack Compose: painterResource.
package i1;

import b0.Composer;

public final class b_2 {
    public static final u0.b_2 A(int id, Composer composer, int changed) {
        return new u0.b_2(id);
    }
}
