/*
 * Parcelable holder for one chapter. writeToParcel writes id, order, description and title as int,
 * int, string, string, and the private Parcel constructor, called by CREATOR, reads them back in
 * that order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chapter of situations (a row of SubjectV2_0_0).
 */
public final class Subject implements Parcelable {
    public int id;
    public int order;
    public String description;
    public String title;

    public Subject(int id, int order, String description, String title) {
        this.id = id;
        this.order = order;
        this.description = description;
        this.title = title;
    }

    /**
     * Must keep the id, order, description, title order of writeToParcel.
     */
    private Subject(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(order);
        out.writeString(description);
        out.writeString(title);
    }
}
