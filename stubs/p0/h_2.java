// Stand-in for Jetpack Compose: stringResource.
package p0;

import b0.Composer;

public final class h_2 {
    public static final String W(int id, Composer composer) {
        return composer.context.getString(id);
    }
}
