/*
 * Loads one team's details by the id passed in the intent and fills in the header, tags, time,
 * member count, shop info and member list; the join, dial and navigate actions use that loaded
 * data. initView reads the id and starts the first load, and a successful join runs the load again
 * so the screen picks up the new membership. The loaded record is kept in tData, which stays null
 * until the first good response, so the address and phone taps do nothing before then. The map
 * chooser is a bottom popup that dims the window while it is shown.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.CheduiAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.HomepageAdapter3_1;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.GuTeamDetailsBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjiarupcBean;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.RequestBody;

/**
 * 车队详情: team header, members, join, call and navigate to the shop. Extra "GUTeamId" (int).
 */
public class DetailsPincheActivity extends BaseActivity {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.detailspcxinshou2)
    ImageView detailspcxinshou2;
    @BindView(R.id.detailspcimg)
    YLCircleImageView detailspcimg;
    @BindView(R.id.detailspctv)
    TextView detailspctv;
    @BindView(R.id.detailspcperson)
    TextView detailspcperson;
    @BindView(R.id.detailspcrv)
    RecyclerView detailspcrv;
    @BindView(R.id.detailspcnum)
    TextView detailspcnum;
    @BindView(R.id.detailspc_wyxian)
    TextView detailspcWyxian;
    @BindView(R.id.detailspc_addressimg)
    ImageView detailspcAddressimg;
    @BindView(R.id.detailspc_addresstv)
    TextView detailspcAddresstv;
    @BindView(R.id.detailspc_phone)
    ImageView detailspcPhone;
    @BindView(R.id.detailspcrl)
    AutoRelativeLayout detailspcrl;
    @BindView(R.id.detailspc_rv)
    RecyclerView detailspcRv;
    @BindView(R.id.detailsdianpuname)
    TextView detailsdianpuname;
    @BindView(R.id.detailspcwytv)
    TextView detailspcwytv;
    @BindView(R.id.detailspcjiaru)
    Button detailspcjiaru;
    @BindView(R.id.detailspcfx)
    Button detailspcfx;
    @BindView(R.id.titlebar_rl)
    AutoRelativeLayout titlebarRl;
    @BindView(R.id.detailspc_biaoqian1)
    TextView detailspcBiaoqian1;
    @BindView(R.id.detailspcaddressm)
    TextView detailspcaddressm;
    @BindView(R.id.detailspctitlerl)
    AutoRelativeLayout detailspctitlerl;
    @BindView(R.id.detailspinchekapian_banner)
    XBanner detailspinchekapianBanner;
    @BindView(R.id.detailspinchekapian_title)
    TextView detailspinchekapianTitle;
    @BindView(R.id.detailspinchekapian_rv1)
    RecyclerView detailspinchekapianRv1;
    @BindView(R.id.detailspinchekapian_title2)
    TextView detailspinchekapianTitle2;
    @BindView(R.id.detailspinchekapian_time)
    TextView detailspinchekapianTime;
    @BindView(R.id.detailspinchekapian_person)
    TextView detailspinchekapianPerson;
    @BindView(R.id.detailspinchekapian_rv2)
    RecyclerView detailspinchekapianRv2;
    @BindView(R.id.detailspcrl2)
    AutoRelativeLayout detailspcrl2;
    @BindView(R.id.detailspinchekapian_jubenname)
    TextView detailspinchekapianJubenname;
    /**
     * The activity itself, kept as the context for inflation, image loading and callbacks.
     */
    private Context context = this;
    /**
     * Set to 0 when the intent carries no such extra; it is then sent to the server as is.
     */
    private int GUTeamId;
    /**
     * Replaced on each successful load and read by the click handlers and the map popup.
     */
    private GuTeamDetailsBean.TDataBean tData;

    @Override
    public int getLayout() {
        return R.layout.detailspinche_activity;
    }

    @Override
    public void initView() {
        titleTv.setText("车队详情");
        GUTeamId = getIntent().getIntExtra("GUTeamId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Horizontal row for the game tags; the member list below is vertical.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailspcrv.setLayoutManager(manager);
        detailspcRv.setLayoutManager(new LinearLayoutManager(context));
        // Turned off so the member list does not run its own nested scrolling and moves with the
        // page around it.
        detailspcRv.setNestedScrollingEnabled(false);
        // Only the first load starts here; initListen and iniData are empty.
        loadDetail();
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    private void loadDetail() {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/GUTeamCenter/GetGUTeamDetail").tag(this)
                .params("guteamid", GUTeamId)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response marked as an error leaves every view and tData unchanged.
                        GuTeamDetailsBean bean = new Gson().fromJson(response.body(), GuTeamDetailsBean.class);
                        if (!bean.isIsError()) {
                            tData = bean.getTData();
                            // Falls back to a bundled drawable when there is no picture.
                            if (!IsEmpty.isEmpty(tData.getGamePic())) {
                                Glide.with(context).load(tData.getGamePic()).into(detailspcimg);
                            } else {
                                detailspcimg.setImageResource(R.drawable.jubenfind_ry);
                            }
                            if (!IsEmpty.isEmpty(tData.getDescription())) {
                                detailspctv.setText(tData.getDescription());
                            } else {
                                // Text preference is the description, then the game name, then a
                                // fixed placeholder when both are empty.
                                detailspctv.setText(IsEmpty.isEmpty(tData.getGameName()) ? "任意本" : tData.getGameName());
                            }
                            detailspcxinshou2.setVisibility("新手".equals(tData.getMainType()) ? View.VISIBLE : View.GONE);
                            String[] levels = {"不限", "入门", "进阶", "适中", "烧脑", "撕本"};
                            // The level is an index into the labels, so 2 shows "进阶". A value
                            // outside 0 to 5 leaves the label as the layout set it.
                            if (tData.getGamePlayLevel() >= 0 && tData.getGamePlayLevel() < levels.length) {
                                detailspcBiaoqian1.setText(levels[tData.getGamePlayLevel()]);
                            }
                            String time = tData.getStartTime();
                            try {
                                // A server time in yyyy/MM/dd HH:mm:ss form becomes the MM月dd日
                                // HH:mm form; if parsing fails, the raw string is shown. Neither
                                // format sets a locale or a time zone, so both use the device
                                // defaults.
                                time = new SimpleDateFormat("MM月dd日 HH:mm").format(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(time));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            detailspcperson.setText(time);
                            // Shows the joined count over the minimum player count, so 3 and 6
                            // give "已加入3/6人".
                            detailspcnum.setText("已加入" + tData.getJoinedAllCount() + "/" + tData.getMiniPlayerCount() + "人");
                            detailspcrv.setAdapter(new HomepageAdapter3_1(R.layout.homepageitem3_1, tData.getGameTagList()));
                            detailsdianpuname.setText(tData.getMerchantName());
                            detailspcAddresstv.setText(tData.getLocationDetail());
                            // Above 1000 the distance is divided by 1000 with scale 1, so 1500
                            // gives "1.5km", while exactly 1000 stays "1000m".
                            if (tData.getDistanceM() > 1000) {
                                detailspcaddressm.setText(DoubleArith.div(tData.getDistanceM(), 1000.0, 1) + "km");
                            } else {
                                detailspcaddressm.setText(tData.getDistanceM() + "m");
                            }
                            // Membership only ever disables the button here; nothing in this
                            // activity enables it again.
                            if (tData.isIsInTeam()) {
                                detailspcjiaru.setText("已在车队中");
                                detailspcjiaru.setEnabled(false);
                            }
                            detailspcRv.setAdapter(new CheduiAdapter(R.layout.cheduiitem, tData.getMerbers()));
                        }
                    }
                });
    }

    @OnClick({R.id.title_finishimg, R.id.detailspc_addresstv, R.id.detailspc_phone, R.id.detailspcjiaru})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.detailspc_addresstv:
                // The popup needs the loaded record for its coordinates and address text.
                if (tData != null) {
                    popuinitmap();
                }
                break;
            case R.id.detailspc_phone:
                if (tData != null && !IsEmpty.isEmpty(tData.getPhoneNumber())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Only the first of several comma-separated numbers is used. ACTION_DIAL opens
                    // the dialer with the number filled in and does not place the call.
                    intent.setData(Uri.parse("tel:" + tData.getPhoneNumber().split(",")[0]));
                    startActivity(intent);
                }
                break;
            case R.id.detailspcjiaru:
                // Joining needs only the team id; the session token is added by the shared HTTP
                // client set up in MyApplication.
                PostjiarupcBean postjiarupcBean = new PostjiarupcBean();
                postjiarupcBean.setGuTeamId(GUTeamId);
                OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/JoinGUTeam").tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjiarupcBean)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                if (!allBean.isIsError()) {
                                    ZToast.showShort("加入车队成功");
                                    // Reloading refreshes the member count and the member list
                                    // and, through isIsInTeam, disables the join button.
                                    loadDetail();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Map-app chooser for the shop address, as in DetailsDianpuActivity.
     */
    private void popuinitmap() {
        View v = LayoutInflater.from(context).inflate(R.layout.dianpupp_ditu, null);
        // The window is dimmed before the popup shows; the dismiss listener restores full opacity
        // however the popup closes.
        backgroundAlpha(0.2f);
        // The last argument makes the popup focusable, so it takes key events and, with outside
        // touch enabled and a background set, closes on back or on a tap outside.
        final PopupWindow window = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        double lat = tData.getLocationLat();
        double lng = tData.getLocationLng();
        String mdd = tData.getLocationDetail();
        // One row per tab: the app package to check, the navigation URI with the shop's
        // coordinates and address, and the toast shown when that app is missing.
        String[][] maps = {
                {"com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|" + mdd + "&coord_type=bd09ll&mode=driving", "您未安装百度地图"},
                {"com.autonavi.minimap", "androidamap://navi?sourceApplication=剧毒&lat=" + lat + "&lon=" + lng + "&name=" + mdd + "&dev=0&t=0", "您未安装高德地图"},
                {"com.tencent.map", "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + mdd + "&tocoord=" + lat + "," + lng + "&policy=0&referer=剧毒", "您未安装腾讯地图"}};
        int[] tabs = {R.id.mapdianpupp_tab1, R.id.mapdianpupp_tab2, R.id.mapdianpupp_tab3};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own row.
            final String[] map = maps[i];
            v.findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLaunchIntentForPackage returns null when the package is not installed, so
                    // a missing app gives the toast instead of a view intent.
                    if (getPackageManager().getLaunchIntentForPackage(map[0]) != null) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(map[1])));
                    } else {
                        ZToast.showShort(map[2]);
                    }
                    // Dismissed in both cases, which also restores the window alpha.
                    window.dismiss();
                }
            });
        }
        // The fourth tab only closes the popup.
        v.findViewById(R.id.mapdianpupp_tab4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Anchored to the decor view at the bottom of the screen.
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Sets the alpha of the whole window and adds FLAG_DIM_BEHIND on each call; at 1f the
        // window is fully opaque again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
