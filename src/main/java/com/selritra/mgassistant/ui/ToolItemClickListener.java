package com.selritra.mgassistant.ui;

import android.view.View;
import android.widget.AdapterView;

import com.selritra.mgassistant.R;

/**
 * 工具项：0 相册，1 相机
 */
final class ToolItemClickListener implements AdapterView.OnItemClickListener {
    final ChatFootLayout owner;

    ToolItemClickListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        owner.onClick(owner.findViewById(position == 0 ? R.id.photo_gallery : R.id.photo_camera));
    }
}
