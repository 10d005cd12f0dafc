package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

/**
 * Title bar layout with text; it includes a title_bar child binding at slot 1.
 */
public class TitleBarTextBinding extends BaseTitleBarBinding {
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout root;

    static {
        // The root at slot 0 includes title_bar, whose binding goes into slot 1.
        sIncludes.a(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public TitleBarTextBinding(c.l.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleBarTextBinding(c.l.f_2 bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, one more than the sibling bindings.
        super(bindingComponent, root, 1, (TitleBarBinding) bindings[1], (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        y(root);
        q();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Also runs pending bindings of the included title bar.
        ViewDataBinding.i(this.titleBar);
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child title bar counts as pending for this binding as well.
        if (this.titleBar.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating this binding also invalidates the child.
        this.titleBar.q();
        w();
    }

    @Override
    public boolean z(int variableId, Object variable) {
        return true;
    }
}
