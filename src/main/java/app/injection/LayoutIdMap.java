/*
 * Static lookup from data-binding layout tags to layout resource ids, filled once when the class
 * is initialized. Each of the 35 Helpers.putPair calls passes two id/tag pairs, and three more
 * entries are put directly from R.layout constants. The class is abstract and has no instance
 * members, so code reads layoutNames through the class.
 */
package app.injection;

import java.util.HashMap;

import shared.Helpers;

/**
 * Lookups need the exact tag string, including its "layout/" prefix and "_0" suffix; for example
 * "layout/fragment_login" without the suffix finds nothing, and get returns null.
 */
public abstract class LayoutIdMap {
    // Keyed by data binding layout tag, valued by layout resource id
    public static final HashMap<String, Integer> layoutNames = new HashMap<>(70);

    static {
        // Each call gives an id and its tag for the first pair, with the map between them, then an
        // id and its tag for the second pair; swapping arguments would pair a layout with the
        // wrong id. A repeated tag would quietly replace the earlier id, since put overwrites it;
        // the tags listed here are distinct.
        Helpers.putPair(2131558515,layoutNames,"layout/dialog_achievement_0", 2131558516,"layout/dialog_consent_0");
        Helpers.putPair(2131558517,layoutNames,"layout/dialog_consent_details_0", 2131558518,"layout/dialog_favorite_error_0");
        Helpers.putPair(2131558519,layoutNames,"layout/dialog_language_promo_0", 2131558521,"layout/dialog_location_0");
        Helpers.putPair(2131558522,layoutNames,"layout/dialog_phone_number_exist_0", 2131558523,"layout/dialog_redirect_0");
        Helpers.putPair(2131558524,layoutNames,"layout/dialog_spin_wheel_0", 2131558529,"layout/fragment_account_0");
        Helpers.putPair(2131558530,layoutNames,"layout/fragment_account_welcome_0", 2131558531,"layout/fragment_address_0");
        Helpers.putPair(2131558535,layoutNames,"layout/fragment_auctions_map_0", 2131558536,"layout/fragment_auctions_map_auction_0");
        Helpers.putPair(2131558537,layoutNames,"layout/fragment_auctions_map_filter_0", 2131558541,"layout/fragment_category_0");
        Helpers.putPair(2131558542,layoutNames,"layout/fragment_category_picker_0", 2131558543,"layout/fragment_contact_info_0");
        // The ids rise in the order listed, from 2131558515 to 2131558876, but a HashMap keeps no
        // order, so the listing order only aids reading; ids skipped in the sequence simply have
        // no entry.
        Helpers.putPair(2131558544,layoutNames,"layout/fragment_customer_service_0", 2131558545,"layout/fragment_direct_buy_0");
        Helpers.putPair(2131558546,layoutNames,"layout/edit_password_fragment_0", 2131558550,"layout/fragment_how_it_works_0");
        Helpers.putPair(2131558552,layoutNames,"layout/fragment_in_your_area_0", 2131558554,"layout/languageregion_fragment_0");
        Helpers.putPair(2131558555,layoutNames,"layout/fragment_login_0", 2131558556,"layout/fragment_login_magic_link_0");
        Helpers.putPair(2131558557,layoutNames,"layout/fragment_maintenance_0", 2131558560,"layout/fragment_newsletter_0");
        Helpers.putPair(2131558561,layoutNames,"layout/fragment_notification_0", 2131558562,"layout/notification_promo_fragment_0");
        Helpers.putPair(2131558566,layoutNames,"layout/fragment_partner_info_0", 2131558567,"layout/fragment_password_0");
        Helpers.putPair(2131558568,layoutNames,"layout/fragment_personal_info_0", 2131558569,"layout/fragment_phone_verify_0");
        Helpers.putPair(2131558570,layoutNames,"layout/fragment_privacy_and_terms_0", 2131558574,"layout/fragment_registration_0");
        Helpers.putPair(2131558575,layoutNames,"layout/fragment_registration_magic_link_0", 2131558576,"layout/fragment_reset_password_0");
        Helpers.putPair(2131558578,layoutNames,"layout/fragment_scorecard_0", 2131558581,"layout/fragment_select_language_and_region_0");
        Helpers.putPair(2131558582,layoutNames,"layout/fragment_single_auction_detail_0", 2131558584,"layout/fragment_test_custom_ep_0");
        Helpers.putPair(2131558586,layoutNames,"layout/fragment_theme_option_0", 2131558587,"layout/fragment_update_time_0");
        // Tags starting with include_ and item_ are entered the same way as screen layouts; the
        // map draws no line between kinds of layout.
        Helpers.putPair(2131558672,layoutNames,"layout/include_auction_detail_toolbar_0", 2131558685,"layout/include_consent_settings_0");
        Helpers.putPair(2131558689,layoutNames,"layout/include_language_region_button_0", 2131558695,"layout/include_partner_info_0");
        Helpers.putPair(2131558716,layoutNames,"layout/item_categories_0", 2131558728,"layout/item_direct_deal_block_0");
        Helpers.putPair(2131558735,layoutNames,"layout/item_fact_0", 2131558737,"layout/item_home_category_0");
        Helpers.putPair(2131558740,layoutNames,"layout/item_how_it_works_0", 2131558742,"layout/item_image_carousel_0");
        Helpers.putPair(2131558747,layoutNames,"layout/item_location_empty_0", 2131558749,"layout/item_location_permission_0");
        Helpers.putPair(2131558754,layoutNames,"layout/item_medal_0", 2131558758,"layout/item_notification_0");
        Helpers.putPair(2131558776,layoutNames,"layout/item_scorecard_header_0", 2131558778,"layout/item_section_header_0");
        Helpers.putPair(2131558779,layoutNames,"layout/item_see_more_medals_0", 2131558784,"layout/item_spin_and_win_0");
        Helpers.putPair(2131558788,layoutNames,"layout/item_text_banner_0", 2131558795,"layout/item_your_stats_0");
        Helpers.putPair(2131558870,layoutNames,"layout/sheet_account_deleted_0", 2131558872,"layout/sheet_change_phone_number_0");
        Helpers.putPair(2131558873,layoutNames,"layout/sheet_complete_profile_0", 2131558874,"layout/sheet_delete_account_0");
        // With an initial capacity of 70, a HashMap sizes its table to 128 with a resize threshold
        // of 96, so the 73 tags named here fit without a resize if putPair stores both of its
        // pairs.
        Helpers.putPair(2131558875,layoutNames,"layout/sheet_forgot_password_0", 2131558876,"layout/il_button_image_layout_0");
        // The nearby screen's layout (the mapper's in-your-area case).
        layoutNames.put("layout/fragment_main_0", nl.brasario.auctionplatform.R.layout.fragment_main);
        // The newsletter screen's layout (the mapper's newsletter case).
        layoutNames.put("layout/newsletter_settings_0", nl.brasario.auctionplatform.R.layout.newsletter_settings);
        // The scorecard screen's list (its fragment binds swipe_list, with fragment_scorecard's binding).
        layoutNames.put("layout/swipe_list_0", nl.brasario.auctionplatform.R.layout.swipe_list);
    }
}
