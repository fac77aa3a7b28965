package app.rating2;

import q7.Function1;

import r7.Lambda;

public final class OffsetYTarget extends Lambda implements Function1 {
    public static final OffsetYTarget INSTANCE = new OffsetYTarget();

    public OffsetYTarget() {
        super(1);
    }

    @Override
    public final Object invoke(Object size) {
        // The same one-third-up offset as entry. A height of 100 gives -33.
        return -((Number) size).intValue() / 3;
    }
}
