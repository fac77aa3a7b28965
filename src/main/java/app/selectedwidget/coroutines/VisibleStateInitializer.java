/*
 * A stateless initializer shared through its static instance; each invoke passes Boolean.FALSE to
 * e.d_2.i and returns the result, so every use starts from the same false value.
 */
package app.selectedwidget.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The demo starts closed, so the panel first shows the level and the demo opener.
 */
public final class VisibleStateInitializer extends Lambda implements Function0 {
    public static final VisibleStateInitializer instance = new VisibleStateInitializer();

    public VisibleStateInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return e.d_2.i(Boolean.FALSE, null, 2, null);
    }
}
