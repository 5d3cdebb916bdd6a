/*
 * Carries one situation between screens, for example as the ArrayList the exam receives in an
 * Intent. The public constructor takes every field. writeToParcel writes them in declaration
 * order, and the private Parcel constructor reads them back in that same order through the public
 * one, so CREATOR can rebuild an item. Units differ: startTime, endTime and duration are float
 * seconds, while markTime is a long in milliseconds.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One situation: its clip, the hazard window [startTime, endTime] in seconds and the stored answer
 * (score, markTime as the press position in ms, marked as the bookmark flag).
 */
public final class ScriptItem implements Parcelable {
    public String description;
    public float duration;
    public int id;
    public int subjectId;
    public int marked;
    public int score;
    public float startTime;
    public float endTime;
    /**
     * Milliseconds, so a press 2.5 s into the clip is stored as 2500; the result screen's again
     * button sets it back to 0 along with score.
     */
    public long markTime;
    public String thumbnail;
    public String videoId;
    public String tip;

    public ScriptItem(String description, float duration, int id, int subjectId, int marked, int score,
                      float startTime, float endTime, long markTime, String thumbnail, String videoId, String tip) {
        this.description = description;
        this.duration = duration;
        this.id = id;
        this.subjectId = subjectId;
        this.marked = marked;
        this.score = score;
        this.startTime = startTime;
        this.endTime = endTime;
        this.markTime = markTime;
        this.thumbnail = thumbnail;
        this.videoId = videoId;
        this.tip = tip;
    }

    /**
     * Types and order must match writeToParcel exactly; a field added to one but not the other
     * shifts every later value read.
     */
    private ScriptItem(Parcel in) {
        this(in.readString(), in.readFloat(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                in.readFloat(), in.readFloat(), in.readLong(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<ScriptItem> CREATOR = new Creator<ScriptItem>() {
        @Override
        public ScriptItem createFromParcel(Parcel in) {
            return new ScriptItem(in);
        }

        @Override
        public ScriptItem[] newArray(int size) {
            return new ScriptItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(description);
        out.writeFloat(duration);
        out.writeInt(id);
        out.writeInt(subjectId);
        out.writeInt(marked);
        out.writeInt(score);
        out.writeFloat(startTime);
        out.writeFloat(endTime);
        out.writeLong(markTime);
        out.writeString(thumbnail);
        out.writeString(videoId);
        out.writeString(tip);
    }
}
