/*
 * Shows the settings page: it inflates a data-bound layout, fills in the title, version text and
 * device UDID, and wires two rows that open the privacy screens. The binding is set in
 * onCreateView and read through a getter that fails if it is not set yet, so every access has to
 * come after view creation.
 */
package app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.ft.jpmc.PrivacyActivity;
import com.ft.jpmc.R;
import com.ft.jpmc.UserPrivacyActivity;

import app.base.BaseFragment;
import app.databinding.SettingBindingBase;
import app.databinding.TitleBarBinding;
import app.util.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class SettingFragment extends BaseFragment {
    public SettingBindingBase settingBinding;

    public final SettingBindingBase getSettingBinding() {
        // Throws UninitializedPropertyAccessException when read before onCreateView has stored the
        // binding.
        SettingBindingBase binding = this.settingBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingBinding");
        }
        return binding;
    }

    public final void setSettingBinding(SettingBindingBase binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.settingBinding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view model is scoped to this fragment, so the same instance comes back across view
        // re-creation while the fragment lives.
        SettingViewModel viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this).get(SettingViewModel::class.java)");

        // attachToRoot is false because the container adds the returned root view itself.
        SettingBindingBase inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layout.fragment_setting, container, false)");
        this.setSettingBinding(inflated);
        TitleBarBinding titleBar = this.getSettingBinding().titleBar;
        titleBar.titleText.setText(this.getString(R.string.app_name_release));
        titleBar.leftIcon.setVisibility(View.GONE);
        this.getSettingBinding().versionText.setText("1.1.7");

        // May create and save a new UDID on first use, since the getter fills in an empty stored
        // value.
        this.getSettingBinding().udidText.setText(AppPrefs.instance.getUdid());

        // Each listener forwards to a static helper that starts the target activity from this
        // fragment's context.
        this.getSettingBinding().privacyText.setOnClickListener((view) -> {
            openPrivacy(this, view);
        });

        this.getSettingBinding().userPrivacyText.setOnClickListener((view) -> {
            openUserPrivacy(this, view);
        });

        return this.getSettingBinding().getRoot();
    }

    public static final void openPrivacy(SettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), PrivacyActivity.class));
    }

    public static final void openUserPrivacy(SettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), UserPrivacyActivity.class));
    }
}
