/*
 * Collects a user's profile (nickname, gender, birthday, city and avatar), submits it to the
 * backend, then opens BiaoQianActivity. initView requests permissions and starts two requests: one
 * loads the current profile and the other fetches upload credentials. Location callbacks fill in
 * the city. The avatar goes from camera or gallery through the system crop screen, is made round,
 * is uploaded to OSS, and is then shown in the header image. The fields name, birth, sex,
 * imagepathall and RegCity collect the edits, and giall posts them. The submit button gets its
 * click listener only after the profile has loaded successfully.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostAliyunBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostUpdateUserBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PutBean1;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.ImageUtils;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.RequestBody;

/**
 * Also acts as the Tencent location listener: giloc registers it, and onLocationChanged is the
 * only listener method with a body.
 */
public class MyGuserActivity extends BaseActivity implements TencentLocationListener {


    @BindView(R.id.myguser_headimg)
    CircleImageView myguserHeadimg;
    @BindView(R.id.myguser_gnameimg)
    ImageView myguserGnameimg;
    @BindView(R.id.myguser_gname)
    TextView myguserGname;
    @BindView(R.id.myguser_manxz)
    ImageView myguserManxz;
    @BindView(R.id.myguser_manxzimg)
    ImageView myguserManxzimg;
    @BindView(R.id.myguser_womanxz)
    ImageView myguserWomanxz;
    @BindView(R.id.myguser_womanxzimg)
    ImageView myguserWomanxzimg;
    @BindView(R.id.myguser_addressrl)
    AutoRelativeLayout myguserAddressrl;
    @BindView(R.id.myguser_xzszcs)
    TextView myguserXzszcs;
    @BindView(R.id.myguser_datetv)
    TextView myguserDatetv;
    @BindView(R.id.myguser_xzsrtv)
    TextView myguserXzsrtv;
    @BindView(R.id.myguser_xzxbtv)
    TextView myguserXzxbtv;
    @BindView(R.id.myguser_wyaddressimg)
    ImageView myguserWyaddressimg;
    @BindView(R.id.myguser_wyaddresstv)
    TextView myguserWyaddresstv;
    @BindView(R.id.myguser_btn)
    Button myguserBtn;

    /**
     * Alias for the activity, so anonymous callbacks and lambdas can pass it where "this" would
     * mean the inner class.
     */
    private Context context = this;

    /**
     * 0 means no gender chosen yet, and the submit button refuses to post while it is 0. The male
     * tile sets 1, the female tile sets 2, and giall sends the value as the gender.
     */
    private int sex = 0;
    /**
     * Coordinates of the latest location fix, written by onLocationChanged.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * City sent as RegCity by giall. It stays at this default unless a location fix reports a
     * non-empty city name.
     */
    private String RegCity = "上海";

    /**
     * 得到布局ID
     */

    @Override
    public int getLayout() {
        // Layout whose view ids are bound by ButterKnife in onCreate.
        return R.layout.myguser_activity;
    }

    /**
     * 获取数据
     */

    @Override
    public void iniData() {

    }

    /**
     * 初始化页面
     */

