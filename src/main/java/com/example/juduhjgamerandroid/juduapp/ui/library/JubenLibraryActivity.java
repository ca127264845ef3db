/*
 * Shows a grid of game scripts that can be narrowed by rows of selectable option chips, with both
 * the chips and the results fetched from the server. On start it reads a type extra. The type
 * picks the title, how many filter groups are used and the fixed tag sent with every search. It
 * then requests the filter groups and the first result page without waiting for either reply.
 * Tapping a chip updates one of the shared filter strings and reloads page one, while
 * pull-to-refresh and load-more change the page index and reload. A request counter makes sure
 * only the newest search reply updates the count text and the accumulated row list behind the
 * grid, and a separate popup fetches a contact value the user can copy.
 */
package com.example.juduhjgamerandroid.juduapp.ui.library;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.JubenAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.JubenLibraryAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.JuBenBean;
import com.example.juduhjgamerandroid.juduapp.bean.LibraryBean;
import com.example.juduhjgamerandroid.juduapp.bean.WechatgetBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostJubenKuBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.jwenfeng.library.pulltorefresh.view.LoadMoreView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class JubenLibraryActivity extends BaseActivity {


    /**
     * Kept so that code inside anonymous listeners and callbacks can reach the activity, where
     * plain this would mean the anonymous object.
     */
    private Context context = this;
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.jubenlibrary_cf)
    PullToRefreshLayout jubenlibraryCf;
    @BindView(R.id.jubenlibrary_rlall)
    AutoRelativeLayout jubenlibraryRlall;
    @BindView(R.id.jubenlibrary_num)
    TextView jubenlibraryNum;
    @BindView(R.id.jubenlibrary_numall)
    TextView jubenlibraryNumall;
    @BindView(R.id.jubenlibrary_rv)
    RecyclerView jubenlibraryRv;
    private Intent intent;
    /**
     * Screen variant taken from the intent. With "1" the screen is the full library with five
     * filter groups. With "2", "3" or "4" it is a fixed-tag list with three groups. Any other
     * value leaves the title text as laid out and sends no tag.
     */
    private String type = "0";
    /**
     * Page requested by the next loadLibraryList call. It is 1 on start, on refresh and after any
     * chip tap, and load-more raises it by one.
     */
    private int pageIndex = 1;
    /**
     * Number of filter groups in use for the current type: 5 for "1", 3 otherwise. It is set when
     * the filter settings reply arrives.
     */
    private int numall=5;
    //标签
    @BindView(R.id.jubenlibrary_tabtv1)
    TextView jubenlibraryTabtv1;
    @BindView(R.id.jubenlibrary_tabrv1)
    RecyclerView jubenlibraryTabrv1;
    @BindView(R.id.jubenlibrary_tabtv2)
    TextView jubenlibraryTabtv2;
    @BindView(R.id.jubenlibrary_tabrv2)
    RecyclerView jubenlibraryTabrv2;
    @BindView(R.id.jubenlibrary_tabtv3)
    TextView jubenlibraryTabtv3;
    @BindView(R.id.jubenlibrary_tabrv3)
    RecyclerView jubenlibraryTabrv3;
    @BindView(R.id.jubenlibrary_tabrl1)
    AutoRelativeLayout jubenlibraryTabrl1;
    @BindView(R.id.jubenlibrary_tabrl2)
    AutoRelativeLayout jubenlibraryTabrl2;
    @BindView(R.id.jubenlibrary_tabrl3)
    AutoRelativeLayout jubenlibraryTabrl3;
    @BindView(R.id.jubenlibrary_tabrl4)
    AutoRelativeLayout jubenlibraryTabrl4;
    @BindView(R.id.jubenlibrary_tabtv4)
    TextView jubenlibraryTabtv4;
    @BindView(R.id.jubenlibrary_tabrv4)
    RecyclerView jubenlibraryTabrv4;
    @BindView(R.id.jubenlibrary_tabrl5)
    AutoRelativeLayout jubenlibraryTabrl5;
    @BindView(R.id.jubenlibrary_tabtv5)
    TextView jubenlibraryTabtv5;
    @BindView(R.id.jubenlibrary_tabrv5)
    RecyclerView jubenlibraryTabrv5;
    @BindView(R.id.jblibrary_addjuben)
    ImageView jblibraryAddjuben;
    /**
     * Rows of the five filter groups from the settings reply. On each row, the tag marks whether
     * it is selected and sendData is the value placed in the search body.
     */
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean1;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean2;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean3;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean4;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean5;

    @Override
    public void initView() {
        ShadowDrawable.setShadowDrawable(jubenlibraryRlall, Color.parseColor(ColorString.baise), 0, Color.parseColor("#BCBCBC"), 0, 0, 20);
        // The type extra must be present, because equals is called on it here and in every later
        // step; only "1" shows filter groups four and five.
        type = this.getIntent().getStringExtra("type");

        if (type.equals("1")) {
            titleTv.setText("剧本库");
            jubenlibraryTabrl4.setVisibility(View.VISIBLE);
            jubenlibraryTabrl5.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            titleTv.setText("热门推荐");
            jubenlibraryTabrl4.setVisibility(View.GONE);
            jubenlibraryTabrl5.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            titleTv.setText("新手推荐");
            jubenlibraryTabrl4.setVisibility(View.GONE);
            jubenlibraryTabrl5.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            titleTv.setText("经典必玩");
            jubenlibraryTabrl4.setVisibility(View.GONE);
            jubenlibraryTabrl5.setVisibility(View.GONE);
        }

        jubenlibraryRv.setHasFixedSize(true);
        jubenlibraryRv.setNestedScrollingEnabled(false);

        jubenlibraryCf.setHeaderView(new HeadRefreshView(context));
        jubenlibraryCf.setFooterView(new LoadMoreView(context));
        // Refresh restarts at page one so its reply replaces allrows, and load-more asks for the
        // next page so its reply is appended. In both cases the indicator is closed as soon as the
        // request is sent, because loadLibraryList returns before its callback runs.
        jubenlibraryCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                loadLibraryList();
                jubenlibraryCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                pageIndex = pageIndex + 1;
                loadLibraryList();
                jubenlibraryCf.finishLoadMore();
            }

        });


        // Filter groups and the first page are requested back to back, so their replies may arrive
        // in either order. The search does not wait for the groups because the filter strings are
        // seeded just below.
        loadFilterSettings();

        // Spacing for the four-column grid set up on page-one replies. It is added once here,
        // while the adapter and layout manager are replaced on each page-one reply.
        jubenlibraryRv.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // These starting values mean no filter: "0" for groups one, two, four and five and an
        // empty string for group three. The count text check treats the same values as unfiltered.
        shaixuan1 = "0";
        shaixuan2 = "0";
        shaixuan3 = "";
        shaixuan4 = "0";
        shaixuan5 = "0";
        pageIndex = 1;
        allrows.clear();
        loadLibraryList();

        jblibraryAddjuben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuintchat();
            }
        });
    }



    /**
     * Fetches the filter groups and turns each one into a horizontal chip row. The five row lists
     * are read whatever the type, so the reply must hold at least five groups; rows four and five
     * are only shown and wired for type "1". The first chip of each group is drawn as selected,
     * but the filter strings keep their starting values until the user taps a chip.
     */
    private void loadFilterSettings() {
        //the filter info
        OkGo.<String>get(StringUtils.jiekouqianzui + "/GameCenter/GetGameSearchSetting")
                .tag(this)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Gson gson = new Gson();
                        LogUtil.e("log", response.body());

                        LibraryBean libraryBean = gson.fromJson(response.body(), LibraryBean.class);

                        if (type.equals("1")) {
                            numall=5;
                        } else {
                            numall=3;
                        }
                        // On an error reply no chip rows are built and the filter strings keep
                        // their current values.
                        if (!libraryBean.isIsError()) {
                            for (int i=0;i<numall;i++) {
                                tDataBean1 = libraryBean.getTData().get(0).getRowData();
                                tDataBean2 = libraryBean.getTData().get(1).getRowData();
                                tDataBean3 = libraryBean.getTData().get(2).getRowData();
                                tDataBean4 = libraryBean.getTData().get(3).getRowData();
                                tDataBean5 = libraryBean.getTData().get(4).getRowData();
                            }

                            // Each group gets its own adapter and its own horizontal layout
                            // manager, because RecyclerView does not allow one layout manager to
                            // be shared between lists.
                            JubenLibraryAdapter jubenLibraryAdapter1 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean1);
                            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jubenlibraryTabrv1.setLayoutManager(linearLayoutManager1);
                            jubenlibraryTabrv1.setAdapter(jubenLibraryAdapter1);

                            JubenLibraryAdapter jubenLibraryAdapter2 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean2);
                            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jubenlibraryTabrv2.setLayoutManager(linearLayoutManager2);
                            jubenlibraryTabrv2.setAdapter(jubenLibraryAdapter2);

                            JubenLibraryAdapter jubenLibraryAdapter3 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean3);
                            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
                            linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jubenlibraryTabrv3.setLayoutManager(linearLayoutManager3);
                            jubenlibraryTabrv3.setAdapter(jubenLibraryAdapter3);

                            if (type.equals("1")) {
                                jubenlibraryTabrv4.setVisibility(View.VISIBLE);
                                jubenlibraryTabrv5.setVisibility(View.VISIBLE);
                                JubenLibraryAdapter jubenLibraryAdapter4 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean4);
                                LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(context);
                                linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
                                jubenlibraryTabrv4.setLayoutManager(linearLayoutManager4);
                                jubenlibraryTabrv4.setAdapter(jubenLibraryAdapter4);

                                JubenLibraryAdapter jubenLibraryAdapter5 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean5);
                                LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(context);
                                linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
                                jubenlibraryTabrv5.setLayoutManager(linearLayoutManager5);
                                jubenlibraryTabrv5.setAdapter(jubenLibraryAdapter5);

                                // Marking the first chip requires each group to have at least one
                                // row; an empty group list throws here.
                                jubenLibraryAdapter4.getData().get(0).setTag(true);
                                jubenLibraryAdapter5.getData().get(0).setTag(true);
                                // Every group adapter is given all five lists, so a tap in any row
                                // recomputes every filter string at once.
                                jubengi(jubenLibraryAdapter4, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                                jubengi(jubenLibraryAdapter5, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);

                            } else {
                                jubenlibraryTabrv4.setVisibility(View.GONE);
                                jubenlibraryTabrv5.setVisibility(View.GONE);
                            }
                            jubenLibraryAdapter1.getData().get(0).setTag(true);
                            jubenLibraryAdapter2.getData().get(0).setTag(true);
                            jubenLibraryAdapter3.getData().get(0).setTag(true);


                            jubengi(jubenLibraryAdapter1, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                            jubengi(jubenLibraryAdapter2, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                            jubengi(jubenLibraryAdapter3, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                        }


                    }

                });

    }

    /**
     * Current filter values sent with each search. In order they are the minimum player count, the
     * play level, the main type, the publish type and the publish time; the last two are used for
     * type "1" only.
     */
    private String shaixuan1 , shaixuan2 ,shaixuan3 , shaixuan4 ,shaixuan5;
    private boolean tag1, tag2, tag3, tag4, tag5;

    /**
     * Wires one chip row. A tap clears the tags in that row, tags the tapped chip, redraws the
     * row, then scans the group lists for tagged rows and copies their sendData into the filter
     * strings. For example, tapping position 2 in group two sets shaixuan2 to that row's sendData,
     * resets pageIndex to 1 and reloads.
     */
    private void jubengi(JubenLibraryAdapter jubenLibraryAdapter, List<LibraryBean.TDataBean.RowDataBean> tab1,
                         List<LibraryBean.TDataBean.RowDataBean> tab2, List<LibraryBean.TDataBean.RowDataBean> tab3,
                         List<LibraryBean.TDataBean.RowDataBean> tab4, List<LibraryBean.TDataBean.RowDataBean> tab5) {

        jubenLibraryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped row's own adapter is cleared, so each group keeps a single
                // selection and the other groups keep theirs.
                for (int i = 0; i < jubenLibraryAdapter.getData().size(); i++) {
                    jubenLibraryAdapter.getData().get(i).setTag(false);
                }
                jubenLibraryAdapter.getData().get(position).setTag(true);
                jubenLibraryAdapter.notifyDataSetChanged();

                // A group with no tagged row keeps its previous string. If several rows were
                // tagged, the last one in list order wins.
                for (int i = 0; i < tab1.size(); i++) {
                    if (tab1.get(i).isTag()) {
                        if (tab1.get(i).isTag()) {
                            shaixuan1 = tab1.get(i).getSendData();
                        }
                    }
                }
                for (int i = 0; i < tab2.size(); i++) {
                    if (tab2.get(i).isTag()) {
                        if (tab2.get(i).isTag()) {
                            shaixuan2 = tab2.get(i).getSendData();
                        }
                    }
                }
                for (int i = 0; i < tab3.size(); i++) {
                    if (tab3.get(i).isTag()) {
                        if (tab3.get(i).isTag()) {
                            shaixuan3 = tab3.get(i).getSendData();
                        }
                    }
                }
                // Groups four and five are read only for type "1", the only type whose search
                // sends them.
                if (type.equals("1")) {
                    for (int i = 0; i < tab4.size(); i++) {
                        if (tab4.get(i).isTag()) {
                            if (tab4.get(i).isTag()) {
                                shaixuan4 = tab4.get(i).getSendData();
                            }
                        }
                    }
                    for (int i = 0; i < tab5.size(); i++) {
                        if (tab5.get(i).isTag()) {
                            if (tab5.get(i).isTag()) {
                                shaixuan5 = tab5.get(i).getSendData();
                            }
                        }

                    }
                }
                // Any filter change starts again from page one, whose reply replaces the list, so
                // rows from the old filter are not mixed in.
                pageIndex = 1;
                loadLibraryList();
            }
        });

    }

    /**
     * Rows of every page loaded for the current filter, in page order. The grid adapter and its
     * click handler index into this same list.
     */
    private List<JuBenBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Raised once per search request. Only a reply whose captured number still equals it is
     * applied, so a stale reply cannot overwrite newer results.
     */
    private int requestSeq;

    /**
     * Builds the search body from the current filter values and the page index. A page-one
     * response replaces allrows and later pages are appended; only the latest request is used.
     */
    private void loadLibraryList() {
        // Main type and publish type are sent as one-element lists, so an empty shaixuan3 is still
        // sent as a single empty entry.
        List<String> mainType = new ArrayList<>();
        List<String> tag = new ArrayList<>();
        List<String> pubType = new ArrayList<>();
        mainType.add(shaixuan3);

        PostJubenKuBean postJubenKuBean = new PostJubenKuBean();
        postJubenKuBean.setMiniPlayerCount(shaixuan1);
        postJubenKuBean.setPlayLevel(shaixuan2);
        postJubenKuBean.setMainType(mainType);


        postJubenKuBean.setPageIndex(pageIndex);
        postJubenKuBean.setPageSize(20);

        List<String> datas = new ArrayList<>();
        // The type adds its fixed tag to the body. Only type "1" also sends the publish type and
        // publish time filters.
        if (type.equals("1")) {
            Log.d("leixing", shaixuan4);
            pubType.add(shaixuan4);
            postJubenKuBean.setPubType(pubType);
            postJubenKuBean.setPubTimeDay(shaixuan5);
            datas.add("剧本库");
            postJubenKuBean.setTag(datas);
        } else if (type.equals("2")) {
            datas.add("热门");
            postJubenKuBean.setTag(datas);
        } else if (type.equals("3")) {
            datas.add("新手");
            postJubenKuBean.setTag(datas);
        } else if (type.equals("4")) {
            datas.add("经典");
            postJubenKuBean.setTag(datas);
        }

        // Both values are captured before the async call, because a chip tap or a refresh can
        // change them before the reply arrives. For example, if page 2 is sent as request 5 and a
        // chip tap then sends request 6, the reply to 5 is dropped when it arrives.
        final int requestSeqNow = ++requestSeq;
        final int requestPage = pageIndex;
        OkGo.<String>post(StringUtils.jiekouqianzui + "/GameCenter/SearchJuBenGame")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postJubenKuBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Gson gson = new Gson();
                        LogUtil.e("datag", response.body());

                        JuBenBean juBenBean = gson.fromJson(response.body(), JuBenBean.class);
                        // Responses of superseded requests and error responses are ignored.
                        if (requestSeqNow != requestSeq || juBenBean.isIsError()) {
                            return;
                        }
                        // With no active filter the total is shown as a plain count. Otherwise it
                        // is shown as a count of filter results, and only one of the two text
                        // views is visible at a time.
                        if (type.equals("1")) {
                            if (IsEmpty.isEmpty(shaixuan3) && shaixuan1.equals("0") && shaixuan2.equals("0") && shaixuan4.equals("0") && shaixuan5.equals("0")) {
                                jubenlibraryNumall.setVisibility(View.VISIBLE);
                                jubenlibraryNumall.setText("共" + juBenBean.getTData().getTotalCount() + "部");
                                jubenlibraryNum.setVisibility(View.GONE);
                            } else {
                                jubenlibraryNum.setVisibility(View.VISIBLE);
                                jubenlibraryNum.setText("共" + juBenBean.getTData().getTotalCount() + "个筛选结果");
                                jubenlibraryNumall.setVisibility(View.GONE);
                            }
                        } else {
                            if (IsEmpty.isEmpty(shaixuan3) && shaixuan1.equals("0") && shaixuan2.equals("0")) {
                                jubenlibraryNumall.setVisibility(View.VISIBLE);
                                jubenlibraryNumall.setText("共" + juBenBean.getTData().getTotalCount() + "部");
                                jubenlibraryNum.setVisibility(View.GONE);
                            } else {
                                jubenlibraryNum.setVisibility(View.VISIBLE);
                                jubenlibraryNum.setText("共" + juBenBean.getTData().getTotalCount() + "个筛选结果");
                                jubenlibraryNumall.setVisibility(View.GONE);
                            }
                        }
                        if (!juBenBean.isIsError()) {
                            List<JuBenBean.TDataBean.RowDataBean> jubenrows = juBenBean.getTData().getRowData();
                            // A page-one reply clears allrows before adding, so a refresh or
                            // filter change shows only the new rows. Later pages append: 20 rows
                            // from page 1 plus 7 from page 2 gives 27.
                            if (requestPage == 1) {
                                allrows.clear();
                            }

                            // An empty or absent row list adds nothing, so a page-one reply with
                            // no rows leaves allrows empty.
                            if (!IsEmpty.isEmpty(jubenrows)) {
                                for (int i = 0; i < jubenrows.size(); i++) {
                                    allrows.add(jubenrows.get(i));
                                }
                            }
                            // Later pages only notify the existing adapter, which then shows the
                            // grown allrows. If no adapter exists yet, the code falls through and
                            // builds one over everything loaded so far.
                            if (requestPage > 1 && jubenlibraryRv.getAdapter() != null) {
                                jubenlibraryRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            // A fresh adapter is built over the whole accumulated list on a
                            // page-one response. The empty view shows when allrows has no rows.
                            JubenAdapter jubenAdapter = new JubenAdapter(R.layout.jubenitem, allrows, 1);
                            jubenAdapter.setEmptyView(R.layout.listempty, (ViewGroup) jubenlibraryRv.getParent());
                            // Four columns, matching the spacing decoration added in initView.
                            jubenlibraryRv.setLayoutManager(new GridLayoutManager(context, 4));
                            jubenlibraryRv.setAdapter(jubenAdapter);
                            jubenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    // The tapped position indexes allrows, the list the adapter
                                    // was built over, to get the game id passed to the details
                                    // screen.
                                    intent = new Intent(context, DetailsJubenActivity.class);
                                    intent.putExtra("gameid", allrows.get(position).getGameId());
                                    startActivity(intent);
                                }
                            });

                        }

                    }

                });
    }

    /**
     * Dims the window and shows a centred popup holding a contact value fetched from the server,
     * with a button that copies it. It also has a close image. Opacity is restored on every path
     * that closes the popup.
     */
    private void popuintchat() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.library_addwechat, null);
        backgroundAlpha(0.4f);
        ImageView libraypp_x=contentView.findViewById(R.id.libraypp_x);
        TextView libraypp_content=contentView.findViewById(R.id.libraypp_content);
        Button libraypp_btn=contentView.findViewById(R.id.libraypp_btn);

        // The popup is focusable and sized to its content. The transparent background and
        // outside-touchable setting let a touch outside it or the back key close it, which runs
        // the dismiss listener below.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        final View view = LayoutInflater.from(context).inflate(R.layout.jubenlibrary_activity, null);
        //get the add wechatinfo
        OkGo.<String>get(StringUtils.jiekouqianzui + "/Common/GetGuanFangLianXi")
                .tag(this)
                .params("rtype",1)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson=new Gson();
                        WechatgetBean wechatgetBean = gson.fromJson(response.body(), WechatgetBean.class);
                        // Only the first contact entry is shown and copied. Until a successful
                        // reply arrives, the copy button has no listener and tapping it does
                        // nothing.
                        if (!wechatgetBean.isIsError()){
                            libraypp_content.setText(wechatgetBean.getTData().getDatas().get(0).getValue());
                            libraypp_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText("Label", wechatgetBean.getTData().getDatas().get(0).getValue()));
                                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });


        // The close image restores full opacity before dismissing, so the window is not left
        // dimmed.
        libraypp_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });

        //restore the background when the popup is dismissed
        popupWindow.setOnDismissListener(() -> {
            // Runs on every dismissal, including a touch outside the popup, so each closing path
            // ends with full opacity.
            backgroundAlpha(1.0f);
            popupWindow.dismiss();
        });
        // Shown centred in the window; the dimming set earlier stays until the popup is dismissed.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * Sets the opacity of this activity's whole window, 0.4 to dim it behind the popup and 1.0 to
     * restore it. The dim-behind flag is added on every call, the restoring call included.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        // Layout for the activity. The contact popup inflates the same layout to get a view to
        // pass to showAtLocation.
        return R.layout.jubenlibrary_activity;
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        // The back image in the title bar closes this screen.
        finish();
    }
}
