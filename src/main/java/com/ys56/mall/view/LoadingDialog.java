/*
 * A loading dialog with a transparent, undimmed background whose text defaults to a loading
 * message and can be changed or hidden through setMessage.
 */
package com.ys56.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.ys56.mall.R;

public class LoadingDialog extends Dialog {

    private TextView mMessageTV;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        init();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        // Setup runs only when the dialog has a window; touches outside do not cancel it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0.0f);
            setContentView(R.layout.dialog_loading);
            mMessageTV = findViewById(R.id.loadingdialog_message_tv);
            mMessageTV.setText("正在加载...");
            setCanceledOnTouchOutside(false);
        }
    }

    public LoadingDialog setMessage(String message) {
        // A null or blank message hides the text view instead of showing empty text; returns this
        // so calls can be chained.
        if (message == null || message.trim().equals("")) {
            mMessageTV.setVisibility(View.GONE);
        } else {
            mMessageTV.setText(message);
        }
        return this;
    }
}
