/*
 * Robolectric tests that call MainActivity's WebViewClient callbacks by hand and check the loading
 * dialog, the error layout with its refresh action, and the message handling of LoadingDialog.
 * Each test builds a fresh activity, and setUp first clears CommonUtil's static click window so
 * that a click from an earlier test cannot make the first refresh here count as too fast.
 */
package com.ys56.mall.activity;

import static com.ys56.mall.common.Constants.URL_MC01;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ys56.mall.R;
import com.ys56.mall.utils.CommonUtil;
import com.ys56.mall.utils.CommonUtilTest;
import com.ys56.mall.view.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before public void setUp() throws Exception {
        // lastClickTime is static and lives across tests; zeroing it lets the first refresh click
        // below be accepted.
        CommonUtilTest.resetClickWindow();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test public void loadsMallWithLoadingDialogAndRefreshableErrorView() {
        WebView web = main.findViewById(R.id.content);
        View error = main.findViewById(R.id.errorlayout);
        assertEquals(URL_MC01, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith(CommonUtil.getUserAgent()));
        WebViewClient client = shadowOf(web).getWebViewClient();

        // The callbacks are called directly instead of loading real pages, so each one runs
        // exactly once and in the order the test picks.
        client.onPageStarted(web, URL_MC01, null);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        client.onPageFinished(web, URL_MC01);
        assertFalse(dialog.isShowing());

        // An error followed by its own finish must leave the WebView GONE and the error layout
        // VISIBLE, showing the network message.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", URL_MC01);
        client.onPageFinished(web, URL_MC01);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        TextView msg = main.findViewById(R.id.tv_errorlayout_msg);
        assertEquals("网络连接失败", msg.getText().toString());
        View refresh = main.findViewById(R.id.tv_errorlayout_refresh);
        // The second click lands inside the fast-click window of the first, so only one reload is
        // counted.
        refresh.performClick();
        refresh.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // A clean start and finish after the error must bring back the WebView and hide the error
        // layout.
        client.onPageStarted(web, URL_MC01, null);
        client.onPageFinished(web, URL_MC01);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test public void errorViewHidesNullLinesAndRefresh() {
        // A null message, a null suggestion and a false refresh flag each hide their own view.
        main.changedErrorLayout(true, null, null, false, null);
        assertEquals(View.GONE, main.findViewById(R.id.tv_errorlayout_msg).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_errorlayout_suggest).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_errorlayout_refresh).getVisibility());
    }

    @Test public void loadingDialogMessage() {
        LoadingDialog dialog = new LoadingDialog(main);
        TextView message = dialog.findViewById(R.id.loadingdialog_message_tv);
        assertEquals("正在加载...", message.getText().toString());
        dialog.setMessage("提交中");
        assertEquals("提交中", message.getText().toString());
        // A blank message hides the text view instead of showing whitespace.
        dialog.setMessage(" ");
        assertEquals(View.GONE, message.getVisibility());
    }
}
