package app.alvora;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state of an Overwatch widget.
 *
 * @property owCharPresent The state of the Overwatch character present in the widget.
 * @property batteryLevel The battery level of the widget.
 */
public final class OwWidgetState {
    /**
     * Never null; the constructor rejects null.
     */
    public final OwCharPresent owCharPresent;
    /**
     * No range is enforced here, so any int is stored.
     */
    public final int batteryLevel;

    public OwWidgetState(OwCharPresent owCharPresent, int batteryLevel) {
        Intrinsics.checkNotNullParameter(owCharPresent, "owCharPresent");
        this.owCharPresent = owCharPresent;
        this.batteryLevel = batteryLevel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwWidgetState)) {
            return false;
        }
        OwWidgetState owWidgetState = (OwWidgetState) obj;
        // Compares the same two fields that hashCode combines, so equal states hash equally.
        return Intrinsics.areEqual(this.owCharPresent, owWidgetState.owCharPresent) && this.batteryLevel == owWidgetState.batteryLevel;
    }

    public int hashCode() {
        // Example: a character hash of 10 and a level of 80 give 10 * 31 + 80 = 390.
        return (this.owCharPresent.hashCode() * 31) + this.batteryLevel;
    }

    public String toString() {
        return "OwWidgetState(owCharPresent=" + this.owCharPresent + ", batteryLevel=" + this.batteryLevel + ')';
    }
}
