/*
 * Loads one merchant's detail by id, fills the header and banner, and copies its name, address,
 * average price, distance, coordinates and phone list into fields that the popups read later.
 * giall sends the detail request and at once builds a strip of date chips; each chip tap sets
 * `time` and calls searchCarpoolTeams, which lists the merchant's teams or, when there are none,
 * falls back to loadRecommendedTeams for the city. Creating a team needs a bound phone and a
 * passing server status check before popuinit1 opens. popuinit1 stores its views in fields so the
 * "juben" subscriber can update game, player count and price while it is open. A successful create
 * runs giall again, which resets the chips and the list.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.CarPoolStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.DianpuDeStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.ShouyeAdapter2;
import com.example.juduhjgamerandroid.juduapp.adapter.TelPhoneAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarpoolstringBean;
import com.example.juduhjgamerandroid.juduapp.bean.DetailsdianpuBean;
import com.example.juduhjgamerandroid.juduapp.bean.DoubleAllBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar;
import com.example.juduhjgamerandroid.juduapp.bean.MoredpppBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarpoolBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarppBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PutBean1;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DateJudu;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.RatingBars;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.map.geolocation.TencentLocationManager;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoRelativeLayout;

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
 * Shows one merchant from the "MerchantId" extra: its header, banner and phones, then a date strip
 * of team listings. Opens popups for calling, map navigation and creating a team. Registers on
 * EventBus in initView and unregisters in onDestroy.
 */
