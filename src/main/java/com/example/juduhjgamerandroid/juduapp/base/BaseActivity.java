package com.example.juduhjgamerandroid.juduapp.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout, binds its views, then runs its set-up hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding finds the views in it.
        setContentView(getLayout());
        // Bound here because initView already uses the bound views.
        ButterKnife.bind(this);
        // An IOException from initView is only logged. initListen and iniData still run
        // afterwards.
        try {
            initView();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initListen();
        iniData();
    }

    public abstract int getLayout();

    public abstract void initView() throws IOException;

    public abstract void initListen();

    public abstract void iniData();
}
