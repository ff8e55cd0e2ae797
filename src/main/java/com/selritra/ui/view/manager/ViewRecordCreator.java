/*
 * Rebuilds an MFViewManager.ViewRecord from a parcel. It reads the class name, the ViewParam and
 * the bundle in the order ViewRecord.writeToParcel writes them.
 */
package com.selritra.ui.view.manager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于系列化/反系列化视图记录对象的产生器
 */
final class ViewRecordCreator implements Parcelable.Creator {
	private static MFViewManager.ViewRecord readRecord(Parcel source) {
		MFViewManager.ViewRecord vr = new MFViewManager.ViewRecord();

		try {
			// If the class cannot be loaded, the stack trace is printed. The record is returned
			// with viewClass null and its param and bundle left unread.
			vr.viewClass = Class.forName(source.readString());
			// ViewParam's class loader is used to find the parcelled param's creator.
			vr.viewParam = (ViewParam) source.readParcelable(ViewParam.class.getClassLoader());
			vr.bundle = source.readBundle();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return vr;
	}

	public Object createFromParcel(Parcel source) {
		return readRecord(source);
	}

	public Object[] newArray(int size) {
		return null;
	}	
};
