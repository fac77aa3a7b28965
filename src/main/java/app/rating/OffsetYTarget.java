/*
 * Gives the final vertical offset of the feedback form's slide-out by the same rule as the
 * slide-in: a size of 90 gives -30.
 */
package app.rating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OffsetYTarget extends Lambda implements Function1 {
    public static final OffsetYTarget INSTANCE = new OffsetYTarget();

    public OffsetYTarget() {
        super(1);
    }

    @Override
    public final Object invoke(Object size) {
        return -((Number) size).intValue() / 3;
    }
}
