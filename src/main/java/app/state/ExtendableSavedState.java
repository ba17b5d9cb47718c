/*
 * Saved state that adds a states collection of String keys and Bundle values to what the
 * superclass holds. writeToParcel writes a, then the count states.c, the keys as a string array
 * and the Bundles as a typed array. The parcel constructor runs super(in, loader), then reads the
 * count, keys and values in that order and puts each pair into a new states. CREATOR sends both
 * createFromParcel variants to that constructor.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import q.f;

public final class ExtendableSavedState extends j3.a_2 {


    public final f<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new f<>();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        // The count, keys and values must be written in the same order the parcel constructor
        // reads them, or every later field shifts.
        final int n = states.c;
        dest.writeInt(n);
        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];
        // Index i pairs key i(i) with value m(i), so both arrays share positions.
        for (int i = 0; i < n; i++) {
            keys[i] = states.i(i);
            values[i] = states.m(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {

                @Override
                public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
                    return new ExtendableSavedState(parcel, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel parcel) {
                    return new ExtendableSavedState(parcel, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }

            };

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        final int n = in.readInt();
        String[] keys = new String[n];
        // The key array is allocated with the count read just before, so the count written must
        // match the array length.
        in.readStringArray(keys);
        Bundle[] values = new Bundle[n];
        in.readTypedArray(values, Bundle.CREATOR);
        states = new f<>(n);
        for (int i = 0; i < n; i++) {
            // Keys and values are paired by index, matching the positions used in writeToParcel.
            states.put(keys[i], values[i]);
        }
    }


}
