/*
 * Immutable value pairing a non-null PendingIntent with a no-op flag; equality, hashing and the
 * string form use exactly those two values.
 */
package app.review;

import android.app.PendingIntent;

import java.util.Objects;

public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        // Null is rejected at construction, so equals, hashCode and toString can use pendingIntent
        // without null checks.
        this.pendingIntent = Objects.requireNonNull(pendingIntent, "Null pendingIntent");
        this.noOp = noOp;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final boolean isNoOp() {
        return this.noOp;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any ReviewInfoBase and compares through its getters, so an instance of another
        // subclass with the same intent and flag counts as equal.
        if (!(object instanceof ReviewInfoBase)) {
            return false;
        }
        ReviewInfoBase one = (ReviewInfoBase) object;
        if (this.pendingIntent.equals(one.getPendingIntent()) && this.noOp == one.isNoOp()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the intent hash with 1000003, multiplies by 1000003, then XORs 1231 when noOp is
        // true or 1237 when false, the same pair of constants Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ ((true != this.noOp ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        String pendingIntentString = pendingIntent.toString();
        boolean isNoOp = this.noOp;
        return "ReviewInfo{pendingIntent=" + pendingIntentString + ", isNoOp=" + isNoOp + "}";
    }
}
