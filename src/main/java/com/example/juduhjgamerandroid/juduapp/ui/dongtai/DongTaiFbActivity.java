/*
 * Composes and publishes a post that combines text, up to nine photos, up to three topic tags, and
 * optionally one carpool team card, one script card and the current city. onCreate fetches
 * temporary OSS credentials into fields. The publish button either posts straight away when the
 * photo grid is empty, or uploads every photo to OSS and posts once all of their URLs are
 * collected. The inline tag list and the tag popup share the same listtag instance, and the
 * popup's rowData carries a selected flag for each tag. GameId and GUTeamId use 0 to mean nothing
 * attached, addb decides whether coordinates are sent, and EventBus registration in initView is
 * undone in onDestroy.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.library.YLCircleImageView;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.CheduiPPAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.FabuHuatiAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.FabuHuatiStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.HomepageAdapter3_1;
import com.example.juduhjgamerandroid.juduapp.adapter.PincheMsgFcAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusMsg;
import com.example.juduhjgamerandroid.juduapp.bean.MsgJubenBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostAliyunBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DttjWeiTagPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarpoolBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostGuangChangBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DongTaiFbActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate, TencentLocationListener {


    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.fabui_huatirv)
    RecyclerView fabuiHuatirv;
    @BindView(R.id.fabui_huatitv)
    TextView fabuiHuatitv;
    @BindView(R.id.fabui_addresstv)
    TextView fabuiAddresstv;

    @BindView(R.id.fabu_zdyfcxxx)
    ImageView fabuZdyfcxxx;
    @BindView(R.id.fabu_zdyfcimg)
    YLCircleImageView fabuZdyfcimg;
    @BindView(R.id.fabu_zdyfctv)
    TextView fabuZdyfctv;
    @BindView(R.id.fabu_zdyfcperson)
    TextView fabuZdyfcperson;
    @BindView(R.id.fabu_zdyfcdianpuname)
    TextView fabuZdyfcdianpuname;
    @BindView(R.id.fabu_zdyfcsonnum)
    TextView fabuZdyfcsonnum;
    @BindView(R.id.fabu_zdyfcrv)
    RecyclerView fabuZdyfcrv;
    @BindView(R.id.fabu_zdyfcrl)
    AutoRelativeLayout fabuZdyfcrl;

    @BindView(R.id.fabu_zdyjbimg)
    YLCircleImageView fabuZdyjbimg;
    @BindView(R.id.fabu_zdyjbxxx)
    ImageView fabuZdyjbxxx;
    @BindView(R.id.fabu_zdyjbname)
    TextView fabuZdyjbname;
    @BindView(R.id.fabu_zdyjbcontent)
    TextView fabuZdyjbcontent;
    @BindView(R.id.fabu_zdyjbtv)
    TextView fabuZdyjbtv;
    @BindView(R.id.fabu_zdyjbperson)
    TextView fabuZdyjbperson;
    @BindView(R.id.fabu_zdyjbbiaoqianrv)
    RecyclerView fabuZdyjbbiaoqianrv;
    @BindView(R.id.fabu_zdyjbrl)
    AutoRelativeLayout fabuZdyjbrl;
    @BindView(R.id.fabu_zdyjbbiaoqian)
    TextView fabuZdyjbbiaoqian;
    @BindView(R.id.fabu_zdyfc_hours)
    TextView fabuZdyfcHours;
    @BindView(R.id.fabu_zdyfc_day)
    TextView fabuZdyfcDay;
    @BindView(R.id.fabu_zdyfc_xinshou2)
    ImageView fabuZdyfcXinshou2;
    @BindView(R.id.fabu_edt)
    EditText fabuEdt;
    @BindView(R.id.snpl_momentrl)
    AutoRelativeLayout snplMomentrl;
    @BindView(R.id.fabu_mplImageList2)
    ImageView fabuMplImageList2;
    @BindView(R.id.fabu_mplImageList3)
    ImageView fabuMplImageList3;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.fabu_huatiimg)
    ImageView fabuHuatiimg;
    @BindView(R.id.fabu_addressimg)
    ImageView fabuAddressimg;

    private Context context = this;
    private int dongtaiif=0;
    /**
     * Set to true when a carpool team card is attached and back to false when the card's close
     * icon is tapped.
     */
    private boolean sf=false;
    private boolean sf2=false;
    /**
     * Id of the attached script, filled by dongtaijb; 0 means none, and giimg then leaves it out
     * of the request.
     */
    private int GameId=0;
    /**
     * Id of the attached carpool team, filled by dongtaifc; 0 means none and keeps it out of the
     * post.
     */
    private int GUTeamId=0;
    /**
     * Selected tag texts. The inline FabuHuatiStringAdapter is built over this same list, so the
     * popup and the remove icon change it in place and then notify that adapter. The popup caps it
     * at three entries.
     */
    private List<String> listtag=new ArrayList<>();
    /**
     * Last tag page loaded by the popup. Each row's type flag marks whether its text is currently
     * in listtag. The field stays null until the popup has loaded once.
     */
    private List<WeiTagBean.TDataBean.RowDataBean> rowData;
    private String tag;
    /**
     * Passed to the inline tag adapter; it becomes 2 only when the starting intent supplied a tag.
     */
    private int tagtype=0;
    private FabuHuatiStringAdapter fabuHuatiStringAdapter;
    /**
     * True once a location with a city name has been received. It makes giimg send lat and lon,
     * and it makes the next tap on the address label clear the location instead of requesting one.
     */
    private boolean addb=false;
    private int canlooki=0;
    /**
     * Collects uploaded image URLs for one publish tap. It is replaced with a fresh list on each
     * tap, and each upload captures the list that was current when it started.
     */
    private List<String> listimgp=new ArrayList<>();
    private TencentLocationManager locationManager;
    /**
     * Coordinates from the most recent successful location callback; they are sent only while addb
     * is true.
     */
    private double lat=0,lon=0;
    protected static final int REQUEST_CODE_CHOOSE = 236;
    /**
     * STS credentials written by giali's callback and read by uploadPic every time it builds a
     * credential provider.
     */
    private String accessKeyId,accessKeySecret,securityToken;//阿里云
    private Intent intent;


    @Override
    public int getLayout() {
        return R.layout.dongtaifb_activity;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Gets the location manager, seeds listtag from an optional "tag" extra, sets up the title bar
     * and the nine-photo grid, and wires the tag placeholder to open the tag popup. It also
     * registers for EventBus, which onDestroy unregisters.
     */
    @Override
    public void initView() {
        locationManager = TencentLocationManager.getInstance(context);
        // A non-empty "tag" extra becomes the first selected tag, and tagtype switches to 2 before
        // the adapter is built in gihuati.
        if (!IsEmpty.isEmpty(getIntent().getStringExtra("tag"))){
            tag=getIntent().getStringExtra("tag");
            listtag.add(tag);
            tagtype=2;
        }
        fabuiHuatirv.setHasFixedSize(true);
        fabuiHuatirv.setNestedScrollingEnabled(false);
        titleTv.setText("发布动态");
        titleTv2.setVisibility(View.VISIBLE);
        titleTv2.setText("发布");
        EventBus.getDefault().register(this);
        //初始化九宫格图片
        mPhotosSnpl.setMaxItemCount(9);
        // The grid is editable, sortable and shows a plus cell, and it reports add, delete and
        // preview taps back to this activity through the Delegate methods below.
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);
        mPhotosSnpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePhotoWrapper();
            }
        });
        fabuiHuatitv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuinit3();
            }
        });
        gihuati();
    }

    /**
     * Shows the selected tags in a vertical list that is backed directly by listtag.
     */
    private void gihuati() {
        fabuHuatiStringAdapter = new FabuHuatiStringAdapter(R.layout.fabuhuatiitem,listtag,tagtype);
        fabuiHuatirv.setLayoutManager(new LinearLayoutManager(context));
        fabuiHuatirv.setAdapter(fabuHuatiStringAdapter);
        fabuHuatiStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()) {
                    // The remove icon deletes the tag at that position. It also clears the
                    // selected flag on the matching row of the loaded tag page, so the popup shows
                    // the tag as unselected the next time it opens.
                    case R.id.fabuhuatiitem_x:
                        String removed = listtag.remove(position);
                        // rowData is null until the tag popup has loaded at least once, so in that
                        // case only listtag is changed.
                        if (rowData != null) {
                            for (WeiTagBean.TDataBean.RowDataBean row : rowData) {
                                if (removed.equals(row.getTagContent())) {
                                    row.setType(false);
                                }
                            }
                        }
                        fabuHuatiStringAdapter.notifyDataSetChanged();
                        // The placeholder text and the tag list swap visibility: with no tags left
                        // only the placeholder shows, otherwise only the list.
                        if (listtag.size()!=0){
                            fabuiHuatitv.setVisibility(View.GONE);
                            fabuiHuatirv.setVisibility(View.VISIBLE);
                        }else {
                            fabuiHuatitv.setVisibility(View.VISIBLE);
                            fabuiHuatirv.setVisibility(View.GONE);
                        }
                        break;
                    // The add item inside the tag list opens the same popup as the placeholder.
                    case R.id.fabuhuatiitem_jia:
                        popuinit3();
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The credential request starts as soon as the activity is created, so the credentials are
        // usually in place before the user publishes.
        giali();

    }

    /**
     * GET request for the temporary upload token. On a non-error reply it stores the key id,
     * secret and security token. If the reply reports an error, the fields keep their previous
     * values, which are null on first use.
     */
    private void giali() {
        OkGo.<String>get(StringUtils.jiekouqianzui+"/Account/GetUpToken")
                .tag(this)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PostAliyunBean postAliyunBean=new Gson().fromJson(response.body(),PostAliyunBean.class);
                        if (!postAliyunBean.isIsError()){
                            accessKeyId=postAliyunBean.getTData().getAccessKeyId();
                            accessKeySecret=postAliyunBean.getTData().getAccessKeySecret();
                            securityToken=postAliyunBean.getTData().getSecurityToken();
                        }
                    }
                });
    }

    /**
     * Opens a bottom popup that lists tags as wrapping chips and lets the user toggle up to three.
     * The popup is shown at once, and its list fills in when the tag page request returns.
     */
    private void popuinit3() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.pp_fbhuati, null);
        // The window is dimmed to 0.4 while the popup is open; the dismiss listener restores it to
        // 1.
        backgroundAlpha(0.4f);
        RecyclerView ppcdrv = popupView.findViewById(R.id.ppfb_rv);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A freshly inflated copy of the activity layout is used as the parent for showAtLocation.
        View parentView = LayoutInflater.from(context).inflate(R.layout.dongtaifb_activity, null);
        DttjWeiTagPostBean dttjWeiTagPostBean=new DttjWeiTagPostBean();
        // Only the first 20 tags are requested (page 1, size 20), so the popup never offers more
        // than that page.
        dttjWeiTagPostBean.setPageIndex(1);
        dttjWeiTagPostBean.setPageSize(20);
        OkGo.<String>post(StringUtils.jiekouqianzui+"/WeiContent/GetWeiTagPage")
                .tag(this)

                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dttjWeiTagPostBean)))

                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiTagBean weiTagBean=new Gson().fromJson(response.body(),WeiTagBean.class);
                        if (!weiTagBean.isIsError()){
                            rowData = weiTagBean.getTData().getRowData();
                            // Re-marks rows whose text is already in listtag, so tags chosen
                            // earlier or passed in the intent appear selected. For example, with
                            // listtag holding two tags, each of the 20 rows is compared with both
                            // of them.
                            if (listtag.size()!=0){
                                for (int k=0;k<rowData.size();k++){
                                    for (int o=0;o<listtag.size();o++){
                                        if (listtag.get(o).equals(rowData.get(k).getTagContent())){
                                            rowData.get(k).setType(true);
                                        }
                                    }
                                }
                            }
                            FabuHuatiAdapter fabuHuatiAdapter=new FabuHuatiAdapter(R.layout.fabuhuatiitem,rowData,0);
                            final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                                    .build();
                            SpacingItemDecoration decoration = new SpacingItemDecoration(20, 20);
                            ppcdrv.addItemDecoration(decoration);
                            ppcdrv.setLayoutManager(chipsLayoutManager);
                            ppcdrv.setAdapter(fabuHuatiAdapter);
                            fabuHuatiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch(view.getId()) {
                                        case R.id.fabuhuatiitem_tv:
                                            // Tapping a selected chip removes its text from
                                            // listtag and clears its flag. Tapping an unselected
                                            // chip adds it, unless three are already chosen:
                                            // size() > 2 means size 3, and a toast then refuses
                                            // the fourth.
                                            if (rowData.get(position).isType()){
                                                listtag.remove(rowData.get(position).getTagContent());
                                                rowData.get(position).setType(false);
                                                // Both adapters are notified because the chip list
                                                // and the inline list show the same selection.
                                                fabuHuatiAdapter.notifyDataSetChanged();
                                                fabuHuatiStringAdapter.notifyDataSetChanged();
                                            }else {
                                                if (listtag.size()>2){
                                                    ZToast.showShort("最多选择三个");
                                                }else {
                                                    listtag.add(rowData.get(position).getTagContent());
                                                    rowData.get(position).setType(true);
                                                    fabuHuatiAdapter.notifyDataSetChanged();
                                                    fabuHuatiStringAdapter.notifyDataSetChanged();
                                                }

                                            }
                                            // Same placeholder/list visibility swap as in gihuati,
                                            // kept in step after every toggle.
                                            if (listtag.size()!=0){
                                                fabuiHuatitv.setVisibility(View.GONE);
                                                fabuiHuatirv.setVisibility(View.VISIBLE);
                                            }else {
                                                fabuiHuatitv.setVisibility(View.VISIBLE);
                                                fabuiHuatirv.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
        // Dismissing by an outside touch or by back restores the full window brightness.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Handles the title bar buttons, the address toggle, the team and script pickers, removal of
     * the attached team or script card, and publishing.
     */
    @OnClick({R.id.fabu_mplImageList2,R.id.fabu_mplImageList3,R.id.fabu_zdyfcxxx,R.id.fabu_zdyjbxxx,R.id.title_finishimg, R.id.title_tv2,R.id.fabui_addresstv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabui_addresstv:
                // When a location is already set, tapping clears it: the label text is reset, addb
                // goes false and updates stop, so the next post carries no coordinates.
                if (addb){
                    fabuiAddresstv.setText("添加位置");
                    addb=false;
                    locationManager.removeUpdates(this);
                }else {
                    // Otherwise storage and fine-location permissions are requested with request
                    // code 1, and a grant starts locating through giloc.
                    MPermissionUtils.requestPermissionsResult(DongTaiFbActivity.this,1, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION}
                            , new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    giloc();
                                }

                                @Override
                                public void onPermissionDenied() {

                                }
                            });
                }
                break;
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.fabu_mplImageList2:
                popuinit1();
                break;
            case R.id.fabu_mplImageList3:
                // Opens FindActivity with type 3. The script card is filled only through the
                // "msgjuben" EventBus subscriber below.
                intent=new Intent(context,FindActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
                break;
            case R.id.fabu_zdyfcxxx:
                //添加车队的删除动作
                GUTeamId=0;
                fabuZdyfcrl.setVisibility(View.GONE);
                sf=false;
                mPhotosSnpl.setVisibility(View.VISIBLE);
                fabuMplImageList2.setVisibility(View.VISIBLE);
                fabuMplImageList3.setVisibility(View.VISIBLE);
                break;
            case R.id.fabu_zdyjbxxx:
                //添加剧本的删除动作
                GameId=0;
                fabuZdyjbrl.setVisibility(View.GONE);
                sf2=false;
                mPhotosSnpl.setVisibility(View.VISIBLE);
                fabuMplImageList2.setVisibility(View.VISIBLE);
                fabuMplImageList3.setVisibility(View.VISIBLE);
                break;
            case R.id.title_tv2:

                Log.d("kydafc","0001");
                // With no photos the post is sent at once with no picture list. Otherwise each
                // photo is uploaded, and the post is sent only when the last upload completes.
                if (mPhotosSnpl.getData().size()==0){
                    giimg(null);
                }else {
                    List<String> listimg=mPhotosSnpl.getData();
                    // A new list per tap, so the upload callbacks of this tap count only their own
                    // URLs.
                    listimgp=new ArrayList<>();
                    for (int i=0;i<listimg.size();i++){
                        // Each call receives the total photo count, which the success callback
                        // compares against the number of URLs collected so far.
                        uploadPic(listimg.get(i),i,listimg.size());
                    }
                }
                break;
        }
    }
    /**
     * Receives the script chosen elsewhere under the "msgjuben" tag. The event is serialized to
     * JSON and re-read as MsgJubenBean, so its fields map only where the JSON names match.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "msgjuben")
    private void updateUserWithTag2(EventBusMsg eventBusMsg) {
        Log.d("emtextall", "0");
        dongtaijb(new Gson().toJson(eventBusMsg));
    }
    /**
     * Fills the script card from the received row and records its GameId for the post.
     */
    private void dongtaijb(String json){
        fabuZdyjbrl.setVisibility(View.VISIBLE);
        MsgJubenBean msgJubenBean=new Gson().fromJson(json,MsgJubenBean.class);
        MsgJubenBean.RowDataBeanBean rowDataBean=msgJubenBean.getRowDataBean();
        Glide.with(context).load(rowDataBean.getMainPic()).into(fabuZdyjbimg);
        // Text fallback order: the description, then a line built around the script name, then a
        // fixed line for any script.
        if (!IsEmpty.isEmpty(rowDataBean.getDescription())){
            fabuZdyjbcontent.setText(rowDataBean.getDescription());
        }else if (!IsEmpty.isEmpty(rowDataBean.getName())){
            fabuZdyjbcontent.setText("滴滴滴，"+rowDataBean.getName()+"等人上车");
        }else {
            fabuZdyjbcontent.setText("滴滴滴，任意本等人上车");
        }
        fabuZdyjbtv.setText("作者："+rowDataBean.getPubZuoZhe()+"/ 发行："+rowDataBean.getPubChangShang());
        // With a real GameId the card shows male and female counts, plus YuJiPlayTime divided by
        // 60 through DoubleArith.div (with 1 as its last argument) followed by "h". Without one it
        // shows the minimum player count and a fixed 4h.
        if (rowDataBean.getGameId()!=0){
            fabuZdyjbperson.setText(rowDataBean.getMaleCount()+"男"+rowDataBean.getFemaleCount()+"女"+" |"+ DoubleArith.div(rowDataBean.getYuJiPlayTime(),60,1)+"h");
        }else {
            fabuZdyjbperson.setText(rowDataBean.getMiniPlayerCount()+"人"+" |"+4+"h");
        }
        // Play levels 0 to 5 each map to a fixed label. Any other value leaves the label's
        // previous text unchanged.
        if (rowDataBean.getPlayLevel()==1){
            fabuZdyjbbiaoqian.setText("入门");
        }else if (rowDataBean.getPlayLevel()==2){
            fabuZdyjbbiaoqian.setText("进阶");
        }else if (rowDataBean.getPlayLevel()==3){
            fabuZdyjbbiaoqian.setText("适中");
        }else if (rowDataBean.getPlayLevel()==4){
            fabuZdyjbbiaoqian.setText("烧脑");
        }else if (rowDataBean.getPlayLevel()==5){
            fabuZdyjbbiaoqian.setText("撕本");
        }else if (rowDataBean.getPlayLevel()==0){
            fabuZdyjbbiaoqian.setText("不限");
        }
        HomepageAdapter3_1 homepageAdapter3_1=new HomepageAdapter3_1(R.layout.homepageitem3_1,rowDataBean.getMainType());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fabuZdyjbbiaoqianrv.setLayoutManager(linearLayoutManager);
        fabuZdyjbbiaoqianrv.setAdapter(homepageAdapter3_1);
        // Tapping the card opens the script's detail screen, using the GameId captured from this
        // row.
        fabuZdyjbrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(context,DetailsJubenActivity.class);
                intent.putExtra("gameid",rowDataBean.getGameId());
                startActivity(intent);
            }
        });
        fabuZdyjbname.setText(rowDataBean.getName());
        GameId=rowDataBean.getGameId();
    }
    /**
     * Fills the team card from the picked row and records its GUTeamId. sf becomes true.
     */
    private void dongtaifc(CarBean.TDataBean.RowDataBean rowDataBean){
        sf=true;
        fabuZdyfcrl.setVisibility(View.VISIBLE);
        Glide.with(context).load(rowDataBean.getGamePic()).into(fabuZdyfcimg);
        if (!IsEmpty.isEmpty(rowDataBean.getDescription())){
            fabuZdyfctv.setText(rowDataBean.getDescription());
        }else if (!IsEmpty.isEmpty(rowDataBean.getGameName())){
            fabuZdyfctv.setText("滴滴滴，"+rowDataBean.getGameName()+"等人上车");
        }else {
            fabuZdyfctv.setText("滴滴滴，任意本等人上车");
        }
        // As for scripts, the hours text appears only when a game is set. Without one, the
        // per-person amount is appended as well.
        if (rowDataBean.getGameId()!=0){
            fabuZdyfcperson.setText(rowDataBean.getMaleCount()+"男"+rowDataBean.getFemaleCount()+"女"+" |"+DoubleArith.div(rowDataBean.getYuJiPlayTime(),60,1)+"h");
        }else {
            fabuZdyfcperson.setText(rowDataBean.getMiniPlayerCount()+"人"+" |"+4+"h"+" |"+rowDataBean.getAmount()+"/人");
        }
        // Shows joined over minimum players, for example 3 joined of 6 gives "3/6".
        fabuZdyfcsonnum.setText(rowDataBean.getJoinedAllCount()+"/"+rowDataBean.getMiniPlayerCount());
        fabuZdyfcdianpuname.setText(rowDataBean.getMerchantName());
        // The beginner badge is shown only when the main type is exactly "新手".
        if (rowDataBean.getMainType().equals("新手")){
            fabuZdyfcXinshou2.setVisibility(View.VISIBLE);
        }else {
            fabuZdyfcXinshou2.setVisibility(View.GONE);
        }
        PincheMsgFcAdapter pincheMsgFcAdapter;
        // At most the first three members are shown. subList(0, 3) is a view of the member list,
        // not a copy.
        if (rowDataBean.getMerbers().size() >= 3) {
            pincheMsgFcAdapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, rowDataBean.getMerbers().subList(0, 3));
        } else {
            pincheMsgFcAdapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, rowDataBean.getMerbers());
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fabuZdyfcrv.setLayoutManager(linearLayoutManager);
        fabuZdyfcrv.setAdapter(pincheMsgFcAdapter);
        fabuZdyfcrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(context,DetailsPincheActivity.class);
                intent.putExtra("GUTeamId",rowDataBean.getGUTeamId());
                context.startActivity(intent);
            }
        });
        GUTeamId=rowDataBean.getGUTeamId();
    }
    /**
     * Timestamp of the last upload name, kept so that names built in the same millisecond still
     * differ.
     */
    private long lastTimemills = 0;
    /**
     * Uploads one local photo to OSS under a name built from the timestamp and the user id. On
     * success it adds the public URL to this tap's batch and sends the post when the batch is
     * full; g, the photo's index, is not used.
     */
    private void uploadPic(String url,int g,int size) {
        Log.d("accidall",""+accessKeyId);
        if (url != null) {
            // The credential provider is built from the current field values, so the credentials
            // must have arrived before publish for the upload to authenticate.
            OSSCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(
                    accessKeyId, accessKeySecret, securityToken);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // Socket超时
            // Timeouts of 15 s for connecting and for the socket, up to 9 concurrent requests
            // (matching the grid's nine photos), and 2 retries after a failure.
            conf.setMaxConcurrentRequest(9); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            String endpoint = StringUtils.OSS_ENDPOINT;
            OSS oss = new OSSClient(context.getApplicationContext(), endpoint, ossCredentialProvider, conf);
            // Names are strictly increasing: if two photos start in the same millisecond 1000, the
            // first gets 1000 and the second max(1000, 1001) = 1001.
            Long timemills = Math.max(System.currentTimeMillis(), lastTimemills + 1);//以时间戳命名
            lastTimemills = timemills;
            // 创建上传请求
            final PutObjectRequest put = new PutObjectRequest("judu", "production/image/" + timemills + "judu" + MyApplication.getInstance().getuId() + "icon" + ".png", url);
            Log.d("zpngha","http://oss-bucket.example/production/image/" + timemills + "judu" + MyApplication.getInstance().getuId() + "icon.png");
            ObjectMetadata metadata = new ObjectMetadata();
            // Each object is stored with a public-read ACL, so the URL built on success can be
            // opened without signing.
            metadata.setHeader("x-oss-object-acl", "public-read");
            put.setMetadata(metadata);
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            // Captures the list for this tap. A later tap replaces listimgp, but callbacks still
            // in flight keep adding to the list they captured.
            final List<String> batch = listimgp;
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    Log.d("request", new Gson().toJson(request));
                    Log.d("result", new Gson().toJson(result));
                    Log.d("servercallback", "111" + result.getServerCallbackReturnBody());
                    // 拼接上传后的远程访问url
                    String imgurl = StringUtils.OSS_ENDPOINT + "/production/image/" + timemills + "judu" + MyApplication.getInstance().getuId() + "icon.png";
                    Log.d("gimgurl",imgurl);
                    // Uploads finish asynchronously, on the uploader's threads and in any order, so
                    // adding and counting are done one callback at a time, and the post is sent only
                    // when the collected URL count reaches the number of selected photos. URLs are
                    // appended in completion order, which may differ from the order shown in the
                    // grid.
                    synchronized (batch) {
                        // The batch list of this publish is never cleared here, so each URL added
                        // counts toward the size check below.
                        batch.add(imgurl);
                        if (batch.size()==size){
                            giimg(batch);
                        }
                    }
                }

                // A failed upload only logs and shows a toast. Its URL is never added, so this
                // tap's batch cannot reach size, and the post is not sent by this tap.
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ZToast.showShort("错误");

                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        ZToast.showShort("错误");

                    }
                }
            });
        }
    }

    //选择车队弹窗
    private void popuinit1() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.pp_chedui, null);
        backgroundAlpha(0.4f);
        RecyclerView ppcdrv = popupView.findViewById(R.id.pp_cheduirv);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View parentView = LayoutInflater.from(context).inflate(R.layout.dongtaifb_activity, null);
        PostCarpoolBean postCarpoolBean = new PostCarpoolBean();
        postCarpoolBean.setPageIndex(1);
        postCarpoolBean.setPageSize(20);
        postCarpoolBean.setGuserId(MyApplication.getInstance().getuId());
        OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/SearchGUTeam")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postCarpoolBean)))

                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CarBean carBean = new Gson().fromJson(response.body(), CarBean.class);
                        if (!carBean.isIsError()) {
                            List<CarBean.TDataBean.RowDataBean> rowData = carBean.getTData().getRowData();
                            // When the search returns no rows, a toast reports that there are no
                            // teams, and the popup stays open and empty.
                            if (IsEmpty.isEmpty(rowData)) {
                                ZToast.showShort("暂无车队");
                            } else {
                                CheduiPPAdapter cheduiPPAdapter = new CheduiPPAdapter(R.layout.cheduiitempp, rowData);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                ppcdrv.setLayoutManager(linearLayoutManager);
                                ppcdrv.setAdapter(cheduiPPAdapter);
                                cheduiPPAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Any clickable child in the row picks the team, so the
                                        // picked row is rowData.get(position).
                                        dongtaifc(rowData.get(position));
                                        backgroundAlpha(1f);
                                        popupWindow.dismiss();
                                    }
                                });
                            }

                        }
                    }
                });
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置窗体透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * RC_CHOOSE_PHOTO is the EasyPermissions request code, and PRC_PHOTO_PICKER is the picker's
     * activity request code. Both equal 1 but travel through separate callbacks.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Activity request code for the preview screen, checked in onActivityResult.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Builds and sends the post. It is called with null when the grid is empty, and with the
     * collected URL list once every upload has finished.
     */
    private void giimg(List<String> url)
    {
        PostGuangChangBean postGuangChangBean=new PostGuangChangBean();
        // The text is always sent, even when empty.
        postGuangChangBean.setTxtContent(fabuEdt.getText().toString());
        if (!IsEmpty.isEmpty(url)){
            postGuangChangBean.setPics(url);
        }
        // Optional parts are added only when present: the script and team ids only when nonzero,
        // the coordinates only while addb is true, and the tags only when any are selected.
        if (GameId!=0){
            postGuangChangBean.setGameId(GameId);
        }
        if (GUTeamId!=0){
            postGuangChangBean.setGUTeamId(GUTeamId);
        }
        if (addb){
            postGuangChangBean.setLocationLat(lat);
            postGuangChangBean.setLocationLng(lon);
            Log.d("alladb",""+addb);
        }
        if (!IsEmpty.isEmpty(listtag)){
            postGuangChangBean.setTag(listtag);
        }
        Log.d("awslwsl",new Gson().toJson(postGuangChangBean));
        OkGo.<String>post(StringUtils.jiekouqianzui+"/WeiContent/AddWeiContent")
                .tag(this)

                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postGuangChangBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean=new Gson().fromJson(response.body(),AllBean.class);
                        // Only a non-error reply closes the screen. On an error reply the draft
                        // stays in place.
                        if (!allBean.isIsError()){
                            ZToast.showShort("动态发布成功");
                            finish();

                        }
                    }
                });
    }
    // 处理九宫格图片移动
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int
            fromPosition, int toPosition, ArrayList<String> models) {
    }
    // 点击九宫格图片添加图片
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View
            view, int position, ArrayList<String> models) {
        // The plus cell opens the picker through the permission check.
        choicePhotoWrapper();

    }
    // 点击九宫格图片删除图片
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View
            view, int position, String model, ArrayList<String> models) {
        // After removing a photo, the team and script buttons appear only when the grid is empty,
        // so a card can be attached only to a post without photos.
        mPhotosSnpl.removeItem(position);

        if (mPhotosSnpl.getItemCount()>0){
            fabuMplImageList2.setVisibility(View.GONE);
            fabuMplImageList3.setVisibility(View.GONE);
            Log.d("deletechengg1",""+mPhotosSnpl.getItemCount());
        }else {
            fabuMplImageList2.setVisibility(View.VISIBLE);
            fabuMplImageList3.setVisibility(View.VISIBLE);
        }
        Log.d("deletechengg",""+mPhotosSnpl.getItemCount());
    }
    // 点击九宫格图片预览图片
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                     int position, String model, ArrayList<String> models) {
        // The preview shows all current photos as both previewed and selected. Its result returns
        // under RC_PHOTO_PREVIEW and replaces the grid's data.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
    /**
     * Permission results are passed to both EasyPermissions and MPermissionUtils, since request
     * code 1 is used by both the photo and the location requests.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The missing-permission toast appears for every result except request code 1 with its
        // first permission granted.
        if (requestCode==1 &&grantResults[0]==PackageManager.PERMISSION_GRANTED){

        }else {
            Toast.makeText(context, "缺少相关权限", Toast.LENGTH_SHORT).show();
        }
    }

    // 处理选择图片和预览返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended only on RESULT_OK. Whenever photos remain, the team and
        // script buttons are hidden.
        if (resultCode == RESULT_OK && requestCode == PRC_PHOTO_PICKER) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            if (mPhotosSnpl.getItemCount()>0){
                fabuMplImageList2.setVisibility(View.GONE);
                fabuMplImageList3.setVisibility(View.GONE);
                Log.d("deletechengg1",""+mPhotosSnpl.getItemCount());
            }else {
                fabuMplImageList2.setVisibility(View.VISIBLE);
                fabuMplImageList3.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview result replaces the whole grid, which lets the user deselect photos
            // there.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
    /**
     * The annotation makes EasyPermissions call this method again after the user grants
     * RC_CHOOSE_PHOTO, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The picker allows only the slots left: with 4 photos already in the grid, 9 - 4 = 5 more
        // can be chosen.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Photos taken with the camera are saved in a folder on external storage, which is why
            // write permission is required.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "JuDuBGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, PRC_PHOTO_PICKER);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }

    }
    /**
     * Requests one fresh fix on the main looper and also periodic updates every 60 * 10 * 1000 =
     * 600000 ms, that is 10 minutes. Both report to onLocationChanged, and the periodic updates
     * run until removeUpdates is called.
     */
    private void giloc(){
        Log.d("dingzoudao","0");
        TencentLocationRequest request = TencentLocationRequest.create(); //创建定位请求
        request.setRequestLevel(4);
        request.setInterval(60*10*1000);
        // 在主线程中回调用户监听器，因此，不必再用Handler包一次以切换到主线程
        locationManager.requestSingleFreshLocation(request,this, Looper.getMainLooper());
        locationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Coordinates are stored on any successful fix. Only a fix with a city name sets addb, so
        // a fix without one is not sent with the post.
        if (error==TencentLocation.ERROR_OK){
            Log.d("dingwei",tencentLocation.toString());
            lat=tencentLocation.getLatitude();
            lon=tencentLocation.getLongitude();
            if (!IsEmpty.isEmpty(tencentLocation.getCity())){
                // The "市" character is removed from the city and "  x" is appended, so for example
                // "深圳市" shows as "深圳  x".
                fabuiAddresstv.setText(tencentLocation.getCity().replace("市","")+"  x");
                addb=true;
            }
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Stops the periodic location updates and unregisters from EventBus, matching what giloc and
     * initView started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(this);
        EventBus.getDefault().unregister(this);
    }
}
