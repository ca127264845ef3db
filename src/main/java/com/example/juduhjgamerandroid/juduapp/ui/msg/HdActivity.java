/*
 * Screen with three tabs whose pages are HdFragment1, HdFragment2 and HdFragment3 inside a
 * ViewPager. While setting up, it reads the time string kept in MyApplication and parses it with a
 * fixed pattern. It then rebuilds that time as year-month-day hour:minute:second text and stores
 * the result back through setHudongtime. The close image finishes the activity.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HdActivity extends BaseActivity{

	@BindView(R.id.title_finishimg)
	ImageView titleFinishimg;
	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.title_tv2)
	TextView titleTv2;
	@BindView(R.id.hd_tab)
	XTabLayout hdTab;
	@BindView(R.id.hd_vp)
	ViewPager hdVp;

	private Intent intent;
	/**
	 * titles and fragments are parallel lists: entry i of each makes tab i, so both must be filled
	 * in the same order and to the same length.
	 */
	List<String>titles=new ArrayList<>();
    List<Fragment> fragments=new ArrayList<>();


	@Override
	public int getLayout() {
		return R.layout.hd_activity;
	}

	@Override
	public void initView() {
		titleTv.setText("互动");
		titles.add("点赞");
		titles.add("评论");
		titles.add("关注");
		fragments.add(new HdFragment1());

		fragments.add(new HdFragment2());
		fragments.add(new HdFragment3());

		FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
		hdVp.setAdapter(adapter);
		hdVp.setCurrentItem(0);
		// The tab strip is attached after the adapter is set so that its tabs can be built from
		// the pager's pages.
		hdTab.setupWithViewPager(hdVp);
		hdTab.setAllCaps(true);

		//截取时间
		String timeall =MyApplication.getInstance().getTime();
		// The stored string must match this pattern exactly, including the literal GMT+08:00 text.
		// Locale.US makes the day and month names parse as English whatever the device language
		// is.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+08:00' yyyy",Locale.US);
		Log.d("timeoutall", MyApplication.getInstance().getTime());
		SimpleDateFormat   yearFormat   =   new   SimpleDateFormat("yyyy");
		// Pattern M gives the month without a leading zero. The day, hour, minute and second
		// patterns below pad to two digits, and yyyy gives four.
		SimpleDateFormat   monthFormat   =   new   SimpleDateFormat("M");
		SimpleDateFormat   dayFormat   =   new   SimpleDateFormat("dd");
		SimpleDateFormat   hourFormat   =   new   SimpleDateFormat("HH");
		SimpleDateFormat   minuteFormat   =   new   SimpleDateFormat("mm");
		SimpleDateFormat   secondFormat   =   new   SimpleDateFormat("ss");
		Date date= null;
		try {
			date = sdf.parse(timeall);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The month is a number, giving text like "2019-1-07 10:20:30".
		String stringtime=yearFormat.format(date) + "-" + monthFormat.format(date).replace("月","")
				+ "-" + dayFormat.format(date) + " " + hourFormat.format(date) +
				":" + minuteFormat.format(date) + ":" + secondFormat.format(date);

		Log.d("stringtimeall", stringtime);
		// The stored text reuses the parsed date, so it depends on the parse above having
		// succeeded.
		MyApplication.getInstance().setHudongtime(stringtime);
	}

	@Override
	public void initListen() {

	}

	@Override
	public void iniData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}


	@OnClick(R.id.title_finishimg)
	public void onViewClicked() {
		finish();
	}
}
