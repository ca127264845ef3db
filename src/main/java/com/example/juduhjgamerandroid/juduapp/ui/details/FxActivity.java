/*
 * Activity that only supplies the fx_activity layout through getLayout. Its data, view and
 * listener hooks from BaseActivity are all empty.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;

import java.io.IOException;

public class FxActivity extends BaseActivity {


    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {

    }

    @Override
    public int getLayout() {
        return R.layout.fx_activity;
    }

    @Override
    public void initListen() {

    }
}
