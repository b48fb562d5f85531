/*
 * Maps inflated layout resources to the data-binding objects that wrap their views, serving as a
 * DataBinderMapper for the AndroidX data binding library. A static table first turns each layout
 * resource id into a small local number. getDataBinder looks that number up and checks that the
 * root view carries the expected layout tag string. It then either passes the view to a binding's
 * one-argument constructor or builds the binding by hand from an indexed array of child views.
 * getLayoutId goes the other way, from a tag string to a layout id through a shared name map, and
 * collectDependencies returns three further mappers for layouts that are not listed here.
 */
package nl.brasario.auctionplatform;

import app.dispatch.HashCombiner;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.SheetChangePhoneNumberBinding;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.AnimatedTextContentBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.AppBarListBinding;
import app.ui.binding.AuctionItemBinding;
import app.ui.binding.ButtonImageTextBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.IncludeLanguageRegionButtonBinding;
import app.ui.binding.CardListBinding;
import app.ui.binding.CategoryBinding;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.EmptyBinding;
import app.ui.binding.FactBinding;
import app.ui.binding.FormFieldsBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FragmentAddressBinding;
import app.ui.binding.GroupToolbarBinding;
import app.ui.binding.FragmentPrivacyAndTermsBinding;
import app.ui.binding.IconContentBinding;
import app.ui.binding.ImageTextDetailBinding;
import app.ui.binding.InputComponentBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.LanguageSettingsBinding;
import app.ui.binding.ListActionsBindingImpl;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ListToolbarBinding;
import app.ui.binding.LoadingButtonBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.LoginFormBindingImpl;
import app.ui.binding.LoginScreenBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.RadioFormBinding;
import app.ui.binding.MainActivityBinding;
import toolbar.ToolbarBinder;
import app.ui.binding.NewsletterSettingsBinding;
import app.ui.binding.PartnerInfoBinding;
import app.ui.binding.PasswordFieldBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.ConsentSwitchesBinding;
import app.ui.binding.ConsentFragmentBinding;
import app.ui.binding.ProgressBindingImpl;
import app.ui.binding.ProgressButtonBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.ProgressToolbarBinding;
import app.ui.binding.LanguageRegionFragmentBinding;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.SheetBindingImpl;
import app.ui.binding.SingleButtonBinding;
import app.ui.binding.SingleButtonScreenBinding;
import app.ui.binding.FragmentHowItWorksBinding;
import app.ui.binding.SpinWheelItemBinding;
import app.ui.binding.SpinWheelScreenBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.SwitchProgressItemBinding;
import app.ui.binding.TimerScreenBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.TwoButtonScreenBinding;
import app.ui.binding.TwoSlotBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brasario.components.notification.NotificationComponent;
import com.brasario.components.ui.fact.FactComponent;
import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.components.ui.input.InputComponent;
import com.brasario.components.ui.spinwheel.SpinWheelComponent;
import com.brasario.components.ui.ixvivan.IxviVanComponent;
import com.brasario.components.ui.timer.TimerComponent;
import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import app.injection.LayoutIdMap;




