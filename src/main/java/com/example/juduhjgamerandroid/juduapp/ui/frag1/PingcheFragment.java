/*
 * Hosts two car-pool list tabs in a ViewPager. After a server check it opens a bottom popup form
 * for creating a team. The popup's views are stored in fields so that two EventBus subscribers
 * ("juben" and "dianpu") can fill in the script and shop that the search screen posts back. Those
 * subscribers write into popup fields, so they rely on popuinit1 having run at least once. On
 * submit, the form values, the type choice, the player count and the picked start time are packed
 * into a PostCarppBean and posted as JSON. On success the fragment switches to the second tab and
 * posts a "pcsx" event.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.CarPoolStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarpoolstringBean;
import com.example.juduhjgamerandroid.juduapp.bean.DoubleAllBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar2;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusShaixuan;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarppBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PutBean1;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.carpool.PinpoolFragment;
import com.example.juduhjgamerandroid.juduapp.ui.carpool.PinpoolFragment2;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import ezy.ui.view.NoticeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Tab titles and tab fragments are matched by index, so "在拼车队" goes with PinpoolFragment and
 * "我的车队" with PinpoolFragment2.
 */
public class PingcheFragment extends Fragment {


    @BindView(R.id.homepagewyimg)
    ImageView homepagewyimg;
    @BindView(R.id.carpool_find)
    AutoRelativeLayout carpoolFind;
    @BindView(R.id.carpool_tab)
    XTabLayout carpoolTab;
    @BindView(R.id.carpool_vp)
    ViewPager carpoolVp;
    @BindView(R.id.carpool_redian)
    NoticeView carpoolRedian;
    Unbinder unbinder;
    @BindView(R.id.pinchejia)
    ImageView pinchejia;
    private Intent intent;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * 0 means no script has been picked. Submit then leaves the bean's game id unset, and the
     * "juben" subscriber shows the +/- buttons only in this case.
     */
    private int GameId = 0;
    private String Name;
    /**
     * MiniPlayerCount moves in step with numperson and is sent as the player count. MerchantId
     * keeps the last shop received from a "dianpu" event, and stays 0 until one arrives.
     */
    private int MiniPlayerCount, MerchantId;
    private ImageView imgjia, imgjian;
    /**
     * Reset to 6 every time the popup opens, whatever an earlier popup or script left in it.
     */
    private int numperson = 6;
    private int num0 = 0;
    public int mMaxNum = 13;
    /**
     * Reassigned on each popuinit1 call, so they always point at the most recently built popup.
     * They are null before the first one.
     */
    private TextView textViewxzjb, num, juli, dianpu, address, money;
    /**
     * Sent as MainType. It starts on the same value as the chip that is preselected in the popup.
     */
    private String MainType1 = "新手";//筛选的剧本类型
    private String dainpuName;
    private double price;
    private String cdtime = "";
    PutBean1 gtime = new PutBean1();
    /**
     * 1 when the stored user type is 1, otherwise 0. Set on each popup opening and sent as CType.
     */
    private int Ctype = 0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pingche, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here so the "juben" and "dianpu" subscribers can reach the popup; it is
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Both lists are instance fields that outlive the view, so they are cleared first;
        // otherwise the tabs would be duplicated each time the view is recreated.
        titles.clear();
        titles.add("在拼车队");
        titles.add("我的车队");