public class DetailsDianpuActivity extends BaseActivity {


    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.detailsdianpu_conlayout)
    RecyclerView detailsdianpuConlayout;
    @BindView(R.id.detailsdianpu_banner)
    XBanner detailsdianpuBanner;
    @BindView(R.id.detailsdianpu_name)
    TextView detailsdianpuName;
    @BindView(R.id.detailsdianpu_star)
    RatingBars detailsdianpuStar;
    @BindView(R.id.detailsdianpu_pf)
    TextView detailsdianpuPf;
    @BindView(R.id.detailsdianpu_money)
    TextView detailsdianpuMoney;
    @BindView(R.id.detailsdianpu_time)
    TextView detailsdianpuTime;
    @BindView(R.id.detailsdianpu_address)
    TextView detailsdianpuAddress;
    @BindView(R.id.detailsdianpu_addressimg)
    ImageView detailsdianpuAddressimg;
    @BindView(R.id.detailsdianpu_phoneimg)
    ImageView detailsdianpuPhoneimg;
    @BindView(R.id.detailsdianpu_cjchedui)
    TextView detailsdianpuCjchedui;
    @BindView(R.id.detailsdianpu_wyxian)
    TextView detailsdianpuWyxian;
    @BindView(R.id.detailsdianpu_wytv)
    TextView detailsdianpuWytv;
    @BindView(R.id.detailsdianpu_rv)
    RecyclerView detailsdianpuRv;
    @BindView(R.id.detailsdianpu_fujinrl)
    AutoRelativeLayout detailsdianpuFujinrl;
    @BindView(R.id.detailsdianpu_wytime)
    TextView detailsdianpuWytime;
    @BindView(R.id.detailsdianpu_wyaddress)
    TextView detailsdianpuWyaddress;
    @BindView(R.id.detailsdianpu_wytv2)
    TextView detailsdianpuWytv2;
    /**
     * Kept as a field so the anonymous callbacks and the popup inflaters share one Context.
     */
    private Context context = this;
    private Intent intent;
    /**
     * The list object is cleared and refilled in place rather than replaced, so any
     * TelPhoneAdapter built from it sees the same entries; "a,b" gives two numbers, and an empty
     * string still yields one empty entry because String.split returns [""] for it.
     */
    private List<String> phone = new ArrayList<>();
    /**
     * Both coordinates stay 0.0 until the detail response arrives, and the map popup puts whatever
     * they hold at tap time into its URIs.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Same text as ppaddress; the map URIs use it as the destination name.
     */
    private String mdd = "";
    private TencentLocationManager locationManager;
    /**
     * Index 0 is the "all" chip and indexes 1 to 15 are dates, so chip position p stands for day
     * offset p-1.
     */
    List<MoredpppBean.TdataBean> titles = new ArrayList<>();
    /**
     * Empty means no date filter in the team search; otherwise it holds "yyyy-" plus the chip name
     * plus " 00:00:00".
     */
    private String time = "";
    /**
     * Stays 0 when the launching intent has no "MerchantId" extra, and every request on this
     * screen sends that value.
     */
    private int MerchantId;
    private String ppaddress = "";
    private String ppmoney = "";
    /**
     * Distance in metres, turned into a metre or kilometre label by popuinit1.
     */
    private int ppjuli = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.detailsdianpu_activity;
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Nested scrolling is switched off so the team list scrolls with its parent instead of on
        // its own.
        detailsdianpuRv.setHasFixedSize(true);
        detailsdianpuRv.setNestedScrollingEnabled(false);
        titleTv.setText("店铺详情");
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        giall();
    }

    private void giall() {
        // Tagging with the activity ties the request to it for OkGo's cancel-by-tag.
        OkGo.get(StringUtils.jiekouqianzui + "/MerchantCenter/GetMerchantDetail").tag(this)
                .params("merchantid", MerchantId)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DetailsdianpuBean detailsdianpuBean = new Gson().fromJson(response.body(), DetailsdianpuBean.class);
                        // Nothing on screen changes when the server flags an error, so the views
                        // keep their layout defaults.
                        if (!detailsdianpuBean.isIsError()) {
                            latitude = detailsdianpuBean.getTData().getLocationLat();
                            longitude = detailsdianpuBean.getTData().getLocationLng();
                            DetailsdianpuBean.TDataBean tData = detailsdianpuBean.getTData();
                            List<String> allPicList = tData.getAllPicList();

                            detailsdianpuName.setText(tData.getName());
                            dainpuName = tData.getName();
                            ppaddress = tData.getLocationDetail();
                            // Two formats of the same value: an average of 88 gives "88￥/人" here
                            // for the create popup and "￥88/人" for the header.
                            ppmoney = tData.getAverageAmount() + "￥/人";
                            ppjuli = tData.getDistanceM();
                            detailsdianpuMoney.setText("￥" + tData.getAverageAmount() + "/人");
                            // The star bar gets half the score, e.g. a score of 8 shows 4 stars
                            // while the text shows "8分".
                            detailsdianpuStar.setStar(tData.getScore() / 2);
                            detailsdianpuPf.setText(tData.getScore() + "分");
                            detailsdianpuTime.setText(tData.getBusinessHours());
                            detailsdianpuAddress.setText(tData.getLocationDetail());
                            String[] ss = tData.getPhoneNumber().split(",");
                            phone.clear();
                            for (int i = 0; i < ss.length; i++) {
                                phone.add(ss[i]);
                            }
                            mdd = tData.getLocationDetail();
                            // No banner model is passed; loadBanner below fetches each picture by
                            // position from allPicList with Glide.
                            detailsdianpuBanner.setData(allPicList, null);
                            detailsdianpuBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {

                                    Intent intent = new Intent(context, ShowItemsPicActivity.class);
                                    // Gson fills List fields with ArrayList, so this cast holds
                                    // for a parsed response.
                                    intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) tData.getAllPicList());
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                            detailsdianpuBanner.setmAdapter(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    Glide.with(context).load(allPicList.get(position)).into((ImageView) view);
                                }
                            });
                        }
                    }
                });

        // The chip strip is built at once, without waiting for the detail response.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailsdianpuConlayout.setLayoutManager(manager);
        MoredpppBean.TdataBean moredppp = new MoredpppBean.TdataBean();
        moredppp.setName("全部");
        moredppp.setXz(true);
        // Clearing here and resetting `time` lets a repeat call (after a team is created) rebuild
        // exactly 16 chips with "all" selected, instead of appending more.
        titles.clear();
        time = "";
        titles.add(moredppp);
        // Fifteen date chips, each named from DateJudu.getOldDate with day offset i from 0 to 14.
        for (int i = 0; i < 15; i++) {
            MoredpppBean.TdataBean moredppp2 = new MoredpppBean.TdataBean();
            moredppp2.setName(DateJudu.getOldDate(i));
            moredppp2.setXz(false);
            titles.add(moredppp2);
        }
        final DianpuDeStringAdapter dianpuDeStringAdapter = new DianpuDeStringAdapter(R.layout.detailsdianpuitemtime, titles);
        detailsdianpuConlayout.setAdapter(dianpuDeStringAdapter);
        dianpuDeStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every chip is cleared and only the tapped one is
                // marked before the strip redraws.
                for (int i = 0; i < titles.size(); i++) {
                    titles.get(i).setXz(false);
                }
                titles.get(position).setXz(true);
                dianpuDeStringAdapter.notifyDataSetChanged();
                // The year is the chip date's own and the chip name is used as month-day, so the
                // name must already be in MM-dd form. Tapping "全部" here sets time to "".
                if (position == 0) {
                    time = "";
                } else {
                    // Position p adds p-1 days to now, the same offset passed to getOldDate when
                    // that chip was built; for example position 3 takes the year of the date two
                    // days ahead.
                    time = new SimpleDateFormat("yyyy-").format(System.currentTimeMillis() + (position - 1) * 86400000L) + titles.get(position).getName() + " 00:00:00";
                }
                searchCarpoolTeams();
            }
        });

        // The first search runs with `time` empty, so all of the merchant's teams are requested.
        searchCarpoolTeams();

    }


    /**
     * Fetches the city's index-page teams and shows them in the same list; only searchCarpoolTeams
     * calls it, and only when the merchant search returned no rows.
     */
    private void loadRecommendedTeams() {
        OkGo.get(StringUtils.jiekouqianzui + "/Common/GetIndexPageTeam").tag(this)
                .params("city", MyApplication.getInstance().getAddress())
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("resdianpudel1", response.body());
                        CarBean carBean = new Gson().fromJson(response.body(), CarBean.class);
                        if (!carBean.isIsError()) {
                            // The row list is captured by the click listener, so a tapped position
                            // maps to the row shown at that position.
                            List<CarBean.TDataBean.RowDataBean> rowData = carBean.getTData().getRowData();
                            ShouyeAdapter2 shouyeAdapter2 = new ShouyeAdapter2(R.layout.homepageitem3, rowData);
                            detailsdianpuRv.setLayoutManager(new LinearLayoutManager(context));
                            detailsdianpuRv.setAdapter(shouyeAdapter2);
                            shouyeAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A tap on any child view of a row opens that team's detail
                                    // screen by its GUTeamId.
                                    intent = new Intent(context, DetailsPincheActivity.class);
                                    intent.putExtra("GUTeamId", rowData.get(position).getGUTeamId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Posts the filter as JSON: the app's stored city, page 1 of size 20 (at most 20 teams are
     * shown), `time` as start time and the merchant id as a string.
     */
    private void searchCarpoolTeams() {
        PostCarpoolBean bean = new PostCarpoolBean();
        bean.setCity(MyApplication.getInstance().getAddress());
        bean.setPageIndex(1);
        bean.setPageSize(20);
        bean.setStartTime(time);
        bean.setMerchantId(MerchantId + "");

        OkGo.post(StringUtils.jiekouqianzui + "/GUTeamCenter/SearchGUTeam").tag(this)

                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(bean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("resdianpudel", response.body());
                        CarBean carBean = new Gson().fromJson(response.body(), CarBean.class);
                        if (!carBean.isIsError()) {
                            List<CarBean.TDataBean.RowDataBean> rowData = carBean.getTData().getRowData();
                            // An empty result shows the nearby header and loads city teams
                            // instead; a non-empty result hides that header and lists the rows.
                            if (IsEmpty.isEmpty(rowData)) {
                                detailsdianpuFujinrl.setVisibility(View.VISIBLE);
                                loadRecommendedTeams();
                            } else {
                                detailsdianpuFujinrl.setVisibility(View.GONE);
                                // Each response builds a new adapter and layout manager, replacing
                                // whatever list was shown before.
                                ShouyeAdapter2 shouyeAdapter2 = new ShouyeAdapter2(R.layout.homepageitem3, rowData);
                                detailsdianpuRv.setLayoutManager(new LinearLayoutManager(context));
                                detailsdianpuRv.setAdapter(shouyeAdapter2);
                                shouyeAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        intent = new Intent(context, DetailsPincheActivity.class);
                                        intent.putExtra("GUTeamId", rowData.get(position).getGUTeamId());
                                        startActivity(intent);
                                    }
                                });
                            }

                        }
                    }
                });
    }

    /**
     * Adapts the banner library's ImageLoader callback to Glide, loading the given path into the
     * given view.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(
                Context context,
                Object path,
                ImageView imageView
        ) {
            Glide.with(context).load(path)
                    .into(imageView);
        }
    }


    @OnClick({R.id.title_finishimg, R.id.detailsdianpu_phoneimg, R.id.detailsdianpu_addressimg, R.id.detailsdianpu_cjchedui, R.id.detailsdianpu_fujinrl})
    public void onViewClicked(View view) {
        // Only four of the five bound ids have a case here; detailsdianpu_fujinrl matches none of
        // them.
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.detailsdianpu_phoneimg:
                popuinit();
                break;
            case R.id.detailsdianpu_addressimg:
                popuinitmap();
                break;
            case R.id.detailsdianpu_cjchedui:
                // A stored phone number is required; without one the user goes to
                // BindPhoneActivity and no status check is made.
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    OkGo.get(StringUtils.jiekouqianzui + "/GUTeamCenter/CheckUserAddTeamStatus").tag(this)
                            .execute(new MyCallBack(context) {
                                @Override
                                public void onSuccess(Response<String> response) {

                                    AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                    // The create popup opens only when the status check reports no
                                    // error.
                                    if (!allBean.isIsError()) {

                                        popuinit1();
                                    }

                                }
                            });
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Offers three navigation apps plus a cancel row; every row restores the window alpha and
     * closes the popup.
     */
    private void popuinitmap() {
        View v = LayoutInflater.from(context).inflate(R.layout.dianpupp_ditu, null);//绑定布局
        backgroundAlpha(0.2f);
        TextView mapdianpupp_tab1 = v.findViewById(R.id.mapdianpupp_tab1);
        TextView mapdianpupp_tab2 = v.findViewById(R.id.mapdianpupp_tab2);
        TextView mapdianpupp_tab3 = v.findViewById(R.id.mapdianpupp_tab3);
        TextView mapdianpupp_tab4 = v.findViewById(R.id.mapdianpupp_tab4);
        final PopupWindow window = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);     //设置宽度和高度
        //设置背景
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // A freshly inflated copy of the activity layout is passed as the parent view for
        // showAtLocation.
        View rootview = LayoutInflater.from(context).inflate(R.layout.detailsdianpu_activity, null);
        mapdianpupp_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An app counts as installed when the package manager has a launch intent for it.
                if (getPackageManager().getLaunchIntentForPackage("com.baidu.BaiduMap") != null) {
                    Intent intent = new Intent();
                    // The URI carries "lat,lng|name" as the destination, declares the coordinates
                    // as bd09ll and asks for driving directions.
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|" + mdd + "&coord_type=bd09ll&mode=driving"));
                    startActivity(intent);
                } else {
                    ZToast.showShort("您未安装百度地图");
                }
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        mapdianpupp_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPackageManager().getLaunchIntentForPackage("com.autonavi.minimap") != null) {
                    // Passes latitude, longitude and mdd as the navigation target, with dev=0 and
                    // t=0.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("androidamap://navi?sourceApplication=" + "剧毒" + "&lat=" + latitude + "&lon=" + longitude + "&name=" + mdd + "&dev=0&t=0"));
                    startActivity(intent);
                } else {
                    ZToast.showShort("您未安装高德地图");
                }
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        mapdianpupp_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.map") != null) {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + mdd + "&tocoord=" + latitude + "," + longitude + "&policy=0&referer=" + "剧毒"));
                    startActivity(intent);
                } else {
                    ZToast.showShort("您未安装腾讯地图");
                }
                backgroundAlpha(1f);
                window.dismiss();
            }

        });
        mapdianpupp_tab4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // The dismiss listener also restores the alpha when the popup closes by an outside touch
        // or the back key, which the row handlers do not cover.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    private String dainpuName;
    private TextView dianpu;
    private String Description;
    private int GameId = 0;
    private List<String> GameTag;
    private String MainType;
    private String StartTime;
    private String cdtime = "";
    private TextView money;
    private TextView address;
    private TextView juli;

    /**
     * Builds the create-team form from the merchant fields filled by giall and keeps its key views
     * in fields for the "juben" subscriber; a new PostCarppBean is made for each opening and
     * posted by the submit button.
     */
    private void popuinit1() {
        //绑定布局
        View v = LayoutInflater.from(context).inflate(R.layout.pingchepp, null);
        backgroundAlpha(0.4f);

        ImageView pingchepp_cha = v.findViewById(R.id.pingchepp_cha);
        TextView pingchepp_gr = v.findViewById(R.id.pingchepp_gr);
        TextView pingchepp_sj = v.findViewById(R.id.pingchepp_sj);
        textViewxzjb = v.findViewById(R.id.pingchepp_xzjb);
        RecyclerView pingchepp_rv2 = v.findViewById(R.id.pingchepp_rv2);
        imgjian = v.findViewById(R.id.pingcheppgamerjian);
        imgjia = v.findViewById(R.id.pingcheppgamerjia);
        num = v.findViewById(R.id.pingchepp_num);
        TextView pingchepp_time = v.findViewById(R.id.pingchepp_time);
        AutoRelativeLayout pingcheppgamer_numrl2 = v.findViewById(R.id.pingcheppgamer_numrl2);
        dianpu = v.findViewById(R.id.pingcheppgamer_dianpu);
        money = v.findViewById(R.id.pingchepp_money);
        address = v.findViewById(R.id.pingcheppgamer_address);
        juli = v.findViewById(R.id.pingchepp_juli);
        EditText pingcheppgamer_title = v.findViewById(R.id.pingcheppgamer_title);
        Button pingchepp_btn = v.findViewById(R.id.pingchepp_btn);
        dianpu.setText(dainpuName);
        address.setText(ppaddress);

        // Above 1000 m the distance is divided by 1000 to one decimal and shown with "km", e.g.
        // 2350 m becomes about 2.3 or 2.4 km; 1000 m and below stays in metres, so exactly 1000
        // shows "1000m".
        if (ppjuli > 1000) {
            juli.setText((DoubleArith.div(ppjuli, 1000, 1)) + "km");
        } else {
            juli.setText((ppjuli) + "m");
        }
        final PopupWindow window = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);     //设置宽度和高度
        //设置背景
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(context).inflate(R.layout.detailsdianpu_activity, null);
        // The stored user type is parsed with Integer.valueOf, which throws on non-numeric text;
        // type 1 sends CType 1 and shows the pingchepp_sj label, any other value sends 0 and shows
        // pingchepp_gr.
        if (Integer.valueOf(MyApplication.getInstance().getuType()) == 1) {
            Ctype = 1;
            pingchepp_sj.setVisibility(View.VISIBLE);
            pingchepp_gr.setVisibility(View.GONE);
        } else {
            Ctype = 0;
            pingchepp_sj.setVisibility(View.GONE);
            pingchepp_gr.setVisibility(View.VISIBLE);
        }

        PostCarppBean postCarppBean = new PostCarppBean();

        // The displayed count starts at 6 on every open, and MiniPlayerCount is reset to match it.
        numperson = 6;
        MiniPlayerCount = numperson;
        num.setText("" + numperson);

        // Opens FindActivity with type 0 and this merchant's id; the "juben" subscriber below
        // writes the chosen name into this view.
        textViewxzjb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, FindActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dianpuid", MerchantId);
                startActivity(intent);
            }
        });
        // The guard lets the count go down to 0, and MiniPlayerCount moves in step with the
        // displayed number.
        imgjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numperson >= 1) {
                    numperson--;
                    num.setText("" + numperson);
                    MiniPlayerCount--;

                }
            }
        });
        // The guard allows one step past 13, so the count tops out at 14.
        imgjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numperson <= 13) {
                    numperson++;
                    num.setText("" + numperson);
                    MiniPlayerCount++;
                }
            }
        });


        pingcheppgamer_numrl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker range comes from the app's stored time string, parsed as a
                // Date.toString-style text with a literal "GMT+08:00"; if that parse fails,
                // mTimeDates stays null and the format calls below throw.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                String time = MyApplication.getInstance().getTime();
                SimpleDateFormat dateFormat3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+08:00' yyyy", Locale.US);
                SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
                SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH");
                Date mTimeDates = null;
                try {
                    mTimeDates = dateFormat3.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.d("TTT", time);
                Log.d("TTT", dateFormat1.format(mTimeDates));
                // Calendar months are zero-based, so passing the printed month number moves a
                // month forward and the add below moves back; stored month 03 at hour 14 gives a
                // start at that day and hour in March, while the end date at 582 stays on the same
                // day in April at 00:00.
                startDate.set(Integer.parseInt(sdf4.format(mTimeDates)), Integer.parseInt(sdf2.format(mTimeDates).replace("月", "")), Integer.parseInt(sdf3.format(mTimeDates)), Integer.parseInt(dateFormat1.format(mTimeDates)), 0);
                startDate.add(Calendar.MONTH, -1);

                endDate.set(Integer.parseInt(sdf4.format(mTimeDates)), Integer.parseInt(sdf2.format(mTimeDates).replace("月", "")), Integer.parseInt(sdf3.format(mTimeDates)), 0, 0);
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
                Date currentTime = new Date(System.currentTimeMillis());


                PutBean1 putBean1 = new PutBean1();
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // "MMddHH" yields six digits that are cut into two-digit month, day and
                        // hour parts for both the request and the label.
                        SimpleDateFormat sdf = new SimpleDateFormat("MMddHH");
                        String ra = sdf.format(date);
                        putBean1.setBirthMonth(ra.substring(0, 2));
                        putBean1.setBirthDay(ra.substring(2, 4));
                        putBean1.setBirthhours(ra.substring(4, 6));
                        Log.d("yueri", ra);
                        // The year in the start time is the picked date's own.
                        postCarppBean.setStartTime(new SimpleDateFormat("yyyy-").format(date) + putBean1.getBirthMonth() + "-" + putBean1.getBirthDay() + " " + putBean1.getBirthhours() + ":00:00");
                        pingchepp_time.setText(putBean1.getBirthMonth() + "月" + putBean1.getBirthDay() + "日" + putBean1.getBirthhours() + "时");
                    }
                })
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isDialog(true)//是否显示为对话框样式
                        .setType(new boolean[]{false, true, true, true, false, false})
                        .setTitleText("选择车队时间")
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setTitleColor(Color.parseColor(ColorString.color1))//标题文字颜色
                        .setSubmitColor(Color.parseColor(ColorString.color00B9FF))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor(ColorString.color1))//取消按钮文字颜色
                        .setRangDate(startDate, endDate)
                        .build();


