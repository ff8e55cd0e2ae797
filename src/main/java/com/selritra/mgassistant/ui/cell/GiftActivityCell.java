/*
 * Adds a remaining-time line to the icon, name and description of GiftBaseCell. bind and
 * onFinishInflate each call the base first, so gift and the shared views are set before this class
 * uses them.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selritra.mgassistant.R;

public class GiftActivityCell extends GiftBaseCell {
    private TextView deadlineText;

    public GiftActivityCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bind(Object data, int position, BaseAdapter adapter) {
        super.bind(data, position, adapter);

        if (data != null) {
            // gift is set by super.bind for non-null data; the deadline is appended as is after
            // the label.
            deadlineText.setText("剩余时间：" + gift.deadline);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        deadlineText = (TextView) this.findViewById(R.id.tv_deadline);
    }
}
