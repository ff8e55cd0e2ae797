/*
 * Splits an emoji id array into three fixed grids of 17 for a ViewPager. The constructor divides
 * the ids; instantiateItem inflates one layout per page position, caches it, and gives its
 * GridView a fresh EmojiAdapter plus the shared click listener. Pages are never removed from the
 * container, so revisiting a position reuses the same view.
 */
package com.selritra.mgassistant.ui;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.selritra.mgassistant.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 表情显示，用viewpager+grid方式
 */
public final class FacePagerAdapter extends PagerAdapter {

    final View chatLayout;

    private final AdapterView.OnItemClickListener itemClickListener;

    /**
     * Maps page position to its inflated layout so each page is inflated once.
     */
    private HashMap viewCache = new  HashMap();

    /**
     * 表情资源数组
     */
    private int[] emojiIds;

    /**
     * 表情资源分页的Holder
     */
    private ArrayList pages;

    public FacePagerAdapter(View chatLayout, int[] emojiIds, AdapterView.OnItemClickListener itemClickListener) {

        this.chatLayout = chatLayout;
        this.itemClickListener = itemClickListener;
        this.emojiIds = emojiIds;
        pages = new ArrayList();

        int[] page0 = new int[17];
        int[] page1 = new int[17];
        int[] page2 = new int[17];
        // Indexes 0–16 go to page0, 17–33 to page1, 34–50 to page2; with 51 ids every slot is
        // filled, with fewer the rest stay 0.
        for (int i = 0; i < emojiIds.length; i++) {
            if (i < 17) {
                page0[i] = emojiIds[i];
            } else if (i < 17 * 2) {
                page1[i - 17] = emojiIds[i];
            } else {
                page2[i - 34] = emojiIds[i];
            }
        }
        pages.add(page0);
        pages.add(page1);
        pages.add(page2);
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the layout itself as the page key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

    /**
     * Views are left in the container; instantiateItem checks indexOfChild so a cached view is not
     * added twice.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LinearLayout layout = null;
        if (viewCache.containsKey(position)) {
            layout = (LinearLayout) viewCache.get(position);
        } else {
            layout = (LinearLayout) LayoutInflater.from(chatLayout.getContext()).inflate(R.layout.mf_chat_face_content, null);
            viewCache.put(position, layout);
        }

        GridView gridView = (GridView) layout.findViewById(R.id.grid);
        gridView.setAdapter(new EmojiAdapter(chatLayout, position, (int[]) pages.get(position)));
        gridView.setOnItemClickListener(itemClickListener);
        if (container.indexOfChild(layout) == -1) {
            container.addView(layout);
        }
        return layout;
    }

}
