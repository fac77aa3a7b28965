/*
 * Gives the starting vertical offset of the feedback form's slide-in: the negated size divided by
 * three, truncated toward zero, so a size of 100 gives -33.
 */
package app.rating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OffsetYInitial extends Lambda implements Function1 {
    public static final OffsetYInitial INSTANCE = new OffsetYInitial();

    public OffsetYInitial() {
        super(1);
    }

    @Override
    public final Object invoke(Object size) {
        return -((Number) size).intValue() / 3;
    }
}
