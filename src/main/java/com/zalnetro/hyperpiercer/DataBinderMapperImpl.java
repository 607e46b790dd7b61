/*
 * Builds the data-binding object for a view inflated from one of this module's layouts. The layout
 * resource id is first mapped through layoutIds to a local code from 1 to 31. The root view's tag
 * must then equal the expected "layout/<name>_0" string, and only then is the matching binding
 * class constructed around the view. InnerLayoutIdLookup goes the other way, from that tag string
 * back to the resource id, and InnerBrLookup turns binding variable ids into names. Adding a
 * layout means updating the constants, layoutIds, the switch and InnerLayoutIdLookup together.
 */
package com.zalnetro.hyperpiercer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.HpActivityCameraBindingImpl;
import unnamed.HpActivityPermissionBindingImpl;
import unnamed.HpActivityPhotoPickerBindingImpl;
import unnamed.HpActivityScancodeBindingImpl;
import unnamed.HpDoubleListViewFirstNormalItemBindingImpl;
import unnamed.HpDoubleListViewSecondHeadItemBindingImpl;
import unnamed.HpDoubleListViewSecondNormalItemBindingImpl;
import unnamed.HpMaterialPopListModeItemBindingImpl;
import unnamed.HpMaterialPopOperationButtonTypeBindingImpl;
import unnamed.HpMaterialPopOperationTextTypeBindingImpl;
import unnamed.HpMatrixBarViewBindingImpl;
import unnamed.HpMenuxItemBindingImpl;
import unnamed.HpMenuxLayoutBindingImpl;
import unnamed.HpMonetDialogLayoutBindingImpl;
import unnamed.HpNetErrorTipViewBindingImpl;
import unnamed.HpNotificationViewBindingImpl;
import unnamed.HpPhotoPickerFolderItemBindingImpl;
import unnamed.HpPhotoPickerFragmentPreviewBindingImpl;
import unnamed.HpPhotoPickerGalleryItemBindingImpl;
import unnamed.HpPhotoPickerPreviewSelectedImageItemBindingImpl;
import unnamed.HpPhotoPickerTitleBindingImpl;
import unnamed.HpSmoothSlideViewLayoutBindingImpl;
import unnamed.HpSsvEmptyViewBindingImpl;
import unnamed.HpSsvErrorViewBindingImpl;
import unnamed.HpSsvLoadingViewBindingImpl;
import unnamed.HpTouchLoadingBindingImpl;
import unnamed.HpXrayBottomSheetLayoutBindingImpl;
import unnamed.ItemPermissionListBindingImpl;
import unnamed.SelectViewBindingImpl;
import unnamed.StringUtils;
import unnamed.ToastViewBindingImpl;
import unnamed.WidgetDialogLoadingBindingImpl;