    @Override
    public void initView() throws IOException {
        // Requests storage, camera and other runtime permissions under request code 1. Both
        // listeners are empty, so the outcome changes nothing on this screen.
        MPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO,
                }, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });
        // Location permission is requested separately so that only a grant starts giloc. A denial
        // leaves RegCity at its default.
        MPermissionUtils.requestPermissionsResult(this, 1,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        giloc();
                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });


        // Both network requests start right away, without waiting for either permission result,
        // and are tagged with this activity.
        loadUserInfo();
        giali();
    }


    /**
     * Kept as a field so onLocationChanged can unregister this listener after the first fix.
     */
    private TencentLocationManager locationManager;

    //gps定位
    private void giloc() {
        // Registers for a single fresh fix on the main looper and for continuous updates.
        // onLocationChanged removes the updates on its first call, so normally only one fix
        // changes the city.
        locationManager = TencentLocationManager.getInstance(context);
        TencentLocationRequest request = TencentLocationRequest.create();
        //设置定位请求级别
        request.setRequestLevel(4);
        //设置使用GPS
        request.setAllowGPS(true);
        //设置允许在室内使用
        request.setIndoorLocationMode(true);
        // The single fix is delivered on the main looper, so onLocationChanged can touch views
        // directly.
        locationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper());
        locationManager.requestLocationUpdates(request, this);
    }

    /**
     * Shared profile values: imagepathall is the avatar URL (from the server, or from the last
     * upload), name is the nickname, and birth is the birthday text that giall extends with a
     * time.
     */
    private String imagepathall, name, birth;

    private void loadUserInfo() {
        // GET the current profile for the logged-in user id held by MyApplication.
        GetRequest<String> getRequest = (GetRequest) OkGo.get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo").tag(this);
        getRequest.params("gUserId", MyApplication.getInstance().getuId());
        getRequest.execute(new MyCallBack(context) {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("myres", response.body());
                Gson gson = new Gson();
                MyBean myBean = gson.fromJson(response.body(), MyBean.class);
                // Fields are filled only when the response reports no error. Otherwise the view
                // stays empty and the submit button never gets a listener.
                if (!myBean.isIsError()) {
                    MyBean.TDataBean tData = myBean.getTData();
                    imagepathall = tData.getMainPic();
                    name = tData.getNickName();
                    myguserGname.setText(tData.getNickName());
                    // Removes the midnight time text from the server's birthday so that only the
                    // date part is shown and kept.
                    birth = tData.getBirthdayTime().replace("00:00:00", "");
                    myguserDatetv.setText(birth);
                    Glide.with(context).load(imagepathall).into(myguserHeadimg);
                    // The submit listener is attached here, after the profile values are loaded,
                    // so giall always has the server's nickname, avatar and birthday unless the
                    // user changed them.
                    myguserBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Gender has no server default on this screen, so the user must tap a
                            // tile before the profile can be submitted.
                            if (sex == 0) {
                                ZToast.showShort("请选择性别");
                            } else {
                                giall();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches temporary credentials for the avatar upload into three fields that uploadPic reads.
     * If the response reports an error, the fields keep their previous values (null at first).
     */
    private void giali() {
        GetRequest<String> getRequest = (GetRequest) OkGo.get(StringUtils.jiekouqianzui + "/Account/GetUpToken").tag(this);
        getRequest.execute(new MyCallBack(context) {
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
     * 设置所有事件
     */

    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Reused by giall and onBackPressed for navigation.
     */
    private Intent intent;

    @OnClick({R.id.myguser_addressrl, R.id.myguser_datetv, R.id.myguser_gname, R.id.myguser_gnameimg, R.id.myguser_manxz, R.id.myguser_womanxz, R.id.myguser_headimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myguser_addressrl://地址选择

                // Tapping the address row asks for location again. When the permission is granted,
                // giloc runs another fix, which can replace RegCity.
                MPermissionUtils.requestPermissionsResult(this, 1,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                giloc();
                            }

                            @Override
                            public void onPermissionDenied() {
                                ZToast.showShort("无权限 默认上海做为当前城市定位");
                            }
                        });
                break;
            case R.id.myguser_datetv://时间选择框
                // The picker's callback saves the chosen birthday in two formats. The dash form is
                // kept in birth for the request, and the slash form is shown. For example, the
                // first of June 1995 is stored as 1995-06-01 and displayed as 1995/06/01.
                TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        String timer = simpleDateFormat1.format(date);
                        String timer1 = simpleDateFormat.format(date);
                        PutBean1 putBean1 = new PutBean1();
                        putBean1.setBirthyear(timer.substring(0, 4));
                        putBean1.setBirthMonth(timer.substring(4, 6));
                        putBean1.setBirthDay(timer.substring(6, 8));
                        birth = timer;
                        myguserDatetv.setText(timer1);
                    }
                });
                // The picker can be dismissed by tapping outside it. Cancelling leaves birth and
                // the shown date unchanged.
                builder.setOutSideCancelable(true)
                        .setTitleText("选择你的生日")
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleColor(Color.parseColor(ColorString.color333333))//标题文字颜色
                        .setSubmitColor(Color.parseColor(ColorString.color00B9FF))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor(ColorString.color333333));
                TimePickerView timePickerView = builder.build();
                timePickerView.show();
                break;

            case R.id.myguser_gname://昵称修改
                popupintname();
                break;
            case R.id.myguser_gnameimg://昵称图标
                popupintname();
                break;
            case R.id.myguser_manxz://性别选择男
                // guser_xz2 marks the selected tile and guser_xz1 the other, so exactly one tile
                // looks selected after either tap.
                sex = 1;
                myguserManxzimg.setImageResource(R.drawable.guser_xz2);
                myguserWomanxzimg.setImageResource(R.drawable.guser_xz1);
                break;
            case R.id.myguser_womanxz://性别选择女
                sex = 2;
                myguserManxzimg.setImageResource(R.drawable.guser_xz1);
                myguserWomanxzimg.setImageResource(R.drawable.guser_xz2);
                break;
            case R.id.myguser_headimg://头像选取
                popuinitimg();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet with cancel, camera and gallery choices. It dims the window to half
     * opacity while open, and every exit path restores full opacity.
     */
    private void popuinitimg() {
        View view = LayoutInflater.from(context).inflate(R.layout.xiangce, null);
        backgroundAlpha(0.5f);
        TextView tvquxiao = view.findViewById(R.id.xc_quxiao);
        TextView tvxj = view.findViewById(R.id.xc_xj);
        TextView tvxc = view.findViewById(R.id.xc_xc);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A fresh copy of the activity layout is inflated only to serve as the parent argument for
        // showAtLocation.
        View view1 = LayoutInflater.from(context).inflate(R.layout.myguser_activity, null);
        // Runs on every dismissal, including a touch outside the sheet, so the dim effect never
        // stays after the sheet closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        tvquxiao.setOnClickListener((v) -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        // The camera path goes through takePicture. Its result comes back with request code
        // TAKE_PICTURE.
        tvxj.setOnClickListener((v) -> {
            takePicture();
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        // The gallery picker uses request code REQUESTCODE (101). onActivityResult then reads the
        // chosen image from the returned intent's data.
        tvxc.setOnClickListener((v) -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUESTCODE);
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Request codes that onActivityResult uses to tell the camera (1), crop (2) and gallery (101)
     * results apart. They must stay distinct.
     */
    public static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /*系统相册*/
    private static final int REQUESTCODE = 101;

    /**
     * 拍照或裁剪所用图片的Uri
     */
    public static Uri tempUri;

    /**
     * Launches the camera so that it writes the full photo to a fixed file. The permission request
     * below does not block, so the camera intent is sent in the same call.
     */
    private void takePicture() {
        String[] PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //判断是否有存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, PERMISSION[0]) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        // 通过照相获取图片
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A single fixed file at the external storage root, overwritten by each photo.
        File temp = new File(Environment.getExternalStorageDirectory(),
                "judu_images.png");
        if (Build.VERSION.SDK_INT >= 24) {
            // 针对Android7.0，需要通过FileProvider封装过的路径，提供给外部调用
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            tempUri = FileProvider.getUriForFile(context, "com.example.juduhjgamerandroid.juduapp.fileprovider1", temp);

        } else {// 否则使用Uri.fromFile(file)方法获取Uri
            tempUri = Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), "judu_images.png"));
        }
        // 下面这句指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        // The camera returns with TAKE_PICTURE. Because it writes to EXTRA_OUTPUT, the result is
        // read from tempUri, not from the returned intent.
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("wyaosile0", requestCode + "+" + resultCode + data);
        // Cancelled or failed results are ignored for all three request codes, so the avatar stays
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    // Uses the saved tempUri because the camera wrote to the EXTRA_OUTPUT
                    // location.
                    startPhotoZoom(tempUri);//开始对图片进行裁剪处理
                    break;
                case REQUESTCODE://相册
                    // 得到图片的全路径
                    startPhotoZoom(data.getData());
                    break;
                // The crop screen wrote its result to uritempFile (set in startPhotoZoom), so the
                // bitmap is decoded from there rather than from the returned intent.
                case CROP_SMALL_PICTURE:
                    if (data != null) {

                        Bitmap bitmap = null;
                        try {
                            // If the crop output file cannot be opened, bitmap stays null and
                            // setImageToView() is not called.
                            bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uritempFile));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            setImageToView(bitmap);//上传裁剪得到的图片
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Output file of the crop screen, set in startPhotoZoom and read when CROP_SMALL_PICTURE
     * returns.
     */
    private Uri uritempFile;

    /***
     * 裁剪图片方法实现
     */
    protected void startPhotoZoom(Uri uri) {

        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Log.i("tag", "The uri is not exist..");
        // Replaces tempUri with the source being cropped, so after a gallery pick it no longer
        // points to the camera file.
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(tempUri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        // Fixed crop output path, overwritten by each crop. onActivityResult opens this same URI.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/judu_images.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        // Grants the crop app read access to the source and write access to the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 裁剪完成后回调
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 将裁剪之后的图片处理为圆形并上传
     *
     * @param bitmap
     */
    protected void setImageToView(Bitmap bitmap) {
        Log.d("Constraints", "setImageToView:" + bitmap);

        uploadPic(ImageUtils.toRoundBitmap(bitmap));

    }

    /**
     * Writes the bitmap as a PNG to filePath and returns the File either way. A write error is
     * only printed, so callers check exists(). The quality value 100 has no effect for PNG, which
     * is lossless.
     */
    public static File saveBitmapFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Temporary upload credentials, filled by giali and refreshed by updateHeadImage. giali must
     * have succeeded before an upload for these to be set.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Saves the round bitmap locally, builds an OSS client from the stored credentials, and
     * uploads the file asynchronously under a key made of the time, the user id and "icon.png".
     * After a successful upload it points imagepathall at the new object.
     */
    private void uploadPic(Bitmap bitmap) {
        // 保存图片并获取其绝对路径
        String imagePath = ImageUtils.savePhoto(bitmap, Environment
                .getExternalStorageDirectory().getAbsolutePath(), String
                .valueOf("icon"));
        // The bitmap is written again to the path that savePhoto returned. A missing file only
        // shows a toast, and the upload is still attempted while imagePath is non-null.
        File file2 = saveBitmapFile(bitmap, imagePath);
        Log.e("imagePath", imagePath + "+" + file2.getName());
        if (!file2.exists()) {
            Toast.makeText(context, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
        }

        if (imagePath != null) {
            // 构造上传请求
            long currentTimeMillis = System.currentTimeMillis();
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            ClientConfiguration conf = new ClientConfiguration();
            // 15 s connect and socket timeouts, at most 5 concurrent requests, and up to 2 retries
            // after a failure.
            conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
            // 配置endpoint
            String endpoint = StringUtils.OSS_ENDPOINT;
            OSS oss = new OSSClient(context.getApplicationContext(),
                    endpoint,
                    credentialProvider,
                    conf);

            // Bucket "judu", with the local file at imagePath as the body.
            PutObjectRequest put = new PutObjectRequest("judu", "production/image/" + currentTimeMillis + "judu" + MyApplication.getInstance().getuId() + "icon.png",
                    imagePath);
            ObjectMetadata metadata = new ObjectMetadata();
            // The public-read ACL header lets the plain URL built in onSuccess be loaded without
            // signing.
            metadata.setHeader("x-oss-object-acl", "public-read");
            put.setMetadata(metadata);
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });

            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    Log.d("request", new Gson().toJson(request));
                    Log.d("result", new Gson().toJson(result));
                    Log.d("servercallback", "111" + result.getServerCallbackReturnBody());
                    // Rebuilds the object's URL from the endpoint and the same key parts used for
                    // the upload. giall later sends this URL as MainPic.
                    String image = StringUtils.OSS_ENDPOINT + "/production/image/" + currentTimeMillis + "judu" + MyApplication.getInstance().getuId() + "icon.png";
                    imagepathall = image;
                    Log.d("zpnghaa", image);
                    updateHeadImage();
                }

                // Failures are only logged. imagepathall keeps its previous value, so a later
                // submit sends the old avatar.
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等。
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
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
     * Requests new upload credentials and, when that succeeds, loads imagepathall into the header
     * image. If the token request fails, the new avatar is not shown here even though it has been
     * uploaded.
     */
    private void updateHeadImage() {
        Log.d("zpnghaaa", imagepathall);
        GetRequest<String> getRequest = (GetRequest) OkGo.get(StringUtils.jiekouqianzui + "/Account/GetUpToken").tag(this);
        getRequest.execute(new MyCallBack(context) {
            @Override
            public void onSuccess(Response<String> response) {
                PostAliyunBean postAliyunBean = new Gson().fromJson(response.body(), PostAliyunBean.class);
                if (!postAliyunBean.isIsError()) {
                    accessKeyId = postAliyunBean.getTData().getAccessKeyId();
                    accessKeySecret = postAliyunBean.getTData().getAccessKeySecret();
                    securityToken = postAliyunBean.getTData().getSecurityToken();

                    Glide.with(context).load(imagepathall).into(myguserHeadimg);
                }
            }
        });
    }

    /**
     * Shows a centred dialog for editing the nickname and dims the window to 0.4 opacity. The
     * first button cancels, and the second saves only valid input.
     */
    private void popupintname() {
        View view = LayoutInflater.from(context).inflate(R.layout.pwindow_name, null);
        backgroundAlpha(0.4f);
        EditText edname = view.findViewById(R.id.ppsz_edt);
        Button btn1 = view.findViewById(R.id.ppsz_btn1);
        Button btn2 = view.findViewById(R.id.ppsz_btn2);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View view1 = LayoutInflater.from(context).inflate(R.layout.myguser_activity, null);
        btn1.setOnClickListener((v) -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        btn2.setOnClickListener((v) -> {
            // The length check uses the untrimmed text, but the trimmed text is stored. For
            // example, "  ab  " has length 6, passes the check and is saved as "ab". Text longer
            // than 10 characters keeps the dialog open with a toast.
            if (edname.getText().length() >= 1 && edname.getText().length() <= 10) {
                name = edname.getText().toString().trim();
                myguserGname.setText(name);
                backgroundAlpha(1f);
                popupWindow.dismiss();
            } else {
                Toast.makeText(context, "昵称在1到10位之间", Toast.LENGTH_SHORT).show();
            }

        });
        // Restores full opacity however the dialog closes, including a touch outside it.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);
    }

    // 设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Posts the collected profile as JSON. On a success response it opens BiaoQianActivity with
     * type 5 and type1 1 and finishes this screen. On an error response it stays here with no
     * message.
     */
    private void giall() {
        PostUpdateUserBean postUpdateUserBean = new PostUpdateUserBean();
        postUpdateUserBean.setNickName(name);
        postUpdateUserBean.setGender(sex);
        postUpdateUserBean.setMainPic(imagepathall);
        // A birthday chosen in the picker, such as 1995-06-01, is sent as 1995-06-01 00:00:00.
        postUpdateUserBean.setBirthdayTime(birth + " 00:00:00");
        postUpdateUserBean.setRegCity(RegCity);
        Log.d("respostbean", new Gson().toJson(postUpdateUserBean));
        PostRequest<String> postRequest = (PostRequest) OkGo.post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGUser").tag(this);
        postRequest.upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postUpdateUserBean)));
        postRequest.execute(new MyCallBack(context) {
            @Override
            public void onSuccess(Response<String> response) {
                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                Log.d("respostbean1", response.body());
                if (!allBean.isIsError()) {
                    intent = new Intent(context, BiaoQianActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("type1", 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    /**
     * Forwards results to MPermissionUtils so the listeners passed to requestPermissionsResult get
     * called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stores the city and coordinates from the fix and shows the city. It then removes the
     * continuous updates that giloc registered.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.d("dingwei", tencentLocation.toString());
        // An empty city falls back to the default. Otherwise every "市" character is removed, so
        // "上海市" becomes "上海".
        if (!IsEmpty.isEmpty(tencentLocation.getCity())) {
            RegCity = tencentLocation.getCity().replace("市", "");
        } else {
            RegCity = "上海";
        }
        myguserWyaddresstv.setText(RegCity);
        latitude = tencentLocation.getLatitude();
        longitude = tencentLocation.getLongitude();
        /**注销位置监听器*/
        locationManager.removeUpdates(MyGuserActivity.this);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }


    /**
     * Back opens MainActivity and finishes this screen, so the user does not return to the
     * previous screen in the stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
