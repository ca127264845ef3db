/*
 * Hosts the home screen's two tabs in a ViewPager and keeps the city label in the header in step
 * with the device location. onCreateView resets the application-wide address to a default, builds
 * the tab pager and asks for a batch of runtime permissions. A grant starts a Tencent location
 * request, and onRequestPermissionsResult either starts the same request or, when location is
 * denied, posts fixed coordinates instead. Each fix or fallback is posted as JSON to the
 * UpdateLocation endpoint, and the server's error flag decides whether the label and the shared
 * MyApplication address show the located city or the default. Requests are tagged with this
 * fragment so onDestroyView can cancel them before the bound views are cleared.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostweizhiBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.AddressActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreDianpuActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Registered as its own TencentLocationListener, so this instance receives both the single fresh
 * fix and the continuous updates requested in giloc and in the permission callback.
 */
public class ShouyeAllFragment extends Fragment implements TencentLocationListener {


    /**
     * The fields below are filled by ShouyeAllFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind and set back to null by unbind, so they are only usable between those two
     * points.
     */
    @BindView(R.id.shouyeall_address)
    TextView shouyeallAddress;
    @BindView(R.id.shouyeall_address2)
    ImageView shouyeallAddress2;
    @BindView(R.id.homepagewyimg)
    ImageView homepagewyimg;
    @BindView(R.id.shouyeall_wyrl2)
    AutoRelativeLayout shouyeallWyrl2;
    @BindView(R.id.homepagedianpuall)
    ImageView homepagedianpuall;
    @BindView(R.id.homepagedianpurlall)
    AutoRelativeLayout homepagedianpurlall;
    @BindView(R.id.homepageall_tab)
    XTabLayout homepageallTab;
    @BindView(R.id.homepageall_vp)
    ViewPager homepageallVp;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, which throws if it runs
     * twice for the same binding.
     */
    Unbinder unbinder;