        fragments.clear();
        fragments.add(new PinpoolFragment());
        fragments.add(new PinpoolFragment2());
        // The child fragment manager makes the two tab fragments belong to this fragment rather
        // than to the activity.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        //设置适配器
        carpoolVp.setAdapter(fragmentAdapter);
        //设置当前显示界面
        carpoolVp.setCurrentItem(0);
        //将 XTabLayout 和 ViewPager 进行关联
        carpoolTab.setupWithViewPager(carpoolVp);
        carpoolTab.setAllCaps(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. unbind then nulls the bound fields and
        // removes their click listeners.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.carpool_find, R.id.pinchejia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carpool_find:
                // The "type" extra picks the FindActivity mode. This file uses 2 for the search
                // bar, 0 for picking a script and 1 for picking a shop.
                intent = new Intent(getContext(), FindActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.pinchejia:
                // Only users with a stored phone number get the server check. Everyone else is
                // sent to the phone-binding screen first.
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    OkGo.<String>get(StringUtils.jiekouqianzui + "/GUTeamCenter/CheckUserAddTeamStatus")
                            .tag(this)
                            .execute(new MyCallBack(getContext()) {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    AllBean bean = new Gson().fromJson(response.body(), AllBean.class);
                                    // The popup opens only when the response is not flagged as an
                                    // error. Otherwise this callback does nothing.
                                    if (!bean.isIsError()) {
                                        popuinit1();
                                    }
                                }
                            });
                } else {
                    intent = new Intent(getContext(), BindPhoneActivity.class);
                    startActivity(intent);

                }
                break;
            default:
                break;
        }
    }

    //修改剧本
    @Subscriber(mode = ThreadMode.POST, tag = "juben")
    private void updateUserWithTag(EventBusCar car) {
        Log.d("jubengggid", "" + car.GameId);
        GameId = car.GameId;
        Name = car.Name;
        MiniPlayerCount = car.MiniPlayerCount;
        // The displayed count restarts from the script's minimum, so later +/- presses step from
        // that value.
        numperson = MiniPlayerCount;
        textViewxzjb.setText(Name);
        num.setText(MiniPlayerCount+"");
        // With a real script picked, the count stays fixed at its minimum because the buttons are
        // hidden. GameId 0 lets the user adjust it.
        if (GameId == 0) {
            imgjia.setVisibility(View.VISIBLE);
            imgjian.setVisibility(View.VISIBLE);

        } else {
            imgjia.setVisibility(View.GONE);
            imgjian.setVisibility(View.GONE);

        }
    }


    //修改店铺id
    @Subscriber(mode = ThreadMode.POST, tag = "dianpu")
    private void updateUserWithTag1(EventBusCar2 dianpuBean) {
        MerchantId = dianpuBean.MerchantId;
        dainpuName = dianpuBean.name;
        dianpu.setText(dainpuName);
        address.setText(dianpuBean.address);
        price = dianpuBean.price;
        // Shows the event's price at once. The request below may then replace it.
        money.setText("￥" + price);
        //获取门店金额
        OkGo.<String>get(StringUtils.jiekouqianzui + "/MerchantCenter/GetMerchantGameGlAmount")
                .tag(this)
                .params("merchantid", MerchantId)
                .params("gameid", GameId)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DoubleAllBean bean = new Gson().fromJson(response.body(), DoubleAllBean.class);
                        if (!bean.isIsError()) {
                            price = bean.getTData();
                            if (price == 0) {
                                price = dianpuBean.price;
                            }
                        } else {
                            price = dianpuBean.price;
                        }
                        money.setText("￥" + price);

                    }
                });
        // The distance is in metres. Values above 1000 go through DoubleArith.div to one decimal
        // place plus "km", so 2350 is shown as 2350/1000 to one decimal. Exactly 1000 stays
        // "1000m".
        if (dianpuBean.juli > 1000) {
            juli.setText(DoubleArith.div(dianpuBean.juli, 1000d, 1) + "km");

        } else {
            juli.setText(dianpuBean.juli + "m");
        }

    }


    //弹出框
    private void popuinit1() {

        View popview = LayoutInflater.from(getContext()).inflate(R.layout.pingchepp, null);
        // Dims the whole activity window while the popup is up. Every dismiss path below resets
        // the alpha to 1f.
        backgroundAlpha(0.4f);
        ImageView cha;
        TextView gr, sj;
        cha = popview.findViewById(R.id.pingchepp_cha);
        gr = popview.findViewById(R.id.pingchepp_gr);
        sj = popview.findViewById(R.id.pingchepp_sj);
        textViewxzjb = popview.findViewById(R.id.pingchepp_xzjb);
        RecyclerView rv2 = popview.findViewById(R.id.pingchepp_rv2);
        imgjian = popview.findViewById(R.id.pingcheppgamerjian);
        imgjia = popview.findViewById(R.id.pingcheppgamerjia);
        num = popview.findViewById(R.id.pingchepp_num);
        TextView time = popview.findViewById(R.id.pingchepp_time);
        AutoRelativeLayout numrl2 = popview.findViewById(R.id.pingcheppgamer_numrl2);
        dianpu = popview.findViewById(R.id.pingcheppgamer_dianpu);
        juli = popview.findViewById(R.id.pingchepp_juli);
        money = popview.findViewById(R.id.pingchepp_money);
        address = popview.findViewById(R.id.pingcheppgamer_address);
        EditText title = popview.findViewById(R.id.pingcheppgamer_title);
        Button btn = popview.findViewById(R.id.pingchepp_btn);
        // The popup is focusable, which the EditText needs to take typing.
        PopupWindow window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // A freshly inflated copy of the fragment layout, used only as the anchor passed to
        // showAtLocation.
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pingche, null);
        // The stored user type is parsed as an integer. Type 1 shows the sj label and sets Ctype
        // 1; any other number shows gr and sets 0.
        if (Integer.valueOf(MyApplication.getInstance().getuType())==1){
            Ctype=1;
            sj.setVisibility(View.VISIBLE);
            gr.setVisibility(View.GONE);
        }else {
            Ctype=0;
            sj.setVisibility(View.GONE);
            gr.setVisibility(View.VISIBLE);
        }
        // One request bean per popup. The time picker writes the start time into it, and the
        // submit button fills in the rest, so the start time is sent only if the picker was
        // confirmed.
        PostCarppBean postCarppBean = new PostCarppBean();
        //设置人数默认值
        numperson = 6;
        // Keeps the sent count equal to the displayed default of 6.
        MiniPlayerCount = numperson;
        num.setText(numperson+"");
        //剧本选择
        textViewxzjb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent = new Intent(getContext(), FindActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);

            }
        });
        imgjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the count reach 0 (from 1 it drops to 0). MiniPlayerCount moves in step
                // with the displayed numperson.
                if (numperson >= 1) {
                    numperson--;
                    num.setText(numperson + "");
                    MiniPlayerCount--;
                    Log.d("numper11", MiniPlayerCount + "");
                }
            }
        });
        imgjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numperson <= 13) {
                    numperson++;
                    num.setText(numperson + "");
                    MiniPlayerCount++;
                    Log.d("numper11", MiniPlayerCount + "");
                }
            }
        });
        //时间选择
        numrl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                Calendar mTime = Calendar.getInstance();//当前时间
                Calendar mTime2 = Calendar.getInstance();//当前时间
                // The stored time string is parsed in US locale with a literal "GMT+08:00" zone,
                // in the shape Date.toString produces.
                String str = MyApplication.getInstance().getTime();
                SimpleDateFormat sdf3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+08:00' yyyy", Locale.US);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
                // MM gives the month as a number, e.g. 03 becomes 3.
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
                SimpleDateFormat sdf0 = new SimpleDateFormat("dd");
                SimpleDateFormat sdf4 = new SimpleDateFormat("HH");
                Date date = null;
                try {
                    date = sdf3.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.d("TTT", str);
                Log.d("TTT", sdf4.format(date));
                str = sdf2.format(date).replace("月", "");
                // Sets the start bound to the parsed day and hour, minute 0. The month from MM is
                // 1-based, and the add on the next line turns it into Calendar's 0-based month:
                // "Mar 15 09:..." sets April 15 09:00, which becomes March 15 09:00.
                mTime.set(Integer.parseInt(sdf1.format(date)), Integer.parseInt(str), Integer.parseInt(sdf0.format(date)), Integer.parseInt(sdf4.format(date)), 00);
                mTime.add(Calendar.MONTH, -1);//月份-1
                String str1 = sdf2.format(date).replace("月", "");

                // The same 1-based month is used here without the -1, so the end bound falls one
                // month later at midnight: March 15 gives April 15 00:00.
                mTime2.set(Integer.parseInt(sdf1.format(date)), Integer.parseInt(str1), Integer.parseInt(sdf0.format(date)), 00, 00);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");//设置日期格式
                Date date1 = new Date(System.currentTimeMillis());//当前时间
                // Holds the picked month, day and hour as two-digit strings between the picker
                // callback and the text it builds.
                PutBean1 birth_bean = new PutBean1();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only month, day and hour are picked (see setType); e.g. 0315 09 becomes
                        // "2021-03-15 09:00:00", the year being the picked date's own.
                        String birth1 = new SimpleDateFormat("MMddHH").format(date);
                        birth_bean.setBirthMonth(birth1.substring(0, 2));
                        birth_bean.setBirthDay(birth1.substring(2, 4));
                        birth_bean.setBirthhours(birth1.substring(4, 6));
                        Log.d("yueri", birth1);
                        postCarppBean.setStartTime(new SimpleDateFormat("yyyy-").format(date) + birth_bean.getBirthMonth() + "-" + birth_bean.getBirthDay() + " " + birth_bean.getBirthhours() + ":00:00");
                        time.setText(birth_bean.getBirthMonth()+"月"+ birth_bean.getBirthDay()+"日"+ birth_bean.getBirthhours()+"时");
                    }
                })
                        .setOutSideCancelable(true)
                        .isDialog(true)
                        .setType(new boolean[]{false, true, true, true, false, false})
                        .setTitleText("选择车队时间")
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setTitleColor(Color.parseColor(ColorString.color1))
                        .setSubmitColor(Color.parseColor(ColorString.color00B9FF))
                        .setCancelColor(Color.parseColor(ColorString.color1))
                        .setRangDate(mTime, mTime2)
                        .build();
                // Pins the picker dialog to the bottom of the screen at full width.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);
                Window window1 = pvTime.getDialog().getWindow();
                window1.setGravity(Gravity.BOTTOM);//显示在底部
                window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置window大小
                pvTime.show();
            }
        });
        //店铺选择
        dianpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A shop can only be chosen after a script name has been shown. The current GameId
                // goes along to the shop search.
                if (!textViewxzjb.getText().toString().equals("")) {
                    intent = new Intent(getActivity(), FindActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("GameId", GameId);
                    startActivity(intent);
                } else {
                    ZToast.showShort("请先选择剧本");
                }

            }
        });

        LinearLayoutManager manager0 = new LinearLayoutManager(getContext());
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv2.setLayoutManager(manager0);
        // Two type chips, with the first one preselected to match MainType1's starting value.
        List liststr2 = new ArrayList<>();
        CarpoolstringBean carpoolstringBean1 = new CarpoolstringBean();
        carpoolstringBean1.setStr("新手");
        carpoolstringBean1.setTag(true);
        CarpoolstringBean carpoolstringBean2 = new CarpoolstringBean();
        carpoolstringBean2.setStr("老手");
        carpoolstringBean2.setTag(false);
        liststr2.add(carpoolstringBean1);
        liststr2.add(carpoolstringBean2);
        CarPoolStringAdapter carPoolStringAdapter2 = new CarPoolStringAdapter(R.layout.carpool_jblxitem, liststr2, 0);
        carPoolStringAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen chip's text becomes MainType1. The text "不限" would be turned into an
                // empty string.
                MainType1 = ((CarpoolstringBean) liststr2.get(position)).getStr();
                if (MainType1.equals("不限")) {
                    MainType1 = "";
                }
                // Clearing every tag before setting the clicked one keeps exactly one chip
                // selected.
                for (int i = 0; i < liststr2.size(); i++) {
                    ((CarpoolstringBean) liststr2.get(i)).setTag(false);

                }
                ((CarpoolstringBean) liststr2.get(position)).setTag(true);
                carPoolStringAdapter2.notifyDataSetChanged();
            }
        });
        rv2.setAdapter(carPoolStringAdapter2);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All values are read at click time, so the script, shop and count reflect the
                // latest events and button presses.
                postCarppBean.setDescription(title.getText().toString());
                postCarppBean.setMainType(MainType1);
                postCarppBean.setCType(Ctype);
                if (GameId != 0) {
                    postCarppBean.setGameId(GameId + "");
                }
                postCarppBean.setMiniPlayerCount(MiniPlayerCount + "");
                postCarppBean.setMerchantId(MerchantId + "");
                Log.d("MainType1", MiniPlayerCount + "");
                // The bean is serialised with Gson and sent as the JSON request body.
                OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/CreateGUTeam")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postCarppBean)))
                        .execute(new MyCallBack(getContext()) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.d("fachele", response.body());
                                AllBean bean = new Gson().fromJson(response.body(), AllBean.class);
                                // On success the dim is removed, the popup closed, the pager moved
                                // to "我的车队", and EventBusShaixuan(10086) posted under the "pcsx"
                                // tag for its subscribers.
                                if (!bean.isIsError()) {
                                    ZToast.showShort("创建车队成功");
                                    backgroundAlpha(1f);
                                    window.dismiss();
                                    carpoolVp.setCurrentItem(1);
                                    EventBus.getDefault().post(new EventBusShaixuan(10086),"pcsx");
                                }
                            }
                        });
            }
        });

        //消失警听
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });
        //取消
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Shows the popup at the bottom of the screen, at full width and its content's height.
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    //设置屏幕透明度；
    public void backgroundAlpha(float bgAlpha) {
        // Changes the attributes of the host activity's window, so the fragment must still be
        // attached when this is called.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}