/**
 * The data binding library calls these overrides through the DataBinderMapper type. Nothing here
 * holds per-instance state, so every instance behaves the same: all lookups read the static table
 * and the static name map, and each call builds a new binding object. A new screen or list item
 * whose layout is bound here needs three things: a local constant, a put in the static block, and
 * a case in one of the two switches in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper". The numbers only need to be distinct
   * within this class, since they serve as switch labels and as table values. Reusing a number
   * would send two layouts into one case and one tag check.
   */
  private static final int LAYOUT_DIALOGACHIEVEMENT = 1;

  private static final int LAYOUT_DIALOGCONSENT = 2;

  private static final int LAYOUT_DIALOGCONSENTDETAILS = 3;

  private static final int LAYOUT_DIALOGFAVORITEERROR = 4;

  private static final int LAYOUT_DIALOGLANGUAGEPROMO = 5;

  private static final int LAYOUT_DIALOGLOCATION = 6;

  private static final int LAYOUT_DIALOGPHONENUMBEREXIST = 7;

  private static final int LAYOUT_DIALOGREDIRECT = 8;

  private static final int LAYOUT_DIALOGSPINWHEEL = 9;

  private static final int LAYOUT_FRAGMENTACCOUNT = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTWELCOME = 11;

  private static final int LAYOUT_FRAGMENTADDRESS = 12;

  private static final int LAYOUT_FRAGMENTAUCTIONSMAP = 13;

  private static final int LAYOUT_FRAGMENTAUCTIONSMAPAUCTION = 14;

  private static final int LAYOUT_FRAGMENTAUCTIONSMAPFILTER = 15;

  private static final int LAYOUT_FRAGMENTCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTCATEGORYPICKER = 17;

  private static final int LAYOUT_FRAGMENTCONTACTINFO = 18;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 19;

  private static final int LAYOUT_FRAGMENTDIRECTBUY = 20;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTHOWITWORKS = 22;

  private static final int LAYOUT_FRAGMENTINYOURAREA = 23;

  private static final int LAYOUT_FRAGMENTLANGUAGEREGION = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTLOGINMAGICLINK = 26;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 27;

  private static final int LAYOUT_FRAGMENTNEWSLETTER = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPROMO = 30;

  private static final int LAYOUT_FRAGMENTPARTNERINFO = 31;

  private static final int LAYOUT_FRAGMENTPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 33;

  private static final int LAYOUT_FRAGMENTPHONEVERIFY = 34;

  private static final int LAYOUT_FRAGMENTPRIVACYANDTERMS = 35;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 36;

  private static final int LAYOUT_FRAGMENTREGISTRATIONMAGICLINK = 37;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTSCORECARD = 39;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGEREGION = 40;

  private static final int LAYOUT_FRAGMENTSINGLEAUCTIONDETAIL = 41;

  private static final int LAYOUT_FRAGMENTTESTSCREENCUSTOMEP = 42;

  private static final int LAYOUT_FRAGMENTTHEMEOPTION = 43;

  private static final int LAYOUT_FRAGMENTUPDATETIME = 44;

  private static final int LAYOUT_INCLUDEAUCTIONDETAILTOOLBAR = 45;

  private static final int LAYOUT_INCLUDECONSENTSETTINGS = 46;

  private static final int LAYOUT_INCLUDELANGUAGEREGIONBUTTON = 47;

  private static final int LAYOUT_INCLUDEPARTNERINFO = 48;

  private static final int LAYOUT_ITEMCATEGORIES = 49;

  private static final int LAYOUT_ITEMDIRECTDEALBLOCK = 50;

  private static final int LAYOUT_ITEMFACT = 51;

  private static final int LAYOUT_ITEMHOMECATEGORY = 52;

  private static final int LAYOUT_ITEMHOWITWORKS = 53;

  private static final int LAYOUT_ITEMIMAGECAROUSEL = 54;

  private static final int LAYOUT_ITEMLOCATIONEMPTY = 55;

  private static final int LAYOUT_ITEMLOCATIONPERMISSION = 56;

  private static final int LAYOUT_ITEMMEDAL = 57;

  private static final int LAYOUT_ITEMNOTIFICATION = 58;

  private static final int LAYOUT_ITEMSCORECARDHEADER = 59;

  private static final int LAYOUT_ITEMSECTIONHEADER = 60;

  private static final int LAYOUT_ITEMSEEMOREMEDALS = 61;

  private static final int LAYOUT_ITEMSPINANDWIN = 62;

  private static final int LAYOUT_ITEMTEXTBANNER = 63;

  private static final int LAYOUT_ITEMYOURSTATS = 64;

  private static final int LAYOUT_SHEETACCOUNTDELETED = 65;

  private static final int LAYOUT_SHEETCHANGEPHONENUMBER = 66;

  private static final int LAYOUT_SHEETCOMPLETEPROFILE = 67;

  private static final int LAYOUT_SHEETDELETEACCOUNT = 68;

  private static final int LAYOUT_SHEETFORGOTPASSWORD = 69;

  private static final int LAYOUT_SHEETWEBVIEWCHECK = 70;

  private static final int LAYOUT_SWIPELIST = 71;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The constructor
   * argument 70 only sets the starting capacity of the SparseIntArray, which grows if more keys
   * are put. Because the field is public and static, code outside this class reads the same
   * instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {

    // In several entries the resource name differs from the constant's name. For example,
    // R.layout.dialog maps to LAYOUT_DIALOGCONSENT, whose case checks for the tag
    // layout/dialog_consent_0 and not one built from "dialog". Renaming a layout therefore means
    // changing both the key here and the tag string in its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achievement, LAYOUT_DIALOGACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOGCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consent_details, LAYOUT_DIALOGCONSENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_consent_settings, LAYOUT_INCLUDECONSENTSETTINGS);
    // R.layout.action_bar gets the value 3, the same as dialog_consent_details. Both resources
    // therefore reach one case, which accepts only the tag layout/dialog_consent_details_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar, LAYOUT_DIALOGCONSENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_number_exist, LAYOUT_DIALOGPHONENUMBEREXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redirect, LAYOUT_DIALOGREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_welcome, LAYOUT_FRAGMENTACCOUNTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auctions_map, LAYOUT_FRAGMENTAUCTIONSMAP);
    // The map's filter (its fragment names the layout recycler_list).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_list, LAYOUT_FRAGMENTAUCTIONSMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_picker, LAYOUT_FRAGMENTCATEGORYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_info, LAYOUT_FRAGMENTCONTACTINFO);
    // R.layout.frame_content gets 19. Its case accepts only the tag
    // layout/fragment_customer_service_0 and returns a ToolbarBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_content, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_buy, LAYOUT_FRAGMENTDIRECTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_password_fragment, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_it_works, LAYOUT_FRAGMENTHOWITWORKS);
    // R.layout.fragment_main gets 23, the LAYOUT_FRAGMENTINYOURAREA case. That case checks for the
    // tag layout/fragment_main_0 and builds its binding from findViewById lookups rather than an
    // indexed array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTINYOURAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languageregion_fragment, LAYOUT_FRAGMENTLANGUAGEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_magic_link, LAYOUT_FRAGMENTLOGINMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_promo_fragment, LAYOUT_FRAGMENTNOTIFICATIONPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_info_fragment, LAYOUT_FRAGMENTPARTNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_verify, LAYOUT_FRAGMENTPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_terms, LAYOUT_FRAGMENTPRIVACYANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_magic_link, LAYOUT_FRAGMENTREGISTRATIONMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language_and_region, LAYOUT_FRAGMENTSELECTLANGUAGEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_custom_ep, LAYOUT_FRAGMENTTESTSCREENCUSTOMEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_option, LAYOUT_FRAGMENTTHEMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_time, LAYOUT_FRAGMENTUPDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_language_region_button, LAYOUT_INCLUDELANGUAGEREGIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_banner, LAYOUT_ITEMTEXTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_complete_profile, LAYOUT_SHEETCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_delete_account, LAYOUT_SHEETDELETEACCOUNT);
    // R.layout.switch_card gets 65. Its case sits in the second switch and accepts only the tag
    // layout/switch_card_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_card, LAYOUT_SHEETACCOUNTDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsletter_settings, LAYOUT_FRAGMENTNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_forgot_password, LAYOUT_SHEETFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_change_phone_number, LAYOUT_SHEETCHANGEPHONENUMBER);
    // R.layout.il_button_image_layout gets 70, the LAYOUT_SHEETWEBVIEWCHECK case in the second
    // switch. That case expects the tag layout/il_button_image_layout_0 and reads seven child
    // views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.il_button_image_layout, LAYOUT_SHEETWEBVIEWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_list, LAYOUT_SWIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scorecard_header, LAYOUT_ITEMSCORECARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_more_medals, LAYOUT_ITEMSEEMOREMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spin_and_win, LAYOUT_ITEMSPINANDWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_wheel, LAYOUT_DIALOGSPINWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_how_it_works, LAYOUT_ITEMHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fact, LAYOUT_ITEMFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_your_stats, LAYOUT_ITEMYOURSTATS);
  }

  /**
   * Builds a new list on each call with one mapper from the library's base adapters and two other
   * mappers. The data binding library collects the mappers returned here and asks them about
   * layouts this class does not list. The capacity of 3 matches the three adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brasario.components.DataBinderMapperImpl());
    result.add(new nl.brasario.auctionplatform.uibinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds one inflated root view. The layout id is looked up to a local number, the root's tag
   * must be present, and a switch on the number checks the tag string before building the binding.
   * Example: R.layout.fragment_login gives 25, and the tag must equal layout/fragment_login_0,
   * after which a LoginFormBindingImpl is built from the view. A layout absent from the table
   * gives 0 and falls through to the final null, and so does a number that no case handles.
   * bindingComponent is never read in this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout from another module yields 0
    // here. The test below then skips both switches for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout tag string is the only thing checked before a binding is built. A view that was
      // not inflated with its tag fails fast here with a RuntimeException, before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases take one of two forms. Short cases test the tag and call a one-argument constructor
      // with the view. Longer cases throw on a mismatch first, then assemble the binding from
      // child views themselves. A number with no case here leaves this switch and is tried again
      // in the second block further down.
      switch(localizedLayoutId) {
        // For this form, any tag other than the exact string fails. That includes the same layout
        // name with a suffix other than _0. The failure is an IllegalArgumentException whose
        // message is whatever HashCombiner.concat builds from the received tag and the fixed text.
        case  LAYOUT_DIALOGCONSENT: {
          if ("layout/dialog_consent_0".equals(tag)) {
            return new MessageItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_consent is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCONSENTDETAILS: {
          if ("layout/dialog_consent_details_0".equals(tag)) {
            return new ConsentFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_consent_details is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new NotificationSettingsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_notification is invalid. Received: "));
        }
        case  LAYOUT_INCLUDECONSENTSETTINGS: {
          if ("layout/include_consent_settings_0".equals(tag)) {
            return new ConsentSwitchesBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for include_consent_settings is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDIRECTBUY: {
          if ("layout/fragment_direct_buy_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_direct_buy is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
          if ("layout/fragment_customer_service_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_customer_service is invalid. Received: "));
        }
        case  LAYOUT_DIALOGACHIEVEMENT: {
          if ("layout/dialog_achievement_0".equals(tag)) {
            return new ProgressListBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_achievement is invalid. Received: "));
        }
        case  LAYOUT_DIALOGLOCATION: {
          if ("layout/dialog_location_0".equals(tag)) {
            return new SearchResultsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_location is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPHONENUMBEREXIST: {
          // Hand-built cases invert the test. A mismatch throws at once, so every line below runs
          // only for the exact tag string.
          if (!"layout/dialog_phone_number_exist_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_phone_number_exist is invalid. Received: "));
          }
          Object viewsWithIds = SheetBindingImpl.sViewsWithIds;
          // The casts read positions 0 to 4 of the returned array, one less than the count 5
          // passed in. Each position is assumed to hold the view type cast there. A layout that
          // places a different view type at a position fails with ClassCastException, so the
          // indexes must stay in step with the layout and with SheetBindingImpl.sViewsWithIds.
          Object[] boundViews = D1.i_2.t0(view, 5, null, SheetBindingImpl.sViewsWithIds);
          Button primaryButton = (Button) boundViews[4];
          Button secondaryButton = (Button) boundViews[3];
          ImageButton imageButton = (ImageButton) boundViews[2];
          NestedScrollView scrollView = (NestedScrollView) boundViews[0];
          TextView textView = (TextView) boundViews[1];
          // The first argument is null, and the root view is passed separately from the child
          // views. Positions 4 and 3 supply the two buttons, 2 the image button, 0 the scroll view
          // and 1 the text view, in that argument order.
          SheetBindingImpl sheetBinding = new SheetBindingImpl(null, view, primaryButton, secondaryButton, imageButton, scrollView, textView);
          // -1L has all 64 bits set, so every bit the binding uses as a dirty flag starts out set.
          sheetBinding.mDirtyFlags = -1L;
          // Only plain tags are cleared here. Keyed tags, such as the one stored on the root just
          // below, live separately in View and are not touched by setTag(null).
          sheetBinding.scrollView.setTag(null);
          sheetBinding.titleView.setTag(null);
          // tags the root view with its binding
          view.setTag(2131362272, sheetBinding);
          // The order used in each hand-built case is: construct, set dirty flags, clear view
          // tags, attach the binding to the root, then call invalidateAll last. A new hand-built
          // case should keep the same order so it is set up like the others.
          sheetBinding.invalidateAll();
          return sheetBinding;
        }
        case  LAYOUT_DIALOGREDIRECT: {
          if ("layout/dialog_redirect_0".equals(tag)) {
            return new ProgressBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_redirect is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORIES: {
          if (!"layout/item_categories_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_categories is invalid. Received: "));
          }
          Object viewsWithIds = ListActionsBindingImpl.sViewsWithIds;
          // This is the same pattern with five positions. Positions 4, 3 and 2 go into the
          // constructor as the two buttons and the RecyclerView.
          Object[] boundViews = D1.i_2.t0(view, 5, null, ListActionsBindingImpl.sViewsWithIds);
          Button primaryButton = (Button) boundViews[4];
          Button secondaryButton = (Button) boundViews[3];
          ImageView imageView = (ImageView) boundViews[1];
          RecyclerView recyclerView = (RecyclerView) boundViews[2];
          ListActionsBindingImpl categoriesBinding = new ListActionsBindingImpl(null, view, primaryButton, secondaryButton, recyclerView);
          categoriesBinding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          view.setTag(2131362272, categoriesBinding);
          categoriesBinding.invalidateAll();
          return categoriesBinding;
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new ListScreenBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_account is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTACCOUNTWELCOME: {
          if (!"layout/fragment_account_welcome_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_account_welcome is invalid. Received: "));
          }
          Object viewsWithIds = ActionPanelBinding.viewsWithIds;
          // Six positions, 0 to 5, are read here. Position 1 is cast to HammerLogoToolbar, so the
          // layout's view at that position must be that type or a subclass of it.
          Object[] boundViews = D1.i_2.t0(view, 6, null, ActionPanelBinding.viewsWithIds);
          Button primaryButton = (Button) boundViews[5];
          Button secondaryButton = (Button) boundViews[4];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          ImageView imageView = (ImageView) boundViews[2];
          HammerLogoToolbar logoToolbar = (HammerLogoToolbar) boundViews[1];
          TextView textView = (TextView) boundViews[3];
          ActionPanelBinding panelBinding = new ActionPanelBinding(null, view, primaryButton, secondaryButton, rootLayout, imageView, textView);
          panelBinding.dirtyFlags = -1L;
          panelBinding.container.setTag(null);
          view.setTag(2131362272, panelBinding);
          panelBinding.invalidateAll();
          return panelBinding;
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_address is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAUCTIONSMAP: {
          if ("layout/fragment_auctions_map_0".equals(tag)) {
            return new ProgressButtonBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_auctions_map is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAUCTIONSMAPFILTER: {
          if (!"layout/fragment_auctions_map_filter_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_auctions_map_filter is invalid. Received: "));
          }
          Object viewsWithIds = RecyclerFrameBinding.viewsWithIds;
          // Worked path: R.layout.recycler_list is put under 15, so a root inflated from it
          // arrives here. That root must carry the tag layout/fragment_auctions_map_filter_0, and
          // its six positions supply the root ConstraintLayout, ImageView and RecyclerView that
          // are passed on.
          Object[] boundViews = D1.i_2.t0(view, 6, null, RecyclerFrameBinding.viewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          Barrier barrier = (Barrier) boundViews[4];
          ImageView imageView = (ImageView) boundViews[2];
          ImageView iconView = (ImageView) boundViews[1];
          RecyclerView recyclerView = (RecyclerView) boundViews[5];
          TextView textView = (TextView) boundViews[3];
          RecyclerFrameBinding frameBinding = new RecyclerFrameBinding(null, view, rootLayout, imageView, recyclerView);
          frameBinding.dirtyFlags = -1L;
          frameBinding.rootLayout.setTag(null);
          view.setTag(2131362272, frameBinding);
          frameBinding.invalidateAll();
          return frameBinding;
        }
        case  LAYOUT_FRAGMENTCONTACTINFO: {
          if ("layout/fragment_contact_info_0".equals(tag)) {
            // The binding class comes from the databinding package, named in full here because it
            // has no import.
            return new databinding.FragmentContactInfoBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_contact_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTINYOURAREA: {
          if (!"layout/fragment_main_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_main is invalid. Received: "));
          }
          // The nearby screen's views, found by their ids in its layout.
          MainActivityBinding areaBinding = new MainActivityBinding(null, view, view.findViewById(R.id.app_bar), view.findViewById(R.id.title_view),
              view.findViewById(R.id.coordinator_layout), ToolbarBinder.bind(view.findViewById(R.id.content_include)), view.findViewById(R.id.recyclerView),
              view.findViewById(R.id.secondary_recycler_view), view.findViewById(R.id.toolbar), view.findViewById(R.id.header_text_view),
              view.findViewById(R.id.footer_text_view), view.findViewById(R.id.swipe_refresh), view.findViewById(R.id.logo_toolbar));
          // show_on_map is not a constructor parameter, so it is looked up and assigned after
          // construction.
          areaBinding.showOnMap = view.findViewById(R.id.show_on_map);
          // This case ends after tagging. The root's plain tag is cleared, which removes the
          // layout string checked at the top. The binding is then stored under the
          // R.id.dataBinding key, which setTag(null) does not affect.
          view.setTag(null);
          view.setTag(R.id.dataBinding, areaBinding);
          return areaBinding;
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if (!"layout/fragment_category_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_category is invalid. Received: "));
          }
          // This case reads 17 positions, 0 to 16, using CategoryBinding.viewIndexMap. Position 0
          // is the SwipeRefreshLayout at the outside, and the other positions are read in no
          // particular order.
          Object[] boundViews = D1.i_2.t0(view, 17, null, CategoryBinding.viewIndexMap);
          AppBarLayout appBarLayout = (AppBarLayout) boundViews[8];
          ConstraintLayout headerLayout = (ConstraintLayout) boundViews[10];
          TextView titleText = (TextView) boundViews[2];
          LinearLayout linearLayout = (LinearLayout) boundViews[12];
          TextView headerText = (TextView) boundViews[14];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) boundViews[9];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[1];
          Object includedView = boundViews[6];
          // An included layout may be absent from the array. In that case null is passed to the
          // constructor instead of calling ToolbarBinder.bind with null.
          ToolbarBinder includedBinding = includedView != null ? ToolbarBinder.bind((View) includedView) : null;
          RecyclerView recyclerView = (RecyclerView) boundViews[7];
          Object otherIncludedView = boundViews[5];
          // Position 5 gets the same null guard, but it is only bound and is not passed to the
          // constructor.
          if (otherIncludedView != null) {
            ToolbarBinder.bind((View) otherIncludedView);
          }
          TextView subtitleText = (TextView) boundViews[3];
          RecyclerView headerRecycler = (RecyclerView) boundViews[13];
          Toolbar toolbar = (Toolbar) boundViews[16];
          TextView detailText = (TextView) boundViews[4];
          TextView toolbarTitle = (TextView) boundViews[15];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) boundViews[0];
          HammerLogoToolbar logoToolbar = (HammerLogoToolbar) boundViews[11];
          CategoryBinding categoryBinding = new CategoryBinding(null, view, appBarLayout, headerLayout, titleText, headerText,
              coordinatorLayout, includedBinding, recyclerView, subtitleText, headerRecycler, toolbar, detailText, toolbarTitle,
              swipeRefreshLayout, logoToolbar);
          categoryBinding.dirtyFlags = -1L;
          // Six views have their plain tags cleared through the binding's fields, after
          // construction has set those fields.
          categoryBinding.titleText.setTag(null);
          categoryBinding.coordinator.setTag(null);
          categoryBinding.emptyText.setTag(null);
          categoryBinding.bannerText.setTag(null);
          categoryBinding.swipeRefresh.setTag(null);
          categoryBinding.listView.setTag(null);
          view.setTag(2131362272, categoryBinding);
          categoryBinding.invalidateAll();
          return categoryBinding;
        }
        case  LAYOUT_FRAGMENTCATEGORYPICKER: {
          if ("layout/fragment_category_picker_0".equals(tag)) {
            return new ListToolbarBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_category_picker is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTEDITPASSWORD: {
          if ("layout/edit_password_fragment_0".equals(tag)) {
            return new PasswordFieldBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for edit_password_fragment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOWITWORKS: {
          if ("layout/fragment_how_it_works_0".equals(tag)) {
            return new FragmentHowItWorksBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_how_it_works is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLANGUAGEREGION: {
          if ("layout/languageregion_fragment_0".equals(tag)) {
            return new LanguageRegionFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for languageregion_fragment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFormBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_login is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOGINMAGICLINK: {
          if ("layout/fragment_login_magic_link_0".equals(tag)) {
            return new ProgressToolbarBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_login_magic_link is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new LoadingButtonBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_maintenance is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPROMO: {
          if ("layout/notification_promo_fragment_0".equals(tag)) {
            return new CardListBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for notification_promo_fragment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new FormScreenBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_password is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new PasswordFormBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_reset_password is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPARTNERINFO: {
          if ("layout/partner_info_fragment_0".equals(tag)) {
            return new app.partnerinfo.PartnerInfoBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for partner_info_fragment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new RadioFormBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_personal_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPHONEVERIFY: {
          if ("layout/fragment_phone_verify_0".equals(tag)) {
            return new LoginScreenBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_phone_verify is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPRIVACYANDTERMS: {
          if ("layout/fragment_privacy_and_terms_0".equals(tag)) {
            return new FragmentPrivacyAndTermsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_privacy_and_terms is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new LoginFormBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_registration is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREGISTRATIONMAGICLINK: {
          if ("layout/fragment_registration_magic_link_0".equals(tag)) {
            return new GroupToolbarBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_registration_magic_link is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSELECTLANGUAGEREGION: {
          if ("layout/fragment_select_language_and_region_0".equals(tag)) {
            return new LanguageSettingsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_select_language_and_region is invalid. Received: "));
        }
        case  LAYOUT_INCLUDELANGUAGEREGIONBUTTON: {
          if (!"layout/include_language_region_button_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for include_language_region_button is invalid. Received: "));
          }
          // This call passes null where other cases pass a view-id table. Its three positions, 0
          // to 2, give the card at 0 and the two text views at 1 and 2.
          Object[] boundViews = D1.i_2.t0(view, 3, null, null);
          TextView subtitleText = (TextView) boundViews[2];
          CardView cardView = (CardView) boundViews[0];
          TextView titleText = (TextView) boundViews[1];
          IncludeLanguageRegionButtonBinding buttonBinding = new IncludeLanguageRegionButtonBinding(null, view, subtitleText, cardView, titleText);
          buttonBinding.dirtyFlags = -1L;
          buttonBinding.descriptionView.setTag(null);
          buttonBinding.cardView.setTag(null);
          buttonBinding.titleView.setTag(null);
          view.setTag(2131362272, buttonBinding);
          buttonBinding.invalidateAll();
          return buttonBinding;
        }
        case  LAYOUT_FRAGMENTTESTSCREENCUSTOMEP: {
          if (!"layout/fragment_test_custom_ep_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_test_custom_ep is invalid. Received: "));
          }
          Object viewsWithIds = InputComponentBinding.viewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 3, null, InputComponentBinding.viewsWithIds);
          InputComponent inputComponent = (InputComponent) boundViews[1];
          RecyclerView recyclerView = (RecyclerView) boundViews[2];
          InputComponentBinding inputBinding = new InputComponentBinding(null, view, inputComponent, recyclerView);
          inputBinding.dirtyFlags = -1L;
          inputBinding.input.setTag(null);
          ((NestedScrollView) boundViews[0]).setTag(null);
          // This case attaches the binding with setRootTag(view) rather than the keyed setTag call
          // used in other cases. Both forms are used in this method, and each case keeps the one
          // it has.
          inputBinding.setRootTag(view);
          inputBinding.invalidateAll();
          return inputBinding;
        }
        case  LAYOUT_FRAGMENTTHEMEOPTION: {
          if ("layout/fragment_theme_option_0".equals(tag)) {
            return new RadioOptionsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_theme_option is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUPDATETIME: {
          if ("layout/fragment_update_time_0".equals(tag)) {
            return new ButtonPanelBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_update_time is invalid. Received: "));
        }
      }
    }
    // Reached when the first switch had no case for the number. Example: R.layout.item_fact gives
    // 51, the first switch has no label 51, and control falls out of it to here. The tag is read
    // and checked for null again, then this switch handles the number. A number missing from both
    // switches returns null below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFACT: {
          if (!"layout/item_fact_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_fact is invalid. Received: "));
          }
          // Only position 0 is read, so the result is indexed at once and cast to FactComponent
          // without keeping the array.
          FactComponent factComponent = (FactComponent) D1.i_2.t0(view, 1, null, null)[0];
          FactBinding factBinding = new FactBinding(null, view, factComponent);
          factBinding.dirtyFlags = -1L;
          factBinding.factView.setTag(null);
          view.setTag(2131362272, factBinding);
          factBinding.invalidateAll();
          return factBinding;
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if (!"layout/item_notification_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_notification is invalid. Received: "));
          }
          Object viewsWithIds = SwitchItemBinding.sViewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 2, null, SwitchItemBinding.sViewsWithIds);
          // Position 1 holds the switch and position 0 the LinearLayout root, whose tag is cleared
          // through the array below.
          SwitchCompat switchView = (SwitchCompat) boundViews[1];
          SwitchItemBinding notificationBinding = new SwitchItemBinding(null, view, switchView);
          notificationBinding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          notificationBinding.setRootTag(view);
          notificationBinding.invalidateAll();
          return notificationBinding;
        }
        case  LAYOUT_ITEMYOURSTATS: {
          if (!"layout/item_your_stats_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_your_stats is invalid. Received: "));
          }
          Object viewsWithIds = RecyclerScreenBinding.sViewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 3, null, RecyclerScreenBinding.sViewsWithIds);
          TextView titleText = (TextView) boundViews[1];
          RecyclerView recyclerView = (RecyclerView) boundViews[2];
          RecyclerScreenBinding statsBinding = new RecyclerScreenBinding(null, view, titleText, recyclerView);
          statsBinding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          statsBinding.setRootTag(view);
          statsBinding.invalidateAll();
          return statsBinding;
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if (!"layout/item_home_category_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_home_category is invalid. Received: "));
          }
          Button button = (Button) D1.i_2.t0(view, 1, null, null)[0];
          SingleButtonBinding categoryBinding = new SingleButtonBinding(null, view, button);
          categoryBinding.dirtyFlags = -1L;
          categoryBinding.button.setTag(null);
          view.setTag(2131362272, categoryBinding);
          categoryBinding.invalidateAll();
          return categoryBinding;
        }
        case  LAYOUT_SHEETCOMPLETEPROFILE: {
          if ("layout/sheet_complete_profile_0".equals(tag)) {
            return new EditFormBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for sheet_complete_profile is invalid. Received: "));
        }
        case  LAYOUT_SHEETDELETEACCOUNT: {
          if (!"layout/sheet_delete_account_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for sheet_delete_account is invalid. Received: "));
          }
          Object viewsWithIds = SwitchProgressItemBinding.VIEWS_WITH_IDS;
          Object[] boundViews = D1.i_2.t0(view, 13, null, SwitchProgressItemBinding.VIEWS_WITH_IDS);
          // Thirteen positions are read here, 0 to 12. The constructor takes six of them: the
          // switch, the buttons at 12 and 10, the image at 1, the progress indicator at 11 and the
          // text at 9.
          SwitchCompat switchView = (SwitchCompat) boundViews[8];
          View dividerView = (View) boundViews[7];
          Button primaryButton = (Button) boundViews[12];
          Button secondaryButton = (Button) boundViews[10];
          ImageView imageView = (ImageView) boundViews[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) boundViews[11];
          TextView switchText = (TextView) boundViews[9];
          TextView titleText = (TextView) boundViews[2];
          TextView secondStepText = (TextView) boundViews[6];
          TextView firstStepText = (TextView) boundViews[4];
          ImageView secondStepIcon = (ImageView) boundViews[5];
          ImageView firstStepIcon = (ImageView) boundViews[3];
          SwitchProgressItemBinding deleteBinding = new SwitchProgressItemBinding(null, view, switchView, primaryButton, secondaryButton,
              imageView, progressIndicator, switchText);
          deleteBinding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          deleteBinding.setRootTag(view);
          deleteBinding.invalidateAll();
          return deleteBinding;
        }
        case  LAYOUT_ITEMTEXTBANNER: {
          if (!"layout/item_text_banner_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_text_banner is invalid. Received: "));
          }
          Object viewsWithIds = CardItemBinding.viewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 4, null, CardItemBinding.viewsWithIds);
          CardView cardView = (CardView) boundViews[0];
          TextView textView = (TextView) boundViews[3];
          ImageView leadingImage = (ImageView) boundViews[1];
          ImageView trailingImage = (ImageView) boundViews[2];
          CardItemBinding bannerBinding = new CardItemBinding(null, view, cardView, textView, leadingImage, trailingImage);
          bannerBinding.dirtyFlags = -1L;
          bannerBinding.card.setTag(null);
          view.setTag(2131362272, bannerBinding);
          bannerBinding.invalidateAll();
          return bannerBinding;
        }
        case  LAYOUT_ITEMMEDAL: {
          if (!"layout/item_medal_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_medal is invalid. Received: "));
          }
          Object[] boundViews = D1.i_2.t0(view, 5, null, AnimatedTextContentBinding.VIEWS_WITH_IDS);
          LottieAnimationView animationView = (LottieAnimationView) boundViews[1];
          TextView titleText = (TextView) boundViews[3];
          TextView labelText = (TextView) boundViews[2];
          TextView descriptionText = (TextView) boundViews[4];
          AnimatedTextContentBinding medalBinding = new AnimatedTextContentBinding(null, view, animationView, titleText, labelText, descriptionText);
          medalBinding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          medalBinding.setRootTag(view);
          medalBinding.invalidateAll();
          return medalBinding;
        }
        case  LAYOUT_ITEMSECTIONHEADER: {
          if (!"layout/item_section_header_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_section_header is invalid. Received: "));
          }
          Object[] boundViews = D1.i_2.t0(view, 5, null, ImageTextDetailBinding.viewIds);
          ImageView iconView = (ImageView) boundViews[2];
          TextView titleText = (TextView) boundViews[3];
          ImageView imageView = (ImageView) boundViews[1];
          TextView subtitleText = (TextView) boundViews[4];
          ImageTextDetailBinding sectionBinding = new ImageTextDetailBinding(null, view, iconView, titleText, imageView, subtitleText);
          sectionBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          sectionBinding.setRootTag(view);
          sectionBinding.invalidateAll();
          return sectionBinding;
        }
        case  LAYOUT_ITEMSEEMOREMEDALS: {
          if (!"layout/item_see_more_medals_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_see_more_medals is invalid. Received: "));
          }
          Object[] boundViews = D1.i_2.t0(view, 1, null, null);
          // This constructor receives 0, the view and null instead of child views. The button at
          // position 0 is only used to clear its tag.
          EmptyBinding seeMoreBinding = new EmptyBinding(0, view, null);
          seeMoreBinding.dirtyFlags = -1L;
          ((Button) boundViews[0]).setTag(null);
          seeMoreBinding.setRootTag(view);
          seeMoreBinding.invalidateAll();
          return seeMoreBinding;
        }
        case  LAYOUT_ITEMSPINANDWIN: {
          if (!"layout/item_spin_and_win_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_spin_and_win is invalid. Received: "));
          }
          // SpinWheelItemBinding.indexByViewId guides this six-position read. The constructor
          // takes only the text at 3 and the SpinWheelComponent at 5.
          Object[] boundViews = D1.i_2.t0(view, 6, null, SpinWheelItemBinding.indexByViewId);
          Barrier barrier = (Barrier) boundViews[4];
          TextView actionText = (TextView) boundViews[3];
          SpinWheelComponent spinWheel = (SpinWheelComponent) boundViews[5];
          ImageView imageView = (ImageView) boundViews[2];
          TextView titleText = (TextView) boundViews[1];
          SpinWheelItemBinding spinBinding = new SpinWheelItemBinding(null, view, actionText, spinWheel);
          spinBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          spinBinding.setRootTag(view);
          spinBinding.invalidateAll();
          return spinBinding;
        }
        case  LAYOUT_DIALOGSPINWHEEL: {
          if ("layout/dialog_spin_wheel_0".equals(tag)) {
            return new SpinWheelScreenBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_spin_wheel is invalid. Received: "));
        }
        case  LAYOUT_ITEMSCORECARDHEADER: {
          if (!"layout/item_scorecard_header_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_scorecard_header is invalid. Received: "));
          }
          Object viewsWithIds = ItemCardBinding.viewsWithIds;
          // Nine positions are read here. Positions 3 to 8 go into the constructor, position 0 is
          // the root, and positions 1 and 2 are cast to plain View.
          Object[] boundViews = D1.i_2.t0(view, 9, null, ItemCardBinding.viewsWithIds);
          ImageView imageView = (ImageView) boundViews[3];
          TextView valueText = (TextView) boundViews[5];
          TextView labelText = (TextView) boundViews[4];
          Button button = (Button) boundViews[8];
          TextView scoreText = (TextView) boundViews[6];
          TextView rankText = (TextView) boundViews[7];
          View topDivider = (View) boundViews[1];
          View bottomDivider = (View) boundViews[2];
          ItemCardBinding headerBinding = new ItemCardBinding(null, view, imageView, valueText, labelText, button, scoreText, rankText);
          headerBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          headerBinding.setRootTag(view);
          headerBinding.invalidateAll();
          return headerBinding;
        }
        case  LAYOUT_ITEMHOWITWORKS: {
          if (!"layout/item_how_it_works_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_how_it_works is invalid. Received: "));
          }
          Object viewsWithIds = TwoSlotBinding.viewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 3, null, TwoSlotBinding.viewsWithIds);
          ImageView imageView = (ImageView) boundViews[1];
          TextView textView = (TextView) boundViews[2];
          // Like the EmptyBinding case, the constructor gets 0, the view and null. The root at
          // position 0 has its tag cleared through the array.
          TwoSlotBinding stepBinding = new TwoSlotBinding(0, view, null);
          stepBinding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          stepBinding.setRootTag(view);
          stepBinding.invalidateAll();
          return stepBinding;
        }
        case  LAYOUT_SWIPELIST: {
          if ("layout/swipe_list_0".equals(tag)) {
            return new app.ui.binding.AppBarListBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for swipe_list is invalid. Received: "));
        }
        case  LAYOUT_SHEETWEBVIEWCHECK: {
          if (!"layout/il_button_image_layout_0".equals(tag)) {
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for il_button_image_layout is invalid. Received: "));
          }
          Object viewsWithIds = ActionButtonsBinding.sViewsWithIds;
          Object[] boundViews = D1.i_2.t0(view, 7, null, ActionButtonsBinding.sViewsWithIds);
          Button primaryButton = (Button) boundViews[4];
          Button secondaryButton = (Button) boundViews[5];
          Button tertiaryButton = (Button) boundViews[6];
          ImageView imageView = (ImageView) boundViews[1];
          TextView titleText = (TextView) boundViews[2];
          TextView messageText = (TextView) boundViews[3];
          ActionButtonsBinding checkBinding = new ActionButtonsBinding(null, view, primaryButton, secondaryButton, tertiaryButton, imageView);
          checkBinding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          checkBinding.setRootTag(view);
          checkBinding.invalidateAll();
          return checkBinding;
        }
        case  LAYOUT_FRAGMENTNEWSLETTER: {
          // The newsletter screen, whose layout the fragment names newsletter_settings.
          if ("layout/newsletter_settings_0".equals(tag)) {
            return new NewsletterSettingsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for newsletter_settings is invalid. Received: "));
        }
        case  LAYOUT_SHEETACCOUNTDELETED: {
          // The account-deleted sheet, whose layout the fragment names switch_card.
          if ("layout/switch_card_0".equals(tag)) {
            // This constructor takes a null first argument plus the view, unlike the one-argument
            // constructors used elsewhere.
            return new databinding.SwitchCardBinding(null, view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for switch_card is invalid. Received: "));
        }
        case  LAYOUT_SHEETCHANGEPHONENUMBER: {
          if ("layout/sheet_change_phone_number_0".equals(tag)) {
            return new SheetChangePhoneNumberBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for sheet_change_phone_number is invalid. Received: "));
        }
        case  LAYOUT_SHEETFORGOTPASSWORD: {
          if ("layout/sheet_forgot_password_0".equals(tag)) {
            return new DetailFormBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for sheet_forgot_password is invalid. Received: "));
        }
      }
    }
    // Reached for a layout the table does not hold, or for a local number with no case in either
    // switch. A null result lets the caller try the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. For a listed layout it only checks the first
   * view's tag for null. It returns null whatever that tag holds, and throws only when the tag is
   * missing.
   */
  @Override
  public final ViewDataBinding getDataBinder(Object bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout id through LayoutIdMap.layoutNames. It returns 0 both for a null
   * tag, which never reaches the map, and for a tag the map lacks, so 0 means "unknown" to
   * callers.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutNames.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
