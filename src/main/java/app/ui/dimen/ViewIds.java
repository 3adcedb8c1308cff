/*
 * Holds a flat table of int view identifiers as public static final fields that other code reads
 * by name through the class. Most fields get their number in the declaration itself, which makes
 * them compile-time constants that javac copies into each class using them. The rest are declared
 * blank and assigned once in the static initializer, so callers read them from the field at run
 * time, after ViewIds has been initialized. No methods exist and no value changes once
 * initialization ends, so there is no mutable state and no call order to respect.
 */
package app.ui.dimen;

/**
 * Being final, the class cannot be extended, and because every member is static, callers reach the
 * ids through the class name without creating an instance. Class initialization runs the field
 * initializers and then the static block once. After that the values never change, so every thread
 * that reads them after loading sees the same numbers.
 */
public final class ViewIds {
    /**
     * This single declaration lists every field. Entries with '=' are fixed right here, while
     * entries without it, such as button_cancel_square_image, are blank finals that the static
     * block must assign. Values run from 2131296257 (BOTTOM_END) up to 2131297366
     * (zero_corner_chip), which is below Integer.MAX_VALUE, 2147483647, so every literal fits an
     * int without a long suffix. Declaration order does not follow value order; for example,
     * rootOutlineItem (2131297080) comes before rootOutlineColorItem (2131297074). Nothing here
     * checks that two names hold different numbers, so a new entry has to be compared by hand with
     * the others.
     */
    public static final int BOTTOM_END = 2131296257, BOTTOM_START = 2131296258,
            NO_DEBUG = 2131296262, SHOW_ALL = 2131296264,
            SHOW_PATH = 2131296265, SHOW_PROGRESS = 2131296266,
            TOP_END = 2131296268, TOP_START = 2131296269,
            about_app_version = 2131296270, about_icon_image = 2131296271,
            about_toolbar = 2131296272, accelerate = 2131296273,
            accessibility_action_clickable_span = 2131296274, accessibility_custom_action_0 = 2131296275,
            accessibility_custom_action_1 = 2131296276, accessibility_custom_action_10 = 2131296277,
            accessibility_custom_action_11 = 2131296278, accessibility_custom_action_12 = 2131296279,
            accessibility_custom_action_13 = 2131296280, accessibility_custom_action_14 = 2131296281,
            accessibility_custom_action_15 = 2131296282, accessibility_custom_action_16 = 2131296283,
            accessibility_custom_action_17 = 2131296284, accessibility_custom_action_18 = 2131296285,
            accessibility_custom_action_19 = 2131296286, accessibility_custom_action_2 = 2131296287,
            accessibility_custom_action_20 = 2131296288, accessibility_custom_action_21 = 2131296289,
            accessibility_custom_action_22 = 2131296290, accessibility_custom_action_23 = 2131296291,
            accessibility_custom_action_24 = 2131296292, accessibility_custom_action_25 = 2131296293,
            accessibility_custom_action_26 = 2131296294, accessibility_custom_action_27 = 2131296295,
            accessibility_custom_action_28 = 2131296296, accessibility_custom_action_29 = 2131296297,
            accessibility_custom_action_3 = 2131296298, accessibility_custom_action_30 = 2131296299,
            accessibility_custom_action_31 = 2131296300, accessibility_custom_action_4 = 2131296301,
            accessibility_custom_action_5 = 2131296302, accessibility_custom_action_6 = 2131296303,
            accessibility_custom_action_7 = 2131296304, accessibility_custom_action_8 = 2131296305,
            accessibility_custom_action_9 = 2131296306, action0 = 2131296307,
            action_about = 2131296308, action_bar = 2131296309,
            action_bar_activity_content = 2131296310, action_bar_container = 2131296311,
            action_bar_root = 2131296312, action_bar_spinner = 2131296313,
            action_bar_subtitle = 2131296314, action_bar_title = 2131296315,
            action_container = 2131296316, action_context_bar = 2131296317,
            action_divider = 2131296318, action_face = 2131296319,
            action_image = 2131296320, action_inst = 2131296321,
            action_menu_divider = 2131296322, action_menu_presenter = 2131296323,
            action_mode_bar = 2131296324, action_mode_bar_stub = 2131296325,
            action_mode_close_button = 2131296326, action_prefs = 2131296327,
            action_pro = 2131296328, action_promo = 2131296329,
            action_rate = 2131296330, action_share = 2131296332,
            action_text = 2131296333, action_twitter = 2131296334,
            actions = 2131296335, activity_chooser_view_content = 2131296336,
            adProgress = 2131296338, adUnit = 2131296339,
            ad_badge = 2131296340, add = 2131296346,
            adjustFragmentContainer = 2131296347, adjustListView = 2131296348,
            adjust_height = 2131296349, adjust_width = 2131296350,
            alertTitle = 2131296352, aligned = 2131296353,
            all = 2131296354, animateToEnd = 2131296356,
            animateToStart = 2131296357, appBarLayout = 2131296358,
            appinstall_app_icon = 2131296359, appinstall_body = 2131296360,
            appinstall_call_to_action = 2131296361, appinstall_headline = 2131296362,
            appinstall_media = 2131296363, asConfigured = 2131296365,
            async = 2131296366, auto = 2131296367,
            autoComplete = 2131296368, autoCompleteToEnd = 2131296369,
            autoCompleteToStart = 2131296370, backgroundCategoriesTabLayout = 2131296371,
            backgroundRecyclerView = 2131296372, backgroundSaturationSeekBar = 2131296373,
            backgroundSelectionView = 2131296374, background_container = 2131296375,
            bannerAd = 2131296376, barrier = 2131296377,
            baseline = 2131296378, bidirectional = 2131296382,
            blocking = 2131296384, blurControllerView = 2131296385,
            bottom = 2131296386, bottomLayout = 2131296387,
            bounce = 2131296391, browser_actions_header_text = 2131296392,
            browser_actions_menu_item_icon = 2131296393, browser_actions_menu_item_text = 2131296394,
            browser_actions_menu_items = 2131296395, browser_actions_menu_view = 2131296396,
            buttonCancel = 2131296408, buttonOk = 2131296410,
            buttonPanel = 2131296412, buttonPurchase = 2131296413,
            buttonRetry = 2131296414, buttonSizeHeight = 2131296416,
            buttonSizeWidth = 2131296417, button_cancel_square_image,
            button_collage_pattern_image, button_crop,
            button_footer_count = 2131296456, button_mirror_sticker,
            button_mirror_text, button_pattern_delete = 2131296459,
            button_pattern_detail_back = 2131296460, button_pattern_download = 2131296461,
            button_pattern_online_back = 2131296462, button_save_square_image,
            button_save_square_instagram, button_square_adj,
            button_square_background, button_square_bg_eraser,
            button_square_blur, button_square_fx,
            button_square_layout, button_square_magic,
            button_square_pattern_download, button_square_screen_mode,
            button_square_sketch, button_square_texture,
            button_straighten_flip_horizontal, button_straighten_flip_vertical,
            button_straighten_rotate_left, button_straighten_rotate_right,
            cancel_action = 2131296493,
            cancel_button = 2131296494, cardBannerAd = 2131296495,
            cardViewActionButton = 2131296496, cardViewNoConnection = 2131296497,
            cardViewPlayBillingNotAvailable = 2131296498, cardViewPro = 2131296499,
            cardViewRoot = 2131296501, cascade_blur_seekbar_container = 2131296502,
            center = 2131296503, center_horizontal = 2131296504,
            center_vertical = 2131296505, chain = 2131296508,
            check = 2131296510, checkbox = 2131296511,
            checked = 2131296512, chip = 2131296513,
            chip1 = 2131296514, chip2 = 2131296515,
            chip3 = 2131296516, chip_group = 2131296517,
            chronometer = 2131296518, circleViewOutlineColor = 2131296519,
            circle_center = 2131296520, circle_progress = 2131296521,
            circle_progress_sketch = 2131296522, circular = 2131296523,
            clear_text = 2131296524, clip_horizontal = 2131296525,
            clip_vertical = 2131296526, color = 2131296540,
            colorRecyclerView = 2131296542, colorRecyclerView_sketch,
            color_container, color_picker_view,
            confirm_button = 2131296546, container = 2131296547,
            containerItem = 2131296549, containerPreview = 2131296550,
            containerSelectedMode = 2131296551, containerSubscription = 2131296552,
            content = 2131296553, contentPanel = 2131296554,
            content_frame = 2131296555, coordinator = 2131296556,
            cos = 2131296557, cropView = 2131296558,
            crop_fragment_container = 2131296559, croppy_container = 2131296560,
            custom = 2131296561, customPanel = 2131296562,
            cut = 2131296563, dar_close = 2131296564,
            dar_container = 2131296565, dar_rate_element = 2131296566,
            dark = 2131296567, dashColorRecyclerView = 2131296568,
            dataBinding = 2131296569, date_picker_actions = 2131296570,
            decelerate = 2131296571, decelerateAndComplete = 2131296572,
            decor_content_parent = 2131296573, default_activity_button = 2131296574,
            deltaRelative = 2131296575, design_bottom_sheet = 2131296577,
            design_menu_item_action_area = 2131296578, design_menu_item_action_area_stub = 2131296579,
            design_menu_item_text = 2131296580, design_navigation_view = 2131296581,
            detail_container_sketch,
            dialog_button = 2131296583, download_progress = 2131296589,
            downloading_description = 2131296590, dragDown = 2131296591,
            dragEnd = 2131296592, dragLeft = 2131296593,
            dragRight = 2131296594, dragStart = 2131296595,
            dragUp = 2131296596, drop = 2131296600,
            dropdown_menu = 2131296601, dummy_view = 2131296602,
            easeIn = 2131296603, easeInOut = 2131296604,
            easeOut = 2131296605, editTextInput = 2131296606,
            edit_query = 2131296607, effect_image = 2131296608,
            effect_name = 2131296609, end = 2131296611,
            end_padder = 2131296612, exit_nativeAdContainer = 2131296626,
            exit_screen_cancel = 2131296627, exit_screen_ok = 2131296628,
            exit_screen_save = 2131296629, expand_activities_button = 2131296630,
            expanded_menu = 2131296631, fade = 2131296633,
            fanlinearlayout = 2131296634, fill = 2131296636,
            fill_horizontal = 2131296637, fill_vertical = 2131296638,
            filled = 2131296639, filterFragmentContainer = 2131296640,
            filterListView = 2131296641, filter_image,
            filter_pro_container = 2131296644, fixed = 2131296646,
            fl_activity_square, fl_item_bw_sketch,
            fl_item_double_sketch, fl_item_flip_sketch,
            fl_item_glitch_sketch, fl_item_glow_sketch,
            fl_item_none_sketch, fl_item_single_sketch,
            fl_neural = 2131296656,
            flip = 2131296657, floating = 2131296659,
            footer = 2131296660, forever = 2131296661,
            fragmentContainer = 2131296662, fragment_container_view_tag = 2131296663,
            gallery_banner_container_id = 2131296666, gallery_delete_all = 2131296667,
            gallery_header_back_button = 2131296668, gallery_max = 2131296669,
            gallery_next = 2131296670, gallery_remove_all = 2131296671,
            gallery_tool_next = 2131296672, ghost_view = 2131296673,
            ghost_view_holder = 2131296674, glide_custom_view_target_tag = 2131296675,
            glitchListView = 2131296676, gone = 2131296677,
            gridView = 2131296680, gridViewBackgroundColor = 2131296681,
            gridViewBackgroundColorContainer = 2131296682, gridViewColor = 2131296683,
            gridViewColorContainer = 2131296684, gridViewColors = 2131296685,
            grid_content_layout = 2131296686, grid_header = 2131296687,
            grid_item_text_container = 2131296688, gridview_font = 2131296690,
            group_divider = 2131296691, guideline = 2131296694,
            headerView = 2131296696, header_title = 2131296697,
            hide_color_container,
            holderAddOutline = 2131296706, holderApply = 2131296707,
            holderOutlineDashLength = 2131296708, holderOutlineDashSpace = 2131296709,
            holderOutlineShapeSize = 2131296710, holderOutlineShapeSpace = 2131296711,
            holderOutlineThickness = 2131296712,
            home = 2131296713, honorRequest = 2131296716,
            horizontal = 2131296717, horizontalScrollView_sketch,
            icon = 2131296719,
            icon_group = 2131296720, icon_only = 2131296721,
            ignore = 2131296723, ignoreRequest = 2131296724,
            image = 2131296725, imageFilterControllerView = 2131296727,
            imageView = 2131296728, imageViewActionIcon = 2131296729,
            imageViewApply = 2131296730, imageViewBack = 2131296732,
            imageViewCancel = 2131296733, imageViewCollectionItem = 2131296734,
            imageViewCrown = 2131296736, imageViewDiff = 2131296737,
            imageViewDone = 2131296738, imageViewErrorIcon = 2131296739,
            imageViewFilter = 2131296740, imageViewFlipHorizontal = 2131296741,
            imageViewFlipVertical = 2131296742, imageViewGlitch = 2131296743,
            imageViewHome = 2131296744, imageViewOriginal = 2131296745,
            imageViewOverlay = 2131296746, imageViewPreview = 2131296747,
            imageViewPreviewIcon = 2131296748, imageViewPromote = 2131296749,
            imageViewQuameDor = 2131296750, imageViewPromotion = 2131296752,
            imageViewPurchaseCover = 2131296753, imageViewRotate = 2131296754,
            imageViewStickerPreviewOne = 2131296755, imageViewStickerPreviewThree = 2131296756,
            imageViewStickerPreviewTwo = 2131296757, imageViewTabIcon = 2131296759,
            imageView_delete = 2131296760, image_name_divider = 2131296761,
            image_view_collage_icon = 2131296762, image_view_item_selected = 2131296764,
            image_view_neural = 2131296766, image_view_pattern_detail = 2131296767,
            image_view_square_icon,
            imgAddOutline = 2131296769, imgApply = 2131296770,
            imgBack = 2131296771, imgCancel = 2131296772,
            imgShape = 2131296773, inAppProductsContainer = 2131296774,
            incoming = 2131296775, info = 2131296776,
            inter_splash_layout = 2131296777, inter_splash_text = 2131296778,
            invisible = 2131296779, irr_feedback_accept_btn = 2131296780,
            irr_feedback_decline_btn = 2131296781, irr_feedback_layout = 2131296782,
            irr_feedback_text = 2131296783, irr_nudge_accept_btn = 2131296784,
            irr_nudge_decline_btn = 2131296785, irr_nudge_layout = 2131296786,
            irr_nudge_text = 2131296787, irr_rate_accept_btn = 2131296788,
            irr_rate_decline_btn = 2131296789, irr_rate_layout = 2131296790,
            irr_rate_text = 2131296791, italic = 2131296792,
            item_text = 2131296793, item_touch_helper_previous_elevation = 2131296794,
            iv_item_bw_sketch, iv_item_double_sketch,
            iv_item_flip_sketch, iv_item_glitch_sketch,
            iv_item_glow_sketch, iv_item_none_sketch,
            iv_item_single_sketch,
            jumpToEnd = 2131296802, jumpToStart = 2131296803,
            labelGroup = 2131296804, labeled = 2131296805,
            largeLabel = 2131296806, layout = 2131296807,
            layoutActionButton = 2131296808, layoutActionCrop = 2131296809,
            layoutAppBarActions = 2131296810, layoutBackground = 2131296812,
            layoutBitmapSizeDisplayer = 2131296813, layoutContainerShareItems = 2131296815,
            layoutContinue = 2131296816, layoutContinueEditing = 2131296817,
            layoutDone = 2131296818, layoutDownload = 2131296819,
            layoutImages = 2131296822, layoutIndicator = 2131296823,
            layoutMainLoading = 2131296825, layoutNativeAd = 2131296826,
            layoutPreviewImage = 2131296827, layoutPrimaryButton = 2131296828,
            layoutPro = 2131296829, layoutPromotionCountdown = 2131296831,
            layoutRoot = 2131296832, layoutSave = 2131296833,
            layoutSaveToGallery = 2131296834, layoutSavingLoading = 2131296835,
            layoutSecondaryButton = 2131296836, layoutSeekBar = 2131296837,
            layoutSelectPhoto = 2131296838, layoutTakePhoto = 2131296842,
            layout_admob_native_exit = 2131296844, layout_container_sketch = 2131296845,
            layout_gallery_fragment = 2131296846, layout_gallery_fragment_drawer = 2131296847,
            layout_gallery_fragment_main = 2131296848, left = 2131296850,
            light = 2131296851, line1 = 2131296852,
            line3 = 2131296853, linear = 2131296855,
            listMode = 2131296856, list_item = 2131296857,
            loading_view_id = 2131296858, magicFragmentContainer = 2131296859,
            magicView = 2131296860, magic_pro_container,
            main_content = 2131296862, masked = 2131296866,
            material_clock_display = 2131296868, material_clock_face = 2131296869,
            material_clock_hand = 2131296870, material_clock_period_am_button = 2131296871,
            material_clock_period_pm_button = 2131296872, material_clock_period_toggle = 2131296873,
            material_hour_text_input = 2131296874, material_hour_tv = 2131296875,
            material_label = 2131296876, material_minute_text_input = 2131296877,
            material_minute_tv = 2131296878, material_textinput_timepicker = 2131296879,
            material_timepicker_cancel_button = 2131296880, material_timepicker_container = 2131296881,
            material_timepicker_edit_text = 2131296882, material_timepicker_mode_button = 2131296883,
            material_timepicker_ok_button = 2131296884, material_timepicker_view = 2131296885,
            material_value_index = 2131296886, md_positive_button = 2131296887,
            md_styled_dialog_description = 2131296888, md_styled_dialog_divider = 2131296889,
            md_styled_dialog_title = 2131296890, md_styled_header = 2131296891,
            md_styled_header_color = 2131296892, md_styled_header_pic = 2131296893,
            media_actions = 2131296894, message = 2131296895,
            middle = 2131296896, mini = 2131296897,
            month_grid = 2131296901, month_navigation_bar = 2131296902,
            month_navigation_fragment_toggle = 2131296903, month_navigation_next = 2131296904,
            month_navigation_previous = 2131296905, month_title = 2131296906,
            motionControllerView = 2131296907, motion_base = 2131296908,
            mtrl_calendar_day_selector_frame = 2131296909, mtrl_calendar_days_of_week = 2131296910,
            mtrl_calendar_frame = 2131296911, mtrl_calendar_main_pane = 2131296912,
            mtrl_calendar_months = 2131296913, mtrl_calendar_selection_frame = 2131296914,
            mtrl_calendar_text_input_frame = 2131296915, mtrl_calendar_year_selector_frame = 2131296916,
            mtrl_card_checked_layer_id = 2131296917, mtrl_child_content_container = 2131296918,
            mtrl_internal_children_alpha_tag = 2131296919, mtrl_motion_snapshot_view = 2131296920,
            mtrl_picker_fullscreen = 2131296921, mtrl_picker_header = 2131296922,
            mtrl_picker_header_selection_text = 2131296923, mtrl_picker_header_title_and_selection = 2131296924,
            mtrl_picker_header_toggle = 2131296925, mtrl_picker_text_input_date = 2131296926,
            mtrl_picker_text_input_range_end = 2131296927, mtrl_picker_text_input_range_start = 2131296928,
            mtrl_picker_title_text = 2131296929, mtrl_view_tag_bottom_padding = 2131296930,
            multiply = 2131296931, my_recycler_view = 2131296932,
            nativeAdBody = 2131296933, nativeAdCallToAction = 2131296934,
            nativeAdContainer = 2131296935, nativeAdContainerFront = 2131296936,
            nativeAdContainer_sketch = 2131296937, nativeAdIcon = 2131296938,
            nativeAdMedia = 2131296939, nativeAdTitle = 2131296940,
            native_ad_container = 2131296941, nav_list_image = 2131296942,
            nav_list_new_badge = 2131296943, nav_list_text = 2131296944,
            navigation_header_container = 2131296945, neural_close_ad_fan = 2131296946,
            nocrop_center, nocrop_fit,
            nocrop_main_layout,
            none = 2131296953, normal = 2131296954,
            notification_background = 2131296955, notification_main_column = 2131296956,
            notification_main_column_container = 2131296957, off = 2131296958,
            on = 2131296959, onAttachStateChangeListener = 2131296960,
            onBoardingGestureView = 2131296961, onDateChanged = 2131296962,
            os_bgimage_notif_bgimage = 2131296964, os_bgimage_notif_bgimage_align_layout = 2131296965,
            os_bgimage_notif_bgimage_right_aligned = 2131296966, os_bgimage_notif_body = 2131296967,
            os_bgimage_notif_title = 2131296968, outgoing = 2131296969,
            outline = 2131296970, outlineColorSelectionView = 2131296971,
            outlineDashSelectionView = 2131296972, outlineDrawControllerView = 2131296973,
            outlineEditView = 2131296974, outlineMainView = 2131296975,
            outlineShapeSelectionView = 2131296976, outlineTextSelectionView = 2131296977,
            overlayListView = 2131296980, packed = 2131296982,
            pageIndicatorView = 2131296983, parallax = 2131296984,
            parent = 2131296985, parentPanel = 2131296986,
            parentRelative = 2131296987, parent_matrix = 2131296988,
            password_toggle = 2131296989, path = 2131296990,
            pathRelative = 2131296991, pattern_color_container = 2131296992,
            pattern_container = 2131296993, pattern_delete_header = 2131296994,
            pattern_delete_image_view = 2131296995, pattern_delete_row_button = 2131296996,
            pattern_detail_footer = 2131296997, pattern_detail_grid_image_view = 2131296998,
            pattern_detail_header = 2131296999, pattern_detail_progress_container = 2131297000,
            pattern_fragment_container = 2131297001, pattern_online_header = 2131297002,
            pattern_online_image_view = 2131297003, percent = 2131297006,
            pin = 2131297008, position = 2131297024,
            postLayout = 2131297025, proItemsContainer = 2131297027,
            pro_text = 2131297028, progressBar = 2131297030,
            progressLoading = 2131297031, progress_bar_pattern_download = 2131297033,
            progress_circular = 2131297034, progress_download = 2131297035,
            progress_horizontal = 2131297036, progress_indicator = 2131297037,
            progress_view_container = 2131297038, progress_view_container_sketch = 2131297039,
            purchasableProductFragmentContainer = 2131297040, purchasableProductsListView = 2131297041,
            radio = 2131297042, rate_dialog_never = 2131297043,
            rate_dialog_remind = 2131297044, rate_dialog_text_view = 2131297045,
            rate_dialog_yes = 2131297046, rectangles = 2131297048,
            recyclerViewActions = 2131297049, recyclerViewAdjust = 2131297050,
            recyclerViewAspectRatios = 2131297052, recyclerViewFeatures = 2131297054,
            recyclerViewFilters = 2131297055, recyclerViewGlitches = 2131297056,
            recyclerViewMagics = 2131297057, recyclerViewOutline = 2131297058,
            recyclerViewOverlays = 2131297059,
            recyclerViewStickerCollection = 2131297060, recyclerView_color,
            recyclerView_pattern,
            recycler_view_pattern_detail = 2131297068,
            reverseSawtooth = 2131297069, right = 2131297071,
            right_icon = 2131297072, right_side = 2131297073,
            rootOutlineItem = 2131297080, rootOutlineColorItem = 2131297074,
            rootOutlineController = 2131297075, rootOutlineDashLayout = 2131297076,
            rootOutlineDrawController = 2131297077, rootOutlineEdit = 2131297078,
            rootOutlineEditToolbar = 2131297079, rootOutlineLayout = 2131297081,
            rootOutlineMain = 2131297082, rootOutlineMainToolbar = 2131297083,
            rootOutlineShapeItem = 2131297084, rootOutlineShapeLayout = 2131297085,
            rootOutlineTextItem = 2131297086, rootOutlineTextLayout = 2131297087,
            rounded = 2131297088, row_index_key = 2131297089,
            saveContainer = 2131297090, save_non_transition_alpha = 2131297091,
            save_overlay_view = 2131297092, sawtooth = 2131297093,
            scale = 2131297094, scale_down = 2131297095,
            screen = 2131297096, scrollIndicatorDown = 2131297098,
            scrollIndicatorUp = 2131297099, scrollView = 2131297100,
            scrollable = 2131297101, search_badge = 2131297102,
            search_bar = 2131297103, search_button = 2131297104,
            search_close_btn = 2131297105, search_edit_frame = 2131297106,
            search_go_btn = 2131297107, search_mag_icon = 2131297108,
            search_plate = 2131297109, search_src_text = 2131297110,
            search_voice_btn = 2131297111, seekBar1_sketch,
            seekBar2_sketch, seekBar3_sketch,
            seekBarAlpha = 2131297116,
            seekBarBlur = 2131297117, seekBarColorEditing = 2131297118,
            seekBarControls = 2131297119, seekBarDensity = 2131297120,
            seekBarFilter = 2131297121, seekBarFilterIndicator = 2131297122,
            seekBarOutlineDashLength = 2131297123, seekBarOutlineDashSpace = 2131297124,
            seekBarOutlineShapeSize = 2131297125, seekBarOutlineShapeSpace = 2131297126,
            seekBarOutlineThickness = 2131297127, seekbar_cascade_container = 2131297131,
            seekbar_square_cascade_blur, seekbar_square_cascade_number,
            seekbar_text_background_color_opacity = 2131297147, seekbar_text_color_opacity = 2131297148,
            segmentationControllerView = 2131297149, segmentationView = 2131297150,
            select_dialog_listview = 2131297151, selected = 2131297156,
            selected_image_linear = 2131297157, selection_type = 2131297158,
            shapeRecyclerView = 2131297160, shortcut = 2131297161,
            sin = 2131297165, slide = 2131297167,
            smallLabel = 2131297168, snackbar_action = 2131297169,
            snackbar_text = 2131297170, spacer = 2131297173,
            spiralCategoriesTabLayout = 2131297174,
            spiralLayoutLoading, spiralRecyclerView = 2131297176,
            spiralSaturationSeekBar = 2131297177, spiralSelectionView = 2131297178,
            spline = 2131297180, split_action_bar = 2131297181,
            spread = 2131297182, spread_inside = 2131297183,
            square = 2131297184, square_cropContainer,
            square_edit_ad_id, square_effect_fragment_container,
            square_footer, square_footer_inner_container = 2131297189,
            square_header, square_magic_fragment_container,
            square_main_ad_id = 2131297192, square_sketch_layout,
            square_stickerKeyboardContainer, square_text_view_fragment_container,
            square_view_flipper, src_atop = 2131297197,
            src_in = 2131297198, src_over = 2131297199,
            standard = 2131297200, start = 2131297201,
            startHorizontal = 2131297202, startVertical = 2131297203,
            staticLayout = 2131297204, staticPostLayout = 2131297205,
            status_bar_latest_event_content = 2131297206, sticker_gallery_ok = 2131297209,
            sticker_grid_fragment_container, sticker_nav_drawer = 2131297212,
            sticker_nav_header = 2131297213, sticker_view_container,
            stop = 2131297215, straighten_footer = 2131297217,
            stretch = 2131297218, submenuarrow = 2131297220,
            submit_area = 2131297221, subscriptionProductsContainer = 2131297222,
            surface_view = 2131297226, swap = 2131297227,
            tabFilterController = 2131297228, tabLayout = 2131297229,
            tabLayoutOutline = 2131297231, tabLayoutSegmentation = 2131297232,
            tabMode = 2131297233, tag_accessibility_actions = 2131297234,
            tag_accessibility_clickable_spans = 2131297235, tag_accessibility_heading = 2131297236,
            tag_accessibility_pane_title = 2131297237, tag_screen_reader_focusable = 2131297238,
            tag_transition_group = 2131297239, tag_unhandled_key_event_manager = 2131297240,
            tag_unhandled_key_listeners = 2131297241, test_checkbox_android_button_tint = 2131297242,
            test_checkbox_app_button_tint = 2131297243, test_radiobutton_android_button_tint = 2131297244,
            test_radiobutton_app_button_tint = 2131297245, text = 2131297246,
            text2 = 2131297247, textColorRecyclerView = 2131297248,
            textRecyclerView = 2131297250, textSpacerNoButtons = 2131297251,
            textSpacerNoTitle = 2131297252, textView1_sketch,
            textView2_sketch, textView3_sketch,
            textViewAction = 2131297258,
            textViewActionText = 2131297259, textViewAspectRatio = 2131297260,
            textViewCount = 2131297261, textViewInputTitle = 2131297262,
            textViewLoadingInfo = 2131297263, textViewMySubscription = 2131297264,
            textViewPrivacyPolicyLink = 2131297265, textViewProItem = 2131297266,
            textViewProgress = 2131297267, textViewRestore = 2131297269,
            textViewSavePercent = 2131297270, textViewSelectedItemCount = 2131297271,
            textViewTermsOfUseLink = 2131297272, textViewTitle = 2131297273,
            textView_header = 2131297274, textView_path = 2131297275,
            textWatcher = 2131297276, text_input_end_icon = 2131297277,
            text_input_error_icon = 2131297278, text_input_start_icon = 2131297279,
            text_lib_align = 2131297280,
            text_lib_bg_color = 2131297281,
            text_lib_color = 2131297282, text_lib_container = 2131297283,
            text_lib_edittext = 2131297284, text_lib_font = 2131297285,
            text_lib_keyboard = 2131297286, text_lib_main_layout = 2131297287,
            text_lib_ok = 2131297288, text_lib_toolbar = 2131297289,
            text_view_name_pattern_detail = 2131297290, text_view_pattern_download = 2131297291,
            text_view_progress = 2131297292, text_view_progress_sketch = 2131297293,
            textinput_counter = 2131297294, textinput_error = 2131297295,
            textinput_helper_text = 2131297296, textinput_placeholder = 2131297297,
            textinput_prefix_text = 2131297298, textinput_suffix_text = 2131297299,
            texture_view = 2131297301,
            thinWorm = 2131297302, time = 2131297303,
            title = 2131297307, titleDividerNoCustom = 2131297308,
            title_template = 2131297312, toggle_button = 2131297315,
            toolbar = 2131297316, toolbarTitle = 2131297317,
            toolbar_shadow = 2131297318, top = 2131297319,
            topPanel = 2131297320, touch_outside = 2131297321,
            transition_current_scene = 2131297324,
            transition_layout_save = 2131297325, transition_position = 2131297326,
            transition_scene_layoutid_cache = 2131297327, transition_transform = 2131297328,
            triangle = 2131297329, tvAddOutline = 2131297330,
            tvOutlineDashLength = 2131297331, tvOutlineDashSpace = 2131297332,
            tvOutlineShapeSize = 2131297333, tvOutlineShapeSpace = 2131297334,
            tvOutlineText = 2131297335, tvOutlineThickness = 2131297336,
            tvRecurringBillingInfo = 2131297337, tvTitle = 2131297338,
            unchecked = 2131297339, uniform = 2131297340,
            unlabeled = 2131297341,
            up = 2131297342, vertical = 2131297344,
            videoViewPreview = 2131297345, videoViewerRoot = 2131297346,
            viewDivider = 2131297347, viewFastTabSelection = 2131297348,
            viewNewBadge = 2131297349, viewPager = 2131297350,
            viewPagerFilter = 2131297351,
            viewPagerOnBoarding = 2131297353, viewPagerPromotion = 2131297354,
            view_offset_helper = 2131297356, visible = 2131297357,
            visible_removing_fragment_view_tag = 2131297358, wait_layout = 2131297359,
            wide = 2131297360, withinBounds = 2131297362,
            worm = 2131297363, wrap = 2131297364,
            wrap_content = 2131297365, zero_corner_chip = 2131297366;

