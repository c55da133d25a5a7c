package android.databinding;

import android.view.View;

import unnamed.ActivityMyCardBinding;
import unnamed.CheckStandActBinding;
import unnamed.CheckStateActivityBinding;
import unnamed.CommonListAdapterViewBinding;
import unnamed.CommonListViewModelViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.CommonViewPagerRecyclerBinding;
import unnamed.CreditAccumulationFundActBinding;
import unnamed.CreditBankActBinding;
import unnamed.CreditBankBindActBinding;
import unnamed.CreditCenterActBinding;
import unnamed.CreditCenterTwoActBinding;
import unnamed.CreditEmailActBinding;
import unnamed.CreditLinkerActBinding;
import unnamed.CreditMoreActBinding;
import unnamed.CreditPersonActBinding;
import unnamed.CreditPhoneActBinding;
import unnamed.CreditWorkActBinding;
import unnamed.CreditZmxyActBinding;
import unnamed.GdMapActBinding;
import unnamed.HomeFragBinding;
import unnamed.HomeLoanActBinding;
import unnamed.HomeTwoFragBinding;
import unnamed.InviteBonusActBinding;
import unnamed.ItemBaseCreditCenterBinding;
import unnamed.ItemCreditCenterBinding;
import unnamed.ItemCreditSecurityBinding;
import unnamed.ItemLendrecordBinding;
import unnamed.ItemMineBinding;
import unnamed.ItemPoiLayoutBinding;
import unnamed.ItemProtocolBinding;
import unnamed.ItemTwoCreditCenterBinding;
import unnamed.ListItemHomeCheckstateBinding;
import unnamed.ListItemHomeProgressBinding;
import unnamed.ListItemInviteAwardBinding;
import unnamed.ListItemInviteRecordBinding;
import unnamed.ListItemInviteWithdrawBinding;
import unnamed.ListItemRepayRecordBinding;
import unnamed.ListItemWorkPhotoBinding;
import unnamed.ActivityMainBinding;
import unnamed.MineCardActBinding;
import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.MineFragBinding;
import unnamed.MineFragNewBinding;
import unnamed.MineSettingsActBinding;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.MineSettingsPayPwdActBinding;
import unnamed.MineSettingsUpdatePwdActBinding;
import unnamed.RepayCheckActBinding;
import unnamed.RepayDetailsActBinding;
import unnamed.RepayFragBinding;
import unnamed.UserForgotActBinding;
import unnamed.UserForgotPayActBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterActBinding;
import unnamed.UserRegisterSuccessActBinding;
import unnamed.UserResetPwdActBinding;
import unnamed.WebViewActBinding;