    /**
     * Reused by every click in onViewClicked, so it only holds the most recent navigation intent.
     */
    private Intent intent;
    private TencentLocationManager locationManager;//腾讯地图定位
    /**
     * Last coordinates sent to the server: either a real fix from onLocationChanged or the fixed
     * fallback pair from the denied-permission path; both stay 0 until one of those runs.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * These lists are cleared on each view creation, so a recreated view holds only the two tabs.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_shouye_all, container, false);

        unbinder = ButterKnife.bind(this, inflate);

        // Reset on every view creation, so the label starts at the default until a successful
        // upload replaces it.
        MyApplication.getInstance().setAddress("上海");//默认地址
        shouyeallAddress.setText(MyApplication.getInstance().getAddress());

        //初始化ViewPage标识
        titles.clear();
        fragments.clear();
        titles.add("剧本库");
        titles.add("推荐");

        //初始化Fragment队列
        fragments.add(new JbLibrayFragment());
        // The order must match titles: index 0 is the library tab and index 1 is the recommended
        // tab.
        fragments.add(new ShouyeFragment());

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        homepageallVp.setAdapter(adapter);
        // Index 1 opens the pager on the second tab, 推荐, rather than the first.
        homepageallVp.setCurrentItem(1);
        // Called after setAdapter so the tabs are built from the adapter's two titles.
        homepageallTab.setupWithViewPager(homepageallVp);
        homepageallTab.setAllCaps(true);//设置Tab标题全部大写

        // Must be created before the permission request below, because a grant can call giloc,
        // which uses it, and onDestroyView also relies on it.
        locationManager = TencentLocationManager.getInstance(getContext());

        // Request code 1 is the value onRequestPermissionsResult checks before it falls back to
        // fixed coordinates.
        MPermissionUtils.requestPermissionsResult(this, 1,
                //请求多个权限
                new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.CAMERA",
                        "android.permission.VIBRATE",
                        "android.permission.WAKE_LOCK",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The denied callback is left empty; the fixed-coordinate fallback lives
                        // in onRequestPermissionsResult.
                        giloc();

                    }

                    @Override
                    public void onPermissionDenied() {
                    }

                });

        return inflate;
    }

    //刷新地址显示
    @Override
    public void onResume() {
        super.onResume();
        // Reads the address from MyApplication again so a change stored there while this fragment
        // was in the background shows up here.
        shouyeallAddress.setText(MyApplication.getInstance().getAddress());
    }

    //刷新地址显示
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same refresh for show and hide transactions, where onResume is not called on each
        // switch.
        shouyeallAddress.setText(MyApplication.getInstance().getAddress());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Registers this fragment for a single fresh fix delivered on the main looper and for ongoing
     * updates with the same request; onLocationChanged removes the ongoing updates after the first
     * successful fix.
     */
    private void giloc() {
        Log.d("dingzoudao", "0");
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(4);
        locationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper());
        locationManager.requestLocationUpdates(request, this);
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A code of 0 takes the success path; any other code shows the message in s to the user
        // and leaves the address as it was.
        if (i == 0) {
            Log.d("dingwei", tencentLocation.toString());
            locationManager.removeUpdates(this);
            // The label changes at once for a non-empty city, but the shared MyApplication address
            // only changes once the server accepts the upload. replace drops every 市 character, so
            // 上海市 becomes 上海.
            if (!IsEmpty.isEmpty(tencentLocation.getCity())) {
                shouyeallAddress.setText(tencentLocation.getCity().replace("市", ""));
            }

            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();

            PostweizhiBean postweizhiBean = new PostweizhiBean();
            postweizhiBean.setLocationLat(tencentLocation.getLatitude());
            postweizhiBean.setLocationLng(tencentLocation.getLongitude());

            // The body is the PostweizhiBean serialised by Gson and sent with the JSON media type
            // from StringUtils.
            OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateLocation")
                    .tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postweizhiBean)))
                    .execute(new MyCallBack(getContext()) {

                        @Override
                        public void onSuccess(Response<String> response) {

                            Log.d("chengshi", response.body());
                            AllBean fromJson1 = new Gson().fromJson(response.body(), AllBean.class);
                            // The callback captures the location and this fragment's label; the
                            // request is cancelled by tag when the view is destroyed.
                            if (fromJson1.isIsError() == false) {
                                // The city is read again from the captured location; if it is
                                // empty, neither the label nor the stored address changes.
                                if (!IsEmpty.isEmpty(tencentLocation.getCity())) {
                                    MyApplication.getInstance().setAddress(tencentLocation.getCity().replace("市", ""));
                                    shouyeallAddress.setText(tencentLocation.getCity().replace("市", ""));
                                }
                            } else {
                                // An error flag from the server resets both the stored address and
                                // the label to the default, even when a city was found.
                                MyApplication.getInstance().setAddress("上海");
                                shouyeallAddress.setText("上海");
                            }

                        }

                    });

        } else {
            Log.d("dingding", s);
            ZToast.showShort("错误说明：" + s);
        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        // Status updates are only logged.
        Log.d("stastudingwei", s + " " + i + " " + s1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the tagged requests first keeps their callbacks, which write to
        // shouyeallAddress, from running after unbind sets that field to null.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        // Also stops any continuous updates still registered when no successful fix arrived before
        // the view went away.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("Linecountall", requestCode + "  " + Arrays.toString(permissions) + "  " + Arrays.toString(grantResults));
        // Only the first permission's result is checked, so this branch depends on location
        // staying first in the array requested in onCreateView; any other outcome, including a denied
        // camera, starts a location request instead.
        if (requestCode == 1 && permissions[0].equals("android.permission.ACCESS_FINE_LOCATION") && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Fixed fallback coordinates used when location access is denied; they are posted just
            // like a real fix.
            latitude = 31.228725;
            longitude = 121.475186;

            PostweizhiBean postweizhiBean = new PostweizhiBean();
            postweizhiBean.setLocationLat(latitude);
            postweizhiBean.setLocationLng(longitude);

            OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateLocation")
                    .tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postweizhiBean)))
                    .execute(new MyCallBack(getContext()) {

                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.d("chengshi1", response.body());
                            AllBean fromJson1 = new Gson().fromJson(response.body(), AllBean.class);
                            // Unlike the located path, a successful reply here changes nothing;
                            // only an error flag writes the default address again.
                            if (fromJson1.isIsError() == true) {
                                MyApplication.getInstance().setAddress("上海");
                                shouyeallAddress.setText("上海");
                            }
                        }

                    });
            // The toast shows as soon as the request is queued, without waiting for the reply.
            Toast.makeText(getContext(), "缺少相关权限", Toast.LENGTH_SHORT).show();
        } else {
            // These steps repeat giloc, so any change to the request settings has to be made in
            // both places.
            Log.d("dingzoudao", "0");
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setRequestLevel(4);
            locationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper());
            locationManager.requestLocationUpdates(request, this);
        }

    }


    @OnClick({R.id.shouyeall_address, R.id.shouyeall_wyrl2, R.id.homepagedianpurlall})
    public void onViewClicked(View view) {
        // Each of the three bound ids opens one activity; the switch has no default branch.
        switch (view.getId()) {
            case R.id.shouyeall_address:
                intent = new Intent(getContext(), AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.shouyeall_wyrl2:
                intent = new Intent(getContext(), FindActivity.class);
                // The extra is stored as an int under the key type, so the receiving activity has
                // to read it as an int.
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.homepagedianpurlall:
                intent = new Intent(getContext(), MoreDianpuActivity.class);
                startActivity(intent);
                break;
        }
    }
}
