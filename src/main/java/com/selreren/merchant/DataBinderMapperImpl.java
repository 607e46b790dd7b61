/*
 * Maps Android data binding layout resources to the binding classes that wrap inflated views, and
 * maps layout tag strings back to layout resource ids. Two tables are filled when the class loads:
 * LAYOUT_ID_MAP turns an R.layout id into a small local number from 1 to 112, and LayoutTagMap
 * turns a tag such as "layout/item_sku_0" into an R.layout id. getDataBinder uses the local number
 * to choose a switch case, then checks the view's tag before building the binding.
 * collectDependencies lists other mappers that can answer for layouts this one does not know, and
 * convertBrIdToString reads from BrNameMap.
 */
package com.selreren.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfirmProductSnapshotItemBinding;
import unnamed.FragmentCommodityBinding2;
import unnamed.FragmentMysupplierBinding;
import unnamed.FragmentPromotionActivityBinding;
import unnamed.FragmentShopManagementDetailTttBinding;
import unnamed.ItemDiscountEventBinding;
import unnamed.ItemShopOrderBinding;
import unnamed.ProductClassifyViewBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.EditClassifyViewBinding;
import unnamed.ViewPagerDataBinding;
import unnamed.CompanyNameBinding;
import unnamed.ProductSearchBinding;
import unnamed.FragmentShopManagementPageBinding;
import unnamed.FragmentOperationResultBinding;
import unnamed.ItemHomeSupplierBinding2;
import unnamed.ItemShopProductDistributionBinding2;
import unnamed.ProductDetailItemBinding2;
import unnamed.ActivityLoginBinding;
import unnamed.FilterOrderViewBinding;
import unnamed.FragmentConfirmBinding;
import unnamed.FragmentOrderPromotionBinding;
import unnamed.FragmentPurchaseMallBinding;
import unnamed.FragmentSupplierDetailsBinding;
import unnamed.ItemHomeSupplierMiniBinding;
import unnamed.ItemShopProductItemBinding;
import unnamed.ProductDistrubitionProductDetailBinding;
import unnamed.ActivityMallBinding;
import unnamed.FragmentAddOrderClassifyBinding;
import unnamed.FragmentCustomerServiceBinding;
import unnamed.FragmentPersonInfoBinding;
import unnamed.FragmentRegionCartSupplierBinding;
import unnamed.FragmentTransferBinding;
import unnamed.ItemIndustryBinding;
import unnamed.ItemShopSelectClassifyItemBinding;
import unnamed.ProductPictureItemBinding;
import unnamed.ActivityProductItemBinding;
import unnamed.FragmentAddProductToActivityBinding;
import unnamed.FragmentFeedbackBinding;
import unnamed.FragmentProductAddOrderPromotionBinding;
import unnamed.FragmentSearchBinding;
import unnamed.ItemAddOrderClassifyItemBinding;
import unnamed.ItemMainMessageBinding;
import unnamed.ItemShopSelectClassifyItemChildItemBinding2;
import unnamed.SearchHistoryItemBinding;
import unnamed.ActivityStartBinding;
import unnamed.FragmentAddSupplierBinding;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentProductAddOrderPromotionNextstepBinding;
import unnamed.FragmentSearchTopLayoutBinding;
import unnamed.ItemAddProductPromotionClassifyFooterBinding;
import unnamed.ItemOrderBinding;
import unnamed.ItemSkuBinding;
import unnamed.SetShopWebsiteViewBinding;
import unnamed.StringUtils;
import unnamed.AddProductToActivityItemBinding;
import unnamed.FragmentAddressEditBinding;
import unnamed.LoginFormBinding;
import unnamed.PromotionBinding;
import unnamed.SlideViewBinding;
import unnamed.ItemAddProductPromotionClassifyHeadBinding;
import unnamed.ItemOrderDetailBinding;
import unnamed.ItemSuggestBinding;
import unnamed.ShopOrderChildItemBinding;
import unnamed.BatchSetDiscountViewBinding;
import unnamed.FragmentCategoryBinding;
import unnamed.FragmentLoginRegisterBinding;
import unnamed.FragmentProductAddProductPromotionNextstepBinding;
import unnamed.FragmentSelectSupplierBinding;
import unnamed.ItemAddorderLevelBinding;
import unnamed.ItemOrderPromotionBinding;
import unnamed.MainItemPurchaseBinding;
import unnamed.SupplierDiscountEventItemBinding;
import unnamed.BindCustomerViewBinding;
import unnamed.FragmentCategorySelectBinding;
import unnamed.FragmentManagementBinding;
import unnamed.FragmentProductDetailBinding;
import unnamed.FragmentShopAddClassifyBinding;
import unnamed.ItemAddressBinding;
import unnamed.ItemPinBinding;
import unnamed.MessageItemBinding;
import unnamed.ViewSuggestBinding;
import unnamed.CartNoGoodsBinding;
import unnamed.FragmentChangeCustomerInfoBinding;
import unnamed.FragmentManagementDetailBinding;
import unnamed.FragmentProductDistributionBinding;
import unnamed.AnimatedLayoutBinding;
import unnamed.ProductSpecBinding;
import unnamed.ProductCountdownBinding;
import unnamed.NoPromotionLayoutBinding;
import unnamed.ShopManageBinding;
import unnamed.ExpandableItemBinding;
import unnamed.CategoryFragmentTopBinding;
import unnamed.FragmentChangeIndustryBinding;
import unnamed.FragmentManagementPagerBinding;
import unnamed.FragmentProductManagerBinding;
import unnamed.ProductSpecBinding2;
import unnamed.OrderPromotionHasSelectProductItemBinding;
import unnamed.ChangeNicknameViewBinding;
import unnamed.FragmentChangePasswordBinding;
import unnamed.FragmentMessageBinding;
import unnamed.FragmentProductPromotionBinding;
import unnamed.FragmentShopManagementBinding;
import unnamed.ItemCategorySecondBinding;
import unnamed.ItemPurchaseMultiSupplierBinding;
import unnamed.PrivacyViewBinding;
import unnamed.ChangePriceViewBinding;
import unnamed.FragmentCheckPinBinding;
import unnamed.FragmentMineBinding;
import unnamed.FragmentProductSelectClassifyBinding;
import unnamed.FragmentShopManagementDetailBinding;
import unnamed.ItemCommodityBinding;
import unnamed.ItemShopActivcityBinding;
import unnamed.PrmotionTitleLayoutBinding;

