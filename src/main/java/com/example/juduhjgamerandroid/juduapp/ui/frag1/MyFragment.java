/*
 * Shows the signed-in user's own profile page and lets the user edit it. The page has a header,
 * score tags, interest tags, game counts, a current-team card and a paged list of the user's
 * posts. loadWeiContent and loadUserCenter fill the page; they run in onCreateView, whenever the
 * fragment is shown again, on load-more, and after a nickname or avatar change. pageIndex and
 * allrows1 hold the shared paging state, and the list adapter works directly on allrows1. Post
 * items can be liked, reported through two chained popups, or deleted after a confirm dialog. An
 * avatar change runs through these steps in order: permission request, picker popup, camera or
 * gallery, system crop, upload to OSS with temporary credentials fetched by giali, and then an
 * UpdateGUser call carrying the new URL.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.MyScoretagAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.MyTagListAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.AllStringBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean2;
import com.example.juduhjgamerandroid.juduapp.bean.PostAliyunBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostUpdateUserBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.BiaoQianActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreGuanzhuActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreWanguoActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.SetupActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ImageUtils;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MyFragment extends Fragment {
    /**
     * Request code for the camera intent started in takePicture and matched in onActivityResult.
     * Permission requests also use code 1, but those results arrive through
     * onRequestPermissionsResult, so the two do not collide.
     */
    public static final int TAKE_PICTURE = 1;
    @BindView(R.id.wyimgrd)
    ImageView wyimgrd;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; view fields must
     * not be touched after that release.
     */
    Unbinder unbinder;
    @BindView(R.id.my_headimg)
    CircleImageView myHeadimg;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_sex)
    ImageView mySex;
    @BindView(R.id.my_nameimg)
    ImageView myNameimg;
    @BindView(R.id.my_setup)
    ImageView mySetup;
    @BindView(R.id.my_rd)
    TextView myRd;
    @BindView(R.id.my_xinyu)
    TextView myXinyu;
    @BindView(R.id.my_guanzhutv)
    TextView myGuanzhutv;
    @BindView(R.id.my_guanzhurl)
    AutoRelativeLayout myGuanzhurl;
    @BindView(R.id.my_fensitv)
    TextView myFensitv;
    @BindView(R.id.my_fensirl)
    AutoRelativeLayout myFensirl;
    @BindView(R.id.my_rdrl)
    AutoRelativeLayout myRdrl;
    @BindView(R.id.my_xinyurl)
    AutoRelativeLayout myXinyurl;
    @BindView(R.id.my_rv1)
    RecyclerView myRv1;
    @BindView(R.id.my_rv2)
    RecyclerView myRv2;
    @BindView(R.id.my_addbiaoqian)
    TextView myAddbiaoqian;
    @BindView(R.id.my_morebiaoqian)
    ImageView myMorebiaoqian;
    @BindView(R.id.mypcz_juli)
    TextView mypczJuli;
    @BindView(R.id.my_pczimg)
    ImageView myPczimg;
    @BindView(R.id.my_pczname)
    TextView myPczname;
    @BindView(R.id.my_pcztiem)
    TextView myPcztiem;
    @BindView(R.id.my_pczrl)
    AutoRelativeLayout myPczrl;
    @BindView(R.id.my_wanguotv)
    TextView myWanguotv;
    @BindView(R.id.my_wanguorl)
    AutoRelativeLayout myWanguorl;
    @BindView(R.id.my_xiangwantv)
    TextView myXiangwantv;
    @BindView(R.id.my_xiangwanrl)
    AutoRelativeLayout myXiangwanrl;
    @BindView(R.id.my_wydttv)
    TextView myWydttv;
    @BindView(R.id.my_wydtimg)
    ImageView myWydtimg;
    @BindView(R.id.my_dtrv)
    RecyclerView myDtrv;
    @BindView(R.id.my_cf)
    PullToRefreshLayout myCf;
    @BindView(R.id.my_wyrl1)
    AutoLinearLayout myWyrl1;
    @BindView(R.id.my_beijing)
    ImageView myBeijing;
    @BindView(R.id.myxiangwanimg)
    ImageView myxiangwanimg;
    @BindView(R.id.my_wanguoimg)
    ImageView myWanguoimg;
    @BindView(R.id.myfragmentaddressimg)
    ImageView myfragmentaddressimg;
    @BindView(R.id.myfragmentaddresstv)
    TextView myfragmentaddresstv;
    @BindView(R.id.myfragmentaddressrl)
    AutoRelativeLayout myfragmentaddressrl;
    /**
     * Reused by every click handler that starts another screen; each handler overwrites it before
     * calling startActivity.
     */
    private Intent intent;
    /**
     * Rows gathered across all loaded pages. The WeiContentAdapter built in loadWeiContent holds
     * this same list instance, so it is only cleared, appended to or removed from in place and
     * never reassigned.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows1 = new ArrayList<>();
    /**
     * One-based page number sent to SearchWeiContent. Each full reload resets it to 1, and
     * loadMore increments it.
     */
    private int pageIndex = 1;
    private int PinCheStatus = 1;
    /**
     * Replaced by the server's list in loadUserCenter. When not empty, it is passed to
     * BiaoQianActivity as the "listxz" extra.
     */
    private List<String> tagsList = new ArrayList<>();
    /**
     * Holds the camera output URI set in takePicture. startPhotoZoom later overwrites it with
     * whichever image is being cropped.
     */
    public static Uri tempUri;
    /**
     * Request code for the crop intent. onActivityResult uses it to read the cropped file from
     * uritempFile.
     */
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Binds the views, sets up the three lists and the pull layout, wires the add-tags button, and
     * then starts the first loads. Both loads reach the views only in their async callbacks, so
     * the layout must be fully bound before they are fired.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The post list sits inside the pull layout. With nested scrolling off, the outer layout
        // scrolls the whole page and the list does not scroll on its own.
        myDtrv.setHasFixedSize(true);
        myDtrv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The score-tag row and the interest-tag row both scroll sideways. Each gets its own
        // manager because one LayoutManager cannot be attached to two RecyclerViews.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        myRv1.setLayoutManager(linearLayoutManager);
        myRv2.setLayoutManager(linearLayoutManager1);
        myDtrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-down refresh is switched off on the layout, so in practice only the load-more
        // gesture drives this listener.
        myCf.setCanRefresh(false);
        myCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //动态
                pageIndex = 1;
                // Clearing the shared list and notifying straight away stops the adapter from
                // showing stale rows while page 1 is being fetched.
                allrows1.clear();
                if (myDtrv.getAdapter() != null) myDtrv.getAdapter().notifyDataSetChanged();
                loadWeiContent();
                loadUserCenter();
            }

            @Override
            public void loadMore() {
                // Moves to the next page before the request. loadWeiContent appends the new rows,
                // and since pageIndex is then above 1 it only notifies the existing adapter.
                pageIndex++;
                loadWeiContent();
                loadUserCenter();
                // Ends the load-more animation at once, without waiting for either response.
                myCf.finishLoadMore();
            }
        });

        // Does the same as the my_rv2 and my_morebiaoqian cases in onViewClicked: it opens the tag
        // picker and passes in the current tags.
        myAddbiaoqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getContext(), BiaoQianActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("type1", 0);
                // The "listxz" extra is only added when the user already has tags, so the picker
                // gets no extra for a user with none.
                if (!IsEmpty.isEmpty(tagsList)) {
                    intent.putExtra("listxz", StringUtils.ListToString(tagsList));
                }
                startActivity(intent);
            }
        });
        // Starts from a clean first page, because the fragment's fields can outlive its view when
        // the view is recreated.
        pageIndex = 1;
        allrows1.clear();
        Log.d("resumeres", allrows1.size() + " " + pageIndex);

        //动态
        loadWeiContent();
        loadUserCenter();
        return view;
    }


    /**
     * Called when the fragment is shown or hidden through a fragment transaction. Each time it
     * becomes visible again (hidden == false), the post list and the header are reloaded from page
     * 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            pageIndex = 1;
            allrows1.clear();
            if (myDtrv.getAdapter() != null) myDtrv.getAdapter().notifyDataSetChanged();
            loadWeiContent();
            loadUserCenter();
        }
        Log.d("resumeres1", allrows1.size() + " " + pageIndex + hidden);
    }

    /**
     * Posts one page (size 20, type 2) for the current user id. The rows are appended to allrows1,
     * then page 1 builds a new adapter over the whole list and later pages notify it. Example: with
     * pageIndex 3 the server is asked for rows 41 to 60.
     */
    private void loadWeiContent() {
        //动态

        PostWeiContent postWeiContent = new PostWeiContent();
        // Page numbers start at 1, and the size is fixed at 20. For example, pageIndex 2 covers
        // rows 21 to 40.
        postWeiContent.setPageIndex(pageIndex);
        postWeiContent.setPageSize(20);
        postWeiContent.setType(2);
        // The list always shows the logged-in user's own posts, whose id is taken from the
        // application singleton.
        postWeiContent.setGUserId(MyApplication.getInstance().getuId());
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/SearchWeiContent")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postWeiContent)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiContentBean weiContentBean = new Gson().fromJson(response.body(), WeiContentBean.class);
                        if (!weiContentBean.isIsError()) {
                            List<WeiContentBean.TDataBean.RowDataBean> rowData = weiContentBean.getTData().getRowData();
                            // An empty or missing page adds nothing, but the code still goes on to
                            // the adapter step below.
                            if (!IsEmpty.isEmpty(rowData)) {
                                for (int i = 0; i < rowData.size(); i++) {
                                    allrows1.add(rowData.get(i));
                                }
                            }

                            Log.d("resumeres222", "" + allrows1.size());
                            // For later pages with an adapter already attached, a notify is enough
                            // because the adapter reads allrows1 directly. For page 1, or when no
                            // adapter exists yet, the code falls through and builds a fresh one.
                            if (pageIndex > 1 && myDtrv.getAdapter() != null) {
                                myDtrv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            final WeiContentAdapter weiContentAdapter = new WeiContentAdapter(R.layout.dongtai_item, allrows1, 1);
                            // The empty layout is shown while allrows1 has no rows, for example
                            // for a user who has never posted.
                            weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) myDtrv.getParent());
                            myDtrv.setAdapter(weiContentAdapter);
                            // Each child click gets the adapter position. No header is added to
                            // this adapter, so position indexes allrows1 directly.
                            weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                    switch (view.getId()) {
                                        case R.id.dongtaiitem_xingimg:
                                            // Redraws the item before the like request is sent.
                                            // The count and state change only after the server
                                            // answers.
                                            weiContentAdapter.notifyItemChanged(position);
                                            DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                            // Holds on to the row object, not its index, so the
                                            // callback updates the right row even if the list has
                                            // been cleared or changed in the meantime.
                                            final WeiContentBean.TDataBean.RowDataBean likeRow = allrows1.get(position);
                                            dianzanPostBean.setCommentId(likeRow.getWeiContentId());
                                            dianzanPostBean.setTopType(0);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!allBean.isIsError()) {
                                                                // Moves the count in the direction opposite to the
                                                                // current state. Example: zanPoint 5 with isDianZan
                                                                // false becomes 6 and true; pressing again gives 5
                                                                // and false.
                                                                if (likeRow.isDianZan() == false) {
                                                                    likeRow.setZanPoint(likeRow.getZanPoint() + 1);
                                                                } else {
                                                                    likeRow.setZanPoint(likeRow.getZanPoint() - 1);
                                                                }
                                                                likeRow.setDianZan(!likeRow.isDianZan());
                                                                weiContentAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.dongtaiitem_dian:

                                            // Opens the report menu with the post id and its
                                            // author's id. Those two ids are carried through into
                                            // popuinit2.
                                            popuinit1(allrows1.get(position).getWeiContentId(), allrows1.get(position).getGUserId());
                                            break;
                                        case R.id.dongtaiitem_deleteimg:
                                            // Deletion waits for confirmation. Cancelling does
                                            // nothing, and confirming sends the status change for
                                            // this post.
                                            SelectDialog.show(getContext(), "提示", "是否删除该动态", "确认", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    weiContentAdapter.notifyItemChanged(position);
                                                    DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                                    // Holds on to the row object so the later remove
                                                    // takes out that exact row, even if other rows have
                                                    // changed position since the dialog opened.
                                                    final WeiContentBean.TDataBean.RowDataBean deleteRow = allrows1.get(position);
                                                    dianzanPostBean.setWeiContentId(deleteRow.getWeiContentId());
                                                    dianzanPostBean.setStatus(9);
                                                    OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent")
                                                            .tag(this)
                                                            .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                                            .execute(new MyCallBack(getContext()) {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    Log.d("resdelete", response.body());
                                                                    AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                                    if (!allBean.isIsError()) {
                                                                        // The row leaves the list only after the server
                                                                        // accepts the change. On an error response, the list
                                                                        // stays as it was.
                                                                        allrows1.remove(deleteRow);
                                                                        weiContentAdapter.notifyDataSetChanged();
                                                                    }
                                                                }
                                                            });
                                                }
                                            }, "取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });
                                            break;
                                    }
                                }

                            });


                        }
                    }
                });
    }

    /**
     * Sends two independent GETs for the current user, one for the profile header and one for
     * games and team. They can finish in either order. Both can set myPczrl's visibility, so
     * whichever response arrives last decides whether the team card shows.
     */
    private void loadUserCenter() {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo")
                .tag(this)
                .params("gUserId", MyApplication.getInstance().getuId())
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("myres", response.body());
                        MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                        if (!myBean.isIsError()) {
                            MyBean.TDataBean tData = myBean.getTData();
                            myName.setText(tData.getNickName());
                            Glide.with(getContext()).load(tData.getMainPic()).into(myHeadimg);
                            // Gender 1 and 2 each pick an icon. Any other value leaves whatever
                            // image the view already had.
                            if (tData.getGender() == 1) {
                                mySex.setImageResource(R.drawable.sex_man);
                            } else if (tData.getGender() == 2) {
                                mySex.setImageResource(R.drawable.sex_woman);
                            }

                            // The team card's visibility follows the status flag here. The second
                            // request below may override it based on whether team data exists.
                            PinCheStatus = tData.getPinCheStatus();
                            if (tData.getPinCheStatus() == 1) {
                                myPczrl.setVisibility(View.VISIBLE);
                            } else {
                                myPczrl.setVisibility(View.GONE);
                            }

                            List<MyBean.TDataBean.ScoreTagBean> scoreTag = tData.getScoreTag();
                            // When the list is empty, one placeholder entry with game level 0 is
                            // added, so the score row always shows at least one item.
                            if (IsEmpty.isEmpty(scoreTag)) {
                                MyBean.TDataBean.ScoreTagBean scoreTagBean = new MyBean.TDataBean.ScoreTagBean();
                                scoreTagBean.setGameLevel(0);
                                scoreTag.add(scoreTagBean);
                            }
                            MyScoretagAdapter myScoretagAdapter = new MyScoretagAdapter(R.layout.my_duanweiitem,scoreTag);

                            myRv1.setAdapter(myScoretagAdapter);



                            // The add button shows only when there are no tags; otherwise the more
                            // arrow shows. Both lead to the same tag picker.
                            tagsList = tData.getTagsList();
                            MyTagListAdapter myTagListAdapter = new MyTagListAdapter(R.layout.my_mybiaoqianitem, tagsList);
                            if (tagsList.size()==0){
                                myAddbiaoqian.setVisibility(View.VISIBLE);
                                myMorebiaoqian.setVisibility(View.GONE);
                            }else{
                                myAddbiaoqian.setVisibility(View.GONE);
                                myMorebiaoqian.setVisibility(View.VISIBLE);
                            }
                            myRv2.setAdapter(myTagListAdapter);


                            // Concatenating with an empty string turns the number into text;
                            // setText with a bare int would be treated as a resource id.
                            myRd.setText(tData.getHotPoint() + "");
                            myXinyu.setText("信誉分" + tData.getXinYuScore());

                            myGuanzhutv.setText(myBean.getTData().getGlData().getGuanZhuCount() + "");
                            myFensitv.setText(myBean.getTData().getGlData().getFenSiCount() + "");
                            // The city row is made visible only when a city is present. This
                            // method never sets it back to hidden.
                            if (!IsEmpty.isEmpty(tData.getRegCity())) {
                                myfragmentaddressrl.setVisibility(View.VISIBLE);
                                myfragmentaddresstv.setText(tData.getRegCity());
                            }
                        }
                    }
                });

        // Needs at least two entries in getGameData. Entry 0 fills the played-games row when its
        // glType is 2, and entry 1 fills the wanted-games row when its glType is 1; otherwise the
        // row keeps its old text and image.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GetGUserCenterGameTeamViewDto")
                .tag(this)
                .params("gUserId", MyApplication.getInstance().getuId())
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyBean2 myBean2 = new Gson().fromJson(response.body(), MyBean2.class);
                        if (!myBean2.isIsError()) {
                            MyBean2.TDataBean tData = myBean2.getTData();
                            if (tData.getGameData().get(0).getGlType() == 2) {
                                myWanguotv.setText("累积" + tData.getGameData().get(0).getCount() + "个");
                                Glide.with(getContext()).load(tData.getGameData().get(0).getMainPic()).into(myWanguoimg);
                            }
                            if (tData.getGameData().get(1).getGlType() == 1) {
                                myXiangwantv.setText("累积" + tData.getGameData().get(1).getCount() + "个");
                                Glide.with(getContext()).load(tData.getGameData().get(1).getMainPic()).into(myxiangwanimg);
                            }
                            // When team data exists, the card is filled and a tap opens the team's
                            // detail screen with its GUTeamId. When it does not, the card is
                            // hidden.
                            if (!IsEmpty.isEmpty(tData.getTeamData())){
                                myPczrl.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(tData.getTeamData().getGamePic()).into(myPczimg);
                                myPczname.setText(tData.getTeamData().getGameName());
                                myPcztiem.setText(tData.getTeamData().getStartTime());
                                myPczrl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        intent = new Intent(getContext(), DetailsPincheActivity.class);
                                        intent.putExtra("GUTeamId", tData.getTeamData().getGUTeamId());
                                        startActivity(intent);
                                    }
                                });
                            }else{
                                myPczrl.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * A bottom sheet with a report entry and a cancel button; the window is dimmed to 0.4 while it
     * is open. Choosing report opens popuinit2 with the same ids and closes this sheet.
     */
    private void popuinit1(final String weiContentId, final int gUserId) {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp1, null);
        backgroundAlpha(0.4f);
        final AutoRelativeLayout jubaopp1_rl = contentview.findViewById(R.id.jubaopp1_rl);
        Button jubaopp1_quxiao = contentview.findViewById(R.id.jubaopp1_quxiao);
        final PopupWindow popupWindow = new PopupWindow(contentview,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that taps outside the popup and the back key can dismiss
        // it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置外部可点

        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);
        // popuinit2 dims the window again, so the alpha reset after it runs only affects the
        // moment before this popup closes.
        jubaopp1_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuinit2(weiContentId, gUserId);
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // Runs on every way the popup closes, including outside taps, so the host window's dimming
        // is always removed.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        jubaopp1_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // A fresh copy of the fragment layout is inflated only to serve as the anchor passed to
        // showAtLocation; the popup is pinned to the bottom.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A report form showing the tag choices in a three-column grid, plus a free-text field. The
     * tags load asynchronously after the popup appears, so the grid starts out empty. Submitting
     * posts the selected tag names and the text against the post and its author.
     */
    private void popuinit2(final String weiContentId, final int toGuserId) {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp2, null);


        backgroundAlpha(0.4f);


        RecyclerView jubaopp2_rv = contentview.findViewById(R.id.jubaopp2_rv);
        final EditText jubaopp2_edt = contentview.findViewById(R.id.jubaopp2_edt);
        Button jubaopp2_btn = contentview.findViewById(R.id.jubaopp2_btn);
        final PopupWindow popupWindow = new PopupWindow(contentview,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置外部可点
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);

        // The names of the selected tags. They are kept in step with each item's isIsxuanzhong
        // flag, and the list is sent as the tag content.
        final List<String> maintype = new ArrayList<>();
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag")
                .tag(this)
                .params("ids", 41)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                        if (!jubaoBiaoqianBean.isIsError()) {
                            List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();

                            final JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);

                            jubaopp2_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            jubaopp2_rv.setAdapter(jubaoStringAdapter);

                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Counts how many tags are selected before this tap. Only the
                                    // size of this list matters; the strings added are
                                    // placeholders.
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < tData.size(); i++) {
                                        if (tData.get(i).isIsxuanzhong() == true) {
                                            list.add("111");
                                        }
                                    }
                                    // Tapping a selected tag always deselects it. An unselected
                                    // tag is selected only while fewer than three are picked.
                                    // Example: with three selected, a fourth tap shows a toast and
                                    // changes nothing.
                                    if (tData.get(position).isIsxuanzhong() == true) {
                                        maintype.remove(tData.get(position).getTagName());
                                        tData.get(position).setIsxuanzhong(false);
                                    } else if (tData.get(position).isIsxuanzhong() == false) {
                                        if (list.size() < 3) {
                                            maintype.add(tData.get(position).getTagName());
                                            tData.get(position).setIsxuanzhong(true);
                                        } else {
                                            ZToast.showShort("最多选中三个标签");
                                        }
                                    }
                                    jubaoStringAdapter.notifyDataSetChanged();
                                }
                            });

                        }
                    }
                });


        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        // Sends whatever tags are selected and whatever text is typed. The popup closes only after
        // a successful response, so after an error it stays open for another try.
        jubaopp2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weiContentId);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(toGuserId);
                postjubaoBean.setTxtContent(jubaopp2_edt.getText().toString());
                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjubaoBean)))
                        .execute(new MyCallBack(getContext()) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                if (!allBean.isIsError()) {
                                    ZToast.showShort("举报已上传成功，等待审核");
                                    backgroundAlpha(1f);
                                    popupWindow.dismiss();

                                }
                            }
                        });
            }
        });


        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims or restores the host activity's whole window by setting its alpha: 0.4 or 0.5 while a
     * popup is open, 1 to restore. It needs the fragment to be attached, because it goes through
     * getActivity().
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(attributes);
    }


    /**
     * Cancels pending requests tagged with this fragment before the view bindings are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Handles clicks on the header and section rows. Some rows open other screens with a type
     * extra; others open one of the local popups.
     */
    @OnClick({R.id.my_headimg, R.id.my_name, R.id.my_nameimg, R.id.my_setup, R.id.my_guanzhurl, R.id.my_fensirl, R.id.my_rdrl, R.id.my_xinyurl, R.id.my_rv2, R.id.my_wanguorl, R.id.my_xiangwanrl, R.id.my_morebiaoqian, 2131297197, 2131297200})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_headimg:
                // Asks for storage and camera permissions with request code 1. Only when all are
                // granted does the avatar source popup open; a denial shows a short toast.
                MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                popuinitimg();
                            }

                            @Override
                            public void onPermissionDenied() {
                                ZToast.showShort("缺少相关权限");
                            }
                        });

                break;
            // Both the nickname text and its icon open the same rename popup.
            case R.id.my_nameimg:
                popupintname();
                break;
            case R.id.my_name:
                popupintname();
                break;
            case R.id.my_setup:
                intent = new Intent(getActivity(), SetupActivity.class);
                startActivity(intent);
                break;
            // The same list screen serves both follows and followers, chosen by type 1 or 2.
            case R.id.my_guanzhurl:
                intent = new Intent(getContext(), MoreGuanzhuActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.my_fensirl:
                intent = new Intent(getContext(), MoreGuanzhuActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;

            // Each rules popup gets a display title and a key. The key is sent to
            // GetCommonShuoMing to fetch the matching text.
            case R.id.my_rdrl:
                popuinitshuoming("活跃度规则", "Hot");
                break;
            case R.id.my_xinyurl:
                popuinitshuoming("信誉分规则", "XinYu");
                break;
            // Both cases fall through to the same tag-picker launch as the add button in
            // onCreateView, including the conditional "listxz" extra.
            case R.id.my_rv2:
            case R.id.my_morebiaoqian:
                intent = new Intent(getContext(), BiaoQianActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("type1", 0);
                if (!IsEmpty.isEmpty(tagsList)) {
                    intent.putExtra("listxz", StringUtils.ListToString(tagsList));
                }
                startActivity(intent);
                break;
            // The same games screen is opened with type 2 for played games and type 1 for wanted
            // games, matching the glType values checked in loadUserCenter.
            case R.id.my_wanguorl:
                intent = new Intent(getContext(), MoreWanguoActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.my_xiangwanrl:
                intent = new Intent(getContext(), MoreWanguoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;


        }
    }

    /**
     * A centred popup. The title is set at once, and the body text is filled in when
     * GetCommonShuoMing replies; on an error response the body keeps the layout's default text.
     */
    private void popuinitshuoming(String type, String type1) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ppwindowshuoming, null);
        backgroundAlpha(0.4f);
        TextView ppshuomingtitle = view.findViewById(R.id.ppshuomingtitle);
        TextView ppshuomingcontent = view.findViewById(R.id.ppshuomingcontent);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);

        ppshuomingtitle.setText(type);
        OkGo.<String>get(StringUtils.jiekouqianzui+"/Common/GetCommonShuoMing")
                .params("key",type1)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                      AllStringBean allStringBean=  new Gson().fromJson(response.body(),AllStringBean.class);
                        if (!allStringBean.isIsError()){
                            ppshuomingcontent.setText(allStringBean.getTData());
                        }
                    }
                });
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        popupWindow.showAtLocation(rootview, Gravity.CENTER,0, 0);
    }

    /**
     * A centred popup for changing the nickname. Cancel and outside taps just close it; confirm
     * checks the length, and only a valid name is sent through giname.
     */
    private void popupintname() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pwindow_name, null);
        backgroundAlpha(0.4f);
        EditText ppsz_edt = view.findViewById(R.id.ppsz_edt);
        Button ppsz_btn1 = view.findViewById(R.id.ppsz_btn1);
        Button ppsz_btn2 = view.findViewById(R.id.ppsz_btn2);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);
        ppsz_btn1.setOnClickListener(v -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        ppsz_btn2.setOnClickListener(v -> {
            //昵称在1-10字之间
            if (ppsz_edt.getText().length() >= 1 && ppsz_edt.getText().length() <= 10) {
                giname(ppsz_edt.getText().toString().trim());
                backgroundAlpha(1f);
                popupWindow.dismiss();
            } else {
                Toast.makeText(getContext(), "昵称在1到10位之间", Toast.LENGTH_SHORT).show();
            }

        });
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        popupWindow.showAtLocation(rootview, Gravity.CENTER,0, 0);
    }

    /**
     * Temporary upload credentials, filled in by giali and read by uploadPic when the OSS
     * credential provider is built.
     */
    private String accessKeyId, accessKeySecret;
    private String securityToken;

    /**
     * Fetches a fresh set of temporary upload credentials and stores them in the fields above. The
     * fetch is asynchronous, so the fields change only when the response arrives, and uploadPic
     * uses whatever values are stored at that moment.
     */
    private void giali() {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/Account/GetUpToken")
                .tag(this)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PostAliyunBean postAliyunBean = new Gson().fromJson(response.body(), PostAliyunBean.class);
                        if (!postAliyunBean.isIsError()) {
                            accessKeyId = postAliyunBean.getTData().getAccessKeyId();
                            accessKeySecret = postAliyunBean.getTData().getAccessKeySecret();
                            securityToken = postAliyunBean.getTData().getSecurityToken();
                        }
                    }
                });
    }

    /**
     * A bottom sheet offering camera, gallery or cancel. Both camera and gallery close the sheet
     * and start an activity whose result comes back through onActivityResult. giali is called here
     * so the credentials can arrive while the user is picking or shooting.
     */
    private void popuinitimg() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xiangce, null);
        backgroundAlpha(0.5f);
        TextView xc_quxiao = view.findViewById(R.id.xc_quxiao);
        TextView xc_xj = view.findViewById(R.id.xc_xj);
        TextView xc_xc = view.findViewById(R.id.xc_xc);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        xc_quxiao.setOnClickListener(v -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        xc_xj.setOnClickListener(v -> {
            takePicture();

            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        xc_xc.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");

            // Request code 101 sends the gallery result to the crop step in onActivityResult.
            startActivityForResult(intent, 101);
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        giali();
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM,0, 0);
    }

    /**
     * Asks the camera app to write a full-size shot to a fixed file in external storage. The
     * resulting URI goes into tempUri, because the result intent is not relied on for the image.
     */
    private void takePicture() {
        String[] cameraStatus = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        //获取存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int check = ContextCompat.checkSelfPermission(getContext(), cameraStatus[0]);
            if (check != PackageManager.PERMISSION_GRANTED){
                //没有存储权限，去动态申请
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }
        }
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File file=new File(Environment.getExternalStorageDirectory(),"judu_images.png");
        if (Build.VERSION.SDK_INT>=24){
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            tempUri = FileProvider.getUriForFile(getContext(),"com.example.juduhjgamerandroid.juduapp.fileprovider1",file);

        }else{
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "judu_images.png"));
        }
