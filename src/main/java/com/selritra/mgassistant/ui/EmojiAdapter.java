/*
 * Supplies one page of an emoji grid to a grid view. getView draws the cell at index 17 as a
 * delete icon with no background, and any other cell as its icon over a face background. getItem
 * builds an EmojiItem whose name is derived from the page number and the cell index.
 */
package com.selritra.mgassistant.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selritra.mgassistant.R;

// One page of the emoji grid; the cell at index 17 is the delete key.
final class EmojiAdapter extends BaseAdapter {
	final View footLayout;
	private int position;
	private int[] faceResIds;
	
	public EmojiAdapter(View footLayout_, int position, int[] faceResIds) {
		footLayout = footLayout_;
		this.position = position;
		this.faceResIds = faceResIds;
	}

	private EmojiItem createEmoji(int itemIndex) {
		EmojiItem item = null;
		// The delete cell has no emoji, so getItem returns null for it.
		if (itemIndex == 17) {
			item = null;
		} else {
			item = new EmojiItem();
			
			item.iconRes = this.faceResIds[itemIndex];
			// The global index spans pages of 17 cells: page 2, cell 5 gives 39, named "emoji_039"
			// after padding to three digits.
			int index = this.position * 17 + itemIndex;
			String str;
			if (index < 10)
				str = "emoji_" + "00" + index;
			else if (index < 100)
				str = "emoji_" + "0" + index;
			else
				str = "emoji_" + index;
			item.name = str;
		}
		return item;
	}

	@Override
	public final int getCount() {
		// The extra cell beyond the icons holds the delete key.
		return this.faceResIds.length + 1;
	}

	@Override
	public final Object getItem(int itemIndex) {
		return createEmoji(itemIndex);
	}

	@Override
	public final long getItemId(int itemIndex) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = new ImageView(footLayout.getContext());
		}
		ImageView imageView = (ImageView) convertView;
		// Padding and background are set on both branches because a recycled view may still carry
		// the other kind of cell's settings.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		if (position == 17) {
			imageView.setPadding(5, 5, 5, 5);
			imageView.setImageResource(R.drawable.mf_ic_face_del);
			imageView.setBackgroundDrawable(null);
		} else {
			imageView.setPadding(0, 0, 0, 0);
			imageView.setImageResource(createEmoji(position).iconRes);
			imageView.setBackgroundDrawable(footLayout.getResources().getDrawable(
					R.drawable.mf_chat_face_bg));
		}
		return convertView;
	}
}
