/*
 * Draws one option button in the expanded grid of a game row from an AppButton: its name, a news
 * dot, and an icon and text colour chosen by the button type. onFinishInflate looks up the child
 * views, so it must run before bind or hideRightLine.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.service.app.AppButton;

/**
 * 游戏展开后的按钮
 */
public class GameExpandCell extends RelativeLayout implements AdapterCell {

    private ImageView optionIcon;
    private TextView optionText;
    private View optionTip, rightLine;
    private int width = 0;

    public GameExpandCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The null check makes this a no-op when the layout has no options_rightline view.
     */
    public final void hideRightLine() {
        if (rightLine != null)
            rightLine.setVisibility(GONE);
    }

    /**
     * Data must be an AppButton or the cast throws; position and adapter are ignored.
     */
    @Override
    public final void bind(Object data, int position, BaseAdapter adapter) {
        AppButton btns = (AppButton) data;

        optionText.setText(btns.name);

        if (btns.hasNews) {
            optionTip.setVisibility(VISIBLE);
        } else {
            optionTip.setVisibility(GONE);
        }

        // Types 1 to 5 each set a colour and icon, with chat in yellow and the others in black.
        // Any other type keeps the icon and colour the view already had, which in a recycled cell
        // means those of an earlier button.
        switch (btns.type) {
            case 1:// chat
                optionText.setTextColor(getResources().getColor(
                        R.color.mf_game_list_expandable_option_text_yellow_color));
                optionIcon.setImageResource(R.drawable.mf_game_option_chat_bg);
                break;
            case 2:// giftpackage
                optionText.setTextColor(getResources()
                        .getColor(R.color.mf_game_list_expandable_option_text_black_color));
                optionIcon
                        .setImageResource(R.drawable.mf_game_option_giftpackage_bg);
                break;
            case 3:// raiders
                optionText.setTextColor(getResources()
                        .getColor(R.color.mf_game_list_expandable_option_text_black_color));
                optionIcon
                        .setImageResource(R.drawable.mf_game_option_raiders_bg);
                break;
            case 4:// tool
                optionText.setTextColor(getResources()
                        .getColor(R.color.mf_game_list_expandable_option_text_black_color));
                optionIcon.setImageResource(R.drawable.mf_game_option_tool_bg);
                break;
            case 5:// forum
                optionText.setTextColor(getResources()
                        .getColor(R.color.mf_game_list_expandable_option_text_black_color));
                optionIcon.setImageResource(R.drawable.mf_game_option_forum_bg);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        optionIcon = (ImageView) this.findViewById(R.id.iv_options_icon);
        optionText = (TextView) this.findViewById(R.id.tv_options_text);
        optionTip = this.findViewById(R.id.options_tip);
        rightLine = this.findViewById(R.id.options_rightline);
        width = getResources().getDimensionPixelSize(
                R.dimen.mf_game_list_options_icon_size);
    }
}