/**
 * 建立布局资源与生成的 databinding 绑定类之间的映射关系
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * ever mean "layout not handled by this mapper".
   */
  public static final int LAYOUT_ACTIVITY_CAMERA = 1;

  public static final int LAYOUT_ACTIVITY_PERMISSION = 2;

  public static final int LAYOUT_ACTIVITY_PHOTO_PICKER = 3;

  public static final int LAYOUT_ACTIVITY_SCANCODE = 4;

  public static final int LAYOUT_DOUBLELISTVIEWFIRSTNORMALITEM = 5;

  public static final int LAYOUT_DOUBLELISTVIEWSECONDHEADITEM = 6;

  public static final int LAYOUT_DOUBLELISTVIEWSECONDNORMALITEM = 7;

  /**
   * Constant names do not always follow the resource names: this one is paired with
   * hp_material_pop_list_mode_item, and the next two with the button_type and text_type layouts,
   * so go by the put calls and switch cases rather than the constant names.
   */
  public static final int LAYOUT_ITEMMATERIALPOPLISTMODE = 8;

  public static final int LAYOUT_ITEMMATERIALPOPOPERATIONBUTTONLINE = 9;

  public static final int LAYOUT_ITEMMATERIALPOPOPERATIONTEXTLINE = 10;

  public static final int LAYOUT_MATRIXBARVIEW = 11;

  public static final int LAYOUT_MENUXITEM = 12;

  public static final int LAYOUT_MENUXLAYOUT = 13;

  public static final int LAYOUT_MONETDIALOGLAYOUT = 14;

  public static final int LAYOUT_NETERRORTIPVIEW = 15;

  public static final int LAYOUT_NOTIFICATIONVIEW = 16;

  public static final int LAYOUT_PHOTOPICKERFOLDERITEM = 17;

  public static final int LAYOUT_PHOTOPICKERFRAGMENTPREVIEW = 18;

  public static final int LAYOUT_PHOTOPICKERGALLERYITEM = 19;

  public static final int LAYOUT_PHOTOPICKERPREVIEWSELECTEDIMAGEITEM = 20;

  public static final int LAYOUT_PHOTOPICKERTITLE = 21;

  public static final int LAYOUT_SMOOTHSLIDEVIEWLAYOUT = 22;

  public static final int LAYOUT_SSVEMPTYVIEW = 23;

  public static final int LAYOUT_SSVERRORVIEW = 24;

  public static final int LAYOUT_SSVLOADINGVIEW = 25;

  public static final int LAYOUT_TOUCHLOADING = 26;

  public static final int LAYOUT_XRAYBOTTOMSHEETLAYOUT = 27;

  public static final int LAYOUT_ITEMPERMISSIONLIST = 28;

  public static final int LAYOUT_SELECTVIEW = 29;

  public static final int LAYOUT_TOASTVIEW = 30;

  public static final int LAYOUT_WIDGETDIALOGLOADING = 31;

  /**
   * Keyed by R.layout resource id, valued by the local codes above; the initial capacity of 31
   * equals the number of entries put in the static block, so filling it needs no regrowth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(31);

  static {
    // Filled once when the class loads; every value put here must have a case in the switch in
    // getDataBinder, or a known layout would silently yield null.
    layoutIds.put(R.layout.hp_activity_camera, LAYOUT_ACTIVITY_CAMERA);
    layoutIds.put(R.layout.hp_activity_permission, LAYOUT_ACTIVITY_PERMISSION);
    layoutIds.put(R.layout.hp_activity_photo_picker, LAYOUT_ACTIVITY_PHOTO_PICKER);
    layoutIds.put(R.layout.hp_activity_scancode, LAYOUT_ACTIVITY_SCANCODE);
    layoutIds.put(R.layout.hp_double_list_view_first_normal_item, LAYOUT_DOUBLELISTVIEWFIRSTNORMALITEM);
    layoutIds.put(R.layout.hp_double_list_view_second_head_item, LAYOUT_DOUBLELISTVIEWSECONDHEADITEM);
    layoutIds.put(R.layout.hp_double_list_view_second_normal_item, LAYOUT_DOUBLELISTVIEWSECONDNORMALITEM);
    layoutIds.put(R.layout.hp_material_pop_list_mode_item, LAYOUT_ITEMMATERIALPOPLISTMODE);
    layoutIds.put(R.layout.hp_material_pop_operation_button_type, LAYOUT_ITEMMATERIALPOPOPERATIONBUTTONLINE);
    layoutIds.put(R.layout.hp_material_pop_operation_text_type, LAYOUT_ITEMMATERIALPOPOPERATIONTEXTLINE);
    layoutIds.put(R.layout.hp_matrix_bar_view, LAYOUT_MATRIXBARVIEW);
    layoutIds.put(R.layout.hp_menux_item, LAYOUT_MENUXITEM);
    layoutIds.put(R.layout.hp_menux_layout, LAYOUT_MENUXLAYOUT);
    layoutIds.put(R.layout.hp_monet_dialog_layout, LAYOUT_MONETDIALOGLAYOUT);
    layoutIds.put(R.layout.hp_net_error_tip_view, LAYOUT_NETERRORTIPVIEW);
    layoutIds.put(R.layout.hp_notification_view, LAYOUT_NOTIFICATIONVIEW);
    layoutIds.put(R.layout.hp_photo_picker_folder_item, LAYOUT_PHOTOPICKERFOLDERITEM);
    layoutIds.put(R.layout.hp_photo_picker_fragment_preview, LAYOUT_PHOTOPICKERFRAGMENTPREVIEW);
    layoutIds.put(R.layout.hp_photo_picker_gallery_item, LAYOUT_PHOTOPICKERGALLERYITEM);
    layoutIds.put(R.layout.hp_photo_picker_preview_selected_image_item, LAYOUT_PHOTOPICKERPREVIEWSELECTEDIMAGEITEM);
    layoutIds.put(R.layout.hp_photo_picker_title, LAYOUT_PHOTOPICKERTITLE);
    layoutIds.put(R.layout.hp_smooth_slide_view_layout, LAYOUT_SMOOTHSLIDEVIEWLAYOUT);
    layoutIds.put(R.layout.hp_ssv_empty_view, LAYOUT_SSVEMPTYVIEW);
    layoutIds.put(R.layout.hp_ssv_error_view, LAYOUT_SSVERRORVIEW);
    layoutIds.put(R.layout.hp_ssv_loading_view, LAYOUT_SSVLOADINGVIEW);
    layoutIds.put(R.layout.hp_touch_loading, LAYOUT_TOUCHLOADING);
    layoutIds.put(R.layout.hp_xray_bottom_sheet_layout, LAYOUT_XRAYBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.item_permission_list, LAYOUT_ITEMPERMISSIONLIST);
    layoutIds.put(R.layout.select_view, LAYOUT_SELECTVIEW);
    layoutIds.put(R.layout.toast_view, LAYOUT_TOASTVIEW);
    // The last of 31 entries; each code from 1 to 31 appears exactly once, matching the 31 cases
    // below.
    layoutIds.put(R.layout.widget_dialog_loading, LAYOUT_WIDGETDIALOGLOADING);
  }

  /**
   * Resolves a single root view into its binding: unknown layouts give null, known layouts without
   * a tag throw RuntimeException, known layouts with a wrong tag throw IllegalArgumentException,
   * and otherwise a new binding instance is returned for each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered above yields 0, which skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts may be untagged without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; since layoutIds holds only the values 1 to 31 and each has a
      // case, every positive code ends in either a return or a throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_CAMERA: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, compares false instead of throwing NullPointerException or
          // ClassCastException.
          if ("layout/hp_activity_camera_0".equals(tag)) {
            return new HpActivityCameraBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else, for example a
          // view tagged "layout/toast_view_0" passed with R.layout.hp_activity_camera.
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_activity_camera is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITY_PERMISSION: {
          if ("layout/hp_activity_permission_0".equals(tag)) {
            return new HpActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_activity_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITY_PHOTO_PICKER: {
          if ("layout/hp_activity_photo_picker_0".equals(tag)) {
            return new HpActivityPhotoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_activity_photo_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITY_SCANCODE: {
          if ("layout/hp_activity_scancode_0".equals(tag)) {
            return new HpActivityScancodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_activity_scancode is invalid. Received: ", tag));
        }
        case  LAYOUT_DOUBLELISTVIEWFIRSTNORMALITEM: {
          if ("layout/hp_double_list_view_first_normal_item_0".equals(tag)) {
            return new HpDoubleListViewFirstNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_double_list_view_first_normal_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DOUBLELISTVIEWSECONDHEADITEM: {
          if ("layout/hp_double_list_view_second_head_item_0".equals(tag)) {
            return new HpDoubleListViewSecondHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_double_list_view_second_head_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DOUBLELISTVIEWSECONDNORMALITEM: {
          if ("layout/hp_double_list_view_second_normal_item_0".equals(tag)) {
            return new HpDoubleListViewSecondNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_double_list_view_second_normal_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMATERIALPOPLISTMODE: {
          if ("layout/hp_material_pop_list_mode_item_0".equals(tag)) {
            return new HpMaterialPopListModeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_material_pop_list_mode_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMATERIALPOPOPERATIONBUTTONLINE: {
          if ("layout/hp_material_pop_operation_button_type_0".equals(tag)) {
            return new HpMaterialPopOperationButtonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_material_pop_operation_button_type is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMATERIALPOPOPERATIONTEXTLINE: {
          if ("layout/hp_material_pop_operation_text_type_0".equals(tag)) {
            return new HpMaterialPopOperationTextTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_material_pop_operation_text_type is invalid. Received: ", tag));
        }
        case  LAYOUT_MATRIXBARVIEW: {
          if ("layout/hp_matrix_bar_view_0".equals(tag)) {
            return new HpMatrixBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_matrix_bar_view is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUXITEM: {
          if ("layout/hp_menux_item_0".equals(tag)) {
            return new HpMenuxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_menux_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUXLAYOUT: {
          if ("layout/hp_menux_layout_0".equals(tag)) {
            return new HpMenuxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_menux_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_MONETDIALOGLAYOUT: {
          if ("layout/hp_monet_dialog_layout_0".equals(tag)) {
            return new HpMonetDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_monet_dialog_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_NETERRORTIPVIEW: {
          if ("layout/hp_net_error_tip_view_0".equals(tag)) {
            return new HpNetErrorTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_net_error_tip_view is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONVIEW: {
          if ("layout/hp_notification_view_0".equals(tag)) {
            return new HpNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_notification_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPICKERFOLDERITEM: {
          if ("layout/hp_photo_picker_folder_item_0".equals(tag)) {
            return new HpPhotoPickerFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_photo_picker_folder_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPICKERFRAGMENTPREVIEW: {
          if ("layout/hp_photo_picker_fragment_preview_0".equals(tag)) {
            return new HpPhotoPickerFragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_photo_picker_fragment_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPICKERGALLERYITEM: {
          if ("layout/hp_photo_picker_gallery_item_0".equals(tag)) {
            return new HpPhotoPickerGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_photo_picker_gallery_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPICKERPREVIEWSELECTEDIMAGEITEM: {
          if ("layout/hp_photo_picker_preview_selected_image_item_0".equals(tag)) {
            return new HpPhotoPickerPreviewSelectedImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_photo_picker_preview_selected_image_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPICKERTITLE: {
          if ("layout/hp_photo_picker_title_0".equals(tag)) {
            return new HpPhotoPickerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_photo_picker_title is invalid. Received: ", tag));
        }
        case  LAYOUT_SMOOTHSLIDEVIEWLAYOUT: {
          if ("layout/hp_smooth_slide_view_layout_0".equals(tag)) {
            return new HpSmoothSlideViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_smooth_slide_view_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SSVEMPTYVIEW: {
          if ("layout/hp_ssv_empty_view_0".equals(tag)) {
            return new HpSsvEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_ssv_empty_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SSVERRORVIEW: {
          if ("layout/hp_ssv_error_view_0".equals(tag)) {
            return new HpSsvErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_ssv_error_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SSVLOADINGVIEW: {
          if ("layout/hp_ssv_loading_view_0".equals(tag)) {
            return new HpSsvLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_ssv_loading_view is invalid. Received: ", tag));
        }
        case  LAYOUT_TOUCHLOADING: {
          if ("layout/hp_touch_loading_0".equals(tag)) {
            return new HpTouchLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_touch_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_XRAYBOTTOMSHEETLAYOUT: {
          if ("layout/hp_xray_bottom_sheet_layout_0".equals(tag)) {
            return new HpXrayBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for hp_xray_bottom_sheet_layout is invalid. Received: ", tag));
        }
        // From here on the layout names lack the hp_ prefix, yet each follows the same rule: the
        // tag is "layout/" plus the resource name plus "_0".
        case  LAYOUT_ITEMPERMISSIONLIST: {
          if ("layout/item_permission_list_0".equals(tag)) {
            return new ItemPermissionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for item_permission_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SELECTVIEW: {
          if ("layout/select_view_0".equals(tag)) {
            return new SelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for select_view is invalid. Received: ", tag));
        }
        case  LAYOUT_TOASTVIEW: {
          if ("layout/toast_view_0".equals(tag)) {
            return new ToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for toast_view is invalid. Received: ", tag));
        }
        // The last case, code 31; every case above repeats the same pattern of exact tag match,
        // construct, or else throw.
        case  LAYOUT_WIDGETDIALOGLOADING: {
          if ("layout/widget_dialog_loading_0".equals(tag)) {
            return new WidgetDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for widget_dialog_loading is invalid. Received: ", tag));
        }
      }
    }
    // Only reachable when localizedLayoutId is 0, meaning the layout id is not one of the 31
    // registered here.
    return null;
  }

  /**
   * Overload for a layout given as several root views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must carry a tag, otherwise RuntimeException is thrown;
      // no binding is constructed on any path of this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, whether or not the layout id was registered.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup and mapped to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Exact-string lookup; for example "layout/toast_view_0" gives R.layout.toast_view, while
    // "layout/toast_view_1" is absent and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 rather than null, which avoids a NullPointerException from unboxing
    // null into the int return type.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; only id 0 is registered, so any
   * other id returns null because SparseArray.get gives null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies two further mappers alongside this one; a new list is built on every call, with
   * capacity 2 for its two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper, from the data-binding library's adapter package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single variable-name entry used by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with the name "_all"; no other variable id is registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId; each key is the exact tag string that getDataBinder
   * accepts for the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 31 matches the number of entries; the key strings must stay identical to the
     * literals in the switch, or getLayoutId and getDataBinder would disagree about the same view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Filled once at class initialisation, the first time getLayoutId touches sKeys.
      sKeys.put("layout/hp_activity_camera_0", R.layout.hp_activity_camera);
      sKeys.put("layout/hp_activity_permission_0", R.layout.hp_activity_permission);
      sKeys.put("layout/hp_activity_photo_picker_0", R.layout.hp_activity_photo_picker);
      sKeys.put("layout/hp_activity_scancode_0", R.layout.hp_activity_scancode);
      sKeys.put("layout/hp_double_list_view_first_normal_item_0", R.layout.hp_double_list_view_first_normal_item);
      sKeys.put("layout/hp_double_list_view_second_head_item_0", R.layout.hp_double_list_view_second_head_item);
      sKeys.put("layout/hp_double_list_view_second_normal_item_0", R.layout.hp_double_list_view_second_normal_item);
      sKeys.put("layout/hp_material_pop_list_mode_item_0", R.layout.hp_material_pop_list_mode_item);
      sKeys.put("layout/hp_material_pop_operation_button_type_0", R.layout.hp_material_pop_operation_button_type);
      sKeys.put("layout/hp_material_pop_operation_text_type_0", R.layout.hp_material_pop_operation_text_type);
      sKeys.put("layout/hp_matrix_bar_view_0", R.layout.hp_matrix_bar_view);
      sKeys.put("layout/hp_menux_item_0", R.layout.hp_menux_item);
      sKeys.put("layout/hp_menux_layout_0", R.layout.hp_menux_layout);
      sKeys.put("layout/hp_monet_dialog_layout_0", R.layout.hp_monet_dialog_layout);
      sKeys.put("layout/hp_net_error_tip_view_0", R.layout.hp_net_error_tip_view);
      sKeys.put("layout/hp_notification_view_0", R.layout.hp_notification_view);
      sKeys.put("layout/hp_photo_picker_folder_item_0", R.layout.hp_photo_picker_folder_item);
      sKeys.put("layout/hp_photo_picker_fragment_preview_0", R.layout.hp_photo_picker_fragment_preview);
      sKeys.put("layout/hp_photo_picker_gallery_item_0", R.layout.hp_photo_picker_gallery_item);
      sKeys.put("layout/hp_photo_picker_preview_selected_image_item_0", R.layout.hp_photo_picker_preview_selected_image_item);
      sKeys.put("layout/hp_photo_picker_title_0", R.layout.hp_photo_picker_title);
      sKeys.put("layout/hp_smooth_slide_view_layout_0", R.layout.hp_smooth_slide_view_layout);
      sKeys.put("layout/hp_ssv_empty_view_0", R.layout.hp_ssv_empty_view);
      sKeys.put("layout/hp_ssv_error_view_0", R.layout.hp_ssv_error_view);
      sKeys.put("layout/hp_ssv_loading_view_0", R.layout.hp_ssv_loading_view);
      sKeys.put("layout/hp_touch_loading_0", R.layout.hp_touch_loading);
      sKeys.put("layout/hp_xray_bottom_sheet_layout_0", R.layout.hp_xray_bottom_sheet_layout);
      sKeys.put("layout/item_permission_list_0", R.layout.item_permission_list);
      sKeys.put("layout/select_view_0", R.layout.select_view);
      sKeys.put("layout/toast_view_0", R.layout.toast_view);
      // The last of 31 entries, one for each value registered in layoutIds.
      sKeys.put("layout/widget_dialog_loading_0", R.layout.widget_dialog_loading);
    }
  }
}