/**
 * The mapper answers for this module's layouts and returns null for any layout id it does not
 * hold, so the data binding library can ask the mappers from collectDependencies instead. The
 * class holds no instance state: both tables are static and filled once in static initializers, so
 * any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local layout number is a public static final int so it is a compile-time constant and can
   * be used as a case label in getDataBinder's switch. The values run from 1 to 112 with no gaps
   * and no repeats. A repeated value would be a duplicate case label, which Java rejects at
   * compile time. Zero is never used because SparseIntArray.get returns 0 for a missing key.
   */
  public static final int LAYOUT_ID_27 = 27;

  /**
   * The constants are declared in a mixed order, but only their values matter. LAYOUT_ID_MAP pairs
   * them with layouts, and the switch uses them as labels, and neither depends on declaration
   * order. A new constant can go anywhere in this list, as long as its value is unused and above
   * zero.
   */
  public static final int LAYOUT_ID_79 = 79;

  public static final int LAYOUT_ID_28 = 28;

  public static final int LAYOUT_ID_80 = 80;

  public static final int LAYOUT_ID_29 = 29;

  public static final int LAYOUT_ID_81 = 81;

  public static final int LAYOUT_ID_30 = 30;

  public static final int LAYOUT_ID_82 = 82;

  public static final int LAYOUT_ID_31 = 31;

  public static final int LAYOUT_ID_83 = 83;

  public static final int LAYOUT_ID_32 = 32;

  public static final int LAYOUT_ID_84 = 84;

  public static final int LAYOUT_ID_33 = 33;

  public static final int LAYOUT_ID_85 = 85;

  public static final int LAYOUT_ID_34 = 34;

  public static final int LAYOUT_ID_86 = 86;

  public static final int LAYOUT_ID_35 = 35;

  public static final int LAYOUT_ID_87 = 87;

  public static final int LAYOUT_ID_36 = 36;

  public static final int LAYOUT_ID_88 = 88;

  public static final int LAYOUT_ID_37 = 37;

  public static final int LAYOUT_ID_89 = 89;

  public static final int LAYOUT_ID_38 = 38;

  public static final int LAYOUT_ID_90 = 90;

  public static final int LAYOUT_ID_39 = 39;

  public static final int LAYOUT_ID_91 = 91;

  public static final int LAYOUT_ID_40 = 40;

  public static final int LAYOUT_ID_92 = 92;

  public static final int LAYOUT_ID_41 = 41;

  public static final int LAYOUT_ID_93 = 93;

  public static final int LAYOUT_ID_42 = 42;

  public static final int LAYOUT_ID_94 = 94;

  public static final int LAYOUT_ID_43 = 43;

  public static final int LAYOUT_ID_95 = 95;

  public static final int LAYOUT_ID_44 = 44;

  public static final int LAYOUT_ID_96 = 96;

  public static final int LAYOUT_ID_45 = 45;

  public static final int LAYOUT_ID_97 = 97;

  public static final int LAYOUT_ID_46 = 46;

  public static final int LAYOUT_ID_98 = 98;

  public static final int LAYOUT_ID_47 = 47;

  public static final int LAYOUT_ID_99 = 99;

  public static final int LAYOUT_ID_48 = 48;

  public static final int LAYOUT_ID_100 = 100;

  public static final int LAYOUT_ID_49 = 49;

  public static final int LAYOUT_ID_101 = 101;

  public static final int LAYOUT_ID_50 = 50;

  public static final int LAYOUT_ID_102 = 102;

  public static final int LAYOUT_ID_51 = 51;

  public static final int LAYOUT_ID_103 = 103;

  public static final int LAYOUT_ID_52 = 52;

  public static final int LAYOUT_ID_104 = 104;

  /**
   * LAYOUT_ID_1 is the smallest local number. It stays above zero so the `localizedLayoutId > 0`
   * test in getDataBinder tells it apart from the 0 that SparseIntArray returns for a layout id it
   * does not hold. If this were 0, activity_login would be treated as unknown and get null instead
   * of a binding.
   */
  public static final int LAYOUT_ID_1 = 1;

  public static final int LAYOUT_ID_53 = 53;

  public static final int LAYOUT_ID_105 = 105;

  public static final int LAYOUT_ID_2 = 2;

  public static final int LAYOUT_ID_3 = 3;

  public static final int LAYOUT_ID_54 = 54;

  public static final int LAYOUT_ID_106 = 106;

  public static final int LAYOUT_ID_55 = 55;

  public static final int LAYOUT_ID_107 = 107;

  public static final int LAYOUT_ID_4 = 4;

  public static final int LAYOUT_ID_56 = 56;

  public static final int LAYOUT_ID_108 = 108;

  public static final int LAYOUT_ID_5 = 5;

  public static final int LAYOUT_ID_57 = 57;

  public static final int LAYOUT_ID_109 = 109;

  public static final int LAYOUT_ID_6 = 6;

  public static final int LAYOUT_ID_58 = 58;

  public static final int LAYOUT_ID_110 = 110;

  public static final int LAYOUT_ID_7 = 7;

  public static final int LAYOUT_ID_59 = 59;

  public static final int LAYOUT_ID_111 = 111;

  /**
   * LAYOUT_ID_112 is the largest number. It is paired with fragment_operation_result, which is put
   * last in both tables rather than in its alphabetical place among the other fragment_ layouts. A
   * new layout needs a new constant, a put here, a put in LayoutTagMap and a switch case, all with
   * matching names.
   */
  public static final int LAYOUT_ID_112 = 112;

  public static final int LAYOUT_ID_8 = 8;

  public static final int LAYOUT_ID_60 = 60;

  public static final int LAYOUT_ID_9 = 9;

  public static final int LAYOUT_ID_61 = 61;

  public static final int LAYOUT_ID_10 = 10;

  public static final int LAYOUT_ID_62 = 62;

  public static final int LAYOUT_ID_11 = 11;

  public static final int LAYOUT_ID_63 = 63;

  public static final int LAYOUT_ID_12 = 12;

  public static final int LAYOUT_ID_64 = 64;

  public static final int LAYOUT_ID_13 = 13;

  public static final int LAYOUT_ID_65 = 65;

  public static final int LAYOUT_ID_14 = 14;

  public static final int LAYOUT_ID_66 = 66;

  public static final int LAYOUT_ID_15 = 15;

  public static final int LAYOUT_ID_67 = 67;

  public static final int LAYOUT_ID_16 = 16;

  public static final int LAYOUT_ID_68 = 68;

  public static final int LAYOUT_ID_17 = 17;

  public static final int LAYOUT_ID_69 = 69;

  public static final int LAYOUT_ID_18 = 18;

  public static final int LAYOUT_ID_70 = 70;

  public static final int LAYOUT_ID_19 = 19;

  public static final int LAYOUT_ID_71 = 71;

  public static final int LAYOUT_ID_20 = 20;

  public static final int LAYOUT_ID_72 = 72;

  public static final int LAYOUT_ID_21 = 21;

  public static final int LAYOUT_ID_73 = 73;

  public static final int LAYOUT_ID_22 = 22;

  public static final int LAYOUT_ID_74 = 74;

  public static final int LAYOUT_ID_23 = 23;

  public static final int LAYOUT_ID_75 = 75;

  public static final int LAYOUT_ID_24 = 24;

  public static final int LAYOUT_ID_76 = 76;

  public static final int LAYOUT_ID_25 = 25;

  public static final int LAYOUT_ID_77 = 77;

  public static final int LAYOUT_ID_26 = 26;

  public static final int LAYOUT_ID_78 = 78;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ID constants. The 111 passed
   * to the constructor is only an initial capacity: SparseIntArray grows when more keys are put,
   * so all 112 entries below are stored. Because get on a missing key returns 0, a lookup of any
   * layout not put here reads as 0.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(111);

  static {
    // These puts run once, when the class is first initialized, so the table is full before any
    // getDataBinder call can read it. Trace: R.layout.activity_login is stored with value 1, so
    // getDataBinder with that layout id reaches case LAYOUT_ID_1 and builds an
    // ActivityLoginBinding if the view's tag is "layout/activity_login_0".
    LAYOUT_ID_MAP.put(R.layout.activity_login, LAYOUT_ID_1);
    LAYOUT_ID_MAP.put(R.layout.activity_mall, LAYOUT_ID_2);
    LAYOUT_ID_MAP.put(R.layout.activity_product_item, LAYOUT_ID_3);
    LAYOUT_ID_MAP.put(R.layout.activity_start, LAYOUT_ID_4);
    LAYOUT_ID_MAP.put(R.layout.add_product_to_activity_item, LAYOUT_ID_5);
    LAYOUT_ID_MAP.put(R.layout.batch_set_discount_view, LAYOUT_ID_6);
    LAYOUT_ID_MAP.put(R.layout.bind_customer_view, LAYOUT_ID_7);
    LAYOUT_ID_MAP.put(R.layout.cart_no_goods, LAYOUT_ID_8);
    LAYOUT_ID_MAP.put(R.layout.category_fragment_top, LAYOUT_ID_9);
    LAYOUT_ID_MAP.put(R.layout.change_nickname_view, LAYOUT_ID_10);
    LAYOUT_ID_MAP.put(R.layout.change_price_view, LAYOUT_ID_11);
    LAYOUT_ID_MAP.put(R.layout.confirm_product_snapshot_item, LAYOUT_ID_12);
    LAYOUT_ID_MAP.put(R.layout.edit_classify_view, LAYOUT_ID_13);
    LAYOUT_ID_MAP.put(R.layout.filter_order_view, LAYOUT_ID_14);
    LAYOUT_ID_MAP.put(R.layout.fragment_add_order_classify, LAYOUT_ID_15);
    LAYOUT_ID_MAP.put(R.layout.fragment_add_product_to_activity, LAYOUT_ID_16);
    LAYOUT_ID_MAP.put(R.layout.fragment_add_supplier, LAYOUT_ID_17);
    LAYOUT_ID_MAP.put(R.layout.fragment_address_edit, LAYOUT_ID_18);
    LAYOUT_ID_MAP.put(R.layout.fragment_category, LAYOUT_ID_19);
    LAYOUT_ID_MAP.put(R.layout.fragment_category_select, LAYOUT_ID_20);
    LAYOUT_ID_MAP.put(R.layout.fragment_change_customer_info, LAYOUT_ID_21);
    LAYOUT_ID_MAP.put(R.layout.fragment_change_industry, LAYOUT_ID_22);
    LAYOUT_ID_MAP.put(R.layout.fragment_change_password, LAYOUT_ID_23);
    LAYOUT_ID_MAP.put(R.layout.fragment_check_pin, LAYOUT_ID_24);
    LAYOUT_ID_MAP.put(R.layout.fragment_commodity, LAYOUT_ID_25);
    // fragment_commodity_page gets local number 26. In the switch, case 26 builds a
    // ViewPagerDataBinding, a class whose name does not follow the layout name. The pairing comes
    // only from this number and the tag check, so renaming either the layout or the class means
    // updating this put, the case, and the LayoutTagMap entry together.
    LAYOUT_ID_MAP.put(R.layout.fragment_commodity_page, LAYOUT_ID_26);
    LAYOUT_ID_MAP.put(R.layout.fragment_confirm, LAYOUT_ID_27);
    LAYOUT_ID_MAP.put(R.layout.fragment_customer_service, LAYOUT_ID_28);
    LAYOUT_ID_MAP.put(R.layout.fragment_feedback, LAYOUT_ID_29);
    LAYOUT_ID_MAP.put(R.layout.fragment_home, LAYOUT_ID_30);
    LAYOUT_ID_MAP.put(R.layout.fragment_login_register, LAYOUT_ID_31);
    // fragment_login_register2 gets 32. Its case builds a LoginFormBinding, while
    // fragment_login_register at 31 builds a FragmentLoginRegisterBinding. The two layouts differ
    // by one character in their tag strings, "layout/fragment_login_register_0" and
    // "layout/fragment_login_register2_0", and each case accepts only its own tag.
    LAYOUT_ID_MAP.put(R.layout.fragment_login_register2, LAYOUT_ID_32);
    LAYOUT_ID_MAP.put(R.layout.fragment_management, LAYOUT_ID_33);
    LAYOUT_ID_MAP.put(R.layout.fragment_management_detail, LAYOUT_ID_34);
    LAYOUT_ID_MAP.put(R.layout.fragment_management_pager, LAYOUT_ID_35);
    LAYOUT_ID_MAP.put(R.layout.fragment_message, LAYOUT_ID_36);
    LAYOUT_ID_MAP.put(R.layout.fragment_mine, LAYOUT_ID_37);
    LAYOUT_ID_MAP.put(R.layout.fragment_mysupplier, LAYOUT_ID_38);
    LAYOUT_ID_MAP.put(R.layout.fragment_open_shop, LAYOUT_ID_39);
    LAYOUT_ID_MAP.put(R.layout.fragment_order_promotion, LAYOUT_ID_40);
    LAYOUT_ID_MAP.put(R.layout.fragment_person_info, LAYOUT_ID_41);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_add_order_promotion, LAYOUT_ID_42);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_add_order_promotion_nextstep, LAYOUT_ID_43);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_add_product_promotion, LAYOUT_ID_44);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_add_product_promotion_nextstep, LAYOUT_ID_45);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_detail, LAYOUT_ID_46);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_distribution, LAYOUT_ID_47);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_manager, LAYOUT_ID_48);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_promotion, LAYOUT_ID_49);
    LAYOUT_ID_MAP.put(R.layout.fragment_product_select_classify, LAYOUT_ID_50);
    LAYOUT_ID_MAP.put(R.layout.fragment_promotion_activity, LAYOUT_ID_51);
    LAYOUT_ID_MAP.put(R.layout.fragment_promotion_list, LAYOUT_ID_52);
    LAYOUT_ID_MAP.put(R.layout.fragment_purchase_mall, LAYOUT_ID_53);
    LAYOUT_ID_MAP.put(R.layout.fragment_region_cart_supplier, LAYOUT_ID_54);
    LAYOUT_ID_MAP.put(R.layout.fragment_search, LAYOUT_ID_55);
    LAYOUT_ID_MAP.put(R.layout.fragment_search_top_layout, LAYOUT_ID_56);
    LAYOUT_ID_MAP.put(R.layout.fragment_select_customer, LAYOUT_ID_57);
    LAYOUT_ID_MAP.put(R.layout.fragment_select_supplier, LAYOUT_ID_58);
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_add_classify, LAYOUT_ID_59);
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_guide, LAYOUT_ID_60);
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_main, LAYOUT_ID_61);
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_management, LAYOUT_ID_62);
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_management_detail, LAYOUT_ID_63);
    // fragment_shop_management_detailttt has its own entry, number 64, next to
    // fragment_shop_management_detail at 63. They are separate layouts with separate tags, and
    // case 64 builds a FragmentShopManagementDetailTttBinding. Keep these names as spelled: the
    // tag literal in the switch and the key in LayoutTagMap must match the resource name character
    // for character.
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_management_detailttt, LAYOUT_ID_64);
    LAYOUT_ID_MAP.put(R.layout.fragment_shop_management_page, LAYOUT_ID_65);
    LAYOUT_ID_MAP.put(R.layout.fragment_supplier_details, LAYOUT_ID_66);
    LAYOUT_ID_MAP.put(R.layout.fragment_transfer, LAYOUT_ID_67);
    LAYOUT_ID_MAP.put(R.layout.item_add_order_classify_item, LAYOUT_ID_68);
    LAYOUT_ID_MAP.put(R.layout.item_add_product_promotion_classify_footer, LAYOUT_ID_69);
    LAYOUT_ID_MAP.put(R.layout.item_add_product_promotion_classify_head, LAYOUT_ID_70);
    LAYOUT_ID_MAP.put(R.layout.item_addorder_level, LAYOUT_ID_71);
    LAYOUT_ID_MAP.put(R.layout.item_address, LAYOUT_ID_72);
    LAYOUT_ID_MAP.put(R.layout.item_cart_product_list, LAYOUT_ID_73);
    LAYOUT_ID_MAP.put(R.layout.item_category_root, LAYOUT_ID_74);
    LAYOUT_ID_MAP.put(R.layout.item_category_second, LAYOUT_ID_75);
    LAYOUT_ID_MAP.put(R.layout.item_commodity, LAYOUT_ID_76);
    LAYOUT_ID_MAP.put(R.layout.item_discount_event, LAYOUT_ID_77);
    LAYOUT_ID_MAP.put(R.layout.item_home_supplier, LAYOUT_ID_78);
    LAYOUT_ID_MAP.put(R.layout.item_home_supplier_mini, LAYOUT_ID_79);
    LAYOUT_ID_MAP.put(R.layout.item_industry, LAYOUT_ID_80);
    LAYOUT_ID_MAP.put(R.layout.item_main_message, LAYOUT_ID_81);
    LAYOUT_ID_MAP.put(R.layout.item_order, LAYOUT_ID_82);
    LAYOUT_ID_MAP.put(R.layout.item_order_detail, LAYOUT_ID_83);
    LAYOUT_ID_MAP.put(R.layout.item_order_promotion, LAYOUT_ID_84);
    LAYOUT_ID_MAP.put(R.layout.item_pin, LAYOUT_ID_85);
    LAYOUT_ID_MAP.put(R.layout.item_product_promotion, LAYOUT_ID_86);
    LAYOUT_ID_MAP.put(R.layout.item_purchase, LAYOUT_ID_87);
    LAYOUT_ID_MAP.put(R.layout.item_purchase_multi_supplier, LAYOUT_ID_88);
    LAYOUT_ID_MAP.put(R.layout.item_shop_activcity, LAYOUT_ID_89);
    LAYOUT_ID_MAP.put(R.layout.item_shop_order, LAYOUT_ID_90);
    LAYOUT_ID_MAP.put(R.layout.item_shop_product_distribution, LAYOUT_ID_91);
    LAYOUT_ID_MAP.put(R.layout.item_shop_product_item, LAYOUT_ID_92);
    LAYOUT_ID_MAP.put(R.layout.item_shop_select_classify_item, LAYOUT_ID_93);
    LAYOUT_ID_MAP.put(R.layout.item_shop_select_classify_item_child_item, LAYOUT_ID_94);
    LAYOUT_ID_MAP.put(R.layout.item_sku, LAYOUT_ID_95);
    LAYOUT_ID_MAP.put(R.layout.item_suggest, LAYOUT_ID_96);
    LAYOUT_ID_MAP.put(R.layout.main_item_purchase, LAYOUT_ID_97);
    LAYOUT_ID_MAP.put(R.layout.message_item, LAYOUT_ID_98);
    LAYOUT_ID_MAP.put(R.layout.no_promotion_layout, LAYOUT_ID_99);
    LAYOUT_ID_MAP.put(R.layout.order_promotion_has_select_product_item, LAYOUT_ID_100);
    LAYOUT_ID_MAP.put(R.layout.privacy_view, LAYOUT_ID_101);
    LAYOUT_ID_MAP.put(R.layout.prmotion_title_layout, LAYOUT_ID_102);
    LAYOUT_ID_MAP.put(R.layout.product_classify_view, LAYOUT_ID_103);
    LAYOUT_ID_MAP.put(R.layout.product_detail_item, LAYOUT_ID_104);
    LAYOUT_ID_MAP.put(R.layout.product_distrubition_product_detail, LAYOUT_ID_105);
    LAYOUT_ID_MAP.put(R.layout.product_picture_item, LAYOUT_ID_106);
    LAYOUT_ID_MAP.put(R.layout.search_history_item, LAYOUT_ID_107);
    LAYOUT_ID_MAP.put(R.layout.set_shop_website_view, LAYOUT_ID_108);
    LAYOUT_ID_MAP.put(R.layout.shop_order_child_item, LAYOUT_ID_109);
    LAYOUT_ID_MAP.put(R.layout.supplier_discount_event_item, LAYOUT_ID_110);
    LAYOUT_ID_MAP.put(R.layout.view_suggest, LAYOUT_ID_111);
    // This last put breaks the alphabetical run of the lines above but works the same way. Order
    // does not matter to a SparseIntArray, because lookups go by key. What matters is that
    // R.layout.fragment_operation_result maps to 112 and that case LAYOUT_ID_112 checks the
    // matching "layout/fragment_operation_result_0" tag.
    LAYOUT_ID_MAP.put(R.layout.fragment_operation_result, LAYOUT_ID_112);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is turned into a local number, the
   * view's tag is checked, and the matching binding class is constructed with the given component
   * and view. The result is null when the layout is not in LAYOUT_ID_MAP. An exception is thrown
   * when the layout is known but the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, or any int not put in the static block, this returns 0.
    // Example: passing 0 as the layout id gives 0 here, so the method skips everything below and
    // returns null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // Only a value above zero is one of this mapper's layouts. The tag check and the switch both
    // sit inside this branch, so a view for a foreign layout is never inspected and its tag may be
    // null without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once into a local and used for the null check and for the string
      // comparison in the chosen case. It is typed Object because View.getTag can hold any object,
      // not just a string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding. The method
        // fails here with a RuntimeException rather than returning null, which callers could take
        // to mean the layout belongs to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has 112 cases, numbered 1 to 112, and each one has the same shape: compare the
      // tag to one fixed string, build one binding class on a match, otherwise throw. There is no
      // default branch. Every value that can reach here comes from LAYOUT_ID_MAP, and every value
      // stored there has a case.
      switch(localizedLayoutId) {
                    // Example trace: layoutId R.layout.activity_login gives 1 from the map, so
                    // this case runs. A view tagged "layout/activity_login_0" gets a new
                    // ActivityLoginBinding. A view tagged anything else, even a different string
                    // for the same layout, reaches the throw below.
                    case  LAYOUT_ID_1: {
                      // The literal is the receiver of equals, so the comparison works for any
                      // Object tag. A tag that is not a String, or a String with different text,
                      // makes equals return false and leads to the IllegalArgumentException. The
                      // tag is already known to be non-null at this point.
                      if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(component, view);
                      }
                      // The message names the layout and appends the received tag, built through
                      // StringUtils.concat, so the failing view's actual tag shows in the stack
                      // trace. Throwing here, instead of falling through, keeps a known layout
                      // from ever returning null.
                      throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_2: {
                      if ("layout/activity_mall_0".equals(tag)) {
                        return new ActivityMallBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for activity_mall is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_3: {
                      if ("layout/activity_product_item_0".equals(tag)) {
                        return new ActivityProductItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for activity_product_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_4: {
                      if ("layout/activity_start_0".equals(tag)) {
                        return new ActivityStartBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for activity_start is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_5: {
                      if ("layout/add_product_to_activity_item_0".equals(tag)) {
                        return new AddProductToActivityItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for add_product_to_activity_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_6: {
                      if ("layout/batch_set_discount_view_0".equals(tag)) {
                        return new BatchSetDiscountViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for batch_set_discount_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_7: {
                      if ("layout/bind_customer_view_0".equals(tag)) {
                        return new BindCustomerViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for bind_customer_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_8: {
                      if ("layout/cart_no_goods_0".equals(tag)) {
                        return new CartNoGoodsBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for cart_no_goods is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_9: {
                      if ("layout/category_fragment_top_0".equals(tag)) {
                        return new CategoryFragmentTopBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for category_fragment_top is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_10: {
                      if ("layout/change_nickname_view_0".equals(tag)) {
                        return new ChangeNicknameViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for change_nickname_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_11: {
                      if ("layout/change_price_view_0".equals(tag)) {
                        return new ChangePriceViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for change_price_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_12: {
                      if ("layout/confirm_product_snapshot_item_0".equals(tag)) {
                        return new ConfirmProductSnapshotItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for confirm_product_snapshot_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_13: {
                      if ("layout/edit_classify_view_0".equals(tag)) {
                        return new EditClassifyViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for edit_classify_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_14: {
                      if ("layout/filter_order_view_0".equals(tag)) {
                        return new FilterOrderViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for filter_order_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_15: {
                      if ("layout/fragment_add_order_classify_0".equals(tag)) {
                        return new FragmentAddOrderClassifyBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_order_classify is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_16: {
                      if ("layout/fragment_add_product_to_activity_0".equals(tag)) {
                        return new FragmentAddProductToActivityBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_product_to_activity is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_17: {
                      if ("layout/fragment_add_supplier_0".equals(tag)) {
                        return new FragmentAddSupplierBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_supplier is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_18: {
                      if ("layout/fragment_address_edit_0".equals(tag)) {
                        return new FragmentAddressEditBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_address_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_19: {
                      if ("layout/fragment_category_0".equals(tag)) {
                        return new FragmentCategoryBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_category is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_20: {
                      if ("layout/fragment_category_select_0".equals(tag)) {
                        return new FragmentCategorySelectBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_category_select is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_21: {
                      if ("layout/fragment_change_customer_info_0".equals(tag)) {
                        return new FragmentChangeCustomerInfoBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_customer_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_22: {
                      if ("layout/fragment_change_industry_0".equals(tag)) {
                        return new FragmentChangeIndustryBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_industry is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_23: {
                      if ("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_password is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_24: {
                      if ("layout/fragment_check_pin_0".equals(tag)) {
                        return new FragmentCheckPinBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_check_pin is invalid. Received: ", tag));
                    }
                    // fragment_commodity, number 25, builds FragmentCommodityBinding2, a class
                    // with a trailing 2 in its name. The tag literal still uses the plain layout
                    // name. Several other cases below also build classes with a trailing 2, and
                    // each is chosen only by this number-and-tag pair.
                    case  LAYOUT_ID_25: {
                      if ("layout/fragment_commodity_0".equals(tag)) {
                        return new FragmentCommodityBinding2(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_commodity is invalid. Received: ", tag));
                    }
                    // Number 26, fragment_commodity_page. The class built, ViewPagerDataBinding,
                    // is not named after the layout. Code that casts the result of getDataBinder
                    // for this layout must cast to ViewPagerDataBinding. A cast to a class named
                    // after the layout would fail.
                    case  LAYOUT_ID_26: {
                      if ("layout/fragment_commodity_page_0".equals(tag)) {
                        return new ViewPagerDataBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_commodity_page is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_27: {
                      if ("layout/fragment_confirm_0".equals(tag)) {
                        return new FragmentConfirmBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_confirm is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_28: {
                      if ("layout/fragment_customer_service_0".equals(tag)) {
                        return new FragmentCustomerServiceBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_customer_service is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_29: {
                      if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FragmentFeedbackBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_30: {
                      if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_home is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_31: {
                      if ("layout/fragment_login_register_0".equals(tag)) {
                        return new FragmentLoginRegisterBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_login_register is invalid. Received: ", tag));
                    }
                    // Number 32. The tag must end in "register2_0", and on a match the result is a
                    // LoginFormBinding. A view inflated from fragment_login_register, number 31,
                    // carries a different tag and is handled by case 31.
                    case  LAYOUT_ID_32: {
                      if ("layout/fragment_login_register2_0".equals(tag)) {
                        return new LoginFormBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_login_register2 is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_33: {
                      if ("layout/fragment_management_0".equals(tag)) {
                        return new FragmentManagementBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_management is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_34: {
                      if ("layout/fragment_management_detail_0".equals(tag)) {
                        return new FragmentManagementDetailBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_management_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_35: {
                      if ("layout/fragment_management_pager_0".equals(tag)) {
                        return new FragmentManagementPagerBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_management_pager is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_36: {
                      if ("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_message is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_37: {
                      if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mine is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_38: {
                      if ("layout/fragment_mysupplier_0".equals(tag)) {
                        return new FragmentMysupplierBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mysupplier is invalid. Received: ", tag));
                    }
                    // Number 39, fragment_open_shop. A matching tag yields a CompanyNameBinding.
                    // The message on mismatch names fragment_open_shop, which is the string to
                    // search for when this exception appears.
                    case  LAYOUT_ID_39: {
                      if ("layout/fragment_open_shop_0".equals(tag)) {
                        return new CompanyNameBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_open_shop is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_40: {
                      if ("layout/fragment_order_promotion_0".equals(tag)) {
                        return new FragmentOrderPromotionBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_promotion is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_41: {
                      if ("layout/fragment_person_info_0".equals(tag)) {
                        return new FragmentPersonInfoBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_person_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_42: {
                      if ("layout/fragment_product_add_order_promotion_0".equals(tag)) {
                        return new FragmentProductAddOrderPromotionBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_add_order_promotion is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_43: {
                      if ("layout/fragment_product_add_order_promotion_nextstep_0".equals(tag)) {
                        return new FragmentProductAddOrderPromotionNextstepBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_add_order_promotion_nextstep is invalid. Received: ", tag));
                    }
                    // Number 44, fragment_product_add_product_promotion. A match builds a
                    // PromotionBinding. Its next-step layout, number 45, builds
                    // FragmentProductAddProductPromotionNextstepBinding, so the two related
                    // screens get classes with unrelated names.
                    case  LAYOUT_ID_44: {
                      if ("layout/fragment_product_add_product_promotion_0".equals(tag)) {
                        return new PromotionBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_add_product_promotion is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_45: {
                      if ("layout/fragment_product_add_product_promotion_nextstep_0".equals(tag)) {
                        return new FragmentProductAddProductPromotionNextstepBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_add_product_promotion_nextstep is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_46: {
                      if ("layout/fragment_product_detail_0".equals(tag)) {
                        return new FragmentProductDetailBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_47: {
                      if ("layout/fragment_product_distribution_0".equals(tag)) {
                        return new FragmentProductDistributionBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_distribution is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_48: {
                      if ("layout/fragment_product_manager_0".equals(tag)) {
                        return new FragmentProductManagerBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_manager is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_49: {
                      if ("layout/fragment_product_promotion_0".equals(tag)) {
                        return new FragmentProductPromotionBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_promotion is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_50: {
                      if ("layout/fragment_product_select_classify_0".equals(tag)) {
                        return new FragmentProductSelectClassifyBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_select_classify is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_51: {
                      if ("layout/fragment_promotion_activity_0".equals(tag)) {
                        return new FragmentPromotionActivityBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_promotion_activity is invalid. Received: ", tag));
                    }
                    // Number 52, fragment_promotion_list. A match builds a ProductSearchBinding. A
                    // search for the class name will not turn up the layout name, so this case and
                    // the LayoutTagMap key "layout/fragment_promotion_list_0" are what tie the two
                    // together.
                    case  LAYOUT_ID_52: {
                      if ("layout/fragment_promotion_list_0".equals(tag)) {
                        return new ProductSearchBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_promotion_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_53: {
                      if ("layout/fragment_purchase_mall_0".equals(tag)) {
                        return new FragmentPurchaseMallBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_purchase_mall is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_54: {
                      if ("layout/fragment_region_cart_supplier_0".equals(tag)) {
                        return new FragmentRegionCartSupplierBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_region_cart_supplier is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_55: {
                      if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_search is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_56: {
                      if ("layout/fragment_search_top_layout_0".equals(tag)) {
                        return new FragmentSearchTopLayoutBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_search_top_layout is invalid. Received: ", tag));
                    }
                    // Number 57, fragment_select_customer. A match returns a SlideViewBinding.
                    // fragment_select_supplier, number 58 just below, builds
                    // FragmentSelectSupplierBinding, so neighbouring layouts do not share a naming
                    // pattern.
                    case  LAYOUT_ID_57: {
                      if ("layout/fragment_select_customer_0".equals(tag)) {
                        return new SlideViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_customer is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_58: {
                      if ("layout/fragment_select_supplier_0".equals(tag)) {
                        return new FragmentSelectSupplierBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_supplier is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_59: {
                      if ("layout/fragment_shop_add_classify_0".equals(tag)) {
                        return new FragmentShopAddClassifyBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_add_classify is invalid. Received: ", tag));
                    }
                    // Number 60, fragment_shop_guide. A match builds an AnimatedLayoutBinding. As
                    // in the other cases, the component and view are passed straight to the
                    // constructor, and this method adds nothing else to the binding.
                    case  LAYOUT_ID_60: {
                      if ("layout/fragment_shop_guide_0".equals(tag)) {
                        return new AnimatedLayoutBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_guide is invalid. Received: ", tag));
                    }
                    // Number 61, fragment_shop_main. A match builds a ShopManageBinding. The shop
                    // management layouts at 62 to 65 each build a class that carries their own
                    // layout name.
                    case  LAYOUT_ID_61: {
                      if ("layout/fragment_shop_main_0".equals(tag)) {
                        return new ShopManageBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_main is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_62: {
                      if ("layout/fragment_shop_management_0".equals(tag)) {
                        return new FragmentShopManagementBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_management is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_63: {
                      if ("layout/fragment_shop_management_detail_0".equals(tag)) {
                        return new FragmentShopManagementDetailBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_management_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_64: {
                      if ("layout/fragment_shop_management_detailttt_0".equals(tag)) {
                        return new FragmentShopManagementDetailTttBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_management_detailttt is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_65: {
                      if ("layout/fragment_shop_management_page_0".equals(tag)) {
                        return new FragmentShopManagementPageBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop_management_page is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_66: {
                      if ("layout/fragment_supplier_details_0".equals(tag)) {
                        return new FragmentSupplierDetailsBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_supplier_details is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_67: {
                      if ("layout/fragment_transfer_0".equals(tag)) {
                        return new FragmentTransferBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_transfer is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_68: {
                      if ("layout/item_add_order_classify_item_0".equals(tag)) {
                        return new ItemAddOrderClassifyItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_add_order_classify_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_69: {
                      if ("layout/item_add_product_promotion_classify_footer_0".equals(tag)) {
                        return new ItemAddProductPromotionClassifyFooterBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_add_product_promotion_classify_footer is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_70: {
                      if ("layout/item_add_product_promotion_classify_head_0".equals(tag)) {
                        return new ItemAddProductPromotionClassifyHeadBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_add_product_promotion_classify_head is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_71: {
                      if ("layout/item_addorder_level_0".equals(tag)) {
                        return new ItemAddorderLevelBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_addorder_level is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_72: {
                      if ("layout/item_address_0".equals(tag)) {
                        return new ItemAddressBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_address is invalid. Received: ", tag));
                    }
                    // Number 73, item_cart_product_list. A match builds a ProductSpecBinding.
                    // Number 87, item_purchase, builds ProductSpecBinding2. So two differently
                    // named layouts map to two classes that share a base name, and only their
                    // numbers and tags separate them.
                    case  LAYOUT_ID_73: {
                      if ("layout/item_cart_product_list_0".equals(tag)) {
                        return new ProductSpecBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_cart_product_list is invalid. Received: ", tag));
                    }
                    // Number 74, item_category_root. A match builds an ExpandableItemBinding.
                    // item_category_second, number 75, builds ItemCategorySecondBinding.
                    case  LAYOUT_ID_74: {
                      if ("layout/item_category_root_0".equals(tag)) {
                        return new ExpandableItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_category_root is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_75: {
                      if ("layout/item_category_second_0".equals(tag)) {
                        return new ItemCategorySecondBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_category_second is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_76: {
                      if ("layout/item_commodity_0".equals(tag)) {
                        return new ItemCommodityBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_commodity is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_77: {
                      if ("layout/item_discount_event_0".equals(tag)) {
                        return new ItemDiscountEventBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_discount_event is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_78: {
                      if ("layout/item_home_supplier_0".equals(tag)) {
                        return new ItemHomeSupplierBinding2(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_home_supplier is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_79: {
                      if ("layout/item_home_supplier_mini_0".equals(tag)) {
                        return new ItemHomeSupplierMiniBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_home_supplier_mini is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_80: {
                      if ("layout/item_industry_0".equals(tag)) {
                        return new ItemIndustryBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_industry is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_81: {
                      if ("layout/item_main_message_0".equals(tag)) {
                        return new ItemMainMessageBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_main_message is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_82: {
                      if ("layout/item_order_0".equals(tag)) {
                        return new ItemOrderBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_order is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_83: {
                      if ("layout/item_order_detail_0".equals(tag)) {
                        return new ItemOrderDetailBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_order_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_84: {
                      if ("layout/item_order_promotion_0".equals(tag)) {
                        return new ItemOrderPromotionBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_order_promotion is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_85: {
                      if ("layout/item_pin_0".equals(tag)) {
                        return new ItemPinBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_pin is invalid. Received: ", tag));
                    }
                    // Number 86, item_product_promotion. A match yields a ProductCountdownBinding.
                    // The mismatch message uses the layout name, item_product_promotion, not the
                    // class name.
                    case  LAYOUT_ID_86: {
                      if ("layout/item_product_promotion_0".equals(tag)) {
                        return new ProductCountdownBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_product_promotion is invalid. Received: ", tag));
                    }
                    // Number 87, item_purchase. A match builds ProductSpecBinding2.
                    // main_item_purchase at 97 and item_purchase_multi_supplier at 88 have their
                    // own tags and classes, and the exact equals check keeps these similar names
                    // apart.
                    case  LAYOUT_ID_87: {
                      if ("layout/item_purchase_0".equals(tag)) {
                        return new ProductSpecBinding2(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_purchase is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_88: {
                      if ("layout/item_purchase_multi_supplier_0".equals(tag)) {
                        return new ItemPurchaseMultiSupplierBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_purchase_multi_supplier is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_89: {
                      if ("layout/item_shop_activcity_0".equals(tag)) {
                        return new ItemShopActivcityBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_shop_activcity is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_90: {
                      if ("layout/item_shop_order_0".equals(tag)) {
                        return new ItemShopOrderBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_shop_order is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_91: {
                      if ("layout/item_shop_product_distribution_0".equals(tag)) {
                        return new ItemShopProductDistributionBinding2(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_shop_product_distribution is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_92: {
                      if ("layout/item_shop_product_item_0".equals(tag)) {
                        return new ItemShopProductItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_shop_product_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_93: {
                      if ("layout/item_shop_select_classify_item_0".equals(tag)) {
                        return new ItemShopSelectClassifyItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_shop_select_classify_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_94: {
                      if ("layout/item_shop_select_classify_item_child_item_0".equals(tag)) {
                        return new ItemShopSelectClassifyItemChildItemBinding2(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_shop_select_classify_item_child_item is invalid. Received: ", tag));
                    }
                    // Full trace for item_sku. getLayoutId("layout/item_sku_0") returns
                    // R.layout.item_sku. LAYOUT_ID_MAP gives 95 for that id. The same tag then
                    // passes this equals check, and an ItemSkuBinding is returned. A view tagged
                    // "layout/item_sku_1" would reach case 95 but fail here.
                    case  LAYOUT_ID_95: {
                      if ("layout/item_sku_0".equals(tag)) {
                        return new ItemSkuBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_sku is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_96: {
                      if ("layout/item_suggest_0".equals(tag)) {
                        return new ItemSuggestBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for item_suggest is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_97: {
                      if ("layout/main_item_purchase_0".equals(tag)) {
                        return new MainItemPurchaseBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for main_item_purchase is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_98: {
                      if ("layout/message_item_0".equals(tag)) {
                        return new MessageItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for message_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_99: {
                      if ("layout/no_promotion_layout_0".equals(tag)) {
                        return new NoPromotionLayoutBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for no_promotion_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_100: {
                      if ("layout/order_promotion_has_select_product_item_0".equals(tag)) {
                        return new OrderPromotionHasSelectProductItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for order_promotion_has_select_product_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_101: {
                      if ("layout/privacy_view_0".equals(tag)) {
                        return new PrivacyViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for privacy_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_102: {
                      if ("layout/prmotion_title_layout_0".equals(tag)) {
                        return new PrmotionTitleLayoutBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for prmotion_title_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_103: {
                      if ("layout/product_classify_view_0".equals(tag)) {
                        return new ProductClassifyViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for product_classify_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_104: {
                      if ("layout/product_detail_item_0".equals(tag)) {
                        return new ProductDetailItemBinding2(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for product_detail_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_105: {
                      if ("layout/product_distrubition_product_detail_0".equals(tag)) {
                        return new ProductDistrubitionProductDetailBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for product_distrubition_product_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_106: {
                      if ("layout/product_picture_item_0".equals(tag)) {
                        return new ProductPictureItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for product_picture_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_107: {
                      if ("layout/search_history_item_0".equals(tag)) {
                        return new SearchHistoryItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for search_history_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_108: {
                      if ("layout/set_shop_website_view_0".equals(tag)) {
                        return new SetShopWebsiteViewBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for set_shop_website_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_109: {
                      if ("layout/shop_order_child_item_0".equals(tag)) {
                        return new ShopOrderChildItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for shop_order_child_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_110: {
                      if ("layout/supplier_discount_event_item_0".equals(tag)) {
                        return new SupplierDiscountEventItemBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for supplier_discount_event_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ID_111: {
                      if ("layout/view_suggest_0".equals(tag)) {
                        return new ViewSuggestBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for view_suggest is invalid. Received: ", tag));
                    }
                    // Number 112, the last case. fragment_operation_result sits at the end of the
                    // switch, matching its place at the end of both tables. Its check and throw
                    // work the same as in the other cases.
                    case  LAYOUT_ID_112: {
                      if ("layout/fragment_operation_result_0".equals(tag)) {
                        return new FragmentOperationResultBinding(component, view);
                      }
                      throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_operation_result is invalid. Received: ", tag));
                    }
      }
    }
    // Reached only when the lookup gave 0, because every case either returns or throws. The null
    // result means this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It checks the inputs and the first
   * view's tag, then returns null whenever it does not throw, because no layout in the table is
   * built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null right away. This also makes views[0] below safe to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view method. An id not put in LAYOUT_ID_MAP gives 0,
    // which skips the tag check.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first root has no tag fails with a
        // RuntimeException instead of quietly returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view, an unknown layout, and any input that passed the
    // checks above all end here with null.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout id by looking it up in LayoutTagMap. The result is 0
   * when the tag is unknown. That 0 is the same value LAYOUT_ID_MAP returns for a missing key, so
   * feeding it to getDataBinder gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but since
    // no null key is put, the answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. A tag such as "layout/item_sku_1", or one with different
    // case, is not a key and gives null.
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    // The null check is needed before unboxing. Returning tmpVal directly when it is null would
    // throw a NullPointerException, so a missing tag becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks an id up in BrNameMap and returns the stored name. For id 0 this gives "_all".
   * SparseArray.get returns null for a key it does not hold, so any other id, such as 1 or -1,
   * gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrNameMap.brNames.get(id);
  }

  /**
   * Returns the mappers that can answer for layouts outside this module. A new list is built on
   * each call, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. The list would grow if more were
    // added.
    ArrayList<DataBinderMapper> localSet = new ArrayList<>(3);
    // The mappers are added in a fixed order: the androidx base adapters mapper first, then the
    // com.zalnetro.hyperpiercer mapper, then the com.chad.library mapper. The returned list keeps
    // that order.
    localSet.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localSet.add(new com.zalnetro.hyperpiercer.DataBinderMapperImpl());
    // Each dependency is a new instance on every call to collectDependencies. Like this class,
    // each is created with a no-argument constructor.
    localSet.add(new com.chad.library.DataBinderMapperImpl());
    return localSet;
  }

  /**
   * Names indexed by id for convertBrIdToString. Only id 0 is registered, mapped to "_all".
   */
  public static class BrNameMap {
    /**
     * The table is sized for one entry. It is public and static, so convertBrIdToString reads the
     * same table shared by all instances.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(1);
    static {
      // Id 0 is the only id with a name. convertBrIdToString returns "_all" for it.
      brNames.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key is a tag string of the form "layout/<resource
   * name>_0", which is the same literal that getDataBinder's matching case compares against, and
   * each value is the R.layout id of that resource.
   */
  public static class LayoutTagMap {
    /**
     * The 111 is the initial capacity passed to HashMap, which resizes as entries are added, so
     * all 112 puts below are kept. The map is public, static and final. The reference cannot be
     * replaced, but the map's contents are not locked against later puts.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(111);

    static {
      // Filled once, when LayoutTagMap is first initialized. That happens separately from the
      // outer class's static block, on first access to layoutIds. Each key here must equal,
      // character for character, the literal in the switch case for the same layout, or a tag
      // found by getLayoutId would still fail in getDataBinder.
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_mall_0", R.layout.activity_mall);
      layoutIds.put("layout/activity_product_item_0", R.layout.activity_product_item);
      layoutIds.put("layout/activity_start_0", R.layout.activity_start);
      layoutIds.put("layout/add_product_to_activity_item_0", R.layout.add_product_to_activity_item);
      layoutIds.put("layout/batch_set_discount_view_0", R.layout.batch_set_discount_view);
      layoutIds.put("layout/bind_customer_view_0", R.layout.bind_customer_view);
      layoutIds.put("layout/cart_no_goods_0", R.layout.cart_no_goods);
      layoutIds.put("layout/category_fragment_top_0", R.layout.category_fragment_top);
      layoutIds.put("layout/change_nickname_view_0", R.layout.change_nickname_view);
      layoutIds.put("layout/change_price_view_0", R.layout.change_price_view);
      layoutIds.put("layout/confirm_product_snapshot_item_0", R.layout.confirm_product_snapshot_item);
      layoutIds.put("layout/edit_classify_view_0", R.layout.edit_classify_view);
      layoutIds.put("layout/filter_order_view_0", R.layout.filter_order_view);
      layoutIds.put("layout/fragment_add_order_classify_0", R.layout.fragment_add_order_classify);
      layoutIds.put("layout/fragment_add_product_to_activity_0", R.layout.fragment_add_product_to_activity);
      layoutIds.put("layout/fragment_add_supplier_0", R.layout.fragment_add_supplier);
      layoutIds.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      layoutIds.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIds.put("layout/fragment_category_select_0", R.layout.fragment_category_select);
      layoutIds.put("layout/fragment_change_customer_info_0", R.layout.fragment_change_customer_info);
      layoutIds.put("layout/fragment_change_industry_0", R.layout.fragment_change_industry);
      layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIds.put("layout/fragment_check_pin_0", R.layout.fragment_check_pin);
      layoutIds.put("layout/fragment_commodity_0", R.layout.fragment_commodity);
      // The key for fragment_commodity_page maps to its own resource id. That id leads to 26 in
      // LAYOUT_ID_MAP, and case 26 builds a ViewPagerDataBinding. Here, too, the class name plays
      // no part in the lookup.
      layoutIds.put("layout/fragment_commodity_page_0", R.layout.fragment_commodity_page);
      layoutIds.put("layout/fragment_confirm_0", R.layout.fragment_confirm);
      layoutIds.put("layout/fragment_customer_service_0", R.layout.fragment_customer_service);
      layoutIds.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      // This key differs from the one above it only by the "2" before "_0". HashMap keys compare
      // by full string, so the two tags map to two different resource ids and never overwrite each
      // other.
      layoutIds.put("layout/fragment_login_register2_0", R.layout.fragment_login_register2);
      layoutIds.put("layout/fragment_management_0", R.layout.fragment_management);
      layoutIds.put("layout/fragment_management_detail_0", R.layout.fragment_management_detail);
      layoutIds.put("layout/fragment_management_pager_0", R.layout.fragment_management_pager);
      layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_mysupplier_0", R.layout.fragment_mysupplier);
      layoutIds.put("layout/fragment_open_shop_0", R.layout.fragment_open_shop);
      layoutIds.put("layout/fragment_order_promotion_0", R.layout.fragment_order_promotion);
      layoutIds.put("layout/fragment_person_info_0", R.layout.fragment_person_info);
      layoutIds.put("layout/fragment_product_add_order_promotion_0", R.layout.fragment_product_add_order_promotion);
      layoutIds.put("layout/fragment_product_add_order_promotion_nextstep_0", R.layout.fragment_product_add_order_promotion_nextstep);
      layoutIds.put("layout/fragment_product_add_product_promotion_0", R.layout.fragment_product_add_product_promotion);
      layoutIds.put("layout/fragment_product_add_product_promotion_nextstep_0", R.layout.fragment_product_add_product_promotion_nextstep);
      layoutIds.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      layoutIds.put("layout/fragment_product_distribution_0", R.layout.fragment_product_distribution);
      layoutIds.put("layout/fragment_product_manager_0", R.layout.fragment_product_manager);
      layoutIds.put("layout/fragment_product_promotion_0", R.layout.fragment_product_promotion);
      layoutIds.put("layout/fragment_product_select_classify_0", R.layout.fragment_product_select_classify);
      layoutIds.put("layout/fragment_promotion_activity_0", R.layout.fragment_promotion_activity);
      layoutIds.put("layout/fragment_promotion_list_0", R.layout.fragment_promotion_list);
      layoutIds.put("layout/fragment_purchase_mall_0", R.layout.fragment_purchase_mall);
      layoutIds.put("layout/fragment_region_cart_supplier_0", R.layout.fragment_region_cart_supplier);
      layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIds.put("layout/fragment_search_top_layout_0", R.layout.fragment_search_top_layout);
      layoutIds.put("layout/fragment_select_customer_0", R.layout.fragment_select_customer);
      layoutIds.put("layout/fragment_select_supplier_0", R.layout.fragment_select_supplier);
      layoutIds.put("layout/fragment_shop_add_classify_0", R.layout.fragment_shop_add_classify);
      layoutIds.put("layout/fragment_shop_guide_0", R.layout.fragment_shop_guide);
      layoutIds.put("layout/fragment_shop_main_0", R.layout.fragment_shop_main);
      layoutIds.put("layout/fragment_shop_management_0", R.layout.fragment_shop_management);
      layoutIds.put("layout/fragment_shop_management_detail_0", R.layout.fragment_shop_management_detail);
      layoutIds.put("layout/fragment_shop_management_detailttt_0", R.layout.fragment_shop_management_detailttt);
      layoutIds.put("layout/fragment_shop_management_page_0", R.layout.fragment_shop_management_page);
      layoutIds.put("layout/fragment_supplier_details_0", R.layout.fragment_supplier_details);
      layoutIds.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      layoutIds.put("layout/item_add_order_classify_item_0", R.layout.item_add_order_classify_item);
      layoutIds.put("layout/item_add_product_promotion_classify_footer_0", R.layout.item_add_product_promotion_classify_footer);
      layoutIds.put("layout/item_add_product_promotion_classify_head_0", R.layout.item_add_product_promotion_classify_head);
      layoutIds.put("layout/item_addorder_level_0", R.layout.item_addorder_level);
      layoutIds.put("layout/item_address_0", R.layout.item_address);
      layoutIds.put("layout/item_cart_product_list_0", R.layout.item_cart_product_list);
      layoutIds.put("layout/item_category_root_0", R.layout.item_category_root);
      layoutIds.put("layout/item_category_second_0", R.layout.item_category_second);
      layoutIds.put("layout/item_commodity_0", R.layout.item_commodity);
      layoutIds.put("layout/item_discount_event_0", R.layout.item_discount_event);
      layoutIds.put("layout/item_home_supplier_0", R.layout.item_home_supplier);
      layoutIds.put("layout/item_home_supplier_mini_0", R.layout.item_home_supplier_mini);
      layoutIds.put("layout/item_industry_0", R.layout.item_industry);
      layoutIds.put("layout/item_main_message_0", R.layout.item_main_message);
      layoutIds.put("layout/item_order_0", R.layout.item_order);
      layoutIds.put("layout/item_order_detail_0", R.layout.item_order_detail);
      layoutIds.put("layout/item_order_promotion_0", R.layout.item_order_promotion);
      layoutIds.put("layout/item_pin_0", R.layout.item_pin);
      layoutIds.put("layout/item_product_promotion_0", R.layout.item_product_promotion);
      layoutIds.put("layout/item_purchase_0", R.layout.item_purchase);
      layoutIds.put("layout/item_purchase_multi_supplier_0", R.layout.item_purchase_multi_supplier);
      layoutIds.put("layout/item_shop_activcity_0", R.layout.item_shop_activcity);
      layoutIds.put("layout/item_shop_order_0", R.layout.item_shop_order);
      layoutIds.put("layout/item_shop_product_distribution_0", R.layout.item_shop_product_distribution);
      layoutIds.put("layout/item_shop_product_item_0", R.layout.item_shop_product_item);
      layoutIds.put("layout/item_shop_select_classify_item_0", R.layout.item_shop_select_classify_item);
      layoutIds.put("layout/item_shop_select_classify_item_child_item_0", R.layout.item_shop_select_classify_item_child_item);
      layoutIds.put("layout/item_sku_0", R.layout.item_sku);
      layoutIds.put("layout/item_suggest_0", R.layout.item_suggest);
      layoutIds.put("layout/main_item_purchase_0", R.layout.main_item_purchase);
      layoutIds.put("layout/message_item_0", R.layout.message_item);
      layoutIds.put("layout/no_promotion_layout_0", R.layout.no_promotion_layout);
      layoutIds.put("layout/order_promotion_has_select_product_item_0", R.layout.order_promotion_has_select_product_item);
      layoutIds.put("layout/privacy_view_0", R.layout.privacy_view);
      layoutIds.put("layout/prmotion_title_layout_0", R.layout.prmotion_title_layout);
      layoutIds.put("layout/product_classify_view_0", R.layout.product_classify_view);
      layoutIds.put("layout/product_detail_item_0", R.layout.product_detail_item);
      layoutIds.put("layout/product_distrubition_product_detail_0", R.layout.product_distrubition_product_detail);
      layoutIds.put("layout/product_picture_item_0", R.layout.product_picture_item);
      layoutIds.put("layout/search_history_item_0", R.layout.search_history_item);
      layoutIds.put("layout/set_shop_website_view_0", R.layout.set_shop_website_view);
      layoutIds.put("layout/shop_order_child_item_0", R.layout.shop_order_child_item);
      layoutIds.put("layout/supplier_discount_event_item_0", R.layout.supplier_discount_event_item);
      layoutIds.put("layout/view_suggest_0", R.layout.view_suggest);
      // The last entry mirrors the last put in LAYOUT_ID_MAP and the last switch case. Together
      // the three places form one chain, from tag to resource id, from resource id to 112, and
      // from 112 to FragmentOperationResultBinding. A layout added to one place must be added to
      // all three.
      layoutIds.put("layout/fragment_operation_result_0", R.layout.fragment_operation_result);
    }
  }
}
