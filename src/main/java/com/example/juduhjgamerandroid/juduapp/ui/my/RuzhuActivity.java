/*
 * Shows a title, a caption and one of two drawables, chosen by the integer "type" intent extra,
 * and lets the user save the shown drawable to shared storage. A long press on the image opens a
 * confirm dialog. Confirming has Glide decode that same drawable to a Bitmap, and the callback
 * hands it to saveImage. saveImage writes a JPEG into the public pictures directory, then calls
 * galleryAddPic to request a media scan and show a toast. Tapping the title-bar image closes the
 * screen.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.kongzue.dialog.v2.SelectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RuzhuActivity extends BaseActivity {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.ruzhu_tv)
    TextView ruzhuTv;
    @BindView(R.id.ruzhuimg)
    ImageView ruzhuimg;
    private Context context = this;
    private int type;

    /**
     * 初始化布局
     */
    @Override
    public int getLayout() {
        return R.layout.ruzhuactivity;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() throws IOException {

        // A missing extra reads as 0 and takes the first branch; any other value, for example 1 or
        // -1, takes the second.
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            titleTv.setText("商家入驻");
            ruzhuTv.setText("商家入驻请咨询此微信");
            ruzhuimg.setImageResource(R.drawable.ruzhu_img);
            // The long-press handler is set inside each branch so that the drawable it saves is
            // the one shown just above.
            ruzhuimg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    SelectDialog.show(context, "提示", "是否保存二维码", "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Glide loads asynchronously, so the bitmap reaches onResourceReady
                            // after this click handler has returned. saveImage runs only when the
                            // decode succeeds.
                            Glide.with(context).asBitmap().load(R.drawable.ruzhu_img).into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    saveImage(bitmap);
                                }
                            });

                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        // Cancel has an empty handler, so nothing is loaded or saved.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        } else {
            titleTv.setText("DM入驻");
            ruzhuTv.setText("DM入驻请咨询此微信");
            ruzhuimg.setImageResource(R.drawable.ruzhu_img2);
            ruzhuimg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    SelectDialog.show(context, "提示", "是否保存二维码", "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Same flow as the first branch, with the second drawable as the
                            // source.
                            Glide.with(context).asBitmap().load(R.drawable.ruzhu_img2).into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    saveImage(bitmap);
                                }
                            });

                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    return false;
                }
            });
        }


    }

    /**
     * 数据初始化
     */
    @Override
    public void iniData() {

    }

    /***
     * 监听
     */
    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below against this activity's
        // window, so the layout must already be set by this point.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    private void saveImage(Bitmap bmap) {
        Bitmap image = bmap;

        String saveImagePath = null;
        // The millisecond clock gives each save its own name; for example, 1234 ms yields
        // JPEG_JuDu1234.jpg.
        String imageFileName = "JPEG_" + "JuDu" + System.currentTimeMillis() + ".jpg";
        // The image goes straight into the shared pictures folder.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        boolean success = true;
        // success stays true when the directory already exists. When mkdirs fails, nothing is
        // written, scanned or reported.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }


        if (success) {
            File imageFile = new File(storageDir, imageFileName);
            saveImagePath = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                // Quality 100 is the top of JPEG's 0–100 scale.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The scan request uses the absolute path captured above, so gallery apps can index
            // the new file.
            galleryAddPic(saveImagePath);
        }
    }

    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
        ZToast.showShort("保存二维码成功");
    }

}
