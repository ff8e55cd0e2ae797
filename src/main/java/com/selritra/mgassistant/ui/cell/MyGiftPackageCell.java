/*
 * Shows a coupon the user already holds, with its icon, name, description and redemption code. It
 * does not extend GiftBaseCell but repeats the same view lookup and binding, with the code view
 * added. onFinishInflate must run before bind, since bind writes to the views it finds.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.service.app.Coupon;
import com.selritra.ui.roundimg.RoundedImageView;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public class MyGiftPackageCell extends RelativeLayout implements AdapterCell {
    private RoundedImageView giftIcon;
    private Coupon gift;
    private TextView nameText, descText, redemptionCodeText;

    public MyGiftPackageCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bind(Object data, int position, BaseAdapter adapter) {

        // Null data leaves the views unchanged, so a recycled row keeps the previous coupon's
        // content; non-null data must be a Coupon or the cast throws.
        if (data != null) {
            gift = (Coupon) data;

            ImageRequest imageRequest = new ImageRequest(gift.icon);
            imageRequest.setPlaceholderRes(R.drawable.mf_ic_default_game_icon);
            ImageCache.getInstance().display(imageRequest, giftIcon);

            nameText.setText(gift.name);
            descText.setText(gift.description);
            // The redemption code is shown exactly as stored in the coupon.
            redemptionCodeText.setText(gift.code);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Uses the same view ids as GiftBaseCell, plus tv_redemption_code for the code.
        giftIcon = (RoundedImageView) this.findViewById(R.id.iv_game);
        nameText = (TextView) this.findViewById(R.id.tv_game_name);
        descText = (TextView) this.findViewById(R.id.tv_desc);
        redemptionCodeText = (TextView) this.findViewById(R.id.tv_redemption_code);
    }
}
