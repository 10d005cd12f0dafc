/*
 * Progress dialog showing a message beside a spinning image that outside touches cannot close. The
 * full constructor sets the layout, the text and the animation at once, so the views exist before
 * show; the one-argument form uses the loading_dialog style and the loading string.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ft.jpmc.R;

public class LoadingDialog extends Dialog {
    public ImageView spinner;
    public TextView text_message;


    public LoadingDialog(Context context, int theme, String loading_message) {
        super(context, theme);
        this.setCanceledOnTouchOutside(false);//不可以用手动退出
        this.setContentView(R.layout.loading_dialog);
        this.text_message = findViewById(R.id.tv_loading_tx);
        text_message.setText(loading_message);
        spinner = findViewById(R.id.iv_loading);
        //设置Animation动画
        Animation loading_animator = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        spinner.startAnimation(loading_animator);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // 0.5 dims the content behind the dialog by half.
        getWindow().getAttributes().dimAmount = 0.5f;//背景变暗
    }
    //默认
    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog, context.getString(R.string.loading));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
