/*
 * Pages through a fixed list of prepared views. When a page is attached, it loads the image URL at
 * the same index into that page's zoomable image view. views and listData are matched by position,
 * so listData needs at least as many entries as views.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.utils.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private Context context;
    private List<String> listData = new ArrayList<>();

    public ChatViewPagerAdapter(Context context, List<View> views, List<String> listData) {
        this.context = context;
        this.views = views;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // A null views list yields zero pages instead of failing.
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, because instantiateItem returns the view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        PinchImageView pinchImageView = views.get(position).findViewById(R.id.chat_show_load_image_item_im);
        // The image is requested on every attach, so a page scrolled out and back in is loaded
        // again.
        Glide.with(context).load(listData.get(position)).into(pinchImageView);
        return views.get(position);
    }
}
