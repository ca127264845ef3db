/*
 * Hosts a two-page ViewPager under an XTabLayout, plus a publish button. onCreateView inflates the
 * layout, binds the views and registers with EventBus. It then fills the title and fragment lists
 * that FragmentAdapter pairs by index, and opens on the second page. The publish button opens the
 * posting screen when the app holds a phone number, otherwise the phone-binding screen.
 * onDestroyView reverses the binding and the EventBus registration, so those calls stay paired
 * with the ones in onCreateView.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongTaiFbActivity;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DtguanzhuFragment;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DttuijianFragment;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DongtaiFragment extends Fragment {
    @BindView(R.id.dongtai_tab)
    XTabLayout dongtaiTab;
    @BindView(R.id.dongtai_vp)
    ViewPager dongtaiVp;
    @BindView(R.id.dongtai_pzsx)
    ImageView dongtaiPzsx;
    @BindView(R.id.dongtaifabu)
    ImageView dongtaifabu;
    Unbinder unbinder;
    /**
     * Index-aligned with fragments: entry i of titles labels page i, so both lists must be filled
     * in the same order.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private Intent intent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_dongtai,container,false);
        unbinder = ButterKnife.bind(this, view);
        // Registered on every view creation and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Titles and fragments are rebuilt on each onCreateView, so both lists are cleared first
        // to keep the pager from getting duplicate tabs when the view is recreated.
        titles.clear();
        fragments.clear();
        titles.add("关注");
        titles.add("推荐");
        fragments.add(new DtguanzhuFragment());
        fragments.add(new DttuijianFragment());
        // getChildFragmentManager scopes the page fragments to this fragment rather than to the
        // hosting activity.
        FragmentAdapter adapter=new FragmentAdapter(getChildFragmentManager(),fragments,titles);
        dongtaiVp.setAdapter(adapter);
        // Index 1 is DttuijianFragment, the second fragment added, so that page is shown first.
        dongtaiVp.setCurrentItem(1);
        dongtaiTab.setupWithViewPager(dongtaiVp);
        dongtaiTab.setAllCaps(true);
        dongtaifabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route depends only on whether the stored phone is empty: a non-empty phone
                // goes to DongTaiFbActivity, anything else goes to BindPhoneActivity.
                if(!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())){
                    intent=new Intent(getContext(),DongTaiFbActivity.class);
                    startActivity(intent);
                }else{
                    intent=new Intent(getContext(), BindPhoneActivity.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    @OnClick(R.id.dongtai_pzsx)
    public void onViewClicked() {

    }

    /**
     * 背景色透明改变
     */
    public void backgroundAlpha(float bgAlpha) {

        // Needs getActivity() to be non-null, so call this only while the fragment is attached.
        // For example, 0.5f sets the window alpha to half. Passing 1.0f restores the alpha, but
        // FLAG_DIM_BEHIND stays added.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder throws IllegalStateException on a second unbind, so this must run exactly
        // once per bind.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
