/*
 * Lets the user pick personal tags from a server list and saves them. initView reads the
 * preselected names and the entry mode from the intent, then fetches the tags. showTags groups
 * them into the fixed header/grid pairs and wires selection clicks, which edit the shared listxz
 * list and the counter. The confirm button uploads listxz and then leaves through finishTags; back
 * leaves through finishTags without uploading.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.BiaoqianAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.BioqianBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostUserTagDtoBean;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 个人标签: up to MAX tags from GetSysTag (ids = extra "type"), in up to 7 sections by TagTypeName.
 * Extra "type1" 1 = first login (continue to MainActivity), "listxz" = tags already chosen.
 */
public class BiaoQianActivity extends BaseActivity {

    /**
     * Upper bound on the size of listxz, checked only when a tag is added and shown in the
     * counter.
     */
    private static final int MAX = 5;
    @BindView(R.id.biaoqian_btn)
    TextView biaoqianBtn;
    @BindView(R.id.biaoqian_num)
    TextView biaoqianNum;
    @BindView(R.id.biaoqian_tv1)
    TextView biaoqianTv1;
    @BindView(R.id.biaoqian_rv1)
    RecyclerView biaoqianRv1;
    @BindView(R.id.biaoqian_tv2)
    TextView biaoqianTv2;
    @BindView(R.id.biaoqian_rv2)
    RecyclerView biaoqianRv2;
    @BindView(R.id.biaoqian_tv3)
    TextView biaoqianTv3;
    @BindView(R.id.biaoqian_rv3)
    RecyclerView biaoqianRv3;
    @BindView(R.id.biaoqian_tv4)
    TextView biaoqianTv4;
    @BindView(R.id.biaoqian_rv4)
    RecyclerView biaoqianRv4;
    @BindView(R.id.biaoqian_tv5)
    TextView biaoqianTv5;
    @BindView(R.id.biaoqian_rv5)
    RecyclerView biaoqianRv5;
    @BindView(R.id.biaoqian_tv6)
    TextView biaoqianTv6;
    @BindView(R.id.biaoqian_rv6)
    RecyclerView biaoqianRv6;
    @BindView(R.id.biaoqian_tv7)
    TextView biaoqianTv7;
    @BindView(R.id.biaoqian_rv7)
    RecyclerView biaoqianRv7;
    private Context context = this;
    private int type1;
    /**
     * Chosen tag names. Tags are matched by TagName, not by id, and this exact list is what the
     * confirm button uploads.
     */
    private List<String> listxz = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.biaoqian_activity;
    }

    @Override
    public void initView() {
        // type1 defaults to 0, so only an explicit 1 sends the user on to MainActivity when
        // leaving.
        type1 = getIntent().getIntExtra("type1", 0);
        String str = getIntent().getStringExtra("listxz");
        if (!IsEmpty.isEmpty(str)) {
            // Example: " a, ,b" yields [a, b]. Blank pieces are dropped and repeated names are
            // kept, so the preselection may already exceed MAX, and then no further tag can be
            // added until some are removed.
            for (String s : str.split(",")) {
                if (!s.trim().isEmpty()) {
                    listxz.add(s.trim());
                }
            }
        }
        biaoqianNum.setText(listxz.size() + "/" + MAX);
        // The ids parameter falls back to 5 when the caller gave no "type" extra.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag").tag(this)
                .params("ids", getIntent().getIntExtra("type", 5))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BioqianBean bean = new Gson().fromJson(response.body(), BioqianBean.class);
                        // On an error flag nothing is filled in, and the sections stay as laid
                        // out.
                        if (!bean.isIsError()) {
                            showTags(bean.getTData());
                        }
                    }
                });
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * Groups the tags by TagTypeName (in server order) into the seven sections; unused sections
     * are hidden.
     */
    private void showTags(List<BioqianBean.TDataBean> tags) {
        List<TextView> tvs = Arrays.asList(biaoqianTv1, biaoqianTv2, biaoqianTv3, biaoqianTv4, biaoqianTv5, biaoqianTv6, biaoqianTv7);
        List<RecyclerView> rvs = Arrays.asList(biaoqianRv1, biaoqianRv2, biaoqianRv3, biaoqianRv4, biaoqianRv5, biaoqianRv6, biaoqianRv7);
        List<String> names = new ArrayList<>();
        List<List<BioqianBean.TDataBean>> groups = new ArrayList<>();
        for (BioqianBean.TDataBean tag : tags) {
            // Marks tags already in listxz so the adapter can draw them as selected. Names in
            // listxz with no matching tag still count toward the limit and are still uploaded.
            tag.setXz(listxz.contains(tag.getTagName()));
            // The linear lookup keeps section order equal to first appearance: tags typed A, B, A
            // produce sections A then B, with both A tags in the first.
            int k = names.indexOf(tag.getTagTypeName());
            if (k < 0) {
                names.add(tag.getTagTypeName());
                groups.add(new ArrayList<BioqianBean.TDataBean>());
                k = names.size() - 1;
            }
            groups.get(k).add(tag);
        }
        // Only the seven views are filled. Type names past the seventh get no section, and views
        // left without a type name are hidden.
        for (int i = 0; i < tvs.size(); i++) {
            if (i >= names.size()) {
                tvs.get(i).setVisibility(View.GONE);
                rvs.get(i).setVisibility(View.GONE);
                continue;
            }
            tvs.get(i).setText(names.get(i));
            final List<BioqianBean.TDataBean> group = groups.get(i);
            final BiaoqianAdapter adapter = new BiaoqianAdapter(R.layout.biaoqian_item, group);
            // Four tags per row.
            rvs.get(i).setLayoutManager(new GridLayoutManager(context, 4));
            rvs.get(i).setNestedScrollingEnabled(false);
            rvs.get(i).setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // position indexes group, the same list the adapter was built on, so each
                    // handler works only on its own section.
                    BioqianBean.TDataBean tag = group.get(position);
                    // Deselecting always succeeds, but selecting is refused once listxz holds MAX
                    // names. For example, with 5 chosen, a sixth tap only shows the toast and
                    // changes nothing.
                    if (tag.isXz()) {
                        listxz.remove(tag.getTagName());
                    } else if (listxz.size() >= MAX) {
                        ZToast.showShort("最多选择" + MAX + "个标签");
                        return;
                    } else {
                        listxz.add(tag.getTagName());
                    }
                    // The flag is flipped after listxz is updated, then the whole section is
                    // redrawn and the counter refreshed.
                    tag.setXz(!tag.isXz());
                    adapter.notifyDataSetChanged();
                    biaoqianNum.setText(listxz.size() + "/" + MAX);
                }
            });
        }
    }

    @OnClick(R.id.biaoqian_btn)
    public void onViewClicked() {
        // Sends the whole of listxz as the new tag set, even when it is empty. On a server error
        // flag the screen stays open.
        PostUserTagDtoBean postUserTagDtoBean = new PostUserTagDtoBean();
        postUserTagDtoBean.setTags(listxz);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateUserTag").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUserTagDtoBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            finishTags();
                        }
                    }
                });
    }

    /**
     * Back skips the upload, so changes made here are not sent.
     */
    @Override
    public void onBackPressed() {
        finishTags();
    }

    /**
     * After the first login the app continues to MainActivity; from the profile page it just closes.
     */
    private void finishTags() {
        if (type1 == 1) {
            startActivity(new Intent(context, MainActivity.class));
        }
        finish();
    }
}
