/*
 * Binds a Token to a token card, filling only the name text from the token; the other views are
 * only mapped into fields. setToken marks bit 1 and requests a rebind, and invalidateAll sets bit
 * 2. executeBindings applies either one from a snapshot of the flags taken under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;
import com.ft.jpmc.bean.Token;
import com.ft.jpmc.view.CountdownBigIndicator;

public class TokenItemBindingImpl extends TokenItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardView;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the CardView root and slot 1 the token name, which has no id here. The ids
        // fill slots 2 to 7, hence 8 slots.
        sViewsWithIds.put(R.id.otp_tv, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.token_countdown, 4);
        sViewsWithIds.put(R.id.token_countdown_time, 5);
        sViewsWithIds.put(R.id.token, 6);
        sViewsWithIds.put(R.id.detail, 7);
    }

    public TokenItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TokenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder the slots: detail from 7, menu from 3, otp_tv from 2, the token
        // view from 6 as otpText, the countdown from 4 and its time from 5.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[6], (CountdownBigIndicator) bindings[4], (TextView) bindings[5]);
        this.tokenName.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setToken(Token token) {
        this.token = token;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 3 is the token variable, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Token token = this.token;
        String tokenNameText = null;
        // Example: setToken with a token named A sets bit 1, the mask 3 passes, and tokenName
        // shows A. A null token clears the text instead.
        if (((dirtyFlags & 3) != 0) && token != null) {
            tokenNameText = token.getTokenName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tokenName, tokenNameText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 sets the token; any other id returns false and changes nothing.
        if (3 == variableId) {
            setToken((Token) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
