/*
 * Picks the data-binding object for each of this app's 48 activity layouts and 9 fragment layouts,
 * as the app's DataBinderMapper for the Android data binding library. A layout resource id is
 * first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag against the one string that layout accepts and builds the
 * matching binding class. getLayoutId goes the other way, from a tag string back to the resource
 * id, through a HashMap held in a nested class, and convertBrIdToString turns three variable ids
 * into names. The tables are filled once in static initializers and only read after that, so each
 * layout must carry the same tag string in the switch and in InnerLayoutIdLookup.
 */
package com.bratetra.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.shop.databinding.ActivityAccountManageBindingImpl;
import com.bratetra.shop.databinding.ActivityAddAddressBindingImpl;
import com.bratetra.shop.databinding.ActivityAddCouponBindingImpl;
import com.bratetra.shop.databinding.ActivityAddFullMinusBindingImpl;
import com.bratetra.shop.databinding.ActivityAddressChooseBindingImpl;
import com.bratetra.shop.databinding.ActivityAppealBindingImpl;
import com.bratetra.shop.databinding.ActivityAuthBindingImpl;
import com.bratetra.shop.databinding.ActivityBankCardBindingImpl;
import com.bratetra.shop.databinding.ActivityBindBankCardBindingImpl;
import com.bratetra.shop.databinding.ActivityBuildingListBindingImpl;
import com.bratetra.shop.databinding.ActivityCancelDetailsBindingImpl;
import com.bratetra.shop.databinding.ActivityCapitalBindingImpl;
import com.bratetra.shop.databinding.ActivityCouponBindingImpl;
import com.bratetra.shop.databinding.ActivityCustomCaptureBindingImpl;
import com.bratetra.shop.databinding.ActivityEditClassifyBindingImpl;
import com.bratetra.shop.databinding.ActivityEditGoodsBindingImpl;
import com.bratetra.shop.databinding.ActivityEditPackagesBindingImpl;
import com.bratetra.shop.databinding.ActivityEvaluateBindingImpl;
import com.bratetra.shop.databinding.ActivityEvaluateCommitBindingImpl;
import com.bratetra.shop.databinding.ActivityFeedbackBindingImpl;
import com.bratetra.shop.databinding.ActivityForgotPasswordBindingImpl;
import com.bratetra.shop.databinding.ActivityFullMinusBindingImpl;
import com.bratetra.shop.databinding.ActivityLogOutBindingImpl;
import com.bratetra.shop.databinding.ActivityLoginBindingImpl;
import com.bratetra.shop.databinding.ActivityMainBindingImpl;
import com.bratetra.shop.databinding.ActivityOrderDetailsBindingImpl;
import com.bratetra.shop.databinding.ActivityPayRecoardsBindingImpl;
import com.bratetra.shop.databinding.ActivityPaySuccessBindingImpl;
import com.bratetra.shop.databinding.ActivityPrinterAddBindingImpl;
import com.bratetra.shop.databinding.ActivityPrinterListBindingImpl;
import com.bratetra.shop.databinding.ActivityRechargeBindingImpl;
import com.bratetra.shop.databinding.ActivityRechargeRecoardsBindingImpl;
import com.bratetra.shop.databinding.ActivityRefuseCancelBindingImpl;
import com.bratetra.shop.databinding.ActivityReplyBindingImpl;
import com.bratetra.shop.databinding.ActivityRoomListBindingImpl;
import com.bratetra.shop.databinding.ActivityRoomManageBindingImpl;
import com.bratetra.shop.databinding.ActivitySelectGoodsBindingImpl;
import com.bratetra.shop.databinding.ActivitySettingBindingImpl;
import com.bratetra.shop.databinding.ActivityShopAddressChooseBindingImpl;
import com.bratetra.shop.databinding.ActivityShopSettingBindingImpl;
import com.bratetra.shop.databinding.ActivityStartUpBindingImpl;
import com.bratetra.shop.databinding.ActivityTransOrderBindingImpl;
import com.bratetra.shop.databinding.ActivityTsOrderDetailsBindingImpl;
import com.bratetra.shop.databinding.ActivityUpdatePasswordBindingImpl;
import com.bratetra.shop.databinding.ActivityWebBindingImpl;
import com.bratetra.shop.databinding.ActivityWithdrawalBindingImpl;
import com.bratetra.shop.databinding.ActivityWithdrawalDetailsBindingImpl;
import com.bratetra.shop.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.bratetra.shop.databinding.FragmentCommentedBindingImpl;
import com.bratetra.shop.databinding.FragmentGoodsBindingImpl;
import com.bratetra.shop.databinding.FragmentHomeBindingImpl;
import com.bratetra.shop.databinding.FragmentOrderBindingImpl;
import com.bratetra.shop.databinding.FragmentOrderOutViewBindingImpl;
import com.bratetra.shop.databinding.FragmentOrderTsViewBindingImpl;
import com.bratetra.shop.databinding.FragmentOutOrderListBindingImpl;
import com.bratetra.shop.databinding.FragmentTsOrderListBindingImpl;
import com.bratetra.shop.databinding.FragmentUnCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables, so any number of instances behave the
 * same, and calls from several threads only read data fixed at class initialization. Supporting a
 * new layout takes four matching edits: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the single-view getDataBinder, and a put into InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as "not a layout of this mapper". A constant of 0
   * would make its layout look unknown and silently yield null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDCOUPON = 3;

  private static final int LAYOUT_ACTIVITYADDFULLMINUS = 4;

  private static final int LAYOUT_ACTIVITYADDRESSCHOOSE = 5;

  private static final int LAYOUT_ACTIVITYAPPEAL = 6;

  private static final int LAYOUT_ACTIVITYAUTH = 7;

  private static final int LAYOUT_ACTIVITYBANKCARD = 8;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 9;

  private static final int LAYOUT_ACTIVITYBUILDINGLIST = 10;

  private static final int LAYOUT_ACTIVITYCANCELDETAILS = 11;

  private static final int LAYOUT_ACTIVITYCAPITAL = 12;

  private static final int LAYOUT_ACTIVITYCOUPON = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMCAPTURE = 14;

  private static final int LAYOUT_ACTIVITYEDITCLASSIFY = 15;

  private static final int LAYOUT_ACTIVITYEDITGOODS = 16;

  private static final int LAYOUT_ACTIVITYEDITPACKAGES = 17;

  private static final int LAYOUT_ACTIVITYEVALUATE = 18;

  private static final int LAYOUT_ACTIVITYEVALUATECOMMIT = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYFULLMINUS = 22;

  private static final int LAYOUT_ACTIVITYLOGOUT = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPAYRECOARDS = 27;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 28;

  private static final int LAYOUT_ACTIVITYPRINTERADD = 29;

  private static final int LAYOUT_ACTIVITYPRINTERLIST = 30;

  private static final int LAYOUT_ACTIVITYRECHARGE = 31;

  private static final int LAYOUT_ACTIVITYRECHARGERECOARDS = 32;

  private static final int LAYOUT_ACTIVITYREFUSECANCEL = 33;

  private static final int LAYOUT_ACTIVITYREPLY = 34;

  private static final int LAYOUT_ACTIVITYROOMLIST = 35;

  private static final int LAYOUT_ACTIVITYROOMMANAGE = 36;

  private static final int LAYOUT_ACTIVITYSELECTGOODS = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSHOPADDRESSCHOOSE = 39;

  private static final int LAYOUT_ACTIVITYSHOPSETTING = 40;

  private static final int LAYOUT_ACTIVITYSTARTUP = 41;

  private static final int LAYOUT_ACTIVITYTRANSORDER = 42;

  private static final int LAYOUT_ACTIVITYTSORDERDETAILS = 43;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYWEB = 45;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 46;

  private static final int LAYOUT_ACTIVITYWITHDRAWALDETAILS = 47;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 48;

  /**
   * Fragment numbers carry on from the activity ones (48 activities end at 48, so fragments run 49
   * to 57). The values only need to be distinct and positive, and no two constants may share a
   * number, or two layouts would land in the same switch case.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTED = 49;

  private static final int LAYOUT_FRAGMENTGOODS = 50;

  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTORDER = 52;

  private static final int LAYOUT_FRAGMENTORDEROUTVIEW = 53;

  private static final int LAYOUT_FRAGMENTORDERTSVIEW = 54;

  private static final int LAYOUT_FRAGMENTOUTORDERLIST = 55;

  private static final int LAYOUT_FRAGMENTTSORDERLIST = 56;

  /**
   * The highest number, 57, equals the count of layouts and the initial capacity given to both
   * lookup tables, so a new layout would take 58 and those capacities would then be one short.
   */
  private static final int LAYOUT_FRAGMENTUNCOMMENT = 57;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 57. The 57 is only a
   * sizing hint: SparseIntArray grows on its own if more entries are put, so a wrong capacity
   * costs an array copy, not a lost entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id must be put only once: a second put for the same id would overwrite the
    // first and send that layout to the later case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_coupon, LAYOUT_ACTIVITYADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_full_minus, LAYOUT_ACTIVITYADDFULLMINUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_choose, LAYOUT_ACTIVITYADDRESSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_building_list, LAYOUT_ACTIVITYBUILDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_details, LAYOUT_ACTIVITYCANCELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capital, LAYOUT_ACTIVITYCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_capture, LAYOUT_ACTIVITYCUSTOMCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_classify, LAYOUT_ACTIVITYEDITCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_goods, LAYOUT_ACTIVITYEDITGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_packages, LAYOUT_ACTIVITYEDITPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_commit, LAYOUT_ACTIVITYEVALUATECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_minus, LAYOUT_ACTIVITYFULLMINUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_recoards, LAYOUT_ACTIVITYPAYRECOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_add, LAYOUT_ACTIVITYPRINTERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_list, LAYOUT_ACTIVITYPRINTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_recoards, LAYOUT_ACTIVITYRECHARGERECOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refuse_cancel, LAYOUT_ACTIVITYREFUSECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_list, LAYOUT_ACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manage, LAYOUT_ACTIVITYROOMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_goods, LAYOUT_ACTIVITYSELECTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_address_choose, LAYOUT_ACTIVITYSHOPADDRESSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_setting, LAYOUT_ACTIVITYSHOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_order, LAYOUT_ACTIVITYTRANSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ts_order_details, LAYOUT_ACTIVITYTSORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_details, LAYOUT_ACTIVITYWITHDRAWALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_records, LAYOUT_ACTIVITYWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commented, LAYOUT_FRAGMENTCOMMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_out_view, LAYOUT_FRAGMENTORDEROUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_ts_view, LAYOUT_FRAGMENTORDERTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_order_list, LAYOUT_FRAGMENTOUTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts_order_list, LAYOUT_FRAGMENTTSORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_un_comment, LAYOUT_FRAGMENTUNCOMMENT);
  }

  /**
   * Example: a view inflated from activity_login arrives with layoutId R.layout.activity_login,
   * which the lookup turns into 24. Its tag must then be "layout/activity_login_0", and an
   * ActivityLoginBindingImpl is built from component and view. Any other tag on that view throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id missing from the table, such as one belonging to a library
    // module, so such ids skip the tag check entirely and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every known
      // layout, whatever its case would have checked.
      final Object tag = view.getTag();
      // Throws a plain RuntimeException rather than IllegalArgumentException, so a caller can tell
      // "no tag at all" apart from "wrong tag" by exception type as well as by message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 57 has its own case here, so a positive number from the lookup
      // always enters a case, and each case either returns a new binding or throws. There is no
      // default, but none is reached for values the table can hold.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          // The string literal is the receiver of equals, so a tag of any type compares without a
          // cast: a tag of Integer 5, for instance, gives false and leads to the exception, whose
          // message then ends "Received: 5".
          if("layout/activity_account_manage_0".equals(tag)) {
            // A new binding object is created on every call. This method keeps no cache, so two
            // calls for the same view yield two distinct objects.
            return new ActivityAccountManageBindingImpl(component, view);
          }
          // The exception names the layout and echoes the tag received, which shows whether a view
          // from one layout was passed with another layout's id, since the echoed tag then names
          // the other layout.
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOUPON: {
          if("layout/activity_add_coupon_0".equals(tag)) {
            return new ActivityAddCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFULLMINUS: {
          if("layout/activity_add_full_minus_0".equals(tag)) {
            return new ActivityAddFullMinusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_full_minus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSCHOOSE: {
          if("layout/activity_address_choose_0".equals(tag)) {
            return new ActivityAddressChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEAL: {
          if("layout/activity_appeal_0".equals(tag)) {
            return new ActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if("layout/activity_bind_bank_card_0".equals(tag)) {
            return new ActivityBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDINGLIST: {
          if("layout/activity_building_list_0".equals(tag)) {
            return new ActivityBuildingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_building_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELDETAILS: {
          if("layout/activity_cancel_details_0".equals(tag)) {
            return new ActivityCancelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPITAL: {
          if("layout/activity_capital_0".equals(tag)) {
            return new ActivityCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCAPTURE: {
          if("layout/activity_custom_capture_0".equals(tag)) {
            return new ActivityCustomCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCLASSIFY: {
          if("layout/activity_edit_classify_0".equals(tag)) {
            return new ActivityEditClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGOODS: {
          if("layout/activity_edit_goods_0".equals(tag)) {
            return new ActivityEditGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPACKAGES: {
          if("layout/activity_edit_packages_0".equals(tag)) {
            return new ActivityEditPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATE: {
          if("layout/activity_evaluate_0".equals(tag)) {
            return new ActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATECOMMIT: {
          if("layout/activity_evaluate_commit_0".equals(tag)) {
            return new ActivityEvaluateCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLMINUS: {
          if("layout/activity_full_minus_0".equals(tag)) {
            return new ActivityFullMinusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_minus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if("layout/activity_log_out_0".equals(tag)) {
            return new ActivityLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        // Worked case from the class comment: internal number 24 comes here, and only the exact
        // string "layout/activity_login_0" passes. "layout/activity_login_1" or "activity_login_0"
        // both throw, since equals needs a full exact match.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main is number 25. Its check and construction follow the same shape as every
        // other case: one accepted tag string, one binding class, no fallback.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        // The layout name activity_pay_recoards appears with the same spelling in the constant,
        // the R.layout field, the tag string and the binding class, and all four must keep
        // matching for the lookup to succeed.
        case  LAYOUT_ACTIVITYPAYRECOARDS: {
          if("layout/activity_pay_recoards_0".equals(tag)) {
            return new ActivityPayRecoardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_recoards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERADD: {
          if("layout/activity_printer_add_0".equals(tag)) {
            return new ActivityPrinterAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERLIST: {
          if("layout/activity_printer_list_0".equals(tag)) {
            return new ActivityPrinterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        // Same spelling rule as the pay records layout: activity_recharge_recoards must match
        // across the constant, the tag literal and the key in InnerLayoutIdLookup, or getLayoutId
        // and this case would disagree.
        case  LAYOUT_ACTIVITYRECHARGERECOARDS: {
          if("layout/activity_recharge_recoards_0".equals(tag)) {
            return new ActivityRechargeRecoardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_recoards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUSECANCEL: {
          if("layout/activity_refuse_cancel_0".equals(tag)) {
            return new ActivityRefuseCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refuse_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLY: {
          if("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMLIST: {
          if("layout/activity_room_list_0".equals(tag)) {
            return new ActivityRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGE: {
          if("layout/activity_room_manage_0".equals(tag)) {
            return new ActivityRoomManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGOODS: {
          if("layout/activity_select_goods_0".equals(tag)) {
            return new ActivitySelectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPADDRESSCHOOSE: {
          if("layout/activity_shop_address_choose_0".equals(tag)) {
            return new ActivityShopAddressChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_address_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSETTING: {
          if("layout/activity_shop_setting_0".equals(tag)) {
            return new ActivityShopSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUP: {
          if("layout/activity_start_up_0".equals(tag)) {
            return new ActivityStartUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSORDER: {
          if("layout/activity_trans_order_0".equals(tag)) {
            return new ActivityTransOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_order is invalid. Received: " + tag);
        }
        // activity_ts_order_details (number 43) is a separate layout from activity_order_details
        // (number 26). Each has its own tag string, so a view from one passed with the other's
        // layout id throws instead of binding.
        case  LAYOUT_ACTIVITYTSORDERDETAILS: {
          if("layout/activity_ts_order_details_0".equals(tag)) {
            return new ActivityTsOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ts_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALDETAILS: {
          if("layout/activity_withdrawal_details_0".equals(tag)) {
            return new ActivityWithdrawalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
          if("layout/activity_withdrawal_records_0".equals(tag)) {
            return new ActivityWithdrawalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
        }
        // First fragment layout, number 49. Fragment layouts go through the same tag check as
        // activity layouts; nothing in this method treats them differently.
        case  LAYOUT_FRAGMENTCOMMENTED: {
          if("layout/fragment_commented_0".equals(tag)) {
            return new FragmentCommentedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commented is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDEROUTVIEW: {
          if("layout/fragment_order_out_view_0".equals(tag)) {
            return new FragmentOrderOutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_out_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTSVIEW: {
          if("layout/fragment_order_ts_view_0".equals(tag)) {
            return new FragmentOrderTsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_ts_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTORDERLIST: {
          if("layout/fragment_out_order_list_0".equals(tag)) {
            return new FragmentOutOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTSORDERLIST: {
          if("layout/fragment_ts_order_list_0".equals(tag)) {
            return new FragmentTsOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ts_order_list is invalid. Received: " + tag);
        }
        // Last case, number 57. After it the switch ends, and control can only fall past it if a
        // value outside 1 to 57 came from the table, which the static block never puts.
        case  LAYOUT_FRAGMENTUNCOMMENT: {
          if("layout/fragment_un_comment_0".equals(tag)) {
            return new FragmentUnCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_un_comment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // either returned or threw above. Null here marks the layout as one this mapper does not
    // handle.
    return null;
  }

  /**
   * Multi-view variant for a layout given as an array of root views. It looks up the layout and
   * checks the first view's tag the same way as the single-view method, but it has no switch of
   * its own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown and the tag is not
    // examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are never checked, so a null
      // tag there raises nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view has no tag, this throws the same RuntimeException as
        // the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Turns a tag string such as "layout/activity_web_0" back into its layout resource id, here
   * R.layout.activity_web. Returns 0 for a null tag or any string not in the table, for example
   * "layout/activity_web_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get(null) would look up a null key that was never
    // put and still return null. Returning 0 directly also keeps the nested lookup class from
    // loading just for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first time this line runs, InnerLayoutIdLookup is initialized and its HashMap filled.
    // The JVM runs that initialization once, even if several threads arrive together, so the map
    // is complete before any get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because a missing key gives a null Integer, and unboxing it
    // straight into the int return would throw NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only ids 0, 1 and 2 are known: 0
   * gives "_all", 2 gives "fragment", and any other id, such as 3 or -1, gives null because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup, so its three entries are put
    // only once a name is actually asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper from the data binding
   * library's baseAdapters package. The list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is made on every call, so a caller that calls this repeatedly gets
    // separate objects rather than one shared instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static map is built the first time convertBrIdToString touches sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 3 matches the three entries put below. Keys are variable ids, and values are
     * their names exactly as written.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to the literal "_all". The other two ids follow in order, so the keys form the
      // range 0 to 2 with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      // The names "activity" and "fragment" are returned exactly as stored here, so any caller
      // comparing names sees these strings.
      sKeys.put(2, "fragment");
    }
  }

  /**
   * Holder class for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is
   * initialized only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 57 up to a table of 64, whose resize point at the default 0.75
     * load factor is 48 entries. Putting all 57 keys therefore triggers one resize during
     * initialization, with every entry kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key must be the same literal that the matching switch case in getDataBinder accepts,
      // so that getLayoutId and getDataBinder agree. Changing the tag string in one place but not
      // the other would let getLayoutId give an id whose binding then throws for that same tag.
      sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_coupon_0", R.layout.activity_add_coupon);
      sKeys.put("layout/activity_add_full_minus_0", R.layout.activity_add_full_minus);
      sKeys.put("layout/activity_address_choose_0", R.layout.activity_address_choose);
      sKeys.put("layout/activity_appeal_0", R.layout.activity_appeal);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_building_list_0", R.layout.activity_building_list);
      sKeys.put("layout/activity_cancel_details_0", R.layout.activity_cancel_details);
      sKeys.put("layout/activity_capital_0", R.layout.activity_capital);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_custom_capture_0", R.layout.activity_custom_capture);
      sKeys.put("layout/activity_edit_classify_0", R.layout.activity_edit_classify);
      sKeys.put("layout/activity_edit_goods_0", R.layout.activity_edit_goods);
      sKeys.put("layout/activity_edit_packages_0", R.layout.activity_edit_packages);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_evaluate_commit_0", R.layout.activity_evaluate_commit);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_minus_0", R.layout.activity_full_minus);
      sKeys.put("layout/activity_log_out_0", R.layout.activity_log_out);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_recoards_0", R.layout.activity_pay_recoards);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_printer_add_0", R.layout.activity_printer_add);
      sKeys.put("layout/activity_printer_list_0", R.layout.activity_printer_list);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_recoards_0", R.layout.activity_recharge_recoards);
      sKeys.put("layout/activity_refuse_cancel_0", R.layout.activity_refuse_cancel);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_room_list_0", R.layout.activity_room_list);
      sKeys.put("layout/activity_room_manage_0", R.layout.activity_room_manage);
      sKeys.put("layout/activity_select_goods_0", R.layout.activity_select_goods);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_address_choose_0", R.layout.activity_shop_address_choose);
      sKeys.put("layout/activity_shop_setting_0", R.layout.activity_shop_setting);
      sKeys.put("layout/activity_start_up_0", R.layout.activity_start_up);
      sKeys.put("layout/activity_trans_order_0", R.layout.activity_trans_order);
      sKeys.put("layout/activity_ts_order_details_0", R.layout.activity_ts_order_details);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_details_0", R.layout.activity_withdrawal_details);
      sKeys.put("layout/activity_withdrawal_records_0", R.layout.activity_withdrawal_records);
      // The first fragment key. Fragment and activity tags share one map, and because every key is
      // distinct, no put here overwrites an earlier one.
      sKeys.put("layout/fragment_commented_0", R.layout.fragment_commented);
      sKeys.put("layout/fragment_goods_0", R.layout.fragment_goods);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_out_view_0", R.layout.fragment_order_out_view);
      sKeys.put("layout/fragment_order_ts_view_0", R.layout.fragment_order_ts_view);
      sKeys.put("layout/fragment_out_order_list_0", R.layout.fragment_out_order_list);
      sKeys.put("layout/fragment_ts_order_list_0", R.layout.fragment_ts_order_list);
      // Last of the 57 keys, matching the 57 entries in INTERNAL_LAYOUT_ID_LOOKUP, so each layout
      // that getDataBinder can bind also has a tag getLayoutId can resolve.
      sKeys.put("layout/fragment_un_comment_0", R.layout.fragment_un_comment);
    }
  }
}
