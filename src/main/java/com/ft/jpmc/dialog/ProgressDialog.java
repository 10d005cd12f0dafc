/*
 * Shows a modal, centered loading dialog with a text label and a spinning image. Both public
 * constructors pass the loading_dialog style to the protected one, which inflates the layout, sets
 * the label and starts the image animation.
 */
package com.ft.jpmc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ft.jpmc.R;

public class ProgressDialog extends Dialog {


    TextView tvLoadingTx;
    ImageView ivLoading;

    public ProgressDialog(@NonNull Context context) {
        // Without a caller-supplied text, the label shows the app's loading string.
        this(context,R.style.loading_dialog,context.getString(R.string.loading));
    }

    public ProgressDialog(@NonNull Context context,String text) {
        this(context,R.style.loading_dialog,text);
    }

    protected ProgressDialog(@NonNull Context context, int themeResId,String text) {
        super(context, themeResId);

        // Touching outside does not close the dialog, so it stays up until dismissed in code.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_dialog);

        tvLoadingTx=(TextView)findViewById(R.id.tv_loading_tx);

        tvLoadingTx.setText(text);

        ivLoading=(ImageView)findViewById(R.id.iv_loading);
        // The animation starts here in the constructor, not when the dialog is shown.
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.loading_animation);

        ivLoading.startAnimation(animation);

        getWindow().getAttributes().gravity= Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.5f; // 立体效果阴影 由0-1 控制
    }



    @Override
    public void dismiss() {

        super.dismiss();
    }
}