    // These ids are assigned here, so they are not compile-time constants.
    static {
        // Being a plain assignment, this value is read from the field by other classes when they
        // run rather than copied into them, so changing it here reaches callers without
        // recompiling them. The statements below run top to bottom, but none of them reads another
        // field, so their order has no effect on the results. This value, 2131296422, sits between
        // buttonSizeWidth (2131296417) and button_footer_count (2131296456) in the declared list.
        button_cancel_square_image = 2131296422;
        // 2131296450 also falls in the gap between 2131296417 and 2131296456 left by the declared
        // list, after the value just assigned above.
        button_collage_pattern_image = 2131296450;
        // 2131296455 is one below button_footer_count (2131296456), making it the highest value
        // this block places in that gap.
        button_crop = 2131296455;
        // This value and the next one, 2131296457 and 2131296458, sit directly after
        // button_footer_count (2131296456) and directly before button_pattern_delete (2131296459),
        // filling that run with no hole.
        button_mirror_sticker = 2131296457;
        button_mirror_text = 2131296458;
        // From here through button_straighten_rotate_right, the values climb one at a time from
        // 2131296475 to 2131296491: seventeen assignments, all between button_pattern_online_back
        // (2131296462) and cancel_action (2131296493).
        button_save_square_image = 2131296475;
        button_save_square_instagram = 2131296476;
        // Reading any of these fields from another class, for example ViewIds.button_square_adj,
        // triggers initialization of ViewIds and runs this whole block first. Reading a declared
        // constant does not, because javac has already inlined that number at the call site.
        button_square_adj = 2131296477;
        button_square_background = 2131296478;
        button_square_bg_eraser = 2131296479;
        button_square_blur = 2131296480;
        button_square_fx = 2131296481;
        button_square_layout = 2131296482;
        // Because this field is not a constant expression, a switch case label naming it would not
        // compile. Code that matches an incoming id against these names has to use if/else
        // comparisons or a lookup structure instead.
        button_square_magic = 2131296483;
        button_square_pattern_download = 2131296484;
        button_square_screen_mode = 2131296485;
        button_square_sketch = 2131296486;
        button_square_texture = 2131296487;
        // The four straighten ids occupy 2131296488 through 2131296491. Neighbouring values differ
        // by one, so a slip while editing any of them could give two names the same number with no
        // compile error.
        button_straighten_flip_horizontal = 2131296488;
        button_straighten_flip_vertical = 2131296489;
        button_straighten_rotate_left = 2131296490;
        button_straighten_rotate_right = 2131296491;
        // colorRecyclerView_sketch, color_container and color_picker_view take 2131296543 to
        // 2131296545. This is exactly the hole between colorRecyclerView (2131296542) and
        // confirm_button (2131296546) in the declared list.
        colorRecyclerView_sketch = 2131296543;
        color_container = 2131296544;
        color_picker_view = 2131296545;
        // 2131296582 fills the single slot between design_navigation_view (2131296581) and
        // dialog_button (2131296583).
        detail_container_sketch = 2131296582;
        // 2131296642 lies between filterListView (2131296641) and filter_pro_container
        // (2131296644) in the declared list.
        filter_image = 2131296642;
        // fl_activity_square and the seven fl_item ids take the run from 2131296648 to 2131296655.
        // They come after fixed (2131296646) and right before fl_neural (2131296656), which gets
        // its value in the declaration while these do not.
        fl_activity_square = 2131296648;
        // The fl_item ids follow the alphabetical order of their suffixes, one number apart: bw is
        // 2131296649 and single is 2131296655.
        fl_item_bw_sketch = 2131296649;
        fl_item_double_sketch = 2131296650;
        fl_item_flip_sketch = 2131296651;
        fl_item_glitch_sketch = 2131296652;
        fl_item_glow_sketch = 2131296653;
        fl_item_none_sketch = 2131296654;
        fl_item_single_sketch = 2131296655;
        // 2131296702 lies between header_title (2131296697) and holderAddOutline (2131296706) in
        // the declared list.
        hide_color_container = 2131296702;
        // 2131296718 fills the slot between horizontal (2131296717) and icon (2131296719).
        horizontalScrollView_sketch = 2131296718;
        // 2131296768 fills the slot between image_view_pattern_detail (2131296767) and
        // imgAddOutline (2131296769).
        image_view_square_icon = 2131296768;
        // The seven iv_item ids take 2131296795 to 2131296801. That is the whole gap between
        // item_touch_helper_previous_elevation (2131296794) and jumpToEnd (2131296802), and it
        // uses the same suffix order as the fl_item ids above.
        iv_item_bw_sketch = 2131296795;
        iv_item_double_sketch = 2131296796;
        iv_item_flip_sketch = 2131296797;
        iv_item_glitch_sketch = 2131296798;
        iv_item_glow_sketch = 2131296799;
        iv_item_none_sketch = 2131296800;
        iv_item_single_sketch = 2131296801;
        // 2131296861 fills the slot between magicView (2131296860) and main_content (2131296862).
        magic_pro_container = 2131296861;
        // The three nocrop ids take 2131296950 to 2131296952, directly below none (2131296953).
        // The declared value just before them is neural_close_ad_fan at 2131296946.
        nocrop_center = 2131296950;
        nocrop_fit = 2131296951;
        nocrop_main_layout = 2131296952;
        // recyclerView_color (2131297062) and recyclerView_pattern (2131297064) lie between
        // recyclerViewStickerCollection (2131297060) and recycler_view_pattern_detail
        // (2131297068). They are two apart, and no field of this class holds 2131297061 or
        // 2131297063.
        recyclerView_color = 2131297062;
        recyclerView_pattern = 2131297064;
        // The three seekBar sketch ids take 2131297113 to 2131297115, directly before seekBarAlpha
        // (2131297116). The declared value before them is search_voice_btn (2131297111).
        seekBar1_sketch = 2131297113;
        seekBar2_sketch = 2131297114;
        seekBar3_sketch = 2131297115;
        // The two cascade ids, 2131297145 and 2131297146, come after seekbar_cascade_container
        // (2131297131) and directly before seekbar_text_background_color_opacity (2131297147).
        seekbar_square_cascade_blur = 2131297145;
        seekbar_square_cascade_number = 2131297146;
        // 2131297175 fills the slot between spiralCategoriesTabLayout (2131297174) and
        // spiralRecyclerView (2131297176), which share its line in the declaration.
        spiralLayoutLoading = 2131297175;
        // square_cropContainer through square_footer take 2131297185 to 2131297188, between square
        // (2131297184) and square_footer_inner_container (2131297189).
        square_cropContainer = 2131297185;
        square_edit_ad_id = 2131297186;
        square_effect_fragment_container = 2131297187;
        square_footer = 2131297188;
        // square_header (2131297190) and square_magic_fragment_container (2131297191) fit between
        // square_footer_inner_container (2131297189) and square_main_ad_id (2131297192).
        square_header = 2131297190;
        square_magic_fragment_container = 2131297191;
        // The last four square ids run from 2131297193 to 2131297196, after square_main_ad_id
        // (2131297192) and before src_atop (2131297197). The whole range from 2131297184 to
        // 2131297196 is therefore shared between declared and assigned fields, with no number
        // missing.
        square_sketch_layout = 2131297193;
        square_stickerKeyboardContainer = 2131297194;
        square_text_view_fragment_container = 2131297195;
        square_view_flipper = 2131297196;
        // 2131297210 lies between sticker_gallery_ok (2131297209) and sticker_nav_drawer
        // (2131297212) in the declared list.
        sticker_grid_fragment_container = 2131297210;
        // 2131297214 fills the slot between sticker_nav_header (2131297213) and stop (2131297215).
        sticker_view_container = 2131297214;
        // The three textView sketch ids take 2131297255 to 2131297257, after textSpacerNoTitle
        // (2131297252) and directly before textViewAction (2131297258).
        textView1_sketch = 2131297255;
        textView2_sketch = 2131297256;
        // This is the final blank field. When the block ends, class initialization is complete and
        // every field holds its lasting value. Removing an assignment here, or adding a second one
        // for the same name, stops the class from compiling, because each blank static final must
        // be definitely assigned exactly once.
        textView3_sketch = 2131297257;
    }
}
