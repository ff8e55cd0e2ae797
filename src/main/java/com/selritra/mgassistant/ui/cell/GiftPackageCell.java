/*
 * Extends the base coupon row with a remaining/total count and a title that shows only for
 * available packages. For example, leftCount 3 and count 10 display as "3" and "/10".
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selritra.mgassistant.R;

/**
 * 礼包
 */
public class GiftPackageCell extends GiftBaseCell {
    private TextView titleText;
    private TextView leftCountText, totalCountText;

    public GiftPackageCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bind(Object data, int position, BaseAdapter adapter) {
        super.bind(data, position, adapter);

        if (data != null) {
            // The StringBuilder turns leftCount into text before it is passed to setText.
            leftCountText.setText(new StringBuilder().append(gift.leftCount).toString());
            totalCountText.setText("/" + gift.count);

            // The title follows gift.available on every non-null bind, so a recycled row never
            // keeps the previous state.
            if (gift.available) {
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleText = (TextView) this.findViewById(R.id.tv_title);
        leftCountText = (TextView) this.findViewById(R.id.tv_left_count);
        totalCountText = (TextView) this.findViewById(R.id.tv_total_count);
    }
}
