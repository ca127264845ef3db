/*
 * Lets the user rate a script, write a comment, attach up to nine photos and pick topic tags, then
 * posts it all as one comment. initView parses the script passed in the intent, fills the header,
 * and starts two requests: one for temporary OSS upload credentials and one for how many scripts
 * the user has already logged. Tapping titleTv2 either posts text only through giimg, or starts
 * one upload per photo through uploadPic; the upload that completes the set then calls giimg with
 * the collected URLs. listtag is shared by the inline tag list and the topic popup, and starts
 * with GameName.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FabuHuatiAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.FabuHuatiStringAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.GlCountBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubenDetailsBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostAliyunBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DttjWeiTagPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostGuangChangBean;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StarRatingView;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 剧本详情页的评论页
 */

public class DetailsPinglunActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.title_finishimg)   // 顶部左上角返回的按钮
            ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.titlebar_rl)
    AutoRelativeLayout titlebarRl;
    @BindView(R.id.detailspl_wyimgedt) // 匿名圆圈小图
            ImageView detailsplWyimgedt;
    @BindView(R.id.detailspl_wyrl)
    AutoRelativeLayout detailsplWyrl;
    @BindView(R.id.detailspl_wytv)  // 匿名
            TextView detailsplWytv;
    @BindView(R.id.detailspl_img)   // 剧本图片
            ImageView detailsplImg;
    @BindView(R.id.detailspl_title)   // 剧本名
            TextView detailsplTitle;
    @BindView(R.id.detailspl_content)  //剧本描述
            TextView detailsplContent;
    @BindView(R.id.detailspl_person)   // 人数简介
            TextView detailsplPerson;
    @BindView(R.id.detailspl_pftv)    // 评分
            TextView detailsplPftv;
    @BindView(R.id.detailspl_zuozhe)   // 作者发行商
            TextView detailsplZuozhe;
    @BindView(R.id.detailspl_wyxian) // 匿名的线
            TextView detailsplWyxian;
    @BindView(R.id.detailspl_wyrl2)  // 匿名按钮
            AutoRelativeLayout detailsplWyrl2;
    @BindView(R.id.detailspl_wytv2)  //  匿名 按钮上的文字
            TextView detailsplWytv2;
    @BindView(R.id.detailspl_tvnum)   //这是你在剧毒记剧本的第几个
            TextView detailsplTvnum;
    @BindView(R.id.detailspl_edt1) // 输入文字
            EditText detailsplEdt1;
    @BindView(R.id.detailspl_zshu)  // 已输入字数/300
            TextView detailsplZshu;
    @BindView(R.id.detailspl_star1) // 星级
    StarRatingView detailsplStar1;
    @BindView(R.id.detailspl_huatiimg) // 话题图片
            ImageView detailsplHuatiimg;
    @BindView(R.id.detailspl_huatirv)
    RecyclerView detailsplHuatirv;

    /**
     * Starts at 10 to match setRate(10) in initView. It is truncated to int wherever it is checked
     * or sent, so a rate of 0.5 counts as 0 and blocks posting.
     */
    private double star1 = 10;   // 星级
    private boolean IsAnonymous = false;    // 是否匿名
    private Context context = DetailsPinglunActivity.this;
    /**
     * Topic strings shown by fabuHuatiStringAdapter. The code changes this list in place and then
     * calls notifyDataSetChanged. initView seeds it with GameName, and that entry counts toward
     * the popup's limit of three.
     */
    private List<String> listtag = new ArrayList<>();
    /**
     * Replaced in initView by the script parsed from the intent's "jubentada" JSON.
     */
    private JubenDetailsBean.TDataBean jubentada = new JubenDetailsBean.TDataBean();
    private FabuHuatiStringAdapter fabuHuatiStringAdapter = new FabuHuatiStringAdapter(R.layout.fabuhuatiitem, listtag, 2);
    @BindView(R.id.detailspinglun_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Serves both as the permission request code and as the picker's activity request code.
     * onActivityResult and onPermissionsDenied both compare against it. RC_CHOOSE_PHOTO has the
     * same value but is not read in this class.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_CHOOSE_PHOTO = 1;
    private Intent intent;
    private String GameName;
    /**
     * Falls back to 0 when the intent has no "GameId" extra.
     */
    private int GameId;
    /**
     * Set by gi2 to the server count plus one, and used in giimg's default text. It stays 0 until
     * that response arrives.
     */
    private int wanguocount = 0;

    @Override
    public int getLayout() {
        return R.layout.detailspinglun_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() {
        GameId = getIntent().getIntExtra("GameId", 0);
        GameName = getIntent().getStringExtra("GameName");
        // The caller must pass the script as a JSON string under "jubentada", because the header
        // lines below read it without a check.
        jubentada = new Gson().fromJson(getIntent().getStringExtra("jubentada"), JubenDetailsBean.TDataBean.class);
        titleTv.setText("剧本评论");
        // titleTv2 acts as the submit button for this page.
        titleTv2.setVisibility(View.VISIBLE);
        titleTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo path needs upload credentials. The text-only path in the else branch
                // does not.
                if (mPhotosSnpl.getData().size() != 0) {
                    if (accessKeyId == null) {
                        ZToast.showShort("错误");
                        return;
                    }
                    // Cleared so that a second submit counts its uploads from zero. The success
                    // callback compares this list's size with the photo count.
                    listimgp.clear();
                    List<String> list1 = mPhotosSnpl.getData();
                    for (int i = 0; i < list1.size(); i++) {
                        // Each uploadPic call starts its own asynchronous upload and returns at
                        // once. listimgp gains a URL in each upload's onSuccess callback, and the
                        // last one to finish posts the comment.
                        uploadPic(list1.get(i));
                        // This rating check runs only after every upload has started. If the
                        // rating is 0, the uploads still run, but the success callback also tests
                        // star1 and does not post.
                        if (i == list1.size() - 1) {
                            if ((int) star1 == 0) {
                                ZToast.showShort("最低评分一分，请划动或点击选择评分");
                            }

                        }
                    }
                } else {
                    // Text-only path. A truncated rating of 0 shows a toast, and anything from 1
                    // up posts at once.
                    if ((int) star1 == 0) {
                        ZToast.showShort("最低评分一分，请划动或点击选择评分");
                    } else {
                        // Passing null makes giimg set GameId instead of Pics.
                        giimg(null);
                    }

                }
            }
        });
        detailsplStar1.setRate(10);
        detailsplStar1.setOnRateChangeListener(rate -> {
            // Because star1 is a double, the label shows a decimal, so a rate of 8 reads "8.0分".
            star1 = rate;
            detailsplPftv.setText(star1 + "分");
        });
        detailsplTitle.setText(jubentada.getName());
        Glide.with(context).load(jubentada.getMainPic()).into(detailsplImg);
        detailsplZuozhe.setText("作者:" + jubentada.getPubZuoZhe() + " / " + "发行:" + jubentada.getPubChangShang());
        // Builds a line such as "3男/2女 | 8.5" from the script's player counts and score.
        detailsplPerson.setText(jubentada.getMaleCount() + "男" + "/" + jubentada.getFemaleCount() + "女" + " | " + jubentada.getScore());
        detailsplContent.setText(jubentada.getDescription());
        detailsplEdt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only updates the counter, so 42 characters show "42/300". This listener does not
                // trim the text.
                detailsplZshu.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The grid holds at most nine photos, shows a plus tile and supports drag sorting. The
        // delegate set below routes add, delete and tap events to the callbacks further down.
        mPhotosSnpl.setMaxItemCount(9);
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
        // The STS credentials arrive asynchronously and are stored in fields that uploadPic reads.
        // Submitting photos before this returns is refused.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/Account/GetUpToken")
                .tag(this)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        PostAliyunBean allBean = new Gson().fromJson(response.body(), PostAliyunBean.class);
                        if (!allBean.isIsError()) {
                            accessKeyId = allBean.getTData().getAccessKeyId();
                            accessKeySecret = allBean.getTData().getAccessKeySecret();
                            securityToken = allBean.getTData().getSecurityToken();
                        }
                    }
                });
        // The script name is added before gihuati attaches the adapter, so it appears as the first
        // tag.
        gi2();
        listtag.add(GameName);
        gihuati();
    }

    private void gihuati() {
        // The inline tags use a vertical list. Its item children either open the topic popup
        // (plus) or remove a tag (x).
        detailsplHuatirv.setLayoutManager(new LinearLayoutManager(context));
        detailsplHuatirv.setAdapter(fabuHuatiStringAdapter);
        fabuHuatiStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fabuhuatiitem_jia:
                        popuinit3();
                        break;
                    case R.id.fabuhuatiitem_x:
                        // The tag is removed by value, so if the same string appears twice, the
                        // first copy goes. The topic in rowData with the same content then has its
                        // selection flag cleared.
                        String tag = listtag.get(position);
                        listtag.remove(tag);
                        // 话题列表只在弹窗加载后才有数据
                        if (rowData != null) {
                            for (WeiTagBean.TDataBean.RowDataBean row : rowData) {
                                if (tag.equals(row.getTagContent())) {
                                    row.setType(false);      // 取消选中
                                }
                            }
                        }
                        fabuHuatiStringAdapter.notifyDataSetChanged();
                        // Hiding and then showing forces the list to lay out again. The end state
                        // is visible while tags remain and gone when none are left.
                        if (listtag.size() != 0) {
                            detailsplHuatirv.setVisibility(View.GONE);
                            detailsplHuatirv.setVisibility(View.VISIBLE);
                        } else {
                            detailsplHuatirv.setVisibility(View.VISIBLE);
                            detailsplHuatirv.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 点击+号，加话题
     */
    private void popuinit3() {
        // Builds a bottom popup of topic chips loaded from the server. Only the first page of 20
        // topics is requested, and no later pages are fetched here.
        View popupView = LayoutInflater.from(context).inflate(R.layout.pp_fbhuati, null);
        // Dims the activity while the popup is open. The dismiss listener below restores full
        // opacity.
        backgroundAlpha(0.4f);
        RecyclerView ppcdrv = popupView.findViewById(R.id.ppfb_rv);
        PopupWindow popupWindow = new PopupWindow(popupView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.detailspinglun_activity, null);
        DttjWeiTagPostBean dttjWeiTagPostBean = new DttjWeiTagPostBean();
        dttjWeiTagPostBean.setPageIndex(1);
        dttjWeiTagPostBean.setPageSize(20);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/GetWeiTagPage")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dttjWeiTagPostBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        WeiTagBean weiTagBean1 = new Gson().fromJson(response.body(), WeiTagBean.class);
                        if (!weiTagBean1.isIsError()) {
                            // Kept in a field so that removing a tag in gihuati can clear the
                            // matching chip's selected flag.
                            rowData = weiTagBean1.getTData().getRowData();
                            // Topics already in listtag are marked as selected by matching their
                            // content strings. For example, a tag "A" marks every row whose
                            // TagContent is "A".
                            if (listtag.size() != 0) {
                                for (int i = 0; i < rowData.size(); i++) {
                                    for (int j = 0; j < listtag.size(); j++) {
                                        if (listtag.get(j).equals(rowData.get(i).getTagContent())) {
                                            rowData.get(i).setType(true);
                                        }
                                    }
                                }
                            }
                            FabuHuatiAdapter fabuHuatiAdapter = new FabuHuatiAdapter(R.layout.fabuhuatiitem, rowData, 0);
                            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                                    .build();
                            ppcdrv.addItemDecoration(new SpacingItemDecoration(20, 20));
                            ppcdrv.setLayoutManager(chipsLayoutManager);
                            ppcdrv.setAdapter(fabuHuatiAdapter);
                            fabuHuatiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.fabuhuatiitem_tv:
                                            // A tap toggles a chip. Deselecting removes its text
                                            // from listtag, and selecting adds it. Both adapters
                                            // are refreshed so the chips and the inline list
                                            // agree.
                                            if (rowData.get(position).isType()) {
                                                listtag.remove(rowData.get(position).getTagContent());
                                                rowData.get(position).setType(false);
                                                fabuHuatiAdapter.notifyDataSetChanged();
                                                fabuHuatiStringAdapter.notifyDataSetChanged();
                                            } else {
                                                // A size above 2 means three tags are already
                                                // chosen. For example, [GameName, A, B] has size 3,
                                                // so a fourth tag is refused.
                                                if (listtag.size() > 2) {
                                                    ZToast.showShort("最多选择三个");
                                                } else {
                                                    listtag.add(rowData.get(position).getTagContent());
                                                    rowData.get(position).setType(true);
                                                    fabuHuatiAdapter.notifyDataSetChanged();
                                                    fabuHuatiStringAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
        popupWindow.setOnDismissListener(() -> {
            // Restores the window alpha that backgroundAlpha(0.4f) lowered when the popup opened.
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private List<WeiTagBean.TDataBean.RowDataBean> rowData;

    /**
     * Sets the whole activity window's alpha, with 0.4 while the popup shows and 1 after it
     * closes. FLAG_DIM_BEHIND is added on each call and never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * If storage and camera permission are both held, opens the picker. Otherwise it asks for them
     * under PRC_PHOTO_PICKER. onPermissionsGranted is empty, so after a grant the user has to tap
     * again.
     */
    private void choicePhotoWrapper() {
        // 拍照需要的读写权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Photos taken with the camera are saved in this folder under external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "JuDuBGAPhotoPickerTakePhoto");

            // The picker only allows the free slots. With a maximum of 9 and 4 photos present, up
            // to 5 more can be chosen.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())

                    .selectedPhotos(null) // 当前已选中的图片路径集合，可以传null

                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), PRC_PHOTO_PICKER);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void initListen() {

    }

    /**
     * Asks the server for the user's count with type 2, excluding this GameId, and shows the next
     * ordinal. A reply of 4 shows "第5个".
     */
    private void gi2() {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GetGameGlCount")
                .params("type", "2")
                .params("notingameid", GameId)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GlCountBean bean = new Gson().fromJson(response.body(), GlCountBean.class);
                        if (!bean.isIsError()) {
                            detailsplTvnum.setText("这是你在剧毒记录的第" + ((bean.getTData()) + 1) + "个剧本哦");
                            wanguocount = (bean.getTData()) + 1;
                        }
                    }
                });
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
        }
    }

    /**
     * Tapping the plus tile opens the same permission-checked picker as a tap on the grid.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    /**
     * Opens a preview of all grid photos, starting at the tapped one. Its result comes back under
     * RC_PHOTO_PREVIEW and replaces the grid's data.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果转发给 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo-picker request shows this toast. Other request codes are ignored.
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended only on RESULT_OK. Preview results replace the grid without
        // checking resultCode.
        if (resultCode == RESULT_OK && requestCode == PRC_PHOTO_PICKER) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    /**
     * Temporary OSS credentials filled by the GetUpToken response in initView. They stay null
     * until it arrives, and the submit handler refuses photo posts while accessKeyId is null.
     */
    private String accessKeyId, accessKeySecret, securityToken;
    /**
     * Keeps each object key's timestamp strictly increasing. Two calls in the same millisecond,
     * say at 1000, get 1000 and then 1001.
     */
    private long lastTimemills = 0;

    /**
     * 本地图片上传阿里云
     */
    private void uploadPic(String url) {
        Log.d("accidall", accessKeyId);
        // Each photo gets its own credential provider and OSS client built from the current token
        // fields.
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时
        conf.setSocketTimeout(15000); // socket超时
        // Allows nine concurrent requests, which matches the grid's nine-photo limit, and retries
        // a failed request twice.
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(context.getApplicationContext(), StringUtils.OSS_ENDPOINT, credentialProvider, conf);
        // 构造上传请求
        long timemills = Math.max(System.currentTimeMillis(), lastTimemills + 1);
        lastTimemills = timemills;
        // The object key is built from the current time and the user id, for example time 12345
        // and uid 7 give "production/image/12345judu7icon.png". The upload's onSuccess rebuilds the
        // public URL from the same captured timemills, so both must keep the same format.
        PutObjectRequest put = new PutObjectRequest("judu", "production/image/" + timemills + "judu" + MyApplication.getInstance().getuId() + "icon.png", url);

        Log.d("zpngha", "http://media.example/" + "production/image/" + timemills + "judu" + MyApplication.getInstance().getuId() + "icon.png");
        // 文件元信息的设置是可选的
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-object-acl", "public-read"); // 设置该属性可以让你上传的文件can be accessed anonymously
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Returns at once. The SDK calls onSuccess or onFailure later on its own thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.d("request", new Gson().toJson(request));
                Log.d("result", new Gson().toJson(result));
                Log.d("servercallback", "111" + result.getServerCallbackReturnBody());
                // The public URL is the endpoint followed by the same key given to
                // PutObjectRequest.
                String imgurl = StringUtils.OSS_ENDPOINT + "/production/image/" + timemills + "judu" + MyApplication.getInstance().getuId() + "icon.png";
                Log.d("gimgurl", imgurl);
                // Photos are only sent with the comment through this list, once all are up; the
                // uploads end on the uploader's threads, so one callback at a time adds and counts.
                synchronized (listimgp) {
                    listimgp.add(imgurl);
                    // Posts only when the collected URL count equals the grid's current photo
                    // count and the rating is not 0. With three photos, the third success posts.
                    // If any upload fails, the count never matches and nothing is posted.
                    if (listimgp.size() == mPhotosSnpl.getData().size() && (int) star1 != 0) {
                        giimg(listimgp);
                    }
                }
            }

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

    /**
     * Holds the uploaded URLs in the order their uploads finished, which can differ from the grid
     * order.
     */
    private List<String> listimgp = new ArrayList<>();

    /**
     * 发表评论
     */
    private void giimg(List<String> list1) {
        PostGuangChangBean postGuangChangBean = new PostGuangChangBean();
        // Empty text is replaced by a default line that uses wanguocount. For a count of 5 it
        // reads "这是你在剧毒玩过的第5个剧本哦".
        if (!IsEmpty.isEmpty(detailsplEdt1.getText().toString()))
            postGuangChangBean.setTxtContent(detailsplEdt1.getText().toString());
        else {
            postGuangChangBean.setTxtContent("这是你在剧毒玩过的第" + wanguocount + "个剧本哦");
        }
        // The score is sent as an int, so 7.9 becomes 7.
        postGuangChangBean.setGameScore((int) star1);
        // With photos the body carries Pics; without them it carries GameId. RefGameId is set in
        // both cases.
        if (!IsEmpty.isEmpty(list1)) {
            postGuangChangBean.setPics(list1);
        } else {
            postGuangChangBean.setGameId(GameId);
        }
        postGuangChangBean.setRefGameId(GameId);
        // The script name is removed from the shared tag list so it is not sent as a topic.
        // Because the inline list shows this same list, the name also leaves that list.
        listtag.remove(GameName);
        if (!IsEmpty.isEmpty(listtag)) {
            postGuangChangBean.setTag(listtag);
        }
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/AddWeiContent")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postGuangChangBean)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            Log.d("fbcglea", response.body());
                            ZToast.showShort("评论发布成功");
                            // Closes the page only after the server accepts the comment.
                            finish();
                        }
                    }
                });
    }
}
