/*
 * Connects inflated layout views to their data binding classes. A static SparseIntArray turns each
 * R.layout id into a local constant from 1 to 16, and getDataBinder switches on that constant. The
 * view's tag must then equal the expected "layout/<name>_0" string, or an exception is thrown.
 * getLayoutId does the reverse lookup from tag to R.layout id through a nested HashMap, and
 * convertBrIdToString resolves binding variable ids to names through another nested table.
 * collectDependencies supplies the base adapters mapper as a further mapper alongside this one.
 */
package com.ft.jpmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleBarTextBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.InputFormBindingImpl;
import app.databinding.ActionItemBinding;
import com.ft.jpmc.databinding.DialogPrivacyBindingImpl;
import com.ft.jpmc.databinding.DialogSimpleBindingImpl;
import com.ft.jpmc.databinding.DialogTokenInfoBindingImpl;
import app.databinding.EditCardBinding;
import app.databinding.MainNavHostBinding;
import app.databinding.SettingBinding;
import app.databinding.RecyclerBinding;
import app.databinding.TokenDetailBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.PopwindowMenuBindingImpl;
import app.databinding.TitleBarBindingImpl;
import app.databinding.TokenItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYPRIVACY = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOGEDITNAME = 3;

  private static final int LAYOUT_DIALOGERRORMES = 4;

  private static final int LAYOUT_DIALOGPRIVACY = 5;

  private static final int LAYOUT_DIALOGSIMPLE = 6;

  private static final int LAYOUT_DIALOGTOKENINFO = 7;

  private static final int LAYOUT_DIALOGTOKENPWD = 8;

  private static final int LAYOUT_FRAGMENTMAINNAVHOST = 9;

  private static final int LAYOUT_FRAGMENTSETTING = 10;

  private static final int LAYOUT_FRAGMENTTOKEN = 11;

  private static final int LAYOUT_FRAGMENTTOKENDETAIL = 12;

  private static final int LAYOUT_MAINACTIVITY = 13;

  private static final int LAYOUT_POPWINDOWMENU = 14;

  private static final int LAYOUT_TITLEBAR = 15;

  private static final int LAYOUT_TOKENITEM = 16;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the capacity of 16 matches the
   * sixteen puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout needs an entry here and a matching case in the switch of getDataBinder; a layout
    // with no entry here makes getDataBinder return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_mes, LAYOUT_DIALOGERRORMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_token_info, LAYOUT_DIALOGTOKENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_token_pwd, LAYOUT_DIALOGTOKENPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_nav_host, LAYOUT_FRAGMENTMAINNAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token, LAYOUT_FRAGMENTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_detail, LAYOUT_FRAGMENTTOKENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_menu, LAYOUT_POPWINDOWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.token_item, LAYOUT_TOKENITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the whole block is skipped and the method returns null
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any handled layout inflated without a tag fails
      // with a RuntimeException, not the IllegalArgumentException the cases throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout and builds one binding class
      // with the component and view. For example, a view inflated from token_item must carry
      // "layout/token_item_0"; any other non-null tag throws an IllegalArgumentException that
      // includes the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new TitleBarTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAME: {
          if ("layout/dialog_edit_name_0".equals(tag)) {
            return new InputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORMES: {
          if ("layout/dialog_error_mes_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if ("layout/dialog_simple_0".equals(tag)) {
            return new DialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOKENINFO: {
          if ("layout/dialog_token_info_0".equals(tag)) {
            return new DialogTokenInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_token_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOKENPWD: {
          if ("layout/dialog_token_pwd_0".equals(tag)) {
            return new EditCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_token_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNAVHOST: {
          if ("layout/fragment_main_nav_host_0".equals(tag)) {
            return new MainNavHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_nav_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKEN: {
          if ("layout/fragment_token_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKENDETAIL: {
          if ("layout/fragment_token_detail_0".equals(tag)) {
            return new TokenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWMENU: {
          if ("layout/popwindow_menu_0".equals(tag)) {
            return new PopwindowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOKENITEM: {
          if ("layout/token_item_0".equals(tag)) {
            return new TokenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for token_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a handled layout whose first view has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a handled layout with a tagged first view this method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. For example, "layout/title_bar_0" returns
    // R.layout.title_bar.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the tag map is built
    // only when a tag lookup first happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 4 returns null, because SparseArray.get is called without a default
    // value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, from the data binding library's base adapters, so that library
    // also takes part in binder lookups.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its keys must be the same strings that the cases in getDataBinder compare against, so that
   * getLayoutId and getDataBinder agree on every layout; the 16 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_privacy_0", com.ft.jpmc.R.layout.activity_privacy);
      sKeys.put("layout/activity_splash_0", com.ft.jpmc.R.layout.activity_splash);
      sKeys.put("layout/dialog_edit_name_0", com.ft.jpmc.R.layout.dialog_edit_name);
      sKeys.put("layout/dialog_error_mes_0", com.ft.jpmc.R.layout.dialog_error_mes);
      sKeys.put("layout/dialog_privacy_0", com.ft.jpmc.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_simple_0", com.ft.jpmc.R.layout.dialog_simple);
      sKeys.put("layout/dialog_token_info_0", com.ft.jpmc.R.layout.dialog_token_info);
      sKeys.put("layout/dialog_token_pwd_0", com.ft.jpmc.R.layout.dialog_token_pwd);
      sKeys.put("layout/fragment_main_nav_host_0", com.ft.jpmc.R.layout.fragment_main_nav_host);
      sKeys.put("layout/fragment_setting_0", com.ft.jpmc.R.layout.fragment_setting);
      sKeys.put("layout/fragment_token_0", com.ft.jpmc.R.layout.fragment_token);
      sKeys.put("layout/fragment_token_detail_0", com.ft.jpmc.R.layout.fragment_token_detail);
      sKeys.put("layout/main_activity_0", com.ft.jpmc.R.layout.main_activity);
      sKeys.put("layout/popwindow_menu_0", com.ft.jpmc.R.layout.popwindow_menu);
      sKeys.put("layout/title_bar_0", com.ft.jpmc.R.layout.title_bar);
      sKeys.put("layout/token_item_0", com.ft.jpmc.R.layout.token_item);
    }
  }

  private static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 4 to their names for convertBrIdToString; the capacity of 5
     * matches the five puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog_edit");
      sKeys.put(2, "dialog_error");
      sKeys.put(3, "token");
      sKeys.put(4, "view");
    }
  }
}
