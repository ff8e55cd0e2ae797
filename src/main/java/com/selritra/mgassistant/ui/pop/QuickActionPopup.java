/*
 * Wrap-content popup showing the string-array resource actionsId as a single row of grid cells,
 * one column per entry, with clicks going to the caller's listener. dismissIfShowing closes it
 * only when visible.
 */
package com.selritra.mgassistant.ui.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.selritra.mgassistant.R;
import com.selritra.runtime.RT;
import com.selritra.util.CoreUtils;

/**
 * 快捷操作面板
 */
@SuppressLint("ViewConstructor")
public class QuickActionPopup extends PopupWindow {

    public QuickActionPopup(Context context,
                            int actionsId, AdapterView.OnItemClickListener listener) {
        super();

        String actions[] = context.getResources().getStringArray(actionsId);

        View v = LayoutInflater.from(RT.context).inflate(
                R.layout.mf_popup_chat_quick_action, null);

        GridView mActionView = (GridView) v.findViewById(R.id.gv_action);

        // 40dp per item plus a 1px divider between items
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                CoreUtils.dipToPx(40.0f, context) * actions.length + actions.length - 1,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // For the width just computed, if dipToPx(40) returned 80, three actions would give 80*3 +
        // 3 - 1 = 242 px. An empty array gives -1, the value of MATCH_PARENT.
        mActionView.setLayoutParams(lp);
        // One column per action keeps every entry on one row.
        mActionView.setNumColumns(actions.length);
        mActionView.setAdapter(new ArrayAdapter<>(context, R.layout.mf_action_grid_item, R.id.tv_action, actions));
        // Item clicks do not dismiss the popup; the listener or dismissIfShowing must do that.
        mActionView.setOnItemClickListener(listener);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(v);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        update();
    }

    /**
     * Sets up no content; only the other constructor builds the grid.
     */
    public QuickActionPopup(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }


    public final void dismissIfShowing() {
        if (this.isShowing()) {
            dismiss();
        }
    }


}
