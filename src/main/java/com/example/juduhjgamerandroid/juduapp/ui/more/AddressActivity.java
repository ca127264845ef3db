/*
 * Shows the city list from the server, records the tapped city's name in the application object,
 * then closes. Nothing is returned through the intent; the choice is visible only through
 * MyApplication.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.AddressAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AddressCityBean;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 选择城市: the chosen city goes to MyApplication.setAddress; callers re-read it in onResume.
 */
public class AddressActivity extends BaseActivity {

    private Context context = this;
    private RecyclerView addressRv;

    @Override
    public int getLayout() {
        return R.layout.address_activity;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("选择城市");
        // The back icon closes without changing the stored city.
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addressRv = findViewById(R.id.address_rv);
        addressRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only when the response arrives, so the list is empty until then
        // and stays empty on an error flag.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/Common/GetCityList").tag(this)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AddressCityBean bean = new Gson().fromJson(response.body(), AddressCityBean.class);
                        if (!bean.isIsError()) {
                            // Kept final so the click handler below can index the same list the
                            // adapter shows.
                            final List<AddressCityBean.TDataBean> citys = bean.getTData();
                            AddressAdapter addressAdapter = new AddressAdapter(R.layout.addressitem, citys);
                            addressRv.setAdapter(addressAdapter);
                            addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position maps straight into citys because the adapter was
                                    // built on that list. Only the name is stored; for example,
                                    // tapping the third row stores citys.get(2).getName().
                                    MyApplication.getInstance().setAddress(citys.get(position).getName());
                                    // Closing at once means a single tap both selects a city and
                                    // leaves the screen.
                                    finish();
                                }
                            });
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
}