/**
 * Central lookup between layout resource ids, root view tags and binding property names. It holds
 * no state beyond fixed tables, so one instance gives the same answers as any other.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class for an inflated layout and binds it to the given root view and binding
   * component. Returns null when layoutId is not one of the cases below, so callers must check the
   * result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
    // A switch over layout ids compiles only while these R.layout fields are compile-time
    // constants. A new layout needs a case here and a matching tag case in getLayoutId, or it gets
    // null here and 0 there.
    switch(layoutId) {
                case com.galretix.czqb.R.layout.activity_my_card:
                    return ActivityMyCardBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.check_stand_act:
                    return CheckStandActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.check_state_activity:
                    return CheckStateActivityBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.common_list_adapter_view:
                    return CommonListAdapterViewBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.common_list_view_model_view:
                    return CommonListViewModelViewBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.common_view_pager:
                    return CommonViewPagerBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.common_view_pager_recycler:
                    return CommonViewPagerRecyclerBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_accumulation_fund_act:
                    return CreditAccumulationFundActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_bank_act:
                    return CreditBankActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_bank_bind_act:
                    return CreditBankBindActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_center_act:
                    return CreditCenterActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_center_two_act:
                    return CreditCenterTwoActBinding.bind(view, bindingComponent);
                // The layout name and binding class name differ in spelling here. The pairing is
                // fixed by this case and not derived from either name, so renaming one side means
                // updating this line.
                case com.galretix.czqb.R.layout.credit_emali_act:
                    return CreditEmailActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_linker_act:
                    return CreditLinkerActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_more_act:
                    return CreditMoreActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_person_act:
                    return CreditPersonActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_phone_act:
                    return CreditPhoneActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_work_act:
                    return CreditWorkActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.credit_zmxy_act:
                    return CreditZmxyActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.gd_map_act:
                    return GdMapActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.home_frag:
                    return HomeFragBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.home_loan_act:
                    return HomeLoanActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.home_two_frag:
                    return HomeTwoFragBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.invite_bonus_act:
                    return InviteBonusActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_base_credit_center:
                    return ItemBaseCreditCenterBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_credit_center:
                    return ItemCreditCenterBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_credit_security:
                    return ItemCreditSecurityBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_lendrecord:
                    return ItemLendrecordBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_mine:
                    return ItemMineBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_poi_layout:
                    return ItemPoiLayoutBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_protocol:
                    return ItemProtocolBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.item_two_credit_center:
                    return ItemTwoCreditCenterBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_home_checkstate:
                    return ListItemHomeCheckstateBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_home_progress:
                    return ListItemHomeProgressBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_invite_award:
                    return ListItemInviteAwardBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_invite_record:
                    return ListItemInviteRecordBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_invite_withdraw:
                    return ListItemInviteWithdrawBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_repay_record:
                    return ListItemRepayRecordBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.list_item_work_photo:
                    return ListItemWorkPhotoBinding.bind(view, bindingComponent);
                // The binding class name does not follow the layout name in this case either.
                // Searching for a binding class by its layout name will miss this pair.
                case com.galretix.czqb.R.layout.main_act:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_card_act:
                    return MineCardActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_credit_work_photo_act:
                    return MineCreditWorkPhotoActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_frag:
                    return MineFragBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_frag_new:
                    return MineFragNewBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_settings_act:
                    return MineSettingsActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_settings_idea_act:
                    return MineSettingsIdeaActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_settings_pay_pwd_act:
                    return MineSettingsPayPwdActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.mine_settings_update_pwd_act:
                    return MineSettingsUpdatePwdActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.repay_check_act:
                    return RepayCheckActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.repay_details_act:
                    return RepayDetailsActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.repay_frag:
                    return RepayFragBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.user_forgot_act:
                    return UserForgotActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.user_forgot_pay_act:
                    return UserForgotPayActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.user_login_act:
                    return UserLoginActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.user_register_act:
                    return UserRegisterActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.user_register_success_act:
                    return UserRegisterSuccessActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.user_reset_pwd_act:
                    return UserResetPwdActBinding.bind(view, bindingComponent);
                case com.galretix.czqb.R.layout.web_view_act:
                    return WebViewActBinding.bind(view, bindingComponent);
        }
    // Reached for any layout id without a case, including 0 from getLayoutId. The caller gets
    // null, not an exception.
    return null;
  }

  /**
   * This overload, which takes several root views, always returns null. No layout listed here can
   * be bound through it, whatever the arguments.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,int layoutId) {
    return null;
  }
  /**
   * Maps a root view tag of the form "layout/<layout name>_0" to that layout's resource id. It is
   * the reverse of the layout-to-binding pairing in getDataBinder, so each layout handled there
   * needs a matching tag case here.
   */
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so a view with no tag has to be
    // answered here, before the switch.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by content, so the order of these cases has no effect. Only the
    // exact spelling counts, including the "layout/" prefix and the "_0" suffix.
    switch(tag) {
      case "layout/check_stand_act_0":
            return com.galretix.czqb.R.layout.check_stand_act;
      case "layout/credit_person_act_0":
            return com.galretix.czqb.R.layout.credit_person_act;
      case "layout/user_login_act_0":
            return com.galretix.czqb.R.layout.user_login_act;
      case "layout/list_item_invite_record_0":
            return com.galretix.czqb.R.layout.list_item_invite_record;
      case "layout/credit_phone_act_0":
            return com.galretix.czqb.R.layout.credit_phone_act;
      case "layout/list_item_repay_record_0":
            return com.galretix.czqb.R.layout.list_item_repay_record;
      case "layout/gd_map_act_0":
            return com.galretix.czqb.R.layout.gd_map_act;
      case "layout/list_item_home_checkstate_0":
            return com.galretix.czqb.R.layout.list_item_home_checkstate;
      case "layout/credit_more_act_0":
            return com.galretix.czqb.R.layout.credit_more_act;
      case "layout/credit_bank_act_0":
            return com.galretix.czqb.R.layout.credit_bank_act;
      case "layout/mine_settings_pay_pwd_act_0":
            return com.galretix.czqb.R.layout.mine_settings_pay_pwd_act;
      case "layout/item_credit_center_0":
            return com.galretix.czqb.R.layout.item_credit_center;
      case "layout/list_item_work_photo_0":
            return com.galretix.czqb.R.layout.list_item_work_photo;
      case "layout/home_frag_0":
            return com.galretix.czqb.R.layout.home_frag;
      case "layout/credit_center_act_0":
            return com.galretix.czqb.R.layout.credit_center_act;
      case "layout/item_mine_0":
            return com.galretix.czqb.R.layout.item_mine;
      case "layout/mine_settings_act_0":
            return com.galretix.czqb.R.layout.mine_settings_act;
      case "layout/mine_credit_work_photo_act_0":
            return com.galretix.czqb.R.layout.mine_credit_work_photo_act;
      case "layout/item_lendrecord_0":
            return com.galretix.czqb.R.layout.item_lendrecord;
      case "layout/user_register_act_0":
            return com.galretix.czqb.R.layout.user_register_act;
      case "layout/common_list_view_model_view_0":
            return com.galretix.czqb.R.layout.common_list_view_model_view;
      case "layout/common_view_pager_0":
            return com.galretix.czqb.R.layout.common_view_pager;
      case "layout/item_credit_security_0":
            return com.galretix.czqb.R.layout.item_credit_security;
      case "layout/credit_emali_act_0":
            return com.galretix.czqb.R.layout.credit_emali_act;
      case "layout/activity_my_card_0":
            return com.galretix.czqb.R.layout.activity_my_card;
      case "layout/mine_settings_idea_act_0":
            return com.galretix.czqb.R.layout.mine_settings_idea_act;
      case "layout/item_poi_layout_0":
            return com.galretix.czqb.R.layout.item_poi_layout;
      case "layout/mine_card_act_0":
            return com.galretix.czqb.R.layout.mine_card_act;
      case "layout/common_list_adapter_view_0":
            return com.galretix.czqb.R.layout.common_list_adapter_view;
      case "layout/credit_center_two_act_0":
            return com.galretix.czqb.R.layout.credit_center_two_act;
      case "layout/credit_accumulation_fund_act_0":
            return com.galretix.czqb.R.layout.credit_accumulation_fund_act;
      case "layout/main_act_0":
            return com.galretix.czqb.R.layout.main_act;
      case "layout/mine_settings_update_pwd_act_0":
            return com.galretix.czqb.R.layout.mine_settings_update_pwd_act;
      case "layout/item_two_credit_center_0":
            return com.galretix.czqb.R.layout.item_two_credit_center;
      case "layout/list_item_invite_withdraw_0":
            return com.galretix.czqb.R.layout.list_item_invite_withdraw;
      case "layout/web_view_act_0":
            return com.galretix.czqb.R.layout.web_view_act;
      case "layout/credit_linker_act_0":
            return com.galretix.czqb.R.layout.credit_linker_act;
      case "layout/repay_frag_0":
            return com.galretix.czqb.R.layout.repay_frag;
      case "layout/invite_bonus_act_0":
            return com.galretix.czqb.R.layout.invite_bonus_act;
      case "layout/item_base_credit_center_0":
            return com.galretix.czqb.R.layout.item_base_credit_center;
      case "layout/user_forgot_act_0":
            return com.galretix.czqb.R.layout.user_forgot_act;
      case "layout/user_reset_pwd_act_0":
            return com.galretix.czqb.R.layout.user_reset_pwd_act;
      case "layout/user_forgot_pay_act_0":
            return com.galretix.czqb.R.layout.user_forgot_pay_act;
      case "layout/list_item_invite_award_0":
            return com.galretix.czqb.R.layout.list_item_invite_award;
      case "layout/list_item_home_progress_0":
            return com.galretix.czqb.R.layout.list_item_home_progress;
      case "layout/credit_bank_bind_act_0":
            return com.galretix.czqb.R.layout.credit_bank_bind_act;
      case "layout/home_two_frag_0":
            return com.galretix.czqb.R.layout.home_two_frag;
      case "layout/repay_check_act_0":
            return com.galretix.czqb.R.layout.repay_check_act;
      case "layout/mine_frag_new_0":
            return com.galretix.czqb.R.layout.mine_frag_new;
      case "layout/repay_details_act_0":
            return com.galretix.czqb.R.layout.repay_details_act;
      case "layout/home_loan_act_0":
            return com.galretix.czqb.R.layout.home_loan_act;
      case "layout/credit_work_act_0":
            return com.galretix.czqb.R.layout.credit_work_act;
      case "layout/mine_frag_0":
            return com.galretix.czqb.R.layout.mine_frag;
      case "layout/credit_zmxy_act_0":
            return com.galretix.czqb.R.layout.credit_zmxy_act;
      case "layout/check_state_activity_0":
            return com.galretix.czqb.R.layout.check_state_activity;
      case "layout/common_view_pager_recycler_0":
            return com.galretix.czqb.R.layout.common_view_pager_recycler;
      case "layout/user_register_success_act_0":
            return com.galretix.czqb.R.layout.user_register_success_act;
      case "layout/item_protocol_0":
            return com.galretix.czqb.R.layout.item_protocol;
    }
    // Unmatched tags also give 0, so a caller cannot tell a missing tag from an unknown one.
    // Callers must treat 0 as "no layout" and not pass it on as a resource id.
    return 0;
  }
  /**
   * Turns a numeric binding property id back into its name by position in InnerBrLookup.sKeys.
   * Returns null when the id has no entry.
   */
  String convertBrIdToString(int id) {
      // Ids come in as plain ints, so both ends are checked before indexing. A negative id or one
      // at or past the array length returns null instead of throwing
      // ArrayIndexOutOfBoundsException.
      if (id < 0 || id >= InnerBrLookup.sKeys.length) {
          return null;
      }
      return InnerBrLookup.sKeys[id];
  }
    /**
     * Kept in a nested static class so the name array is built the first time a property name is
     * looked up, not when DataBinderMapper is loaded.
     */
    private static class InnerBrLookup {
    /**
     * Every binding property name sits at the index equal to its numeric id, so order is
     * load-bearing. The list is alphabetical with "_all" at index 0; inserting or removing a name
     * shifts the id of every name after it. For example, id 0 gives "_all", id 2 gives "address"
     * and id 3 gives "addressDetail".
     */
    static String[] sKeys = {"_all","adName","address","addressDetail","again","alipayAccount","amount","authCount","authTotal","bank","bankCard","bankCode","bankName","btnStr","cardId","cardName","cardNo","cardOpposite","cardPositive","cashed","changeAble","check","city","clickable","code","codeEnable","companyAddress","companyName","companyPhone","completeV","confirmPwd","count","creatTimeStr","createTime","creditTimeStr","discount","drawable","education","email","enable","faceImg","fee","getMoney","icon","iconFont","idAddr","idea","interest","interestRate","interestStr","invitationCode","invite","isComplete","isOne","isTwo","isUpload","item","liveTime","loanMoney","loanMoneyStr","loanTime","manager","marriage","maxCredit","maxDays","maxLoanMoney","minCredit","minDays","money","name","name1","name2","national","newPwd","no","noCashed","orderState","overdue","overdueMsg","passFeeStr","phone","phone1","phone2","phoneHide","progress","province","pwd","pwdConfirm","pwdNew","pwdOld","qq","reAmount","realAmount","realMoney","realRepayAmount","realRepayTime","reason","relation1","relation2","relationStr1","relationStr2","remark","repay","repayAmount","repayDate","repayMoney","repayTime","repayTimeStr","secondRepay","service","serviceMoney","sex","state","statuStr","status","statusColor","step","stepEnable","strAuthority","taobao","time","timeLimit","tips","tipsStr","title","total","totalMoney","totalService","twoPwd","updateEnable","uploadEnable","url","useMoney","viewCtrl","vipFee","visiable","wechat","weiYueFeeStr","wlDesc","wlIcon","wlId","wlTitle","wlUrl","workPhoto","workTime","workTimeStr"};
  }
}
