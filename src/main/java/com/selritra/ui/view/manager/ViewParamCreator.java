/*
 * Rebuilds a ViewParam from a parcel in the order writeToParcel uses: title, type, dataType, then
 * the optional string data.
 */
package com.selritra.ui.view.manager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于系列化/反系列化参数对象序列化产生器
 */
final class ViewParamCreator implements Parcelable.Creator {
	public Object createFromParcel(Parcel source) {
		ViewParam vp = new ViewParam();
		vp.title = source.readString();
		vp.type = source.readString();
		vp.dataType = source.readInt();

		// Only dataType 0 has its data read back. Any other value leaves data null.
		switch (vp.dataType) {
		case 0: // String
			vp.data = source.readString();
			break;

		default:
			break;
		}

		return vp;
	}

	public Object[] newArray(int size) {
		return null;
	}
};
