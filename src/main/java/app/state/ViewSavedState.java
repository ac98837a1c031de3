package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SavedStateCreator;

/**
 * Base class for saved View state that is written to a {@link Parcel}.
 */
public abstract class ViewSavedState implements Parcelable {
    public final Parcelable superState;

    /**
     * Object representing a null or empty state.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    /**
     * Constructor used to make the EMPTY_STATE singleton
     */
    public ViewSavedState() {
        superState = null;
    }

    /**
     * Constructor called from subclasses to construct the superclass part of their state.
     *
     * @param superState State from the superclass to be included in this state object.
     */
    public ViewSavedState(Parcelable superState) {
        // Subclasses with no parent state must pass EMPTY_STATE, never null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so writeToParcel writes null rather than the singleton.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /**
     * Constructor used from CREATOR to read the superclass state from a {@link Parcel}.
     *
     * @param in The parcel we're inflating.
     * @param loader Optional {@link ClassLoader} to use when inflating child states.
     */
    public ViewSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read back becomes EMPTY_STATE, so superState is never null after unparceling. The
        // constructor above maps it back to null when a subclass passes it on.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public static final Creator<ViewSavedState> CREATOR = new SavedStateCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