// 指定拍照存储位置的方式调起相机
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Handles the three steps of the avatar flow, all only when the result is RESULT_OK. Gallery
     * and camera results both go to the crop step, and the crop result is decoded and uploaded.
     * Cancelled steps end the flow silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("wyaosile0", requestCode + "+" + resultCode + data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    startPhotoZoom(data.getData());
                    break;
                case TAKE_PICTURE:
                    // A camera started with EXTRA_OUTPUT writes the image to that URI, so tempUri
                    // is cropped rather than anything carried in data.
                    startPhotoZoom(tempUri);
                    break;
                case CROP_SMALL_PICTURE:
                    Bitmap bitmap = null;
                    // The crop result is read from uritempFile, not from the returned intent. The
                    // intent only has to be non-null for decoding to go ahead.
                    if (data != null) {
                        try {
                            // A missing file ends with only a logged stack trace; bitmap stays
                            // null and nothing is uploaded.
                            bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uritempFile));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            setImageToView(bitmap);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The file URI the crop activity writes into. It is set in startPhotoZoom and read when the
     * CROP_SMALL_PICTURE result arrives.
     */
    private Uri uritempFile;

    //调用系统裁剪图片
    protected void startPhotoZoom(Uri uri) {
        // Starts the system crop activity on the given image: square aspect, 150 by 150 output,
        // written to judu_images.jpg in external storage. A null uri is only logged, and the crop
        // intent is still sent.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Log.i("tag", "The uri is not exist..");
        // Overwrites the static tempUri so it now points at the image being cropped, whether it
        // came from the gallery or the camera.
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        //可以选择图片类型，如果是*表示所有类型的图片
        intent.setDataAndType(tempUri, "image/*");
        // 下面这个crop = true是设置在开启的Intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // return-data is requested as well as an EXTRA_OUTPUT file. onActivityResult reads only
        // the file.
        intent.putExtra("return-data", true);
        uritempFile = Uri.parse("file://" + "/" + Environment.getExternalStorageDirectory().getPath() + "/judu_images.jpg");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);

        // The read and write grants let the crop activity open the source URI and write the
        // output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }


    //上传裁剪后的图片
    protected void setImageToView(Bitmap bitmap) {
        // The cropped square is turned into a round bitmap by ImageUtils before it is uploaded, so
        // the stored avatar is the round version.
        Log.d("Constraints", "setImageToView:" + bitmap);
        uploadPic(ImageUtils.toRoundBitmap(bitmap));

    }

    /**
     * Writes the bitmap as a PNG (the quality 100 has no effect for PNG) and returns the File for
     * that path. An IOException is only printed, and the File is returned whether or not the write
     * succeeded.
     */
    public static File saveBitmapFile(Bitmap bitmap, String file) {
        File imageFile = new File(file);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Saves the round bitmap to external storage and uploads that file to the OSS bucket under a
     * key built from the current time and user id. On success, updateMainPic is handed the
     * matching public URL.
     */
    private void uploadPic(Bitmap bitmap) {

        String imagePath = ImageUtils.savePhoto(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf("icon"));
        // Writes the bitmap again to the path returned by ImageUtils.savePhoto, so the file read
        // by the upload is this PNG write.
        File file = saveBitmapFile(bitmap, imagePath);
        Log.e("imagePath", imagePath + "+" + file.getName());

        // A missing file only shows a toast; the upload still starts below whenever imagePath is
        // non-null.
        if (!file.exists()) {
            Toast.makeText(getContext(), "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
        }
        if (imagePath != null) {
            // The timestamp is captured once and used both for the object key and for the URL
            // built on success, so the two always match. Example: l 1000 and user 7 give
            // production/image/1000judu7icon.png.
            long l = System.currentTimeMillis();
            // Uses whatever credentials giali has stored so far; they need to have arrived before
            // this point.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
//创建oss服务的对象
            OSS oss = new OSSClient(getContext().getApplicationContext(), StringUtils.OSS_ENDPOINT, credentialProvider, conf);
            // 创建上传请求
            PutObjectRequest put = new PutObjectRequest("judu", "production/image/" + l + "judu" + MyApplication.getInstance().getuId() + "icon" + ".png", imagePath);
            Log.d("zpngha",  "https://storage.example/production/image/" + l + "judu" + MyApplication.getInstance().getuId() + "icon" + ".png");
            //这行代码设置访问权限和HEADER
            ObjectMetadata metadata = new ObjectMetadata();
            // Marks the object public-read, so the plain URL given to updateMainPic can be loaded
            // without signing.
            metadata.setHeader("x-oss-object-acl", "public-read");
            put.setMetadata(metadata);
            /**
             * 异步上传时可以设置进度回调
             */
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            // 异步上传,可以设置进度回调
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");

                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    Log.d("request", new Gson().toJson(request));
                    Log.d("result", new Gson().toJson(result));
                    Log.d("servercallback", "111" + result.getServerCallbackReturnBody());
                    //拼凑上传的头像图片地址
                    String imageUrl=StringUtils.OSS_ENDPOINT + "/production/image/" + l + "judu" + MyApplication.getInstance().getuId() + "icon" + ".png";

                    updateMainPic(imageUrl);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * Saves the new avatar URL as the user's main picture. On success, it reloads the page from
     * page 1 so loadUserCenter fetches and shows the new image.
     */
    private void updateMainPic(String imageUrl) {
        Log.d("guaile",imageUrl);
        PostUpdateUserBean postUpdateUserBean = new PostUpdateUserBean();
        postUpdateUserBean.setMainPic(imageUrl);
        Log.d("sws",imageUrl);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGUser")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUpdateUserBean)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            pageIndex = 1;
                            allrows1.clear();
                            if (myDtrv.getAdapter() != null) myDtrv.getAdapter().notifyDataSetChanged();
                            loadWeiContent();
                            loadUserCenter();
                        }
                    }
                });
    }

    /**
     * Passes results to MPermissionUtils, which handles the listener set up in onViewClicked. Then
     * it shows a toast whenever the request code is not 1 or the first permission was denied;
     * takePicture's storage request also uses code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "缺少相关权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends only the nickname field to UpdateGUser. On success, it resets paging and reloads both
     * the posts and the header, so the new name appears.
     */
    private void giname(String trim) {
        PostUpdateUserBean postUpdateUserBean = new PostUpdateUserBean();
        postUpdateUserBean.setNickName(trim);
        Log.d("sws", trim);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGUser")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUpdateUserBean)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            pageIndex = 1;
                            allrows1.clear();
                            if (myDtrv.getAdapter() != null) myDtrv.getAdapter().notifyDataSetChanged();
                            loadWeiContent();
                            loadUserCenter();
                        }
                    }
                });
    }
}
