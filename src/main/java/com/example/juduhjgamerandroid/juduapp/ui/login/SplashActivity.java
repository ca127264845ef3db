/*
 * Runs the launch screen. initView asks for a set of runtime permissions and then asks the server
 * for the newest version through AllenVersionChecker. If the reported version equals the app's
 * own, the update is not flagged by isQiangGeng, or the request fails, the screen waits two
 * seconds. It then opens MainActivity when a token is stored, otherwise LoginActivity, and
 * finishes itself. In the remaining case it returns dialog data so the library shows the update
 * prompt, and no navigation takes place.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.UpdateBean;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;

public class SplashActivity extends BaseActivity {
    /**
     * Filled from the server reply in onRequestVersionSuccess; these hold the download URL, the
     * reported version and the description shown in the update dialog.
     */
    private String update_url;
    private String update_versions;
    /**
     * Reused by every navigation path; each path starts the intent and finishes right away, so
     * only the latest assignment matters.
     */
    private Intent intent;
    private String update_content;

    @Override
    public void initView() {
        // Request code 1 links this request to the result forwarded in onRequestPermissionsResult;
        // both listener callbacks are empty, so the version check below starts without waiting for
        // the user's answer.
        MPermissionUtils.requestPermissionsResult(this,1,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO
                }
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });

        AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(StringUtils.jiekouqianzui+"/Common/GetLastVersion?type=0&version="+StringUtils.string_version)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Log.d("finosp",MyApplication.getInstance().getFirstblood());
                        // The reply is parsed with Gson into UpdateBean, and the three update
                        // values are read from its nested TData object.
                        UpdateBean updateBean=new Gson().fromJson(result,UpdateBean.class);
                        update_url = updateBean.getTData().getDownUrl();
                        update_versions = updateBean.getTData().getVersionCode();
                        update_content = updateBean.getTData().getDescription();
                        // Versions are compared as exact strings: server "1.0.1" against app
                        // "1.0.1" skips the dialog, while any other string, even an older one,
                        // goes to the update branch.
                        if (update_versions.equals(StringUtils.string_version)) {
                            // The two second delay keeps the splash layout visible before moving
                            // on; finish removes the splash from the back stack.
                            new Handler().postDelayed(() -> {
                                // A non-empty stored token leads to MainActivity, an empty one to
                                // LoginActivity.
                                if (!(IsEmpty.isEmpty(MyApplication.getInstance().getToken()))){
                                    intent = new Intent(SplashActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // Newer version that is not flagged: navigate as in the matching case,
                            // and return null so no dialog appears.
                            if (!updateBean.getTData().isQiangGeng()){
                                new Handler().postDelayed(() -> {
                                    if (!(IsEmpty.isEmpty(MyApplication.getInstance().getToken()))){
                                        intent = new Intent(SplashActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        intent = new Intent(SplashActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 2000);
                                return null;
                            }
                            // Flagged update: the dialog gets the download URL and a fixed title,
                            // and its content line embeds the server version with the description
                            // after a newline.
                            UIData uiData = UIData.create()
                                    .setDownloadUrl(update_url)
                                    .setTitle("已经检测到最新版本")
                                    .setContent("请更新到最新版本 " + update_versions + " 再进行使用如不更新将无法使用\n" + update_content);
                            uiData.getVersionBundle().putString("key", "your value");
                            // setForceRedownload makes the library fetch the file again even if a
                            // copy was downloaded before; a force-update listener with an empty
                            // body is also set.
                            downloadBuilder.setForceRedownload(true);
                            downloadBuilder.setForceUpdateListener(() -> {
                            });
                            return uiData;
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // On a failed request a short toast is shown and startup still continues
                        // after the same two second delay, so a network error does not stop the
                        // app from opening.
                        ZToast.showShort("请求失败");
                        new Handler().postDelayed(() -> {
                            if (!(IsEmpty.isEmpty(MyApplication.getInstance().getToken()))){
                                intent = new Intent(SplashActivity.this, MainActivity.class);
                            }else {
                                intent = new Intent(SplashActivity.this, LoginActivity.class);
                            }
                            // Unlike the success paths, the intent is chosen inside the branch and
                            // started once after it; the outcome is the same.
                            startActivity(intent);
                            finish();
                        }, 2000);
                    }
                })
                .executeMission(this);
    }

    @Override
    public void initListen() {

    }

    @Override
    public int getLayout() {
        return R.layout.splash_activity;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  @NonNull String[] permissions,  @NonNull int[] grantResults) {
        // Forwards results to MPermissionUtils so the request made in initView reaches its
        // listener; the super call keeps the platform's own handling.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
