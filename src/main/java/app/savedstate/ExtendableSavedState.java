/*
 * Parcelable saved state that carries a map from string keys to Bundles on top of its superclass
 * state. writeToParcel writes the count, then all keys as one string array, then all Bundles as
 * one typed array. The parcel constructor reads them in that same order and pairs key i with
 * Bundle i.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import o.h_2;

/**
 * SavedState that supports any standard Bundle.
 */
public class ExtendableSavedState extends z2.a_2 {
    public final h_2<String, Bundle> states;

    /**
     * Reads the states written by writeToParcel().
     */
    public ExtendableSavedState(Parcel parcel, ClassLoader loader, Object obj) {
        super(parcel, loader);
        // The count comes first so both arrays can be preallocated; readStringArray and
        // readTypedArray throw if the stored length differs from N. With N 0 the map starts empty.
        final int N = parcel.readInt();
        final String[] keys = new String[N];
        parcel.readStringArray(keys);
        final Bundle[] states = new Bundle[N];
        parcel.readTypedArray(states, Bundle.CREATOR);
        this.states = new h_2<>(N);
        for (int i = 0; i < N; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    /**
     * Writes the superclass state, then the keys and their Bundles.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(m, flags);
        // The constructor sizes both of its arrays from this count, so it must match the entries
        // gathered below.
        final int N = states.o_3;
        parcel.writeInt(N);
        final String[] keys = new String[N];
        final Bundle[] states = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = this.states.j(i);
            states[i] = this.states.m(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(states, 0);
    }

    /**
     * The ClassLoader overload passes the platform's loader to the superclass reader; the plain
     * overload passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR
            = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null, null);
        }

        public ExtendableSavedState createFromParcel(Parcel in,
                                            ClassLoader loader) {
            return new ExtendableSavedState(in, loader, null);
        }

        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    @Override
    public String toString() {
        // The hex identity hash tells apart instances whose states print alike.
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }
}
