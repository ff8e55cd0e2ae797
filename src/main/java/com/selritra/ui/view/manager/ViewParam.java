/*
 * Carries a view's type, subtype, title and data, and can be written to a parcel. Two params are
 * equal only when both have the same non-empty type. Title and data play no part in equality.
 * writeToParcel writes title, type and dataType, then data in a form chosen by dataType.
 * ViewParamCreator reads these back.
 */
package com.selritra.ui.view.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selritra.util.StringUtils;

/**
 * -自定义参数对象
 */
public class ViewParam implements Parcelable {
	public static final Parcelable.Creator CREATOR = new ViewParamCreator(); // 对象创建回调
	public static ViewParam defaultInstance = new ViewParam();

	// ------------ View相关设定
	public String type = ""; // 控制器类型
	/**
	 * Neither parcelled nor compared in equals.
	 */
	public String subtype = "";
	// ------ 相关上下文对象信息
	public String title; // 控制器标题
	public Object data; // 数据对象，序列化方式参见dataType
	/**
	 * 0 means data is written as a String.
	 */
	public int dataType = 0; // 数据类型，0表示String

	public ViewParam(){		
	}
	
	public ViewParam(String title) {
		this.title = title;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object o) {
		boolean equal = false;
		if (this == o) {
			equal = true;
		} else {
			if (o instanceof ViewParam) {
				ViewParam vp = (ViewParam) o;
				// Example: two params with type "" are unequal unless they are the same object.
				// Two params with type "a" are equal whatever their titles or data.
				equal = (!StringUtils.isEmpty(type) && !StringUtils.isEmpty(vp.type) && type.equals(vp.type));
			}
		}

		return equal;
	}

	public String toString() {
		return "ViewParam [title=" + title + ", type=" + type + ", data=" + data + "]";
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(type);
		dest.writeInt(dataType);

		if (dataType == 0) {
			// With dataType 0, a non-String data value is written as null.
			dest.writeString(data instanceof String ? (String) data : null);
		} else if (data instanceof Parcelable) {
			// Any other dataType writes a Parcelable data value. Data that is neither Parcelable
			// nor String writes nothing.
			dest.writeParcelable((Parcelable) data, flags);
		} else if (data instanceof String) {
			dest.writeString(data.toString());
		}
	}
}
