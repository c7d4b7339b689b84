/*
 * Shows a full-screen splash layout, then after a 2000 ms delay opens MainActivity and finishes
 * itself; the back key is swallowed while waiting, and pending callbacks are dropped on destroy.
 */
package com.ys56.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.ys56.lib.utils.IntentUtil;
import com.ys56.mall.R;

public class SplashActivity extends MallBaseActivity {

    private Handler mHandler;

    @Override protected void initVariables() {
        super.initVariables();
        mHandler = new Handler();
    }

    @Override protected int getContentViewId() {
        // This runs inside super.initViews right before setContentView, so the fullscreen flags
        // are in place when the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override protected void loadData() {
        super.loadData();
        // Relies on mHandler having been created in initVariables.
        mHandler.postDelayed(new Runnable() {
            @Override public void run() {
                toNextActivity();
            }
        }, 2000);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed navigation so it cannot start MainActivity after the splash is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void toNextActivity() {
        MainActivity.actionStart(SplashActivity.this);
        // Finishing keeps the splash out of the back stack; the transition override right after
        // replaces the default animation.
        finish();
        overridePendingTransition(R.anim.in_immediate, R.anim.out_immediate);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back consumes it, so the splash cannot be left during the delay;
        // other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    public static void actionStart(Context context) {
        IntentUtil.startActivity(context, SplashActivity.class);
    }
}
