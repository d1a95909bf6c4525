/*
 * Wraps one string with a selection flag and lets Android pass it between components through a
 * Parcel.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TextParcel implements Parcelable {

    public String text;
    public boolean selected=false;

    public TextParcel(String text) {
        super();
        this.text=text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only text is written, so an object rebuilt by the Parcel constructor always starts with
        // selected false.
        dest.writeString(text);
    }
    public static final Creator<TextParcel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new TextParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new TextParcel[size];
        }
    };
    public TextParcel(Parcel in) {
        this.text=in.readString();
    }




    @Override
    public int describeContents() {
        return 0;
    }




}
