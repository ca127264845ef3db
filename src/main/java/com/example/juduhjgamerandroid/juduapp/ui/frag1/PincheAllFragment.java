/*
 * Hosts a two-page pager under a title bar showing the address held by MyApplication, plus a
 * right-hand icon whose action follows the current page: a month/day picker on page 0, a
 * three-choice popup on page 1. Neither result goes back to a caller. Both are posted on the
 * default EventBus under string tags (pingcherili and dongtaishaixuan) for any subscriber. The
 * ButterKnife views and the bus registration are valid only between onCreateView and
 * onDestroyView. The popup choice is kept in a field so the next popup highlights it.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusPcrili;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusShaixuan;
import com.example.juduhjgamerandroid.juduapp.postbean.PutBean1;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DtfjdrFragment;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.NoScrollViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class PincheAllFragment extends Fragment {


    @BindView(R.id.carpoolall_address)
    TextView carpoolallAddress;
    @BindView(R.id.carpoolall_address2)
    ImageView carpoolallAddress2;
    @BindView(R.id.carpoolall_tab)
    XTabLayout carpoolallTab;
    @BindView(R.id.carpoolall_rili)
    ImageView carpoolallRili;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which is the
     * only span in which the bound view fields are non-null.
     */
    Unbinder unbinder;
    @BindView(R.id.carpoolall_titlerl)
    AutoRelativeLayout carpoolallTitlerl;
    @BindView(R.id.carpoolall_vp)
    NoScrollViewPager carpoolallVp;
    private TimePickerView pvTime;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the last popup choice: 0, 1 or 2 for the first, second and third option views. It
     * outlives each popup and decides which option is drawn in the highlight colour next time.
     */
    private int sexshaixuan = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pinche_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered on every view creation and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Titles and fragments are filled in parallel, so index 0 is the carpool page and index 1
        // the nearby page. The tab bar and the page listener both depend on this order. Both are
        // cleared first, so a recreated view gets no duplicate tabs.
        titles.clear();
        fragments.clear();
        titles.add("拼车");
        titles.add("附近的人");
        fragments.add(new PingcheFragment());
        fragments.add(new DtfjdrFragment());
        carpoolallAddress.setText(MyApplication.getInstance().getAddress());
        // The adapter gets the same two parallel lists, so each tab label comes from titles by
        // position; setupWithViewPager runs after setAdapter so the tabs are built from these
        // titles.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        carpoolallVp.setAdapter(adapter);
        carpoolallVp.setCurrentItem(0);
        carpoolallTab.setupWithViewPager(carpoolallVp);
        carpoolallTab.setAllCaps(true);
        carpoolallVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs on every scroll callback and reinstalls the icon and its click listener each
            // time. It keys on getCurrentItem rather than the position argument, so the icon
            // switches once the pager's current item has changed.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The right-hand icon opens the gender filter on the nearby page, the date picker otherwise
                if(carpoolallVp.getCurrentItem()==1){
                    carpoolallRili.setImageResource(R.drawable.dongtai_sx);
                    carpoolallRili.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popuinit1(view);
                        }
                    });
                }else{
                    carpoolallRili.setImageResource(R.drawable.carpool_rili);
                    carpoolallRili.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gtime();

                        }
                    });

                }
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the address on every resume, so the title shows the value MyApplication holds
        // at that moment.
        carpoolallAddress.setText(MyApplication.getInstance().getAddress());
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown or hidden by a transaction gets this callback instead of onResume, so
        // the address is refreshed here as well, on both hide and show.
        carpoolallAddress.setText(MyApplication.getInstance().getAddress());
    }

    /**
     * Builds a new popup on each call, anchored below the clicked icon. The activity window is
     * dimmed to 0.4 alpha while it is open. Each option and the dismiss listener reset it to 1, so
     * an outside tap or back press also restores it.
     */
    private void popuinit1(View view) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.fjdrsxsexpp, null);
        backgroundAlpha(0.4f);
        TextView fjdrsxsexpptv3 = popView.findViewById(R.id.fjdrsxsexpp_tv3);
        TextView fjdrsxsexpptv2 = popView.findViewById(R.id.fjdrsxsexpp_tv2);
        TextView fjdrsxsexpptv1 = popView.findViewById(R.id.fjdrsxsexpp_tv1);
        // The final true makes the window focusable; together with the non-null transparent
        // background this lets outside taps and the back key dismiss it.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //点击旁边取消
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_dongtai, null);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        // Highlights the stored choice: 0 marks tv1, 1 marks tv2, and any other value marks tv3.
        if (sexshaixuan == 0) {
            fjdrsxsexpptv1.setTextColor(Color.parseColor(ColorString.color00B9FF));
        } else if (sexshaixuan == 1) {
            fjdrsxsexpptv2.setTextColor(Color.parseColor(ColorString.color00B9FF));
        } else {
            fjdrsxsexpptv3.setTextColor(Color.parseColor(ColorString.color00B9FF));
        }
        // Each option stores its index (tv3 is 2, tv2 is 1, tv1 is 0), posts it under the
        // dongtaishaixuan tag, restores the alpha and dismisses.
        fjdrsxsexpptv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexshaixuan = 2;
                EventBus.getDefault().post(new EventBusShaixuan(sexshaixuan), "dongtaishaixuan");
                backgroundAlpha(1f);
                popupWindow.dismiss();

            }
        });

        fjdrsxsexpptv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexshaixuan = 1;
                EventBus.getDefault().post(new EventBusShaixuan(sexshaixuan), "dongtaishaixuan");
                backgroundAlpha(1f);
                popupWindow.dismiss();

            }
        });

        fjdrsxsexpptv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexshaixuan = 0;
                EventBus.getDefault().post(new EventBusShaixuan(sexshaixuan), "dongtaishaixuan");
                backgroundAlpha(1f);
                popupWindow.dismiss();

            }
        });
        popupWindow.showAsDropDown(view);

    }

    private Intent intent;

    /**
     * Opens the month/day picker and returns a PutBean1 that is still empty at return. Its fields
     * are filled only inside onTimeSelect, after the user confirms a date.
     */
    private PutBean1 gtime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        String timeout = MyApplication.getInstance().getTime();
        // The stored time must match this US-locale pattern with a literal GMT+08:00 suffix. If
        // parsing fails, the exception is only printed, date stays null, and the format calls
        // below then throw.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+08:00' yyyy", Locale.US);
        Log.d("timeoutall", MyApplication.getInstance().getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // "M" gives the month as a number in every locale.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("M");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("HH");
        Date date = null;
        try {
            date = sdf.parse(timeout);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String p1 = dateFormat1.format(date).replace("月", "");
        // Calendar months are zero-based, so setting the one-based month number lands one month
        // late, and the add below pulls it back. For a stored time on March 5, p1 is 3, set gives
        // April 5 00:00, and the add gives March 5 00:00.
        startDate.set(Integer.parseInt(dateFormat.format(date)), Integer.parseInt(p1), Integer.parseInt(dateFormat2.format(date)), 0, 0);
        startDate.add(Calendar.MONTH, -1);
        String p2 = dateFormat1.format(date).replace("月", "");
        // endDate keeps the unadjusted month, so the same March 5 input gives April 5 00:00, and
        // the picker spans one month from the stored date.
        endDate.set(Integer.parseInt(dateFormat.format(date)), Integer.parseInt(p2), Integer.parseInt(dateFormat2.format(date)), 0, 0);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        PutBean1 putBean1 = new PutBean1();
        // The builder shows only the month and day wheels, limits them to startDate..endDate, and
        // replaces the default buttons with a custom layout whose listeners drive the picker.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // MMddHH yields six digits split by position. For example, 5 March at 14h gives
                // 030514: month 03, day 05, hour 14.
                SimpleDateFormat dateFormatpre1 = new SimpleDateFormat("MMddHH");
                String agetime = dateFormatpre1.format(date);
                putBean1.setBirthMonth(agetime.substring(0, 2));
                putBean1.setBirthDay(agetime.substring(2, 4));
                putBean1.setBirthhours(agetime.substring(4, 6));
                Log.d("yueri", agetime);
                // The year is the picked date's own. Minutes and seconds are always zero.
                EventBus.getDefault().post(new EventBusPcrili(new SimpleDateFormat("yyyy").format(date) + "-" + putBean1.getBirthMonth() + "-" + putBean1.getBirthDay() + " " + putBean1.getBirthhours() + ":" + "00" + ":" + "00"), "pingcherili");
            }
        })
                .setOutSideCancelable(true)//设置是否可以点击弹框外取消，设置false后将可禁止掉系统返回键功能
                .isDialog(true)//设置是否展示在dialog中，设置true后底部不会出现弹出动画
                .setType(new boolean[]{false, true, true, false, false, false})//设置默认显示的选择器，参数:年,月,日,时,分,秒
                .setContentTextSize(18)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {//自定义布局
                    @Override
                    public void customLayout(View v) {
                        // The custom layout must contain tv_finish, tv_add and iv_cancel. Finish
                        // calls returnData, which hands the wheels' date to onTimeSelect before
                        // the dialog closes. Cancel closes without posting. tv_add closes and
                        // posts an empty string on the same pingcherili tag.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = v.findViewById(R.id.tv_add);
                        final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //返回数据
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override

                            public void onClick(View v) {
                                pvTime.dismiss();
                                EventBus.getDefault().post(new EventBusPcrili(""), "pingcherili");

                            }
                        });

                    }
                })
                .build();
        // Stretches the picker content to full width and pins both it and the dialog window to the
        // bottom of the screen. The dialog is reached through getDialog because isDialog(true) was
        // set.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);
        Dialog mDialog = pvTime.getDialog();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pvTime.show();
        return putBean1;


    }

    /**
     * Sets the alpha of the whole host activity window (1 is opaque) and adds FLAG_DIM_BEHIND.
     * getActivity is dereferenced, so the fragment must be attached when this is called.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Undoes onCreateView: unbind nulls the bound views, and unregistering matches the
        // register made there, so events stop reaching this fragment once its views are gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
