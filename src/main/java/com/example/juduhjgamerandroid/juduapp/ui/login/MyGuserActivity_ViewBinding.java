/*
 * Connects a MyGuserActivity to the views in its layout. The constructor looks up each required
 * view by resource id and casts it into one of the activity's fields. Seven of those views also
 * get a debouncing click listener that forwards to target.onViewClicked, and the binding keeps its
 * own reference to each of them. unbind reverses all of this exactly once: it clears the
 * activity's fifteen bound fields, detaches every listener and drops the held views.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyGuserActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private MyGuserActivity target;

    /**
     * Views that received a click listener, kept only so unbind can detach that listener;
     * display-only views carry no listener and need no reference here.
     */
    private View headimgView;
    private View gnameView;
    private View gnameimgView;
    private View manxzView;
    private View womanxzView;
    private View datetvView;
    private View addressrlView;

    @UiThread
    public MyGuserActivity_ViewBinding(MyGuserActivity activity) {
        // Binds against the window's decor view, so lookups search the whole activity window and
        // the content must already be set; a missing id makes the required lookup fail with an
        // exception.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyGuserActivity_ViewBinding(final MyGuserActivity target, View view) {
        // Stored first so that unbind can later clear exactly these fields.
        this.target = target;

        // The description string names the field and handler, so a missing id or wrong view type
        // produces an error that points at the right member.
        View view2 = Utils.findRequiredView(view, R.id.myguser_headimg, "field 'myguserHeadimg' and method 'onViewClicked'");
        target.myguserHeadimg = Utils.castView(view2, R.id.myguser_headimg, "field 'myguserHeadimg'", CircleImageView.class);
        headimgView = view2;
        // DebouncingOnClickListener suppresses repeat clicks until its re-enable is posted, so a
        // quick double tap reaches onViewClicked only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share this one handler and pass the clicked view, so
                // onViewClicked itself must tell them apart.
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.myguser_gname, "field 'myguserGname' and method 'onViewClicked'");
        target.myguserGname = Utils.castView(view3, R.id.myguser_gname, "field 'myguserGname'", TextView.class);
        gnameView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.myguser_gnameimg, "field 'myguserGnameimg' and method 'onViewClicked'");
        target.myguserGnameimg = Utils.castView(view4, R.id.myguser_gnameimg, "field 'myguserGnameimg'", ImageView.class);
        gnameimgView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in a single call and get no listener or held
        // reference.
        target.myguserXzxbtv = Utils.findRequiredViewAsType(view, R.id.myguser_xzxbtv, "field 'myguserXzxbtv'", TextView.class);
        View view5 = Utils.findRequiredView(view, R.id.myguser_manxz, "field 'myguserManxz' and method 'onViewClicked'");
        target.myguserManxz = Utils.castView(view5, R.id.myguser_manxz, "field 'myguserManxz'", ImageView.class);
        manxzView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myguserManxzimg = Utils.findRequiredViewAsType(view, R.id.myguser_manxzimg, "field 'myguserManxzimg'", ImageView.class);
        View view6 = Utils.findRequiredView(view, R.id.myguser_womanxz, "field 'myguserWomanxz' and method 'onViewClicked'");
        target.myguserWomanxz = Utils.castView(view6, R.id.myguser_womanxz, "field 'myguserWomanxz'", ImageView.class);
        womanxzView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myguserWomanxzimg = Utils.findRequiredViewAsType(view, R.id.myguser_womanxzimg, "field 'myguserWomanxzimg'", ImageView.class);
        target.myguserXzsrtv = Utils.findRequiredViewAsType(view, R.id.myguser_xzsrtv, "field 'myguserXzsrtv'", TextView.class);
        View view7 = Utils.findRequiredView(view, R.id.myguser_datetv, "field 'myguserDatetv' and method 'onViewClicked'");
        target.myguserDatetv = Utils.castView(view7, R.id.myguser_datetv, "field 'myguserDatetv'", TextView.class);
        datetvView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myguserXzszcs = Utils.findRequiredViewAsType(view, R.id.myguser_xzszcs, "field 'myguserXzszcs'", TextView.class);
        target.myguserWyaddressimg = Utils.findRequiredViewAsType(view, R.id.myguser_wyaddressimg, "field 'myguserWyaddressimg'", ImageView.class);
        target.myguserBtn = Utils.findRequiredViewAsType(view, R.id.myguser_btn, "field 'myguserBtn'", Button.class);
        target.myguserWyaddresstv = Utils.findRequiredViewAsType(view, R.id.myguser_wyaddresstv, "field 'myguserWyaddresstv'", TextView.class);
        // The address row is bound as a layout container, so a tap anywhere on the row, not only
        // on its text or icon, reaches the handler.
        View view8 = Utils.findRequiredView(view, R.id.myguser_addressrl, "field 'myguserAddressrl' and method 'onViewClicked'");
        target.myguserAddressrl = Utils.castView(view8, R.id.myguser_addressrl, "field 'myguserAddressrl'", AutoRelativeLayout.class);
        addressrlView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyGuserActivity target = this.target;
        // Reads target into a local before nulling the field, and throws on a second unbind
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected once the activity drops its
        // layout.
        target.myguserHeadimg = null;
        target.myguserGname = null;
        target.myguserGnameimg = null;
        target.myguserXzxbtv = null;
        target.myguserManxz = null;
        target.myguserManxzimg = null;
        target.myguserWomanxz = null;
        target.myguserWomanxzimg = null;
        target.myguserXzsrtv = null;
        target.myguserDatetv = null;
        target.myguserXzszcs = null;
        target.myguserWyaddressimg = null;
        target.myguserBtn = null;
        target.myguserWyaddresstv = null;
        target.myguserAddressrl = null;

        // Each listener captures target, so it is removed before the view reference is dropped; a
        // view outliving the binding would otherwise still reach the activity.
        headimgView.setOnClickListener(null);
        headimgView = null;
        gnameView.setOnClickListener(null);
        gnameView = null;
        gnameimgView.setOnClickListener(null);
        gnameimgView = null;
        manxzView.setOnClickListener(null);
        manxzView = null;
        womanxzView.setOnClickListener(null);
        womanxzView = null;
        datetvView.setOnClickListener(null);
        datetvView = null;
        addressrlView.setOnClickListener(null);
        addressrlView = null;
    }
}
