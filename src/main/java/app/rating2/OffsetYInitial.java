package app.rating2;

import q7.Function1;

import r7.Lambda;

public final class OffsetYInitial extends Lambda implements Function1 {
    public static final OffsetYInitial INSTANCE = new OffsetYInitial();

    public OffsetYInitial() {
        super(1);
    }

    @Override
    public final Object invoke(Object size) {
        // Integer division truncates toward zero. A height of 100 gives -33, one third of the
        // height above.
        return -((Number) size).intValue() / 3;
    }
}