//底部弹出屏幕设置方法：

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(lp);
                pvTime.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                pvTime.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                pvTime.show();
            }
        });


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        pingchepp_rv2.setLayoutManager(linearLayoutManager1);
        // Two level chips with the first preselected; a tap stores the chip text in MainType1, an
        // "不限" chip would map to an empty string, and the strip keeps a single selection.
        List<CarpoolstringBean> listjblx = new ArrayList<>();
        CarpoolstringBean carpoolstringBean = new CarpoolstringBean();
        carpoolstringBean.setStr("新手");
        carpoolstringBean.setTag(true);
        listjblx.add(carpoolstringBean);
        carpoolstringBean = new CarpoolstringBean();
        carpoolstringBean.setStr("老手");
        carpoolstringBean.setTag(false);
        listjblx.add(carpoolstringBean);
        final CarPoolStringAdapter carPoolStringAdapter = new CarPoolStringAdapter(R.layout.carpool_jblxitem, listjblx, 0);
        carPoolStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MainType1 = listjblx.get(position).getStr();
                if (MainType1.equals("不限")) {
                    MainType1 = "";
                }

                for (int k = 0; k < listjblx.size(); k++) {
                    listjblx.get(k).setTag(false);
                }
                listjblx.get(position).setTag(true);
                carPoolStringAdapter.notifyDataSetChanged();
            }
        });
        pingchepp_rv2.setAdapter(carPoolStringAdapter);
        pingchepp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body's StartTime is set only by the picker, so a submit without picking a
                // time sends none.
                postCarppBean.setDescription(pingcheppgamer_title.getText().toString());
                postCarppBean.setMainType(MainType1);
                postCarppBean.setCType(Ctype);
                // A GameId of 0 means no game was chosen, and the field is left unset in that
                // case.
                if (GameId != 0) {
                    postCarppBean.setGameId(GameId + "");
                }
                postCarppBean.setMiniPlayerCount(MiniPlayerCount + "");
                postCarppBean.setMerchantId(MerchantId + "");
                Log.d("MainType1", MainType1 + "");
                OkGo.post(StringUtils.jiekouqianzui + "/GUTeamCenter/CreateGUTeam").tag(this)

                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postCarppBean)))
                        .execute(new MyCallBack(DetailsDianpuActivity.this.context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.d("fachele", response.body());
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                if (!allBean.isIsError()) {
                                    ZToast.showShort( "创建车队成功");
                                    backgroundAlpha(1f);
                                    window.dismiss();
                                    // Reloading through giall refreshes the merchant detail and
                                    // also resets the date chips and the team list, so the new
                                    // team can appear.
                                    giall();
                                }

                            }
                        });
            }
        });

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        pingchepp_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Lists the merchant's phone numbers; a tap closes the popup and opens the dialer prefilled
     * with "tel:" plus the number, and ACTION_DIAL only prefills it, so no call permission is
     * needed.
     */
    private void popuinit() {
        View v = LayoutInflater.from(context).inflate(R.layout.pp_telephone, null);//绑定布局
        backgroundAlpha(0.2f);
        final PopupWindow window = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);     //设置宽度和高度
        //设置背景
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(context).inflate(R.layout.detailsdianpu_activity, null);
        RecyclerView pptelre = v.findViewById(R.id.pptelre);
        TelPhoneAdapter telPhoneAdapter = new TelPhoneAdapter(R.layout.pptel_item, phone);
        pptelre.setLayoutManager(new LinearLayoutManager(context));
        pptelre.setAdapter(telPhoneAdapter);
        telPhoneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                backgroundAlpha(1f);
                window.dismiss();
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone.get(position).toString());
                intent.setData(data);
                startActivity(intent);
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Dims the whole activity window: popups pass 0.2 or 0.4 when they open, and 1f restores full
     * opacity when they close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Runs on the posting thread and writes into the create popup's views, so it expects popuinit1
     * to have run; a chosen game also replaces the player count.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "juben")
    private void updateUserWithTag(EventBusCar user) {
        Log.d("jubengggid", user.GameId + "");
        GameId = user.GameId;
        Name = user.Name;
        MiniPlayerCount = user.MiniPlayerCount;
        textViewxzjb.setText(Name);
        num.setText("" + MiniPlayerCount);

        // With no game the plus and minus buttons come back; with a game they are hidden, so the
        // count stays at the value from the event.
        if (GameId == 0) {
            imgjia.setVisibility(View.VISIBLE);
            imgjian.setVisibility(View.VISIBLE);
        } else {
            imgjia.setVisibility(View.GONE);
            imgjian.setVisibility(View.GONE);
        }
        OkGo.get(StringUtils.jiekouqianzui + "/MerchantCenter/GetMerchantGameGlAmount").tag(this)
                .params("merchantid", MerchantId)
                .params("gameid", GameId)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DoubleAllBean doubleAllBean = new Gson().fromJson(response.body(), DoubleAllBean.class);
                        if (!doubleAllBean.isIsError()) {
                            price = doubleAllBean.getTData();
                            // A price of 0 leaves the money text as it was, and a nonzero double
                            // prints with its decimal, e.g. 128 shows "128.0￥/人"; an error
                            // response falls back to the merchant's average price.
                            if (price != 0) {
                                money.setText(price + "￥/人");

                            }
                        } else {
                            money.setText(ppmoney);
                        }
                    }
                });
    }

    private double price;
    /**
     * Sent as CType; popuinit1 sets it from the user type each time it opens.
     */
    private int Ctype = 0;
    private TextView textViewxzjb;
    private ImageView imgjia;
    private ImageView imgjian;
    private TextView num;
    private String Name;
    private int MiniPlayerCount;
    public int mMaxNum = 13;
    /**
     * popuinit1 resets this to 6 on every opening.
     */
    private int numperson = 6;


    PutBean1 gtime = new PutBean1();
    private int num0 = 0;
    /**
     * Sent as MainType and keeps its last chip choice between openings of the form.
     */
    private String MainType1 = "新手";
}
