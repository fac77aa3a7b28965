// Stand-in for Jetpack Compose: alignments, as Android gravities.
package m0;

import android.view.Gravity;

/**
 * Vertical and TopStart carry no position, unlike Compose's alignments.
 */
public interface Alignment {
    final class Horizontal {
        public final int gravity;

        Horizontal(int gravity) {
            this.gravity = gravity;
        }
    }

    final class Vertical {
    }

    final class Companion {
        public static final Alignment TopStart = new Alignment() {
        };
        public static final Horizontal CenterHorizontally = new Horizontal(Gravity.CENTER_HORIZONTAL);
        public static final Horizontal Start = new Horizontal(Gravity.START);
        public static final Vertical CenterVertically = new Vertical();
        public static final Vertical Top = new Vertical();
    }
}
