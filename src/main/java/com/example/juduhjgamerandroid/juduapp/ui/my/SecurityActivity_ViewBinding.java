/*
 * Connects SecurityActivity's layout views to its fields and routes clicks on the back image and
 * the six tab rows to onViewClicked. The constructor looks up each id under the source view and
 * casts it to the field's type. ButterKnife's Utils fails if a required view is missing, naming
 * the field in the message. The seven clickable views are also kept in this object so unbind can
 * detach their listeners after the activity's fields have been cleared. unbind may run only once;
 * a second call throws.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value marks the bindings as already
     * cleared.
     */
    private SecurityActivity target;

    /**
     * Separate references, because unbind nulls the target's fields before it removes these
     * listeners.
     */
    private View viewTitleFinishimg;
    private View viewSecurityTab1;
    private View viewSecurityTab2;
    private View viewSecurityTab3;
    private View viewSecurityTab4;
    private View viewSecurityTab5;
    private View viewSecurityTab6;

    @UiThread
    public SecurityActivity_ViewBinding(SecurityActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        this.target = target;

        View view;
        // The raw view is fetched first because it is needed both for the typed field and for the
        // click listener. The description string only feeds the error message.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
        target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
        viewTitleFinishimg = view;
        // ButterKnife's debouncing listener drops a click that arrives before it re-enables itself
        // on the main thread, so a quick double tap does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.security_tab1, "field 'securityTab1' and method 'onViewClicked'");
        target.securityTab1 = Utils.castView(view, R.id.security_tab1, "field 'securityTab1'", AutoRelativeLayout.class);
        viewSecurityTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup is independent, so the order of images and rows does not matter.
        target.securityTabimg2 = Utils.findRequiredViewAsType(source, R.id.security_tabimg2, "field 'securityTabimg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.security_tab2, "field 'securityTab2' and method 'onViewClicked'");
        target.securityTab2 = Utils.castView(view, R.id.security_tab2, "field 'securityTab2'", AutoRelativeLayout.class);
        viewSecurityTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.securityTabimg3 = Utils.findRequiredViewAsType(source, R.id.security_tabimg3, "field 'securityTabimg3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.security_tab3, "field 'securityTab3' and method 'onViewClicked'");
        target.securityTab3 = Utils.castView(view, R.id.security_tab3, "field 'securityTab3'", AutoRelativeLayout.class);
        viewSecurityTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.securityTabimg4 = Utils.findRequiredViewAsType(source, R.id.security_tabimg4, "field 'securityTabimg4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.security_tab4, "field 'securityTab4' and method 'onViewClicked'");
        target.securityTab4 = Utils.castView(view, R.id.security_tab4, "field 'securityTab4'", AutoRelativeLayout.class);
        viewSecurityTab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.securityTabimg5 = Utils.findRequiredViewAsType(source, R.id.security_tabimg5, "field 'securityTabimg5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.security_tab5, "field 'securityTab5' and method 'onViewClicked'");
        target.securityTab5 = Utils.castView(view, R.id.security_tab5, "field 'securityTab5'", AutoRelativeLayout.class);
        viewSecurityTab5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.securityTabimg6 = Utils.findRequiredViewAsType(source, R.id.security_tabimg6, "field 'securityTabimg6'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.security_tab6, "field 'securityTab6' and method 'onViewClicked'");
        target.securityTab6 = Utils.castView(view, R.id.security_tab6, "field 'securityTab6'", AutoRelativeLayout.class);
        viewSecurityTab6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text views start with the layout's content and are filled later by loadUserInfo.
        target.securitySextv = Utils.findRequiredViewAsType(source, R.id.security_sextv, "field 'securitySextv'", TextView.class);
        target.securityUidtv = Utils.findRequiredViewAsType(source, R.id.security_uidtv, "field 'securityUidtv'", TextView.class);
        target.securityNametv = Utils.findRequiredViewAsType(source, R.id.security_nametv, "field 'securityNametv'", TextView.class);
        target.securityBirthtv = Utils.findRequiredViewAsType(source, R.id.security_birthtv, "field 'securityBirthtv'", TextView.class);
        target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'titlebarRl'", AutoRelativeLayout.class);
        target.securityPhonenumberwy = Utils.findRequiredViewAsType(source, R.id.security_phonenumberwy, "field 'securityPhonenumberwy'", TextView.class);
        target.securityPhonenumber = Utils.findRequiredViewAsType(source, R.id.security_phonenumber, "field 'securityPhonenumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityActivity target = this.target;
        // Stops a second unbind from touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity no longer holds references to them.
        target.titleFinishimg = null;
        target.titleTv = null;
        target.titleTv2 = null;
        target.securityTab1 = null;
        target.securityTabimg2 = null;
        target.securityTab2 = null;
        target.securityTabimg3 = null;
        target.securityTab3 = null;
        target.securityTabimg4 = null;
        target.securityTab4 = null;
        target.securityTabimg5 = null;
        target.securityTab5 = null;
        target.securityTabimg6 = null;
        target.securityTab6 = null;
        target.securitySextv = null;
        target.securityUidtv = null;
        target.securityNametv = null;
        target.securityBirthtv = null;
        target.titlebarRl = null;
        target.securityPhonenumberwy = null;
        target.securityPhonenumber = null;

        // Removing each listener drops the anonymous class that captures the activity, before the
        // stored view reference is cleared.
        viewTitleFinishimg.setOnClickListener(null);
        viewTitleFinishimg = null;
        viewSecurityTab1.setOnClickListener(null);
        viewSecurityTab1 = null;
        viewSecurityTab2.setOnClickListener(null);
        viewSecurityTab2 = null;
        viewSecurityTab3.setOnClickListener(null);
        viewSecurityTab3 = null;
        viewSecurityTab4.setOnClickListener(null);
        viewSecurityTab4 = null;
        viewSecurityTab5.setOnClickListener(null);
        viewSecurityTab5 = null;
        viewSecurityTab6.setOnClickListener(null);
        viewSecurityTab6 = null;
    }
}
