// Stand-in for XBanner (com.stx.xhb.xbanner): a ViewPager with one ImageView per model, filled by the XBannerAdapter, reporting page taps.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages do not turn by themselves and no indicator is drawn here, though XBanner offers both.
 */
public class XBanner extends ViewPager {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private List<?> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener listener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The tips list is ignored, so no tip text appears over the pages, unlike XBanner, which shows
     * one tip per page.
     */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        showPages();
    }

    public void setmAdapter(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        showPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void showPages() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (bannerAdapter != null) {
                    bannerAdapter.loadBanner(XBanner.this, models.get(position), image, position);
                }
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(XBanner.this, models.get(position), v, position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
