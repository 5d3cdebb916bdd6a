/*
 * Parcelable holder for one stored test, written and read back as three ints in the order id,
 * score, finish.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stored test: its id, the sum of its scores and how many of its situations were answered.
 */
public final class TestItem implements Parcelable {
    public int id;
    public int score;
    /**
     * In the DAO test, a fresh test has finish 0. Giving two of its ten situations a score and a
     * time makes finish 2, while score sums them, 4 + 3 = 7.
     */
    public int finish;

    public TestItem(int id, int score, int finish) {
        this.id = id;
        this.score = score;
        this.finish = finish;
    }

    private TestItem(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt());
    }

    public static final Creator<TestItem> CREATOR = new Creator<TestItem>() {
        @Override
        public TestItem createFromParcel(Parcel in) {
            return new TestItem(in);
        }

        @Override
        public TestItem[] newArray(int size) {
            return new TestItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(score);
        out.writeInt(finish);
    }
}
