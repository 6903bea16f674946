/*
 * Maps Android layout resource ids and root-view tags to the binding class for each of 49 layouts,
 * so that an inflated view can be turned into its typed binding object. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 49. A
 * switch in getDataBinder then uses that number to pick the binding constructor, after checking
 * that the root view carries the exact expected tag string. getLayoutId runs the other way, from a
 * tag string to a layout resource id, and convertBrIdToString turns a binding-variable id into its
 * name. The three lookup tables are static, filled once in static initializers, and only read
 * afterwards; collectDependencies returns the androidx base-adapters mapper as this mapper's
 * single dependency.
 */
package com.misatix.mzmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.databinding.ActivityAttendCameraCheckBindingImpl;
import com.misatix.mzmanager.databinding.ActivityAttendMainBindingImpl;
import com.misatix.mzmanager.databinding.ActivityContractDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityContractListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEmploymentAddBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEmploymentDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleCreateBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleFaceBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleIdcardBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleInfoBindingImpl;
import com.misatix.mzmanager.databinding.ActivityLoginBindingImpl;
import com.misatix.mzmanager.databinding.ActivityLoginDlBindingImpl;
import com.misatix.mzmanager.databinding.ActivityLoginNewBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMainBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMeChangeProjectBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMeChangepwBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMeQrcodeBindingImpl;
import com.misatix.mzmanager.databinding.ActivityQrDepositDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityQrProjectDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityQrWageDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityRegCompanyBindingImpl;
import com.misatix.mzmanager.databinding.ActivityScanQrcodeBindingImpl;
import com.misatix.mzmanager.databinding.ActivitySplashBindingImpl;
import com.misatix.mzmanager.databinding.ActivitySubProjectEditBindingImpl;
import com.misatix.mzmanager.databinding.ActivitySubProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityTakePhotoBindingImpl;
import com.misatix.mzmanager.databinding.ActivityTeamAddBindingImpl;
import com.misatix.mzmanager.databinding.ActivityTeamListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityWebBindingImpl;
import com.misatix.mzmanager.databinding.CommonFaceClockBindingImpl;
import com.misatix.mzmanager.databinding.CommonRecycleViewBindingImpl;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBindingImpl;
import com.misatix.mzmanager.databinding.CommonSlideRcvBindingImpl;
import com.misatix.mzmanager.databinding.DialogPhotoConfirmBindingImpl;
import com.misatix.mzmanager.databinding.FragmentAttendRecordBindingImpl;
import com.misatix.mzmanager.databinding.FragmentAttendSignBindingImpl;
import com.misatix.mzmanager.databinding.FragmentHomeBindingImpl;
import com.misatix.mzmanager.databinding.FragmentMeBindingImpl;
import com.misatix.mzmanager.databinding.ItemAttendRecordListBindingImpl;
import com.misatix.mzmanager.databinding.ItemCommonSelectBindingImpl;
import com.misatix.mzmanager.databinding.ItemContractListBindingImpl;
import com.misatix.mzmanager.databinding.ItemEmployPersonListBindingImpl;
import com.misatix.mzmanager.databinding.ItemEmploymentListBindingImpl;
import com.misatix.mzmanager.databinding.ItemHomeBindingImpl;
import com.misatix.mzmanager.databinding.ItemHomeMenuBindingImpl;
import com.misatix.mzmanager.databinding.ItemSubProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ItemTeamListBindingImpl;
import com.misatix.mzmanager.databinding.ItemWorktypeSelectBindingImpl;
import com.misatix.mzmanager.databinding.ViewItemWithTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Each override here answers only for this module's layouts
 * and returns null or 0 for ids and tags it does not recognise, so a caller can tell "not mine"
 * apart from a real result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats any value not above 0 as "not one of
   * these layouts". A new layout needs four things: an unused positive number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYATTENDCAMERACHECK = 1;

  private static final int LAYOUT_ACTIVITYATTENDMAIN = 2;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCONTRACTLIST = 4;

  private static final int LAYOUT_ACTIVITYEMPLOYMENTADD = 5;

  private static final int LAYOUT_ACTIVITYEMPLOYMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYENTERPEOPLECREATE = 7;

  private static final int LAYOUT_ACTIVITYENTERPEOPLEFACE = 8;

  private static final int LAYOUT_ACTIVITYENTERPEOPLEIDCARD = 9;

  private static final int LAYOUT_ACTIVITYENTERPEOPLEINFO = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINDL = 12;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMECHANGEPROJECT = 15;

  private static final int LAYOUT_ACTIVITYMECHANGEPW = 16;

  private static final int LAYOUT_ACTIVITYMEQRCODE = 17;

  private static final int LAYOUT_ACTIVITYQRDEPOSITDETAIL = 18;

  private static final int LAYOUT_ACTIVITYQRPROJECTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYQRWAGEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREGCOMPANY = 21;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSUBPROJECTEDIT = 24;

  private static final int LAYOUT_ACTIVITYSUBPROJECTLIST = 25;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 26;

  private static final int LAYOUT_ACTIVITYTEAMADD = 27;

  private static final int LAYOUT_ACTIVITYTEAMLIST = 28;

  private static final int LAYOUT_ACTIVITYWEB = 29;

  private static final int LAYOUT_COMMONFACECLOCK = 30;

  private static final int LAYOUT_COMMONRECYCLEVIEW = 31;

  private static final int LAYOUT_COMMONREFRESHLAYOUT = 32;

  private static final int LAYOUT_COMMONSLIDERCV = 33;

  private static final int LAYOUT_DIALOGPHOTOCONFIRM = 34;

  private static final int LAYOUT_FRAGMENTATTENDRECORD = 35;

  private static final int LAYOUT_FRAGMENTATTENDSIGN = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTME = 38;

  private static final int LAYOUT_ITEMATTENDRECORDLIST = 39;

  private static final int LAYOUT_ITEMCOMMONSELECT = 40;

  private static final int LAYOUT_ITEMCONTRACTLIST = 41;

  /**
   * Declared out of numeric order: the employment list item takes 43, while the employ-person list
   * item below takes 42. Only the uniqueness of the values matters, since the switch matches by
   * value and the lookup table stores whatever number it is given.
   */
  private static final int LAYOUT_ITEMEMPLOYMENTLIST = 43;

  private static final int LAYOUT_ITEMEMPLOYPERSONLIST = 42;

  private static final int LAYOUT_ITEMHOME = 44;

  private static final int LAYOUT_ITEMHOMEMENU = 45;

  private static final int LAYOUT_ITEMSUBPROJECTLIST = 46;

  private static final int LAYOUT_ITEMTEAMLIST = 47;

  private static final int LAYOUT_ITEMWORKTYPESELECT = 48;

  /**
   * 49 is the highest local number and matches the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWITEMWITHTITLE = 49;

  /**
   * Translates a build-assigned R.layout resource id to the compact local number used by the
   * switch in getDataBinder. The capacity of 49 is only a starting size, since SparseIntArray
   * grows if more entries are put. The table is static final and written only in the static block
   * below, so it is filled before any method of the class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one layout resource with its local constant; for example,
    // R.layout.activity_attend_camera_check maps to 1. If the same resource id were put twice,
    // SparseIntArray would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_attend_camera_check, LAYOUT_ACTIVITYATTENDCAMERACHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_attend_main, LAYOUT_ACTIVITYATTENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_contract_list, LAYOUT_ACTIVITYCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_employment_add, LAYOUT_ACTIVITYEMPLOYMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_employment_detail, LAYOUT_ACTIVITYEMPLOYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_enter_people_create, LAYOUT_ACTIVITYENTERPEOPLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_enter_people_face, LAYOUT_ACTIVITYENTERPEOPLEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_enter_people_idcard, LAYOUT_ACTIVITYENTERPEOPLEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_enter_people_info, LAYOUT_ACTIVITYENTERPEOPLEINFO);
    // Example: R.layout.activity_login maps to 11, which getDataBinder later matches against case
    // LAYOUT_ACTIVITYLOGIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_login_dl, LAYOUT_ACTIVITYLOGINDL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_me_change_project, LAYOUT_ACTIVITYMECHANGEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_me_changepw, LAYOUT_ACTIVITYMECHANGEPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_me_qrcode, LAYOUT_ACTIVITYMEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_qr_deposit_detail, LAYOUT_ACTIVITYQRDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_qr_project_detail, LAYOUT_ACTIVITYQRPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_qr_wage_detail, LAYOUT_ACTIVITYQRWAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_reg_company, LAYOUT_ACTIVITYREGCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_sub_project_edit, LAYOUT_ACTIVITYSUBPROJECTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_sub_project_list, LAYOUT_ACTIVITYSUBPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_team_add, LAYOUT_ACTIVITYTEAMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_team_list, LAYOUT_ACTIVITYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.common_face_clock, LAYOUT_COMMONFACECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.common_recycle_view, LAYOUT_COMMONRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.common_refresh_layout, LAYOUT_COMMONREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.common_slide_rcv, LAYOUT_COMMONSLIDERCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.dialog_photo_confirm, LAYOUT_DIALOGPHOTOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.fragment_attend_record, LAYOUT_FRAGMENTATTENDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.fragment_attend_sign, LAYOUT_FRAGMENTATTENDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_attend_record_list, LAYOUT_ITEMATTENDRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_common_select, LAYOUT_ITEMCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_contract_list, LAYOUT_ITEMCONTRACTLIST);
    // These two lines list the employ-person item (42) before the employment item (43), following
    // the values rather than the declaration order above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_employ_person_list, LAYOUT_ITEMEMPLOYPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_employment_list, LAYOUT_ITEMEMPLOYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_sub_project_list, LAYOUT_ITEMSUBPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_team_list, LAYOUT_ITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.item_worktype_select, LAYOUT_ITEMWORKTYPESELECT);
    // The last of 49 entries. A layout absent from this table yields 0 from get, so getDataBinder
    // returns null for it even if a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misatix.mzmanager.R.layout.view_item_with_title, LAYOUT_VIEWITEMWITHTITLE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns the matching
   * BindingImpl, returns null when layoutId is not one of this module's 49 layouts, and throws
   * when the view's tag is absent or differs from the one expected for that layout. component is
   * passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so unknown layouts end up with 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers name a known layout. For 0 the whole block is skipped and null
    // is returned at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method checks no
      // tags on views of layouts it does not handle.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string with String.equals, called on the literal.
      // A tag that is not a String therefore simply fails the test instead of causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_attend_camera_check gives 1 and lands in this case,
        // and a view tagged "layout/activity_attend_camera_check_0" yields a new
        // ActivityAttendCameraCheckBindingImpl.
        case  LAYOUT_ACTIVITYATTENDCAMERACHECK: {
          if("layout/activity_attend_camera_check_0".equals(tag)) {
            return new ActivityAttendCameraCheckBindingImpl(component, view);
          }
          // A known layout with any other tag value throws, and the message carries the received
          // tag so the mismatch shows in the stack trace. Every case ends this way, so no case
          // falls through to the next.
          throw new IllegalArgumentException("The tag for activity_attend_camera_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDMAIN: {
          if("layout/activity_attend_main_0".equals(tag)) {
            return new ActivityAttendMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attend_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          if("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTLIST: {
          if("layout/activity_contract_list_0".equals(tag)) {
            return new ActivityContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYMENTADD: {
          if("layout/activity_employment_add_0".equals(tag)) {
            return new ActivityEmploymentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYMENTDETAIL: {
          if("layout/activity_employment_detail_0".equals(tag)) {
            return new ActivityEmploymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLECREATE: {
          if("layout/activity_enter_people_create_0".equals(tag)) {
            return new ActivityEnterPeopleCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLEFACE: {
          if("layout/activity_enter_people_face_0".equals(tag)) {
            return new ActivityEnterPeopleFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLEIDCARD: {
          if("layout/activity_enter_people_idcard_0".equals(tag)) {
            return new ActivityEnterPeopleIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLEINFO: {
          if("layout/activity_enter_people_info_0".equals(tag)) {
            return new ActivityEnterPeopleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_info is invalid. Received: " + tag);
        }
        // Example: local number 11 arrives here, and the tag must be exactly
        // "layout/activity_login_0". A tag such as "layout/activity_login_new_0" is rejected even
        // though it shares the prefix, because equals compares the whole string.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDL: {
          if("layout/activity_login_dl_0".equals(tag)) {
            return new ActivityLoginDlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_dl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECHANGEPROJECT: {
          if("layout/activity_me_change_project_0".equals(tag)) {
            return new ActivityMeChangeProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_change_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECHANGEPW: {
          if("layout/activity_me_changepw_0".equals(tag)) {
            return new ActivityMeChangepwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_changepw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEQRCODE: {
          if("layout/activity_me_qrcode_0".equals(tag)) {
            return new ActivityMeQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRDEPOSITDETAIL: {
          if("layout/activity_qr_deposit_detail_0".equals(tag)) {
            return new ActivityQrDepositDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_deposit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRPROJECTDETAIL: {
          if("layout/activity_qr_project_detail_0".equals(tag)) {
            return new ActivityQrProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRWAGEDETAIL: {
          if("layout/activity_qr_wage_detail_0".equals(tag)) {
            return new ActivityQrWageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_wage_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGCOMPANY: {
          if("layout/activity_reg_company_0".equals(tag)) {
            return new ActivityRegCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if("layout/activity_scan_qrcode_0".equals(tag)) {
            return new ActivityScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPROJECTEDIT: {
          if("layout/activity_sub_project_edit_0".equals(tag)) {
            return new ActivitySubProjectEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_project_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPROJECTLIST: {
          if("layout/activity_sub_project_list_0".equals(tag)) {
            return new ActivitySubProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPHOTO: {
          if("layout/activity_take_photo_0".equals(tag)) {
            return new ActivityTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMADD: {
          if("layout/activity_team_add_0".equals(tag)) {
            return new ActivityTeamAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMLIST: {
          if("layout/activity_team_list_0".equals(tag)) {
            return new ActivityTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Layouts not named activity_ follow the same rule: local number 30 must come with the tag
        // "layout/common_face_clock_0", or an IllegalArgumentException reports the tag received.
        case  LAYOUT_COMMONFACECLOCK: {
          if("layout/common_face_clock_0".equals(tag)) {
            return new CommonFaceClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_face_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLEVIEW: {
          if("layout/common_recycle_view_0".equals(tag)) {
            return new CommonRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHLAYOUT: {
          if("layout/common_refresh_layout_0".equals(tag)) {
            return new CommonRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSLIDERCV: {
          if("layout/common_slide_rcv_0".equals(tag)) {
            return new CommonSlideRcvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_slide_rcv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOCONFIRM: {
          if("layout/dialog_photo_confirm_0".equals(tag)) {
            return new DialogPhotoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDRECORD: {
          if("layout/fragment_attend_record_0".equals(tag)) {
            return new FragmentAttendRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attend_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDSIGN: {
          if("layout/fragment_attend_sign_0".equals(tag)) {
            return new FragmentAttendSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attend_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDRECORDLIST: {
          if("layout/item_attend_record_list_0".equals(tag)) {
            return new ItemAttendRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attend_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECT: {
          if("layout/item_common_select_0".equals(tag)) {
            return new ItemCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTLIST: {
          if("layout/item_contract_list_0".equals(tag)) {
            return new ItemContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_list is invalid. Received: " + tag);
        }
        // Case labels follow the constants' values, so this case (42) comes before
        // LAYOUT_ITEMEMPLOYMENTLIST (43).
        case  LAYOUT_ITEMEMPLOYPERSONLIST: {
          if("layout/item_employ_person_list_0".equals(tag)) {
            return new ItemEmployPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employ_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYMENTLIST: {
          if("layout/item_employment_list_0".equals(tag)) {
            return new ItemEmploymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBPROJECTLIST: {
          if("layout/item_sub_project_list_0".equals(tag)) {
            return new ItemSubProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKTYPESELECT: {
          if("layout/item_worktype_select_0".equals(tag)) {
            return new ItemWorktypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worktype_select is invalid. Received: " + tag);
        }
        // The last case, number 49. There is no default branch, but every value the table above
        // can produce has a case, so for a positive number the switch always returns or throws.
        case  LAYOUT_VIEWITEMWITHTITLE: {
          if("layout/view_item_with_title_0".equals(tag)) {
            return new ViewItemWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_with_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array gives null. For a
   * known layout it reads the tag of views[0] and throws a RuntimeException if that tag is null;
   * otherwise it returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; unknown layouts give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using
   * InnerLayoutIdLookup.sKeys. Example: "layout/fragment_me_0" returns R.layout.fragment_me, while
   * an unknown string returns 0, as does null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here first loads the nested class and runs its static block.
    // The map is therefore built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer, so an absent key gives null. That null is turned into 0 here instead
    // of failing on auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id via InnerBrLookup. Example: 4
   * returns "model" and 0 returns "_all". An id with no entry, such as 6, returns null, because
   * SparseArray.get gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; the only entry is the mapper of the androidx
   * base-adapters module. A new list is built on each call, and its initial capacity of 4 does not
   * limit its size.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Constructs a fresh base-adapters mapper each time this method runs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding-variable names by id for convertBrIdToString. Because it is a
   * separate static class, its table is built only when first used.
   */
  private static class InnerBrLookup {
    /**
     * Six entries, ids 0 to 5, are put below; the capacity of 7 is only an initial size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is named "_all". The other names are ordinary variable names, numbered consecutively
      // from 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      // "onClickListener" has the highest id, 5; any id above it is absent and gives null.
      sKeys.put(5, "onClickListener");
    }
  }

  /**
   * Maps each expected root-view tag string to its R.layout id for getLayoutId, mirroring the
   * pairs that getDataBinder accepts. Like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 49 in all. The strings must match the literals tested in getDataBinder
     * exactly; otherwise a tag accepted there would give 0 here, or the reverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is the same tag string that the matching switch case in getDataBinder accepts.
      // For instance, this entry and the case for LAYOUT_ACTIVITYATTENDCAMERACHECK both use
      // "layout/activity_attend_camera_check_0".
      sKeys.put("layout/activity_attend_camera_check_0", com.misatix.mzmanager.R.layout.activity_attend_camera_check);
      sKeys.put("layout/activity_attend_main_0", com.misatix.mzmanager.R.layout.activity_attend_main);
      sKeys.put("layout/activity_contract_detail_0", com.misatix.mzmanager.R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_list_0", com.misatix.mzmanager.R.layout.activity_contract_list);
      sKeys.put("layout/activity_employment_add_0", com.misatix.mzmanager.R.layout.activity_employment_add);
      sKeys.put("layout/activity_employment_detail_0", com.misatix.mzmanager.R.layout.activity_employment_detail);
      sKeys.put("layout/activity_enter_people_create_0", com.misatix.mzmanager.R.layout.activity_enter_people_create);
      sKeys.put("layout/activity_enter_people_face_0", com.misatix.mzmanager.R.layout.activity_enter_people_face);
      sKeys.put("layout/activity_enter_people_idcard_0", com.misatix.mzmanager.R.layout.activity_enter_people_idcard);
      sKeys.put("layout/activity_enter_people_info_0", com.misatix.mzmanager.R.layout.activity_enter_people_info);
      sKeys.put("layout/activity_login_0", com.misatix.mzmanager.R.layout.activity_login);
      sKeys.put("layout/activity_login_dl_0", com.misatix.mzmanager.R.layout.activity_login_dl);
      sKeys.put("layout/activity_login_new_0", com.misatix.mzmanager.R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", com.misatix.mzmanager.R.layout.activity_main);
      sKeys.put("layout/activity_me_change_project_0", com.misatix.mzmanager.R.layout.activity_me_change_project);
      sKeys.put("layout/activity_me_changepw_0", com.misatix.mzmanager.R.layout.activity_me_changepw);
      sKeys.put("layout/activity_me_qrcode_0", com.misatix.mzmanager.R.layout.activity_me_qrcode);
      sKeys.put("layout/activity_qr_deposit_detail_0", com.misatix.mzmanager.R.layout.activity_qr_deposit_detail);
      sKeys.put("layout/activity_qr_project_detail_0", com.misatix.mzmanager.R.layout.activity_qr_project_detail);
      sKeys.put("layout/activity_qr_wage_detail_0", com.misatix.mzmanager.R.layout.activity_qr_wage_detail);
      sKeys.put("layout/activity_reg_company_0", com.misatix.mzmanager.R.layout.activity_reg_company);
      sKeys.put("layout/activity_scan_qrcode_0", com.misatix.mzmanager.R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_splash_0", com.misatix.mzmanager.R.layout.activity_splash);
      sKeys.put("layout/activity_sub_project_edit_0", com.misatix.mzmanager.R.layout.activity_sub_project_edit);
      sKeys.put("layout/activity_sub_project_list_0", com.misatix.mzmanager.R.layout.activity_sub_project_list);
      sKeys.put("layout/activity_take_photo_0", com.misatix.mzmanager.R.layout.activity_take_photo);
      sKeys.put("layout/activity_team_add_0", com.misatix.mzmanager.R.layout.activity_team_add);
      sKeys.put("layout/activity_team_list_0", com.misatix.mzmanager.R.layout.activity_team_list);
      sKeys.put("layout/activity_web_0", com.misatix.mzmanager.R.layout.activity_web);
      sKeys.put("layout/common_face_clock_0", com.misatix.mzmanager.R.layout.common_face_clock);
      sKeys.put("layout/common_recycle_view_0", com.misatix.mzmanager.R.layout.common_recycle_view);
      sKeys.put("layout/common_refresh_layout_0", com.misatix.mzmanager.R.layout.common_refresh_layout);
      sKeys.put("layout/common_slide_rcv_0", com.misatix.mzmanager.R.layout.common_slide_rcv);
      sKeys.put("layout/dialog_photo_confirm_0", com.misatix.mzmanager.R.layout.dialog_photo_confirm);
      sKeys.put("layout/fragment_attend_record_0", com.misatix.mzmanager.R.layout.fragment_attend_record);
      sKeys.put("layout/fragment_attend_sign_0", com.misatix.mzmanager.R.layout.fragment_attend_sign);
      sKeys.put("layout/fragment_home_0", com.misatix.mzmanager.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.misatix.mzmanager.R.layout.fragment_me);
      sKeys.put("layout/item_attend_record_list_0", com.misatix.mzmanager.R.layout.item_attend_record_list);
      sKeys.put("layout/item_common_select_0", com.misatix.mzmanager.R.layout.item_common_select);
      sKeys.put("layout/item_contract_list_0", com.misatix.mzmanager.R.layout.item_contract_list);
      // HashMap keys have no order, so the order of these puts does not affect lookups; a repeated
      // key would overwrite the earlier value.
      sKeys.put("layout/item_employ_person_list_0", com.misatix.mzmanager.R.layout.item_employ_person_list);
      sKeys.put("layout/item_employment_list_0", com.misatix.mzmanager.R.layout.item_employment_list);
      sKeys.put("layout/item_home_0", com.misatix.mzmanager.R.layout.item_home);
      sKeys.put("layout/item_home_menu_0", com.misatix.mzmanager.R.layout.item_home_menu);
      sKeys.put("layout/item_sub_project_list_0", com.misatix.mzmanager.R.layout.item_sub_project_list);
      sKeys.put("layout/item_team_list_0", com.misatix.mzmanager.R.layout.item_team_list);
      sKeys.put("layout/item_worktype_select_0", com.misatix.mzmanager.R.layout.item_worktype_select);
      // The last entry. Round-trip example: getLayoutId("layout/view_item_with_title_0") returns
      // R.layout.view_item_with_title, which INTERNAL_LAYOUT_ID_LOOKUP maps to 49, and the case
      // for 49 accepts that same tag.
      sKeys.put("layout/view_item_with_title_0", com.misatix.mzmanager.R.layout.view_item_with_title);
    }
  }
}
