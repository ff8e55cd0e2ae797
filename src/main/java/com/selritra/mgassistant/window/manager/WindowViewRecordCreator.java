/*
 * Parcelable creator for MFWindowManager.ViewRecord that reads the class name, view param and
 * extras bundle in the order writeToParcel writes them.
 */
package com.selritra.mgassistant.window.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selritra.ui.view.manager.ViewParam;

final class WindowViewRecordCreator implements Parcelable.Creator {
    WindowViewRecordCreator() {
    }

    private static MFWindowManager.ViewRecord readRecord(Parcel in) {
        MFWindowManager.ViewRecord rcd = new MFWindowManager.ViewRecord();
        try {
            // If the class name can't be resolved, the trace is printed and the record comes back
            // with viewClass and viewParam null, its initial empty extras, and the rest of the
            // parcel unread.
            rcd.viewClass = Class.forName(in.readString());
            rcd.viewParam = (ViewParam) in.readParcelable(ViewParam.class.getClassLoader());
            rcd.extras = in.readBundle();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return rcd;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return readRecord(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
