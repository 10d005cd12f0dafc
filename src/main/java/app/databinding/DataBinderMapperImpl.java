/*
 * Maps layout resource ids to binding objects for sixteen layouts. A static table turns each
 * R.layout id into a local index from 1 to 16, and getDataBinder switches on that index. It checks
 * the root view's tag against the single accepted string for that layout, then builds the matching
 * binding class. Layouts missing from the table yield null, and the base adapters mapper is
 * offered as a dependency. Tag-to-layout and variable-name lookups are forwarded to a second
 * mapper instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ft.jpmc.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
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
   * The capacity of 16 matches the sixteen layouts registered below. Adding a layout needs a new
   * constant, a put here and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are resource ids and values are the local indexes. Each value needs a matching case in
    // getDataBinder, or that layout falls through to return null.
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

  /**
   * Returns a new one-element list holding a fresh base adapters mapper on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.token_item gives 16 and reaches the TokenItemBindingImpl case. A
    // layout id from elsewhere gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0". Any other tag for a known layout throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACY: {
          // The binding class for each layout is fixed per case, and its name need not follow the
          // layout name. Changing the class for a layout means editing that case.
          if ("layout/activity_privacy_0".equals(tag)) {
            return new TitleBarTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAME: {
          if ("layout/dialog_edit_name_0".equals(tag)) {
            return new InputFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORMES: {
          if ("layout/dialog_error_mes_0".equals(tag)) {
            return new ActionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DualButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if ("layout/dialog_simple_0".equals(tag)) {
            return new AltDualButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOKENINFO: {
          if ("layout/dialog_token_info_0".equals(tag)) {
            return new OtpCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_token_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOKENPWD: {
          if ("layout/dialog_token_pwd_0".equals(tag)) {
            return new EditCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_token_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNAVHOST: {
          if ("layout/fragment_main_nav_host_0".equals(tag)) {
            return new MainNavHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_nav_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKEN: {
          if ("layout/fragment_token_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKENDETAIL: {
          if ("layout/fragment_token_detail_0".equals(tag)) {
            return new TokenDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWMENU: {
          if ("layout/popwindow_menu_0".equals(tag)) {
            return new PopwindowMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOKENITEM: {
          if ("layout/token_item_0".equals(tag)) {
            return new TokenItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for token_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from the table, because every one of the sixteen
    // cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only requires the first view to carry a tag. There is no multi-view
    // case, so a tagged view still yields null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout tags and variable names are the same as in the app's other mapper, which keeps the
   * tables for them.
   */
  private final DataBinderMapper lookups = new com.ft.jpmc.DataBinderMapperImpl();

  /**
   * This method and convertBrIdToString forward to the lookups mapper, so this class holds no tag
   * or variable-name tables of its own.
   */
  @Override
  public int getLayoutId(String tag) {
    // The result is whatever the other mapper's table holds for this tag.
    return lookups.getLayoutId(tag);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return lookups.convertBrIdToString(localId);
  }
}
