/*
 * Base screen for the mall activities: it inflates the layout a subclass names through
 * getContentViewId and binds annotated views with ButterKnife. changedErrorLayout switches between
 * a content view and an error view, which the layout must provide as R.id.content and
 * R.id.errorlayout, fills in the error texts and wires a debounced refresh callback.
 */
package com.ys56.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ys56.lib.activity.BaseActivity;
import com.ys56.mall.R;
import com.ys56.mall.utils.CommonUtil;

public abstract class MallBaseActivity extends BaseActivity {

    @Override protected void initVariables() {
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, otherwise there are no views for the
        // bindings to find.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
    }

    @Override protected void loadData() {
    }

    protected abstract int getContentViewId();

    public void actionStarta(Context context) {

    }

    public void actionStartForResulta(Context context) {

    }

    /**
     * With change false the content is shown and the error view hidden; with true the reverse, a
     * null msg or suggest hides its text, and canRefresh decides whether the refresh text appears.
     */
    protected void changedErrorLayout(boolean change, final  String msg, final  String suggest,
            final  boolean canRefresh, final OnErrorRefreshListener onErrorRefreshListener) {
        View contentView = this.findViewById(R.id.content);
        View errorView = this.findViewById(R.id.errorlayout);
        
        if(!change) {
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);

            TextView msgTV     = errorView.findViewById(R.id.tv_errorlayout_msg);
            TextView suggestTV = errorView.findViewById(R.id.tv_errorlayout_suggest);
            TextView refreshTV = errorView.findViewById(R.id.tv_errorlayout_refresh);
            
            msgTV.setVisibility(msg != null ? View.VISIBLE : View.GONE);
            msgTV.setText(msg);
            suggestTV.setVisibility(suggest != null ? View.VISIBLE : View.GONE);
            suggestTV.setText(suggest);
            refreshTV.setVisibility(canRefresh ? View.VISIBLE : View.GONE);
            // Each call replaces the previous click listener, so only the latest
            // onErrorRefreshListener is notified.
            refreshTV.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Taps within 500 ms of the last accepted tap are ignored.
                    if (!CommonUtil.isFastClick()) {
                        if (onErrorRefreshListener != null) {
                            onErrorRefreshListener.onErrorRefresh();
                        }
                    }
                }
            });
        }
    }

    public interface OnErrorRefreshListener {
        void onErrorRefresh();
    }
}
