/*
 * Shows the mall page in a WebView, with a loading dialog during each page load and an error
 * layout with a refresh action when a load fails. initViews appends the shared user-agent suffix
 * and installs a WebViewClient, and loadData loads the start URL. The mLoadFailed flag carries an
 * error from onReceivedError to the onPageFinished that comes after it, so that the finish does
 * not undo the error view.
 */
package com.ys56.mall.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.ys56.lib.utils.IntentUtil;
import com.ys56.mall.R;
import com.ys56.mall.common.Constants;
import com.ys56.mall.utils.CommonUtil;
import com.ys56.mall.view.LoadingDialog;

public class MainActivity extends MallBaseActivity {

    @Bind(R.id.content) WebView mWebView;

    private LoadingDialog mLoadingDialog;
    /** Set by a load error, so the finish that follows it leaves the error view up. */
    private boolean mLoadFailed;

    @Override protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mLoadingDialog = new LoadingDialog(this);
        WebSettings settings = mWebView.getSettings();
        // Appends to the platform's agent string rather than replacing it, so the app suffix
        // always comes last, which the test checks with endsWith.
        settings.setUserAgentString(settings.getUserAgentString() + CommonUtil.getUserAgent());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cleared at each new start, so a reload after a failure can hide the error view
                // again once it finishes cleanly.
                mLoadFailed = false;
                mLoadingDialog.show();
            }

            @Override public void onPageFinished(WebView view, String url) {
                mLoadingDialog.dismiss();
                // After an error the finish still dismisses the dialog but skips this call,
                // because it would hide the error layout that was just shown and bring the WebView
                // back.
                if (!mLoadFailed) {
                    changedErrorLayout(false, null, null, false, null);
                }
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                mLoadFailed = true;
                changedErrorLayout(true, "网络连接失败", "请检查网络后点击刷新", true,
                        new OnErrorRefreshListener() {
                            @Override public void onErrorRefresh() {
                                // The reload runs through this same client, so its start clears
                                // mLoadFailed and shows the dialog again.
                                mWebView.reload();
                            }
                        });
            }
        });
    }

    @Override protected void loadData() {
        super.loadData();
        mWebView.loadUrl(Constants.URL_MC01);
    }

    public static void actionStart(Context context) {
        IntentUtil.startActivity(context, MainActivity.class);
    }
}
