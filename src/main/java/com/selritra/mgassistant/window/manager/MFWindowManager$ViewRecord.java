package com.selritra.mgassistant.window.manager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.selritra.ui.view.manager.ViewParam;

public class MFWindowManager$ViewRecord implements Parcelable {
    public static final Creator CREATOR;
    public Bundle extras = new Bundle(4);
    public Class viewClass;
    public ViewParam viewParam;

    public MFWindowManager$ViewRecord() {
    }

    static {
        CREATOR = new WindowViewRecordCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof MFWindowManager$ViewRecord)) {
                return false;
            }
            MFWindowManager$ViewRecord rcd = (MFWindowManager$ViewRecord) o;
            if (rcd.viewClass != this.viewClass || rcd.viewParam == null || this.viewParam == null) {
                return false;
            }
            return rcd.viewParam == this.viewParam || rcd.viewParam.equals(this.viewParam);
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return this.viewClass.getName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.viewClass.getName());
        dest.writeParcelable(this.viewParam, flags);
        dest.writeBundle(this.extras);
    }
}
