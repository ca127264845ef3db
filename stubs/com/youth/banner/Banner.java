// Stand-in for Youth Banner 1.x's Banner: a ViewPager of images shown through the ImageLoader, turning every delay ms, with a dot indicator and page taps.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements Runnable {
    private final ViewPager pager;
    private final TextView indicator;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        // The indicator stays hidden until setBannerStyle passes CIRCLE_INDICATOR, whereas Youth
        // Banner shows circle dots by default.
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setIndicatorGravity(int gravity) {
        indicator.setGravity(gravity);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        indicator.setVisibility(bannerStyle == BannerConfig.CIRCLE_INDICATOR ? VISIBLE : GONE);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), images.get(position), image);
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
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
        showIndicator(0);
        removeCallbacks(this);
        postDelayed(this, delayTime);
        return this;
    }

    private void showIndicator(int position) {
        // The dots are filled and hollow circle characters in one TextView, not separate indicator
        // views as in Youth Banner.
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            dots.append(i == position ? "●" : "○");
        }
        indicator.setText(dots);
    }

    @Override
    public void run() {
        if (images.size() > 1) {
            // From the last page this scrolls back through every page to the first, whereas Youth
            // Banner loops forward using an extra page at each end.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
        }
        postDelayed(this, delayTime);
    }
}
