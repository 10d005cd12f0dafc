/*
 * Abstract binding for one token card in a list: name, OTP text, countdown indicator and time,
 * detail and menu buttons, plus a Token variable. The views are fixed at construction; only token
 * changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.bean.Token;
import com.ft.jpmc.view.CountdownBigIndicator;

public abstract class TokenItemBinding extends ViewDataBinding {
    public final TextView tokenName;
    public final ImageView detailButton;
    public final ImageView menuButton;
    public final TextView otpText;
    /**
     * Not final: setToken in the subclass replaces it, and the next binding pass reads it.
     */
    public Token token;
    public final CountdownBigIndicator countdown;
    public final TextView countdownTime;

    /**
     * otpTv is accepted but not kept; otpText receives the slot 6 view.
     */
    public TokenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tokenName, ImageView detailButton, ImageView menuButton, ImageView otpTv, TextView otpText, CountdownBigIndicator countdown, TextView countdownTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tokenName = tokenName;
        this.detailButton = detailButton;
        this.menuButton = menuButton;
        this.otpText = otpText;
        this.countdown = countdown;
        this.countdownTime = countdownTime;
    }
}
