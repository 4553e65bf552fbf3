package com.example.liginfo_ad_player;

//将图片和xml等转化为id  (注意：资源的变化会引起id变化)
public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int actionbar_add_icon = 0x7f020000;
		public static final int actionbar_item_normal = 0x7f020001;
		public static final int actionbar_item_pressed = 0x7f020002;
		public static final int actionbar_more_icon = 0x7f020003;
		public static final int adddevice = 0x7f020004;
		public static final int ads_ad = 0x7f020005;
		public static final int arrow_left = 0x7f020006;
		public static final int backgroud = 0x7f020007;
		public static final int black = 0x7f020008;
		public static final int border_bg = 0x7f020009;
		public static final int bottom_bg = 0x7f02000a;
		public static final int companies_office = 0x7f02000b;
		public static final int corners_bg = 0x7f02000c;
		public static final int editshape = 0x7f02000d;
		public static final int fragment_left_ll_bk = 0x7f02000e;
		public static final int green = 0x7f02000f;
		public static final int ic_default = 0x7f020010;
		public static final int ic_launcher = 0x7f020011;
		public static final int ic_richpush_actionbar_back = 0x7f020012;
		public static final int ic_richpush_actionbar_divider = 0x7f020013;
		public static final int ic_right = 0x7f020014;
		public static final int icon_geo = 0x7f020015;
		public static final int jpush_notification_icon = 0x7f020016;
		public static final int location_tips = 0x7f020017;
		public static final int login_bg = 0x7f020018;
		public static final int login_bt_bk = 0x7f020019;
		public static final int login_icon_account = 0x7f02001a;
		public static final int login_icon_password = 0x7f02001b;
		public static final int login_logo = 0x7f02001c;
		public static final int map = 0x7f02001d;
		public static final int next = 0x7f02001e;
		public static final int ofm_add_icon = 0x7f02001f;
		public static final int ofm_feedback_icon = 0x7f020020;
		public static final int ofm_setting_icon = 0x7f020021;
		public static final int product_instruct = 0x7f020022;
		public static final int red = 0x7f020023;
		public static final int richpush_btn_selector = 0x7f020024;
		public static final int search = 0x7f020025;
		public static final int search1 = 0x7f020026;
		public static final int shape_fra_right_bg = 0x7f020027;
		public static final int side_menu_background_active = 0x7f020028;
		public static final int stripes = 0x7f020029;
		public static final int tiledstripes = 0x7f02002a;
		public static final int top_bar_bg = 0x7f02002b;
		public static final int top_bg = 0x7f02002c;
		public static final int xlistview_arrow = 0x7f02002d;
	}

	public static final class layout {
		public static final int act_add_device = 0x7f030000;
		public static final int act_login = 0x7f030001;
		public static final int act_splash = 0x7f030002;
		public static final int activity_add_device = 0x7f030003;
		public static final int activity_main = 0x7f030004;
		public static final int activity_message = 0x7f030005;
		public static final int baidumap = 0x7f030006;
		public static final int customer_notitfication_layout = 0x7f030007;
		public static final int customer_notitfication_layout_one = 0x7f030008;
		public static final int jpush_webview_layout = 0x7f030009;
		public static final int listview = 0x7f03000a;
		public static final int listview_ad = 0x7f03000b;
		public static final int listview_adm = 0x7f03000c;
		public static final int listview_advertisement = 0x7f03000d;
		public static final int listview_data = 0x7f03000e;
		public static final int notification_view = 0x7f03000f;
		public static final int particulars = 0x7f030010;
		public static final int search_adm = 0x7f030011;
		public static final int xlistview_footer = 0x7f030012;
		public static final int xlistview_header = 0x7f030013;
	}

	public static final class string {
		public static final int action_message = 0x7f080009;
		public static final int action_plus = 0x7f080003;
		public static final int action_settings = 0x7f080002;
		public static final int app_name = 0x7f080000;
		public static final int connect_wifi = 0x7f080005;
		public static final int feed_back = 0x7f080007;
		public static final int hello_world = 0x7f080001;
		public static final int option_modle = 0x7f080006;
		public static final int plus_add_device = 0x7f080004;
		public static final int product_instruct = 0x7f080008;
	}

	public static final class menu {
		public static final int main = 0x7f0a0000;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f090000;

		/**
		 * Application theme.
		 */
		public static final int AppTheme = 0x7f090001;
	}
	
	public static final class anim {
		public static final int alpha_splash = 0x7f040000;
	}
	
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}
	
	public static final class color {
		public static final int act_name = 0x7f060008;
		public static final int activeColor = 0x7f060040;
		public static final int activity_transparent = 0x7f060046;
		public static final int balck_8A9095 = 0x7f06000c;
		public static final int bgf3f3f3 = 0x7f060000;
		public static final int bk_gray = 0x7f06002f;
		public static final int bk_light = 0x7f06002e;
		public static final int bk_white = 0x7f060030;
		public static final int black = 0x7f060075;
		public static final int black_333333 = 0x7f060006;
		public static final int black_363838 = 0x7f06000b;
		public static final int black_585753 = 0x7f06006b;
		public static final int black_ivory = 0x7f060076;
		public static final int blue = 0x7f0600a4;
		public static final int blue_3C99AC = 0x7f060069;
		public static final int blue_6DC2CA = 0x7f0600b7;
		public static final int blue_E0E6EC = 0x7f06006c;
		public static final int blue_Slate = 0x7f0600ae;
		public static final int blue_dodger = 0x7f0600a7;
		public static final int blue_jackie = 0x7f0600a8;
		public static final int blue_mazarine = 0x7f0600a5;
		public static final int blue_meng = 0x7f0600a9;
		public static final int blue_patina = 0x7f0600a6;
		public static final int blue_peacock = 0x7f0600aa;
		public static final int blue_powder = 0x7f0600ac;
		public static final int blue_reddish = 0x7f0600ad;
		public static final int blue_sky = 0x7f0600af;
		public static final int blue_turquoise = 0x7f0600ab;
		public static final int brown = 0x7f060089;
		public static final int brown_Forging = 0x7f06008b;
		public static final int brown_thick = 0x7f06008a;
		public static final int carrot = 0x7f060091;
		public static final int chocolate = 0x7f06008c;
		public static final int cinema_feature_color_1 = 0x7f060039;
		public static final int cinema_feature_color_2 = 0x7f06003a;
		public static final int cinema_feature_color_3 = 0x7f06003b;
		public static final int cinema_feature_color_4 = 0x7f06003c;
		public static final int cinema_feature_color_5 = 0x7f06003d;
		public static final int cinema_feature_color_6 = 0x7f06003e;
		public static final int cinema_filter_head = 0x7f060027;
		public static final int cinema_screening_content = 0x7f060024;
		public static final int cinema_screening_item = 0x7f060023;
		public static final int cinema_screening_popbg = 0x7f060025;
		public static final int color_DE6226 = 0x7f060035;
		public static final int common_black = 0x7f060029;
		public static final int common_dark = 0x7f060028;
		public static final int common_gray = 0x7f06002a;
		public static final int common_item_bg = 0x7f060014;
		public static final int common_item_text = 0x7f060013;
		public static final int common_light = 0x7f06002b;
		public static final int common_transparent = 0x7f06002c;
		public static final int contents_text = 0x7f060056;
		public static final int cream_coloured = 0x7f06008e;
		public static final int cyan = 0x7f06009f;
		public static final int cyan_Verona = 0x7f0600a1;
		public static final int cyan_aquamarine = 0x7f0600a0;
		public static final int cyan_indigo = 0x7f0600a2;
		public static final int cyan_turquoise = 0x7f0600a3;
		public static final int dark_blue = 0x7f06000a;
		public static final int dark_grey = 0x7f060037;
		public static final int default_progress_bar_color = 0x7f060018;
		public static final int drawer_bk = 0x7f06002d;
		public static final int encode_view = 0x7f060057;
		public static final int fleshcolor = 0x7f06008d;
		public static final int font_gray = 0x7f060031;
		public static final int font_red = 0x7f060032;
		public static final int goods_bottom_bg = 0x7f06004c;
		public static final int goods_bottom_line = 0x7f06004d;
		public static final int goods_top_bg = 0x7f06004b;
		public static final int green = 0x7f060099;
		public static final int green_Cobalt = 0x7f06009c;
		public static final int green_Kelly = 0x7f06009b;
		public static final int green_forest = 0x7f06009a;
		public static final int green_grass = 0x7f06009e;
		public static final int green_viridis = 0x7f06009d;
		public static final int grey = 0x7f060077;
		public static final int grey_252525 = 0x7f060074;
		public static final int grey_EBEBEB = 0x7f06006a;
		public static final int grey_EDECEA = 0x7f060068;
		public static final int grey_cold = 0x7f060078;
		public static final int grey_d5d5d5 = 0x7f0600b6;
		public static final int grey_dark = 0x7f06007c;
		public static final int grey_flagstone = 0x7f060079;
		public static final int grey_light = 0x7f06007b;
		public static final int grey_warm = 0x7f06007a;
		public static final int holo_dark_green = 0x7f060019;
		public static final int home_guide_mask = 0x7f060067;
		public static final int home_msg_transparent_bg = 0x7f060062;
		public static final int hot_wala_more_text = 0x7f060066;
		public static final int inactiveColor = 0x7f06003f;
		public static final int light_grey = 0x7f060036;
		public static final int lightgray = 0x7f060009;
		public static final int linedddddd = 0x7f060004;
		public static final int list_divider = 0x7f060038;
		public static final int movie_item_bk = 0x7f060055;
		public static final int movie_item_des = 0x7f060051;
		public static final int movie_item_divider = 0x7f060054;
		public static final int movie_item_name = 0x7f060050;
		public static final int movie_item_other = 0x7f060052;
		public static final int movie_item_price = 0x7f060053;
		public static final int movie_type_name = 0x7f06004f;
		public static final int nav_bar = 0x7f060011;
		public static final int nav_bar_title = 0x7f060012;
		public static final int orange = 0x7f06008f;
		public static final int orange_cadmium = 0x7f060090;
		public static final int orange_yellow = 0x7f060092;
		public static final int order_des_bk = 0x7f060063;
		public static final int order_des_line = 0x7f060064;
		public static final int play_date_bg = 0x7f060048;
		public static final int play_movie_bg = 0x7f060047;
		public static final int play_textcolor = 0x7f060049;
		public static final int play_unavail = 0x7f060026;
		public static final int possible_result_points = 0x7f060058;
		public static final int posterAlphabg = 0x7f060033;
		public static final int posterMovieName = 0x7f060034;
		public static final int purple = 0x7f0600b0;
		public static final int purple_jasoa = 0x7f0600b3;
		public static final int purple_lavender = 0x7f0600b1;
		public static final int purple_plum = 0x7f0600b5;
		public static final int purple_rian = 0x7f0600b4;
		public static final int purple_violet = 0x7f0600b2;
		public static final int recommend_divider_color = 0x7f060061;
		public static final int red = 0x7f06007d;
		public static final int red_E05034 = 0x7f06006e;
		public static final int red_E27A65 = 0x7f06006d;
		public static final int red_brick = 0x7f06007e;
		public static final int red_brick_refractory = 0x7f06007f;
		public static final int red_cadmium = 0x7f060080;
		public static final int red_indian = 0x7f060081;
		public static final int red_maroon = 0x7f060082;
		public static final int red_orange = 0x7f060085;
		public static final int red_peony = 0x7f060088;
		public static final int red_pink = 0x7f060083;
		public static final int red_strawberry = 0x7f060084;
		public static final int red_tomato = 0x7f060086;
		public static final int red_vermilion = 0x7f060087;
		public static final int result_image_border = 0x7f060059;
		public static final int result_minor_text = 0x7f06005a;
		public static final int result_points = 0x7f06005b;
		public static final int result_text = 0x7f06005c;
		public static final int result_view = 0x7f06005d;
		public static final int seat_desc = 0x7f06004a;
		public static final int select_default = 0x7f060017;
		public static final int select_focused = 0x7f060016;
		public static final int select_pressed = 0x7f060015;
		public static final int switch_select = 0x7f06000d;
		public static final int switch_select_no = 0x7f06000e;
		public static final int tab_background_stack = 0x7f06004e;
		public static final int title_bar = 0x7f06000f;
		public static final int title_bar_red = 0x7f060010;
		public static final int tv28AFE4 = 0x7f060005;
		public static final int tv333333 = 0x7f060001;
		public static final int tv999999 = 0x7f060002;
		public static final int tvFF9600 = 0x7f060003;
		public static final int tv_color = 0x7f060007;
		public static final int user_center_black = 0x7f06001d;
		public static final int user_center_blue = 0x7f06001e;
		public static final int user_center_gray = 0x7f06001b;
		public static final int user_center_green = 0x7f060022;
		public static final int user_center_lessgray = 0x7f06001c;
		public static final int user_center_orange = 0x7f06001a;
		public static final int user_center_photo = 0x7f060020;
		public static final int user_center_pink = 0x7f06001f;
		public static final int user_center_yellow = 0x7f060021;
		public static final int viewfinder_frame = 0x7f06005e;
		public static final int viewfinder_laser = 0x7f06005f;
		public static final int viewfinder_mask = 0x7f060060;
		public static final int wala_bk = 0x7f060043;
		public static final int wala_buttom_left_bg = 0x7f060044;
		public static final int wala_buttom_right_bg = 0x7f060045;
		public static final int wala_count_color = 0x7f060042;
		public static final int wala_detail_buttom_line = 0x7f060065;
		public static final int wala_send_line = 0x7f060041;
		public static final int white = 0x7f06006f;
		public static final int white_antique = 0x7f060070;
		public static final int white_flower = 0x7f060071;
		public static final int white_ivory = 0x7f060072;
		public static final int white_snow = 0x7f060073;
		public static final int yellow = 0x7f060093;
		public static final int yellow_banana = 0x7f060094;
		public static final int yellow_cadmopone = 0x7f060095;
		public static final int yellow_dougello = 0x7f060097;
		public static final int yellow_forum = 0x7f060098;
		public static final int yellow_golden = 0x7f060096;
	}
	
	public static final class raw {
		public static final int beep = 0x7f050000;
		public static final int ring = 0x7f050001;
	}

	public static final class id {
		public static final int action_plus = 0x7f0b0062;
		public static final int actionbarLayoutId = 0x7f0b001c;
		public static final int ad_count_down = 0x7f0b002d;
		public static final int ad_lv = 0x7f0b0023;
		public static final int ad_tv_adId = 0x7f0b0027;
		public static final int ad_tv_end = 0x7f0b002b;
		public static final int ad_tv_fileId = 0x7f0b0028;
		public static final int ad_tv_name = 0x7f0b0026;
		public static final int ad_tv_start = 0x7f0b002a;
		public static final int ad_tv_tag = 0x7f0b0029;
		public static final int ad_tv_val = 0x7f0b002c;
		public static final int adm_lv = 0x7f0b0025;
		public static final int bmapView = 0x7f0b0015;
		public static final int bu_admid = 0x7f0b0053;
		public static final int bu_breakdown = 0x7f0b0054;
		public static final int bu_device = 0x7f0b0000;
		public static final int bu_location = 0x7f0b0051;
		public static final int bu_normal = 0x7f0b0055;
		public static final int bu_offline = 0x7f0b0057;
		public static final int bu_online = 0x7f0b0056;
		public static final int cb_password = 0x7f0b0006;
		public static final int data_ic_location = 0x7f0b0032;
		public static final int data_ic_right = 0x7f0b0034;
		public static final int data_icon = 0x7f0b002f;
		public static final int data_id = 0x7f0b0031;
		public static final int data_installTime = 0x7f0b0037;
		public static final int data_model = 0x7f0b0036;
		public static final int data_online = 0x7f0b003a;
		public static final int data_plaer = 0x7f0b0030;
		public static final int data_status = 0x7f0b0035;
		public static final int data_tv_installTime = 0x7f0b0039;
		public static final int data_tv_location = 0x7f0b0033;
		public static final int data_tv_model = 0x7f0b0038;
		public static final int data_tv_online = 0x7f0b003b;
		public static final int et_device = 0x7f0b0001;
		public static final int et_name = 0x7f0b0002;
		public static final int fullWebView = 0x7f0b0020;
		public static final int icon = 0x7f0b0016;
		public static final int imgRichpushBtnBack = 0x7f0b001d;
		public static final int imgView = 0x7f0b001e;
		public static final int init = 0x7f0b000e;
		public static final int iv_add_device = 0x7f0b0008;
		public static final int iv_map = 0x7f0b0024;
		public static final int iv_next = 0x7f0b004f;
		public static final int iv_search = 0x7f0b0014;
		public static final int linearLayout1 = 0x7f0b0003;
		public static final int login_password = 0x7f0b0005;
		public static final int login_username = 0x7f0b0004;
		public static final int lv_add_device = 0x7f0b0009;
		public static final int lv_tv_admid = 0x7f0b0022;
		public static final int lv_tv_name = 0x7f0b0021;
		public static final int m_icon = 0x7f0b0019;
		public static final int m_text = 0x7f0b001b;
		public static final int m_title = 0x7f0b001a;
		public static final int msg_rec = 0x7f0b0011;
		public static final int notification_large_icon = 0x7f0b003c;
		public static final int notification_small_icon = 0x7f0b003f;
		public static final int notification_text = 0x7f0b003e;
		public static final int notification_title = 0x7f0b003d;
		public static final int pa_admid = 0x7f0b0040;
		public static final int pa_curr = 0x7f0b0043;
		public static final int pa_dynt = 0x7f0b0045;
		public static final int pa_elec = 0x7f0b0041;
		public static final int pa_fan = 0x7f0b0048;
		public static final int pa_fust = 0x7f0b0046;
		public static final int pa_heat = 0x7f0b0047;
		public static final int pa_leak = 0x7f0b004c;
		public static final int pa_led = 0x7f0b004a;
		public static final int pa_ovlo = 0x7f0b004b;
		public static final int pa_shpo = 0x7f0b0049;
		public static final int pa_silc = 0x7f0b0042;
		public static final int pa_time = 0x7f0b004d;
		public static final int pa_vote = 0x7f0b0044;
		public static final int resumePush = 0x7f0b0010;
		public static final int search_admid = 0x7f0b0052;
		public static final int search_location = 0x7f0b0050;
		public static final int search_xlv = 0x7f0b0058;
		public static final int setting = 0x7f0b0012;
		public static final int splash_logo = 0x7f0b0007;
		public static final int stopPush = 0x7f0b000f;
		public static final int tableLayout2 = 0x7f0b002e;
		public static final int text = 0x7f0b0018;
		public static final int title = 0x7f0b0017;
		public static final int tvRichpushTitle = 0x7f0b001f;
		public static final int tv_ad = 0x7f0b004e;
		public static final int tv_appkey = 0x7f0b000a;
		public static final int tv_imei = 0x7f0b000c;
		public static final int tv_package = 0x7f0b000b;
		public static final int tv_version = 0x7f0b000d;
		public static final int webView1 = 0x7f0b0013;
		public static final int xlistview_footer_content = 0x7f0b0059;
		public static final int xlistview_footer_hint_textview = 0x7f0b005b;
		public static final int xlistview_footer_progressbar = 0x7f0b005a;
		public static final int xlistview_header_arrow = 0x7f0b0060;
		public static final int xlistview_header_content = 0x7f0b005c;
		public static final int xlistview_header_hint_textview = 0x7f0b005e;
		public static final int xlistview_header_progressbar = 0x7f0b0061;
		public static final int xlistview_header_text = 0x7f0b005d;
		public static final int xlistview_header_time = 0x7f0b005f;
	}
}
