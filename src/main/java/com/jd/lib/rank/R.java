package com.jd.lib.rank;

public final class R {
	public static final class anim {
		public static final int push_left_in=2097414144;
		public static final int push_right_in=2097414145;
		public static final int view_in=2097414146;
		public static final int view_out=2097414147;
	}
	public static final class attr {
		public static final int behavior_overlapTop=2097217564;
		public static final int collapsedTitleGravity=2097217552;
		public static final int collapsedTitleTextAppearance=2097217548;
		public static final int contentScrim=2097217549;
		public static final int elevation=2097217536;
		public static final int elevation1=2097217597;
		public static final int expanded=2097217537;
		public static final int expandedTitleGravity=2097217553;
		public static final int expandedTitleMargin=2097217542;
		public static final int expandedTitleMarginBottom=2097217546;
		public static final int expandedTitleMarginEnd=2097217545;
		public static final int expandedTitleMarginStart=2097217543;
		public static final int expandedTitleMarginTop=2097217544;
		public static final int expandedTitleTextAppearance=2097217547;
		public static final int increment=2097217599;
		public static final int keylines=2097217556;
		public static final int layout_anchor=2097217559;
		public static final int layout_anchorGravity=2097217561;
		public static final int layout_behavior=2097217558;
		public static final int layout_collapseMode1=2097217598;
		public static final int layout_collapseParallaxMultiplier=2097217555;
		public static final int layout_dodgeInsetEdges=2097217563;
		public static final int layout_insetEdge=2097217562;
		public static final int layout_keyline=2097217560;
		public static final int layout_scrollFlags=2097217540;
		public static final int layout_scrollInterpolator=2097217541;
		public static final int mb_backgroundColor=2097217603;
		public static final int mb_backgroundColorPressed=2097217604;
		public static final int mb_backgroundColorSelect=2097217605;
		public static final int mb_height=2097217602;
		public static final int mb_leftText=2097217606;
		public static final int mb_maxWidth=2097217601;
		public static final int mb_minWidth=2097217600;
		public static final int mb_outerColor=2097217612;
		public static final int mb_outerWidth=2097217611;
		public static final int mb_rightText=2097217607;
		public static final int mb_textColor=2097217608;
		public static final int mb_textColorSelected=2097217609;
		public static final int mb_textSize=2097217610;
		public static final int state_collapsed=2097217538;
		public static final int state_collapsible=2097217539;
		public static final int statusBarBackground=2097217557;
		public static final int statusBarScrim=2097217550;
		public static final int stl_clickable=2097217590;
		public static final int stl_customTabTextLayoutId=2097217587;
		public static final int stl_customTabTextViewId=2097217588;
		public static final int stl_defaultTabBackground=2097217581;
		public static final int stl_defaultTabTextAllCaps=2097217582;
		public static final int stl_defaultTabTextBold=2097217591;
		public static final int stl_defaultTabTextColor=2097217583;
		public static final int stl_defaultTabTextHorizontalPadding=2097217585;
		public static final int stl_defaultTabTextMinWidth=2097217586;
		public static final int stl_defaultTabTextSize=2097217584;
		public static final int stl_distributeEvenly=2097217589;
		public static final int stl_dividerColor=2097217578;
		public static final int stl_dividerColors=2097217579;
		public static final int stl_dividerHorizontalPadding=2097217592;
		public static final int stl_dividerThickness=2097217580;
		public static final int stl_drawDecorationAfterTab=2097217595;
		public static final int stl_drawTriangleIndicator=2097217613;
		public static final int stl_indicatorAlwaysInCenter=2097217565;
		public static final int stl_indicatorColor=2097217570;
		public static final int stl_indicatorColors=2097217571;
		public static final int stl_indicatorCornerRadius=2097217573;
		public static final int stl_indicatorGravity=2097217569;
		public static final int stl_indicatorInFront=2097217567;
		public static final int stl_indicatorInterpolation=2097217568;
		public static final int stl_indicatorThickness=2097217572;
		public static final int stl_indicatorWidth=2097217596;
		public static final int stl_indicatorWithoutPadding=2097217566;
		public static final int stl_overlineColor=2097217574;
		public static final int stl_overlineThickness=2097217575;
		public static final int stl_tabBkgSelected=2097217617;
		public static final int stl_tabDividerHorizontalPadding=2097217593;
		public static final int stl_tabTextBold=2097217616;
		public static final int stl_tabTextScale=2097217615;
		public static final int stl_titleOffset=2097217594;
		public static final int stl_triangleWidth=2097217614;
		public static final int stl_underlineColor=2097217576;
		public static final int stl_underlineThickness=2097217577;
		public static final int titleEnabled=2097217554;
		public static final int toolbarId=2097217551;
	}
	public static final class color {
		public static final int c_030000=2097741835;
		public static final int c_0acd6a=2097741836;
		public static final int c_0fc357=2097741837;
		public static final int c_232323=2097741824;
		public static final int c_252525=2097741825;
		public static final int c_2a99e0=2097741838;
		public static final int c_2b2b2b=2097741839;
		public static final int c_2f2f2f=2097741840;
		public static final int c_30a1c9=2097741841;
		public static final int c_353535=2097741842;
		public static final int c_4fd88a=2097741843;
		public static final int c_66000000=2097741844;
		public static final int c_666666=2097741826;
		public static final int c_6d6d6d=2097741845;
		public static final int c_75000000=2097741846;
		public static final int c_7ECEF1=2097741847;
		public static final int c_7f000000=2097741827;
		public static final int c_7f7f7f=2097741848;
		public static final int c_818181=2097741849;
		public static final int c_999999=2097741828;
		public static final int c_E0E0E1=2097741850;
		public static final int c_E8E8E9=2097741851;
		public static final int c_b0e0e6=2097741852;
		public static final int c_bdbdbd=2097741853;
		public static final int c_c8c8c8=2097741854;
		public static final int c_cbcbcb=2097741855;
		public static final int c_cccccc=2097741856;
		public static final int c_d7d7d7=2097741857;
		public static final int c_e6ffffff=2097741858;
		public static final int c_e7e7e7=2097741859;
		public static final int c_f02b2b=2097741860;
		public static final int c_f0f3f5=2097741861;
		public static final int c_f15353=2097741829;
		public static final int c_f1f1f1=2097741862;
		public static final int c_f21667=2097741863;
		public static final int c_f2f9f9f9=2097741864;
		public static final int c_f2ffffff=2097741865;
		public static final int c_f3f5f7=2097741866;
		public static final int c_f4f4f4=2097741867;
		public static final int c_f4f5f4=2097741868;
		public static final int c_f7f7f7=2097741869;
		public static final int c_fe7b00=2097741870;
		public static final int c_fefefe=2097741871;
		public static final int c_ff3c00=2097741872;
		public static final int c_ffb837=2097741873;
		public static final int c_ffe6e6=2097741874;
		public static final int c_ffffff=2097741830;
		public static final int colorAccent=2097741831;
		public static final int colorPrimary=2097741832;
		public static final int colorPrimaryDark=2097741833;
		public static final int product_list_pressedcolor=2097741875;
		public static final int rank_catalog1_background_normal=2097741876;
		public static final int rank_catalog1_background_selected=2097741877;
		public static final int rank_catalog1_text_color=2097741887;
		public static final int rank_catalog1_text_normal=2097741878;
		public static final int rank_catalog1_text_selected=2097741879;
		public static final int rank_home_buttom_item_color=2097741888;
		public static final int rank_home_buttom_item_selector=2097741889;
		public static final int rank_home_buttom_tab_selected=2097741880;
		public static final int rank_home_cate3_text_color=2097741890;
		public static final int rank_home_shop_after_3=2097741881;
		public static final int rank_home_shop_before_3=2097741882;
		public static final int rank_right_pop_menu_normal=2097741883;
		public static final int rank_right_pop_menu_press=2097741884;
		public static final int ranking_custom_tab=2097741891;
		public static final int ranklist_text_tab=2097741892;
		public static final int red=2097741885;
		public static final int sub_catalog_text_color=2097741886;
		public static final int transparent=2097741834;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=2097479680;
		public static final int activity_vertical_margin=2097479681;
		public static final int design_appbar_elevation=2097479682;
		public static final int ranking_product_img_width=2097479683;
		public static final int ranking_right_paddingleft=2097479684;
		public static final int rank_product_detail_ll_top_padding=2097479685;
		public static final int rank_product_detail_tag_top_padding=2097479686;
		public static final int rank_product_detail_top_padding=2097479688;
		public static final int ranking_reduce_number=2097479689;
		public static final int common_floor_titlebar_height=2097479690;
		public static final int common_padding_10dp=2097479691;
		public static final int common_padding_15dp=2097479692;
		public static final int common_padding_16dp=2097479693;
		public static final int common_padding_5dp=2097479694;
		public static final int common_titlebar_height=2097479695;
		public static final int progress_bar_size=2097479696;
		public static final int rank_product_detail_tag_top_padding_jianguo=2097479698;
		public static final int rank_product_detail_tag_top_padding_mi3s=2097479699;
		public static final int rank_product_detail_tag_top_padding_mormal=2097479687;
		public static final int rank_product_detail_tag_top_padding_X9077=2097479697;
		public static final int rank_topic_divider_height=2097479700;
		public static final int ranklist_cat_left_margin=2097479701;
		public static final int ranklist_footer_height=2097479702;
		public static final int ranklist_footview_bottom=2097479703;
		public static final int ranklist_header_height=2097479704;
		public static final int ranklist_hot_pot_left_margin_max=2097479705;
		public static final int ranklist_hot_pot_left_margin_min=2097479706;
		public static final int ranklist_hot_pot_size_max=2097479707;
		public static final int ranklist_hot_pot_size_min=2097479708;
		public static final int ranklist_red_point_offset=2097479709;
		public static final int ranklist_red_point_padding=2097479710;
	}
	public static final class drawable {
		public static final int activity_rank_corner=2097283076;
		public static final int add_group=2097283077;
		public static final int app_order_list_filter_bt_selected=2097283078;
		public static final int back=2097283072;
		public static final int bg_ranking_bottom_bar=2097283079;
		public static final int brand_rank_bg=2097283080;
		public static final int brand_rank_bg2=2097283081;
		public static final int cate_entry_hint=2097283082;
		public static final int channel_glide=2097283083;
		public static final int common_more_horizontal_selected=2097283073;
		public static final int double_eleven_hot=2097283084;
		public static final int double_eleven_insert_title=2097283085;
		public static final int double_eleven_jg=2097283086;
		public static final int double_eleven_refresh_icon=2097283087;
		public static final int evaluate_center_explain_bg=2097283088;
		public static final int evaluate_center_explain_normal=2097283089;
		public static final int evaluate_center_share_bg=2097283090;
		public static final int evaluate_detail_share_normal=2097283091;
		public static final int flight_filter_butn_normal=2097283092;
		public static final int flight_filter_butn_pressed=2097283093;
		public static final int flight_filter_reset_selector=2097283094;
		public static final int gradient_box=2097283095;
		public static final int guangguang_topline=2097283096;
		public static final int home_hot_plus=2097283097;
		public static final int home_hot_second_kill=2097283098;
		public static final int hot_search_ranking_one=2097283099;
		public static final int hot_search_ranking_three=2097283100;
		public static final int hot_search_ranking_two=2097283101;
		public static final int hotsale_cart=2097283102;
		public static final int ic_light=2097283103;
		public static final int navigation_authority_selector=2097283104;
		public static final int navigation_des_selector=2097283105;
		public static final int navigation_hot_search_selector=2097283106;
		public static final int navigation_hot_selector=2097283107;
		public static final int navigation_hotrobbery_selector=2097283108;
		public static final int navigation_master_selector=2097283109;
		public static final int navigation_save_money_selector=2097283110;
		public static final int navigation_shop_selector=2097283111;
		public static final int nbar_authority=2097283112;
		public static final int nbar_authority_choosed=2097283113;
		public static final int nbar_des=2097283114;
		public static final int nbar_des_choosed=2097283115;
		public static final int nbar_hot=2097283116;
		public static final int nbar_hot_choosed=2097283117;
		public static final int nbar_hot_search=2097283118;
		public static final int nbar_hot_search_choosed=2097283119;
		public static final int nbar_hotrobbery=2097283120;
		public static final int nbar_hotrobbery_choosed=2097283121;
		public static final int nbar_master=2097283122;
		public static final int nbar_master_choosed=2097283123;
		public static final int nbar_save_money=2097283124;
		public static final int nbar_save_money_choosed=2097283125;
		public static final int nbar_shop=2097283126;
		public static final int nbar_shop_choosed=2097283127;
		public static final int product_right_arrow=2097283128;
		public static final int rake_cate_shop_discount_lef=2097283129;
		public static final int rake_cate_shop_discount_right=2097283130;
		public static final int rake_cate_shop_new_lef=2097283131;
		public static final int rake_cate_shop_new_right=2097283132;
		public static final int rank_back_arrow_gray=2097283133;
		public static final int rank_back_arrow_white=2097283134;
		public static final int rank_bean_home=2097283135;
		public static final int rank_bean_list=2097283136;
		public static final int rank_book_new_active=2097283137;
		public static final int rank_book_new_inactive=2097283138;
		public static final int rank_book_sale_active=2097283139;
		public static final int rank_book_sale_inactive=2097283140;
		public static final int rank_brand_insert_bg=2097283141;
		public static final int rank_brand_title_img_l=2097283142;
		public static final int rank_brand_title_img_r=2097283143;
		public static final int rank_cata_item=2097283144;
		public static final int rank_catalog=2097283145;
		public static final int rank_catalog1_background_normal=2097283146;
		public static final int rank_catalog1_background_selector=2097283147;
		public static final int rank_catalog1_text_mark_selector=2097283148;
		public static final int rank_catalog_bubble=2097283149;
		public static final int rank_cate_brand_icon=2097283150;
		public static final int rank_cate_hot_events_icon=2097283151;
		public static final int rank_cate_hot_sale_icon=2097283152;
		public static final int rank_cate_inter_all_goods=2097283153;
		public static final int rank_cate_inter_item_view_background=2097283154;
		public static final int rank_cate_inter_shop=2097283155;
		public static final int rank_cate_inter_shop_right=2097283156;
		public static final int rank_cate_more_icon=2097283157;
		public static final int rank_cate_num_icon_grey=2097283158;
		public static final int rank_cate_num_icon_red=2097283159;
		public static final int rank_cate_three_corner_icon=2097283160;
		public static final int rank_cate_three_tag_choosed=2097283161;
		public static final int rank_cate_three_tip_point=2097283162;
		public static final int rank_circular_rectangle=2097283163;
		public static final int rank_city_bg=2097283164;
		public static final int rank_clock_icon=2097283165;
		public static final int rank_clock_red_bg=2097283166;
		public static final int rank_cloud_tag_view=2097283167;
		public static final int rank_des_icon=2097283168;
		public static final int rank_discount_icon=2097283169;
		public static final int rank_discount_icon_new=2097283170;
		public static final int rank_double_eleven_type_bg=2097283171;
		public static final int rank_event_banner_default=2097283172;
		public static final int rank_event_label_bg=2097283173;
		public static final int rank_event_title_bg=2097283174;
		public static final int rank_favo_no_stock_view=2097283175;
		public static final int rank_floor_topic_divider=2097283176;
		public static final int rank_foot_print=2097283177;
		public static final int rank_gps_icon=2097283178;
		public static final int rank_guide_read_count_bg=2097283179;
		public static final int rank_home_authority_banner1=2097283180;
		public static final int rank_home_authority_banner2=2097283181;
		public static final int rank_home_banner_default_background=2097283182;
		public static final int rank_home_buttom_divider=2097283183;
		public static final int rank_home_floor_more=2097283184;
		public static final int rank_home_floor_recommend_banner=2097283185;
		public static final int rank_home_hint_corner=2097283186;
		public static final int rank_home_hint_sub_corner=2097283187;
		public static final int rank_home_hot_arrow=2097283188;
		public static final int rank_home_hot_bg=2097283189;
		public static final int rank_home_hot_cate_item_view=2097283190;
		public static final int rank_home_hot_layer_list=2097283191;
		public static final int rank_home_hot_rank_bg1=2097283192;
		public static final int rank_home_hot_rank_bg2=2097283193;
		public static final int rank_home_hot_rank_bg3=2097283194;
		public static final int rank_home_insert_activity_bg=2097283195;
		public static final int rank_home_insert_bg=2097283196;
		public static final int rank_home_insert_brand_bg=2097283197;
		public static final int rank_home_insert_brand_bg1=2097283198;
		public static final int rank_home_insert_discount_bg=2097283199;
		public static final int rank_home_insert_recommend_bg=2097283200;
		public static final int rank_home_insert_shop_bg=2097283201;
		public static final int rank_home_more_item_ic=2097283202;
		public static final int rank_home_rank_bg=2097283203;
		public static final int rank_home_subcate_bg=2097283204;
		public static final int rank_home_top_divider=2097283205;
		public static final int rank_home_topic_banner=2097283206;
		public static final int rank_hot_bg=2097283207;
		public static final int rank_hot_cate_bg=2097283208;
		public static final int rank_hot_cate_new_bg=2097283209;
		public static final int rank_hot_icon=2097283210;
		public static final int rank_hot_list_baitiao_bg=2097283211;
		public static final int rank_hot_list_champion_bg=2097283212;
		public static final int rank_hot_search_cate1=2097283213;
		public static final int rank_hot_search_cate2=2097283214;
		public static final int rank_hot_search_cate3=2097283215;
		public static final int rank_hotword_mask=2097283216;
		public static final int rank_icon_des=2097283217;
		public static final int rank_icon_discount=2097283218;
		public static final int rank_icon_hot=2097283219;
		public static final int rank_icon_save_money=2097283220;
		public static final int rank_icon_time=2097283221;
		public static final int rank_info_recommend_btn=2097283222;
		public static final int rank_inner_page_authoe_bg=2097283223;
		public static final int rank_inner_page_banner_bg=2097283224;
		public static final int rank_inner_page_banner_bg_point=2097283225;
		public static final int rank_insert_activity_more_bg=2097283226;
		public static final int rank_insert_dis_bg1=2097283227;
		public static final int rank_insert_dis_bg2=2097283228;
		public static final int rank_insert_dis_bg3=2097283229;
		public static final int rank_insert_recommend_text_icon=2097283230;
		public static final int rank_insert_shop_bg1=2097283231;
		public static final int rank_insert_shop_bg2=2097283232;
		public static final int rank_item_bg=2097283233;
		public static final int rank_item_last_day_rest_time_bg=2097283234;
		public static final int rank_jd_activity=2097283235;
		public static final int rank_last_day_alarm=2097283236;
		public static final int rank_list_cart=2097283237;
		public static final int rank_list_des_gray_icon=2097283238;
		public static final int rank_list_des_icon=2097283239;
		public static final int rank_list_horizontal_item_decoration=2097283240;
		public static final int rank_list_hot_champion=2097283241;
		public static final int rank_list_item_des_gray_bg=2097283242;
		public static final int rank_logo=2097283243;
		public static final int rank_main_banner_activity=2097283244;
		public static final int rank_main_banner_des=2097283245;
		public static final int rank_main_banner_discount=2097283246;
		public static final int rank_main_banner_hot=2097283247;
		public static final int rank_main_banner_hot_search=2097283248;
		public static final int rank_main_banner_last_day=2097283249;
		public static final int rank_main_banner_recommend=2097283250;
		public static final int rank_main_banner_save_money=2097283251;
		public static final int rank_main_banner_shop=2097283252;
		public static final int rank_main_cate_more_selector=2097283253;
		public static final int rank_main_cate_selector=2097283254;
		public static final int rank_main_check_more_ic=2097283255;
		public static final int rank_main_shop_bg=2097283256;
		public static final int rank_main_text_background=2097283257;
		public static final int rank_main_vertical_item_decoration=2097283258;
		public static final int rank_more_horizontal_selected=2097283259;
		public static final int rank_pop_menu_bg=2097283260;
		public static final int rank_price_bg=2097283261;
		public static final int rank_qqg_bg=2097283262;
		public static final int rank_rank_red=2097283074;
		public static final int rank_rank_white=2097283263;
		public static final int rank_recommend_inner_page_banner=2097283264;
		public static final int rank_recommend_inner_page_banner_line=2097283265;
		public static final int rank_recommend_inner_page_foryou_bg=2097283266;
		public static final int rank_recommend_inner_page_num_bg=2097283267;
		public static final int rank_recommend_inner_page_see_more=2097283268;
		public static final int rank_recommend_inner_page_top_bg=2097283269;
		public static final int rank_recommend_label_bg=2097283270;
		public static final int rank_remind_time=2097283271;
		public static final int rank_rest_time_icon=2097283272;
		public static final int rank_ship=2097283273;
		public static final int rank_shop_cate_bg=2097283274;
		public static final int rank_shop_concern=2097283275;
		public static final int rank_shop_concerned=2097283276;
		public static final int rank_shop_floor_logo_bg=2097283277;
		public static final int rank_shop_iv_bg=2097283278;
		public static final int rank_shop_jd_activity=2097283279;
		public static final int rank_shop_list_point1=2097283280;
		public static final int rank_shop_list_point2=2097283281;
		public static final int rank_shop_list_point3=2097283282;
		public static final int rank_shop_logo_default=2097283283;
		public static final int rank_subcate_item_focused=2097283284;
		public static final int rank_subcate_item_view=2097283285;
		public static final int rank_subcate_item_view_focused=2097283286;
		public static final int rank_topic_divider=2097283287;
		public static final int rank_topic_footer_round_lable=2097283288;
		public static final int rank_topic_next_page=2097283289;
		public static final int rank_topic_price_bg=2097283290;
		public static final int rank_zeng_bg=2097283291;
		public static final int rankhome_buttom_item_3001_selector=2097283292;
		public static final int rankhome_buttom_item_3002_selector=2097283293;
		public static final int rankhome_buttom_item_3006_selector=2097283294;
		public static final int rankhome_buttom_item_3015_selector=2097283295;
		public static final int rankhome_buttom_item_4001_selector=2097283296;
		public static final int rankhome_floor_author=2097283297;
		public static final int ranking_cate_item_selector=2097283298;
		public static final int ranking_cover=2097283299;
		public static final int ranking_cover_white=2097283300;
		public static final int ranking_discount_bg_active=2097283301;
		public static final int ranking_discount_bg_inactive=2097283302;
		public static final int ranking_down_icon=2097283303;
		public static final int ranking_du_shape=2097283304;
		public static final int ranking_footprints_ic=2097283305;
		public static final int ranking_hot_bg_active=2097283306;
		public static final int ranking_hot_bg_inactive=2097283307;
		public static final int ranking_hotevent_down_icon=2097283308;
		public static final int ranking_hotevent_label=2097283309;
		public static final int ranking_hotevent_rise_icon=2097283310;
		public static final int ranking_jd_activity_tag_bg=2097283311;
		public static final int ranking_jd_packager_tag_bg=2097283312;
		public static final int ranking_list_divider=2097283313;
		public static final int ranking_list_item_selector=2097283314;
		public static final int ranking_list_subview_bg=2097283315;
		public static final int ranking_new=2097283316;
		public static final int ranking_promotion_bg=2097283317;
		public static final int ranking_promotion_left_ic=2097283318;
		public static final int ranking_promotion_right_ic=2097283319;
		public static final int ranking_reduce_bg_active=2097283320;
		public static final int ranking_reduce_bg_inactive=2097283321;
		public static final int ranking_refresh_icon=2097283322;
		public static final int ranking_rise_icon=2097283323;
		public static final int ranking_save_money_first=2097283324;
		public static final int ranking_save_money_second=2097283325;
		public static final int ranking_save_money_third=2097283326;
		public static final int ranking_share_icon=2097283327;
		public static final int ranking_shop_num=2097283328;
		public static final int ranking_surplus_bg=2097283329;
		public static final int ranking_tab_hot_active=2097283330;
		public static final int ranking_tab_hot_inactive=2097283331;
		public static final int ranking_tab_hot_selector=2097283332;
		public static final int ranking_tab_reduce_active=2097283333;
		public static final int ranking_tab_reduce_inactive=2097283334;
		public static final int ranking_tab_sale_active=2097283335;
		public static final int ranking_tab_sale_inactive=2097283336;
		public static final int ranking_tab_sale_selector=2097283337;
		public static final int ranking_time_tip_icon=2097283338;
		public static final int ranklist_background_white=2097283339;
		public static final int ranktime_button_choosed=2097283340;
		public static final int ranktime_button_new_bg=2097283341;
		public static final int reanking_bottom_item_selector=2097283342;
		public static final int reanking_shape_oval=2097283343;
		public static final int reanking_shape_round=2097283344;
		public static final int recommend_label_rank_num=2097283345;
		public static final int recommend_label_view_num=2097283346;
		public static final int recommend_tag_bg=2097283347;
		public static final int rounded_layout=2097283348;
		public static final int shadow=2097283349;
		public static final int share=2097283075;
		public static final int sub_catalog_temp_rank=2097283350;
		public static final int tohomeicon=2097283351;
		public static final int y_003=2097283352;
		public static final int y_004=2097283353;
	}
	public static final class id {
		public static final int ALT=2097807689;
		public static final int BaseQuickAdapter_databinding_support=2097807360;
		public static final int BaseQuickAdapter_dragging_support=2097807361;
		public static final int BaseQuickAdapter_swiping_support=2097807362;
		public static final int BaseQuickAdapter_viewholder_support=2097807363;
		public static final int CTRL=2097807690;
		public static final int FILL=2097807701;
		public static final int FUNCTION=2097807691;
		public static final int INTERNAL_CONTENT_CONTAINER_ID=2097807364;
		public static final int INTERNAL_CONTENT_ID=2097807365;
		public static final int INTERNAL_ERROR_CONTAINER_ID=2097807366;
		public static final int INTERNAL_PROGRESS_CONTAINER_ID=2097807367;
		public static final int META=2097807692;
		public static final int SHIFT=2097807693;
		public static final int STROKE=2097807702;
		public static final int SYM=2097807694;
		public static final int action0=2097808238;
		public static final int action_bar=2097807738;
		public static final int action_bar_activity_content=2097807368;
		public static final int action_bar_container=2097807737;
		public static final int action_bar_root=2097807733;
		public static final int action_bar_spinner=2097807369;
		public static final int action_bar_subtitle=2097807706;
		public static final int action_bar_title=2097807705;
		public static final int action_container=2097808235;
		public static final int action_context_bar=2097807739;
		public static final int action_divider=2097808242;
		public static final int action_image=2097808236;
		public static final int action_menu_divider=2097807370;
		public static final int action_menu_presenter=2097807371;
		public static final int action_mode_bar=2097807735;
		public static final int action_mode_bar_stub=2097807734;
		public static final int action_mode_close_button=2097807707;
		public static final int action_text=2097808237;
		public static final int actions=2097808250;
		public static final int activity_chooser_view_content=2097807708;
		public static final int activity_item_content=2097808367;
		public static final int activity_item_content_bg=2097808366;
		public static final int activity_main=2097807808;
		public static final int add=2097807638;
		public static final int aggregation_bg=2097808595;
		public static final int aggregation_bottom_bg=2097808597;
		public static final int aggregation_bottom_feminine=2097808605;
		public static final int aggregation_bottom_layout=2097808596;
		public static final int aggregation_bottom_name=2097808601;
		public static final int aggregation_bottom_sex_name=2097808602;
		public static final int aggregation_bottom_title=2097808604;
		public static final int aggregation_crown=2097808598;
		public static final int aggregation_layout=2097808594;
		public static final int aggregation_name_left=2097808600;
		public static final int aggregation_name_ll=2097808599;
		public static final int aggregation_name_right=2097808603;
		public static final int alertTitle=2097807726;
		public static final int all=2097807658;
		public static final int always=2097807695;
		public static final int app_network_model_arrow=2097807372;
		public static final int app_network_model_icon=2097807373;
		public static final int app_network_model_layout=2097807374;
		public static final int app_network_model_text=2097807375;
		public static final int app_video_back=2097808836;
		public static final int app_video_bottom_progressbar=2097808851;
		public static final int app_video_bottom_progressbar_small=2097808852;
		public static final int app_video_box=2097808829;
		public static final int app_video_currentTime_full=2097808842;
		public static final int app_video_endTime_full=2097808844;
		public static final int app_video_finish=2097808838;
		public static final int app_video_finish_small=2097808857;
		public static final int app_video_fullscreen=2097808843;
		public static final int app_video_play=2097808841;
		public static final int app_video_replay_icon=2097808831;
		public static final int app_video_seekBar=2097808845;
		public static final int app_video_share=2097808839;
		public static final int app_video_title=2097808837;
		public static final int app_video_top_box=2097808835;
		public static final int app_video_top_box_small=2097808856;
		public static final int app_webview_layout=2097807376;
		public static final int app_webview_title=2097807377;
		public static final int appbar=2097807768;
		public static final int arrow=2097808327;
		public static final int arrow_up=2097808022;
		public static final int async=2097807675;
		public static final int audioIcon=2097808804;
		public static final int author_focus=2097808525;
		public static final int auto=2097807641;
		public static final int avatar=2097808190;
		public static final int backIv=2097808137;
		public static final int backTv=2097808872;
		public static final int bar=2097808169;
		public static final int base_ui_container=2097807832;
		public static final int base_ui_title=2097807830;
		public static final int base_ui_vs_bottom=2097807833;
		public static final int base_ui_vs_top=2097807831;
		public static final int baseline=2097807670;
		public static final int beginning=2097807672;
		public static final int bg=2097808191;
		public static final int bgIv=2097808136;
		public static final int blocking=2097807676;
		public static final int bold=2097807700;
		public static final int both=2097807378;
		public static final int bottom=2097807644;
		public static final int bottomLayout=2097807985;
		public static final int bottomTagContainer=2097807915;
		public static final int bottomView=2097808115;
		public static final int bottom_product_image=2097808468;
		public static final int brand_activity=2097808452;
		public static final int brand_item_content=2097808376;
		public static final int brand_item_content_bg=2097808375;
		public static final int brand_jd_activity_img=2097808448;
		public static final int brand_line_divider=2097808456;
		public static final int brand_price=2097808451;
		public static final int brand_price_layout=2097808450;
		public static final int brand_product_image=2097808444;
		public static final int brand_ranking=2097808446;
		public static final int brand_ranking_bg=2097808445;
		public static final int brand_recycler_view=2097808455;
		public static final int brand_title_image=2097808454;
		public static final int brand_title_image_layout=2097808453;
		public static final int breath=2097807819;
		public static final int btnToHome=2097808564;
		public static final int btn_1=2097807379;
		public static final int btn_2=2097807380;
		public static final int btn_3=2097807381;
		public static final int btn_4=2097807382;
		public static final int btn_5=2097807383;
		public static final int btn_StartDetect=2097807809;
		public static final int btn_cache=2097808747;
		public static final int btn_cancel=2097808094;
		public static final int btn_clear=2097808741;
		public static final int btn_clear_js=2097808750;
		public static final int btn_copy=2097808739;
		public static final int btn_exit=2097808754;
		public static final int btn_follow_skip=2097807892;
		public static final int btn_force_sys_webview=2097808746;
		public static final int btn_genTokenLoad=2097808742;
		public static final int btn_init_logsys=2097808753;
		public static final int btn_js_invoke=2097808751;
		public static final int btn_load=2097808743;
		public static final int btn_ok=2097808095;
		public static final int btn_rank_time=2097807806;
		public static final int btn_refresh_location=2097808347;
		public static final int btn_reload=2097808752;
		public static final int btn_retry=2097808570;
		public static final int btn_subcatalog_retry=2097808572;
		public static final int btn_tbs_version=2097808745;
		public static final int btn_ua=2097808744;
		public static final int buttonPanel=2097807713;
		public static final int button_more_columns=2097808558;
		public static final int button_more_columns_line=2097808557;
		public static final int button_more_columns_line_pop=2097808291;
		public static final int button_more_columns_pop=2097808292;
		public static final int c1=2097807836;
		public static final int c2=2097807835;
		public static final int c3=2097807834;
		public static final int cameraTv=2097808873;
		public static final int canOverlay=2097808232;
		public static final int canSell=2097808233;
		public static final int canShare=2097808231;
		public static final int cancelTv=2097807983;
		public static final int cancel_action=2097808239;
		public static final int cancel_text=2097808813;
		public static final int captcha_image=2097807837;
		public static final int captcha_input=2097807838;
		public static final int card_image_view=2097808091;
		public static final int card_top_layout=2097808090;
		public static final int cart_container=2097807851;
		public static final int catalog1_layout=2097807839;
		public static final int catalog_1=2097807762;
		public static final int catalog_2=2097807763;
		public static final int catalog_bubble_hint=2097807774;
		public static final int catalyst_redbox_title=2097808726;
		public static final int cate_columns=2097807769;
		public static final int cate_entry_hint_root=2097807781;
		public static final int cate_entry_hint_view=2097807782;
		public static final int cate_hot_event_pic1=2097808301;
		public static final int cate_hot_event_pic2=2097808302;
		public static final int cate_hot_event_pic3=2097808303;
		public static final int cate_hot_sale_discount=2097808308;
		public static final int cate_item_text=2097808287;
		public static final int cate_item_text0=2097808413;
		public static final int cate_item_text1=2097808414;
		public static final int cate_item_text10=2097808424;
		public static final int cate_item_text2=2097808415;
		public static final int cate_item_text3=2097808416;
		public static final int cate_item_text4=2097808417;
		public static final int cate_item_text5=2097808418;
		public static final int cate_item_text6=2097808419;
		public static final int cate_item_text7=2097808421;
		public static final int cate_item_text8=2097808422;
		public static final int cate_item_text9=2097808423;
		public static final int cate_layout=2097808286;
		public static final int center=2097807645;
		public static final int centerCrop=2097807679;
		public static final int centerInside=2097807680;
		public static final int centerTv=2097808868;
		public static final int center_horizontal=2097807646;
		public static final int center_vertical=2097807647;
		public static final int channel_loading_layout=2097808146;
		public static final int channel_loading_pb=2097808147;
		public static final int channel_loading_tv=2097808148;
		public static final int check_reset=2097807384;
		public static final int checkbox=2097807729;
		public static final int checked=2097807385;
		public static final int checked_layout=2097808152;
		public static final int choosePhoto=2097808812;
		public static final int chronometer=2097808246;
		public static final int circleImage=2097808870;
		public static final int circleProgressbar=2097808876;
		public static final int circularSeal=2097808222;
		public static final int clip_horizontal=2097807654;
		public static final int clip_vertical=2097807655;
		public static final int close=2097807686;
		public static final int collapseActionView=2097807696;
		public static final int column=2097807659;
		public static final int column_reverse=2097807660;
		public static final int common_navi_first_seat=2097807864;
		public static final int common_navi_root=2097807861;
		public static final int common_navi_second_seat=2097807865;
		public static final int common_navi_third_seat=2097807866;
		public static final int common_title=2097808204;
		public static final int common_title_imageView_left=2097807386;
		public static final int common_title_imageView_right=2097807387;
		public static final int common_title_img=2097807868;
		public static final int common_title_redpoint_icon=2097807871;
		public static final int common_title_redpoint_img=2097807870;
		public static final int common_title_redpoint_layout=2097807869;
		public static final int common_title_right_empty_view=2097807863;
		public static final int common_title_tight_textView=2097807388;
		public static final int confirm=2097807389;
		public static final int contain_shop_title=2097808396;
		public static final int contain_title=2097808388;
		public static final int container=2097807875;
		public static final int contentLayout=2097808023;
		public static final int contentPanel=2097807716;
		public static final int contentView=2097808013;
		public static final int content_layout=2097808020;
		public static final int content_view_mask=2097807775;
		public static final int control_MENU=2097807390;
		public static final int coo_comment_edit_img_pager=2097808797;
		public static final int coo_comment_img_viewer_back=2097808798;
		public static final int coo_comment_img_viewer_delete=2097808799;
		public static final int coo_comment_img_viewer_indicator=2097808800;
		public static final int coordinator=2097807876;
		public static final int count=2097808027;
		public static final int couponCententLayout=2097808211;
		public static final int coupon_end_time=2097808635;
		public static final int coupon_item_layout=2097808723;
		public static final int coupon_limit_str=2097808632;
		public static final int coupon_line1=2097808627;
		public static final int coupon_price=2097808629;
		public static final int coupon_quota_str=2097808630;
		public static final int coupon_receive_img=2097808636;
		public static final int coupon_start_time=2097808634;
		public static final int coupon_time_layout=2097808633;
		public static final int coupon_type_name=2097808631;
		public static final int coupon_yangjiao=2097808628;
		public static final int cover=2097807391;
		public static final int currentTime=2097808117;
		public static final int custom=2097807723;
		public static final int customPanel=2097807722;
		public static final int cutBtLayout=2097808822;
		public static final int cutLayout=2097808814;
		public static final int cutTv=2097808823;
		public static final int cutView=2097808824;
		public static final int data_title=2097808106;
		public static final int data_vresion=2097808107;
		public static final int decor_content_parent=2097807736;
		public static final int default_activity_button=2097807710;
		public static final int des_container=2097808546;
		public static final int desc=2097808192;
		public static final int description=2097808124;
		public static final int design_bottom_sheet=2097807878;
		public static final int design_menu_item_action_area=2097807885;
		public static final int design_menu_item_action_area_stub=2097807884;
		public static final int design_menu_item_text=2097807883;
		public static final int design_navigation_view=2097807882;
		public static final int detail_style1_cancel=2097808034;
		public static final int detail_style1_divider=2097808035;
		public static final int detail_style1_scroll=2097808036;
		public static final int detail_style2_msgContent=2097808056;
		public static final int detail_style2_tip1=2097808052;
		public static final int detail_style2_tip2=2097808053;
		public static final int detail_style2_tip5=2097808055;
		public static final int detail_style_container=2097808037;
		public static final int detail_style_divider=2097808050;
		public static final int detail_style_scroll=2097808051;
		public static final int detail_style_send=2097808057;
		public static final int detail_style_sendBtn_layout=2097808054;
		public static final int diagnose=2097808210;
		public static final int dialog_1_bg=2097807888;
		public static final int dialog_1_click_img=2097807890;
		public static final int dialog_1_refresh=2097807889;
		public static final int dialog_1_title=2097807887;
		public static final int dialog_back=2097808005;
		public static final int dialog_btn_cancel=2097808076;
		public static final int dialog_cancel=2097808007;
		public static final int dialog_confirm=2097808075;
		public static final int dialog_container=2097808070;
		public static final int dialog_content_layout=2097808008;
		public static final int dialog_msg=2097808071;
		public static final int dialog_pos_button=2097808009;
		public static final int dialog_title=2097808006;
		public static final int dialog_wlan=2097808072;
		public static final int dialog_wlan_check=2097808074;
		public static final int dialog_wlan_msg=2097808073;
		public static final int dialogplus_button_container=2097808000;
		public static final int dialogplus_button_left=2097808001;
		public static final int dialogplus_button_right=2097808002;
		public static final int dialogplus_content_container=2097807999;
		public static final int dialogplus_outmost_container=2097807998;
		public static final int dian=2097807901;
		public static final int dicount_txt=2097807914;
		public static final int dis_price=2097808384;
		public static final int dis_price_pre=2097808385;
		public static final int dis_product_image=2097808382;
		public static final int disableHome=2097807621;
		public static final int disabled=2097807392;
		public static final int discount_icon_container_new=2097808480;
		public static final int discount_item_content=2097808379;
		public static final int discount_item_content_bg=2097808378;
		public static final int divider=2097808432;
		public static final int divider_title=2097808532;
		public static final int divider_view=2097808360;
		public static final int dna_big_img=2097808652;
		public static final int dna_description=2097808655;
		public static final int dna_layout=2097808654;
		public static final int dna_name=2097808653;
		public static final int door_contents=2097808021;
		public static final int downArrow=2097808229;
		public static final int down_arrow=2097808651;
		public static final int duboule_eleven=2097807905;
		public static final int duboule_eleven_title=2097807906;
		public static final int edit_query=2097807740;
		public static final int edt_1=2097807393;
		public static final int edt_2=2097807394;
		public static final int edt_3=2097807395;
		public static final int edt_4=2097807396;
		public static final int edt_5=2097807397;
		public static final int empty_info=2097808568;
		public static final int empty_text=2097808569;
		public static final int end=2097807648;
		public static final int endIcon=2097808802;
		public static final int end_content=2097808149;
		public static final int end_padder=2097808252;
		public static final int end_tv=2097808150;
		public static final int enterAlways=2097807628;
		public static final int enterAlwaysCollapsed=2097807629;
		public static final int errorLayout=2097808832;
		public static final int errorLayoutSmall=2097808853;
		public static final int errorTipTv=2097808833;
		public static final int errorTipTvSmall=2097808855;
		public static final int et_js_str=2097808749;
		public static final int et_url=2097808740;
		public static final int exit=2097807687;
		public static final int exitUntilCollapsed=2097807630;
		public static final int expand_activities_button=2097807709;
		public static final int expanded_menu=2097807728;
		public static final int explain=2097808209;
		public static final int f_layout_1=2097807398;
		public static final int f_layout_2=2097807399;
		public static final int f_layout_3=2097807400;
		public static final int f_layout_4=2097807401;
		public static final int f_layout_5=2097807402;
		public static final int face=2097808193;
		public static final int face2face_msg_content=2097808757;
		public static final int face2face_msg_header=2097808755;
		public static final int face2face_msg_title=2097808756;
		public static final int fail_content=2097808143;
		public static final int fill=2097807656;
		public static final int fill_horizontal=2097807657;
		public static final int fill_vertical=2097807649;
		public static final int filterBtLayout=2097808821;
		public static final int filterLayout=2097807847;
		public static final int filterTv=2097807986;
		public static final int filterView=2097807987;
		public static final int finish=2097807403;
		public static final int finishBtLayout=2097808871;
		public static final int finishTv=2097807984;
		public static final int fitCenter=2097807681;
		public static final int fitEnd=2097807682;
		public static final int fitStart=2097807683;
		public static final int fitXY=2097807684;
		public static final int fixed=2097807703;
		public static final int fl_inner=2097807404;
		public static final int flex_end=2097807666;
		public static final int flex_start=2097807667;
		public static final int flip=2097807405;
		public static final int float_view=2097807406;
		public static final int floor_rank_number=2097808425;
		public static final int focusCrop=2097807685;
		public static final int focus_area_view=2097808109;
		public static final int follow=2097808141;
		public static final int followed=2097808140;
		public static final int footer_reach_end_view=2097807407;
		public static final int footer_retry_view=2097807408;
		public static final int forever=2097807677;
		public static final int fps_text=2097807938;
		public static final int fragment_child_shadow=2097807949;
		public static final int fragment_parent_shadow=2097807950;
		public static final int full_screen=2097808121;
		public static final int gallery_1=2097807409;
		public static final int ghost_view=2097807410;
		public static final int gif=2097807841;
		public static final int goods=2097807411;
		public static final int goods_content=2097808312;
		public static final int goods_foot=2097808313;
		public static final int goods_head=2097808311;
		public static final int gray_area=2097808030;
		public static final int gridview=2097807412;
		public static final int gridview_1=2097807413;
		public static final int guideView=2097808172;
		public static final int headerlayout=2097807414;
		public static final int home=2097807415;
		public static final int homeAsUp=2097807622;
		public static final int homelist_progress_bar=2097807941;
		public static final int homelist_recycler_view=2097807940;
		public static final int host_item_beta=2097807974;
		public static final int host_item_check_box=2097807976;
		public static final int host_item_name=2097807977;
		public static final int host_item_name_radio_group=2097807978;
		public static final int host_item_release=2097807975;
		public static final int host_item_title=2097807973;
		public static final int host_more_item_name=2097807979;
		public static final int host_more_item_name_radio_group=2097807980;
		public static final int host_select_list_view=2097807972;
		public static final int host_select_title=2097807969;
		public static final int hot_num=2097808579;
		public static final int hot_num_sale=2097808442;
		public static final int hot_search_last_line=2097808420;
		public static final int hot_search_word=2097808467;
		public static final int hour1=2097808589;
		public static final int hour2=2097808590;
		public static final int hour_coupon_end_time=2097808228;
		public static final int hour_coupon_start_time=2097808226;
		public static final int hour_coupon_time_divider=2097808227;
		public static final int icon=2097807712;
		public static final int icon_big=2097808361;
		public static final int icon_group=2097808251;
		public static final int icon_red_packet=2097807772;
		public static final int icon_text=2097808362;
		public static final int id_image=2097808828;
		public static final int id_rv_id=2097808815;
		public static final int id_seekBarLayout=2097808818;
		public static final int ifRoom=2097807697;
		public static final int ig_load_1=2097807817;
		public static final int ig_load_2=2097807815;
		public static final int ig_load_3=2097807813;
		public static final int ig_load_4=2097807811;
		public static final int ijk_bottom_line_view=2097807966;
		public static final int ijk_bottom_view=2097807956;
		public static final int ijk_bottom_view_progress_layout=2097807958;
		public static final int ijk_btn_bg=2097807954;
		public static final int ijk_loading_view=2097807955;
		public static final int ijk_play_full_btn=2097807959;
		public static final int ijk_play_status_bar=2097807962;
		public static final int ijk_play_status_btn=2097807963;
		public static final int ijk_play_status_img=2097807964;
		public static final int ijk_play_status_progress_line=2097807968;
		public static final int ijk_play_status_text=2097807965;
		public static final int ijk_play_status_time_count_down_line=2097807967;
		public static final int ijk_play_status_time_duration=2097807961;
		public static final int ijk_play_status_time_position=2097807960;
		public static final int ijk_play_voice_btn=2097807957;
		public static final int ijk_title_back_btn=2097807952;
		public static final int ijk_title_layout=2097807951;
		public static final int ijk_title_text=2097807953;
		public static final int im=2097807755;
		public static final int imMax=2097807754;
		public static final int image=2097807416;
		public static final int image4_mask=2097808469;
		public static final int imageView=2097808025;
		public static final int imageView_back=2097807417;
		public static final int imageView_fresh=2097807418;
		public static final int imageView_next=2097807419;
		public static final int image_aura=2097807420;
		public static final int image_last_url=2097807421;
		public static final int image_pager_activity_rl=2097807422;
		public static final int image_slide_panel=2097808092;
		public static final int image_view=2097808405;
		public static final int img=2097808123;
		public static final int imgBtn_1=2097807423;
		public static final int imgBtn_2=2097807424;
		public static final int imgBtn_3=2097807425;
		public static final int imgBtn_4=2097807426;
		public static final int imgBtn_5=2097807427;
		public static final int imgBtn_6=2097807428;
		public static final int imgBtn_7=2097807429;
		public static final int imgView=2097808864;
		public static final int img_1=2097807430;
		public static final int img_2=2097807431;
		public static final int img_3=2097807432;
		public static final int img_4=2097807433;
		public static final int img_5=2097807434;
		public static final int img_address=2097807997;
		public static final int img_category=2097808566;
		public static final int img_intro_text=2097808449;
		public static final int img_more=2097808565;
		public static final int img_shade=2097807435;
		public static final int imgbtn_save=2097807436;
		public static final int imsucc=2097807756;
		public static final int indicator=2097807437;
		public static final int indicator_content=2097807438;
		public static final int info=2097808247;
		public static final int insert_activity_desc=2097808370;
		public static final int insert_activity_title=2097808369;
		public static final int insert_img=2097807921;
		public static final int insert_product_image1=2097808372;
		public static final int insert_product_image2=2097808373;
		public static final int insert_product_image3=2097808374;
		public static final int intro_btn=2097808501;
		public static final int italic=2097807678;
		public static final int itemIv=2097807844;
		public static final int itemLayout=2097808827;
		public static final int itemTv=2097807846;
		public static final int itemVideoTime=2097808803;
		public static final int item_layout=2097808626;
		public static final int item_recycler_view=2097807943;
		public static final int item_touch_helper_previous_elevation=2097807439;
		public static final int iv_author_img=2097807893;
		public static final int iv_back=2097807760;
		public static final int iv_banner=2097808282;
		public static final int iv_banner_topic_footer=2097808431;
		public static final int iv_champion_desc=2097808457;
		public static final int iv_comment_like=2097808887;
		public static final int iv_corver=2097808830;
		public static final int iv_follow_img=2097807891;
		public static final int iv_hot_ranking=2097808305;
		public static final int iv_hotsale_cart=2097808463;
		public static final int iv_hotsale_cart_view=2097808464;
		public static final int iv_logo=2097808278;
		public static final int iv_preview=2097808404;
		public static final int iv_preview1=2097808270;
		public static final int iv_preview2=2097808271;
		public static final int iv_preview3=2097808272;
		public static final int iv_product_num=2097808544;
		public static final int iv_product_preview=2097808304;
		public static final int iv_product_preview_layout=2097808543;
		public static final int iv_product_rank=2097808505;
		public static final int iv_product_rank_img=2097808504;
		public static final int iv_rank_authority_first=2097808353;
		public static final int iv_rank_authority_sec=2097808355;
		public static final int iv_rank_authority_thd=2097808356;
		public static final int iv_rank_guide=2097808357;
		public static final int iv_rank_lable=2097808352;
		public static final int iv_rank_logo=2097808560;
		public static final int iv_ranking_cover=2097808574;
		public static final int iv_ranking_rise_down_icon=2097808576;
		public static final int iv_recommend_banner_bg=2097808508;
		public static final int iv_recommend_banner_bg_black=2097808507;
		public static final int iv_recommend_go_see=2097808537;
		public static final int iv_recommend_logo=2097808487;
		public static final int iv_recommend_rank=2097808529;
		public static final int iv_share=2097808567;
		public static final int iv_shop_concern=2097808485;
		public static final int iv_shop_logo=2097808483;
		public static final int iv_shop_num=2097808551;
		public static final int jdImageLoader_status_tag=2097807440;
		public static final int jd_common_dialog_style_4_item_check=2097807441;
		public static final int jd_common_dialog_style_4_item_text=2097807442;
		public static final int jd_common_dialog_style_6_item_check=2097808014;
		public static final int jd_common_dialog_style_6_item_text=2097808015;
		public static final int jd_common_dialog_style_8_item_text=2097808018;
		public static final int jd_common_dialog_style_8_item_title=2097808017;
		public static final int jd_dialog_close=2097808011;
		public static final int jd_dialog_input_edit=2097807443;
		public static final int jd_dialog_input_image=2097807444;
		public static final int jd_dialog_list=2097807445;
		public static final int jd_dialog_message=2097807446;
		public static final int jd_dialog_message1=2097807447;
		public static final int jd_dialog_message2=2097807448;
		public static final int jd_dialog_neg_button=2097807449;
		public static final int jd_dialog_passwordInputView=2097808012;
		public static final int jd_dialog_pos_button=2097807450;
		public static final int jd_dialog_second_title=2097807451;
		public static final int jd_dialog_tip_layout=2097807452;
		public static final int jd_dialog_tip_message=2097807453;
		public static final int jd_dialog_title=2097807454;
		public static final int jd_image=2097807825;
		public static final int jd_tip_button=2097807455;
		public static final int jd_tip_button_left=2097807456;
		public static final int jd_tip_button_right=2097807457;
		public static final int jd_tip_image=2097807458;
		public static final int jd_tip_tv1=2097807459;
		public static final int jd_tip_tv2=2097807460;
		public static final int jd_tip_tv3=2097807461;
		public static final int jd_tip_tv4=2097807462;
		public static final int jd_tip_tv5=2097807463;
		public static final int jd_tip_tv6=2097807464;
		public static final int jd_toast_image=2097807465;
		public static final int jd_toast_txt=2097807466;
		public static final int jddog_layout=2097808196;
		public static final int jddog_text=2097808197;
		public static final int jdlib_comment_video_dialog_checkbox=2097808793;
		public static final int jdlib_comment_video_dialog_message=2097808792;
		public static final int jdlib_comment_video_dialog_neg_button=2097808795;
		public static final int jdlib_comment_video_dialog_pos_button=2097808794;
		public static final int jdresize_layout=2097808738;
		public static final int jingdong=2097807467;
		public static final int keplerFlowText=2097808138;
		public static final int l_layout_1=2097807468;
		public static final int l_layout_11=2097807469;
		public static final int l_layout_12=2097807470;
		public static final int l_layout_13=2097807471;
		public static final int l_layout_14=2097807472;
		public static final int l_layout_15=2097807473;
		public static final int l_layout_16=2097807474;
		public static final int l_layout_2=2097807475;
		public static final int l_layout_3=2097807476;
		public static final int l_layout_4=2097807477;
		public static final int l_layout_5=2097807478;
		public static final int l_layout_6=2097807479;
		public static final int largeLabel=2097807874;
		public static final int lastday_icon_container=2097808474;
		public static final int layout_brand_name=2097808273;
		public static final int layout_card=2097808089;
		public static final int layout_foot=2097807989;
		public static final int layout_foot_diliver=2097807990;
		public static final int layout_foot_ques=2097807991;
		public static final int layout_foot_tip=2097807992;
		public static final int layout_img_desc=2097808533;
		public static final int layout_pic=2097808269;
		public static final int layout_product_image=2097808371;
		public static final int layout_recommend_desc=2097808515;
		public static final int layout_recommend_for_you=2097808526;
		public static final int layout_recommend_from=2097808520;
		public static final int layout_recommend_main_title=2097808512;
		public static final int layout_top=2097808511;
		public static final int layout_update_time=2097807947;
		public static final int left=2097807650;
		public static final int leftTv=2097808867;
		public static final int left_content=2097808368;
		public static final int letter_header_tv=2097807996;
		public static final int lib_floor_root_snap=2097808151;
		public static final int lib_photo_console=2097808163;
		public static final int lib_photo_delete_icon=2097808167;
		public static final int lib_photo_delete_icon_container=2097808166;
		public static final int lib_photo_detail_back=2097808155;
		public static final int lib_photo_detail_back_icon=2097808156;
		public static final int lib_photo_detail_confirm=2097808160;
		public static final int lib_photo_detail_console=2097808159;
		public static final int lib_photo_detail_horizontal_view=2097808161;
		public static final int lib_photo_detail_selected=2097808157;
		public static final int lib_photo_detail_selected_icon=2097808158;
		public static final int lib_photo_detail_title=2097808154;
		public static final int lib_photo_detail_viewpager=2097808153;
		public static final int lib_photo_horizontal_view=2097808164;
		public static final int lib_picked_photo=2097808165;
		public static final int lib_voice_blank=2097808175;
		public static final int lib_voice_close=2097808179;
		public static final int lib_voice_error_btn=2097808189;
		public static final int lib_voice_error_close=2097808186;
		public static final int lib_voice_error_layout=2097808185;
		public static final int lib_voice_error_txt1=2097808187;
		public static final int lib_voice_error_txt2=2097808188;
		public static final int lib_voice_layout=2097808176;
		public static final int lib_voice_mic=2097808184;
		public static final int lib_voice_over=2097808183;
		public static final int lib_voice_time=2097808177;
		public static final int lib_voice_title=2097808178;
		public static final int lib_voice_voiceWave1=2097808180;
		public static final int lib_voice_voiceWave2=2097808181;
		public static final int lib_voice_voiceWave3=2097808182;
		public static final int lightTv=2097808874;
		public static final int like_btn=2097807480;
		public static final int like_view=2097807897;
		public static final int line1=2097807481;
		public static final int line3=2097807482;
		public static final int line_columns=2097808585;
		public static final int line_divider=2097807907;
		public static final int line_divider_hot=2097808296;
		public static final int linearlayout=2097807483;
		public static final int listMode=2097807618;
		public static final int listView=2097807484;
		public static final int listView_1=2097807485;
		public static final int listView_2=2097807486;
		public static final int listView_3=2097807487;
		public static final int list_item=2097807711;
		public static final int liveIcon=2097808807;
		public static final int llBtnBack=2097808128;
		public static final int ll_activity_area=2097808300;
		public static final int ll_bottom_bar=2097808840;
		public static final int ll_container_author=2097807894;
		public static final int ll_content_container=2097807804;
		public static final int ll_gps_fail=2097808339;
		public static final int ll_load=2097807840;
		public static final int ll_location_gps=2097808345;
		public static final int ll_message_door=2097808199;
		public static final int ll_method_1=2097808341;
		public static final int ll_more_columns=2097808556;
		public static final int ll_more_columns_pop=2097808290;
		public static final int ll_next_page=2097808433;
		public static final int ll_point_circle_1=2097807816;
		public static final int ll_point_circle_2=2097807814;
		public static final int ll_point_circle_3=2097807812;
		public static final int ll_point_circle_4=2097807810;
		public static final int ll_rank_popup_dim=2097808289;
		public static final int ll_rank_province=2097808541;
		public static final int ll_ranking_error=2097807761;
		public static final int ll_ranking_error_recommend=2097807792;
		public static final int ll_ranking_subcata_error=2097807764;
		public static final int ll_recommend=2097808671;
		public static final int ll_sub_content=2097807904;
		public static final int ll_title=2097807785;
		public static final int ll_ware_name=2097807797;
		public static final int load=2097807818;
		public static final int loadErrorIv=2097808834;
		public static final int load_more_load_end_view=2097808265;
		public static final int load_more_load_fail_view=2097808263;
		public static final int load_more_loading_view=2097808260;
		public static final int loading=2097808122;
		public static final int loadingCover=2097808806;
		public static final int loadingLayout=2097808847;
		public static final int loadingLayoutSmall=2097808859;
		public static final int loadingProgressBar=2097808848;
		public static final int loadingProgressBarSmall=2097808860;
		public static final int loading_error_tips_layout=2097808170;
		public static final int loading_layout=2097807488;
		public static final int loading_msg=2097807489;
		public static final int loading_pb=2097808194;
		public static final int loading_progress=2097808261;
		public static final int loading_text=2097808262;
		public static final int loading_tv=2097808195;
		public static final int logoIv=2097808139;
		public static final int lyContent=2097808131;
		public static final int ly_red_packet=2097807771;
		public static final int ly_view_num=2097808477;
		public static final int mainIcon=2097808801;
		public static final int main_contain=2097808527;
		public static final int main_textureview=2097807753;
		public static final int manualOnly=2097807490;
		public static final int maskView=2097808877;
		public static final int masked=2097808895;
		public static final int media_actions=2097808241;
		public static final int menssage1=2097807926;
		public static final int menssage2=2097807931;
		public static final int menssage3=2097807936;
		public static final int message=2097808791;
		public static final int message_center=2097808787;
		public static final int message_center_frist_box=2097808782;
		public static final int message_center_title_Right_Button_frist=2097808785;
		public static final int message_center_title_Right_Button_second=2097808783;
		public static final int message_door_btn=2097808198;
		public static final int message_door_img=2097808200;
		public static final int message_door_number=2097808202;
		public static final int message_door_red_dot=2097808203;
		public static final int message_door_text=2097808201;
		public static final int middle=2097807673;
		public static final int min_1=2097808591;
		public static final int min_2=2097808592;
		public static final int mini=2097807674;
		public static final int mocker_edit_text=2097807970;
		public static final int msg_container=2097807858;
		public static final int msg_count=2097807860;
		public static final int msg_title_right_img_point=2097808784;
		public static final int multiply=2097807633;
		public static final int myCouponUseRightDivideLine=2097808220;
		public static final int my_coupon_all_use_coupon=2097808213;
		public static final int my_coupon_face_container=2097808215;
		public static final int my_coupon_use_right_under_date=2097808221;
		public static final int name=2097807491;
		public static final int navigation_header_container=2097807881;
		public static final int netDiagnoseProgressNum=2097807492;
		public static final int netErrorLayout=2097808808;
		public static final int never=2097807698;
		public static final int new_message_center=2097808786;
		public static final int noStockImg=2097808582;
		public static final int no_stock=2097808580;
		public static final int nodata_content=2097808144;
		public static final int nodata_tips_layout=2097808171;
		public static final int nodata_txt=2097808145;
		public static final int none=2097807623;
		public static final int normal=2097807619;
		public static final int note_layout=2097808029;
		public static final int notification_background=2097808249;
		public static final int notification_bigview=2097807829;
		public static final int notification_content=2097807828;
		public static final int notification_main_column=2097808244;
		public static final int notification_main_column_container=2097808243;
		public static final int notification_time=2097807826;
		public static final int notification_title=2097807827;
		public static final int notitle_message_door_btn=2097808253;
		public static final int notitle_message_door_img=2097808254;
		public static final int notitle_message_door_number=2097808255;
		public static final int notitle_message_door_red_dot=2097808256;
		public static final int nowrap=2097807663;
		public static final int number1=2097807927;
		public static final int number2=2097807932;
		public static final int number3=2097807937;
		public static final int on_the_new=2097808492;
		public static final int on_the_new_text=2097808493;
		public static final int online_layout_img=2097808174;
		public static final int open=2097807688;
		public static final int orderLoadingDialogDot=2097808258;
		public static final int orderLoadingDialogTitle=2097808257;
		public static final int other_two_authority_rank=2097808354;
		public static final int page_index=2097807493;
		public static final int page_num=2097807494;
		public static final int pager=2097807495;
		public static final int parallax=2097807642;
		public static final int parent=2097808126;
		public static final int parentLayout=2097808135;
		public static final int parentPanel=2097807715;
		public static final int parent_layout=2097808003;
		public static final int parent_matrix=2097807496;
		public static final int parentlayout=2097808024;
		public static final int pd_info_loading_pb=2097807995;
		public static final int pd_style_loading_layout=2097808060;
		public static final int people=2097807497;
		public static final int photo_list_title=2097808162;
		public static final int pin=2097807643;
		public static final int pj_ad=2097808322;
		public static final int pj_count=2097808319;
		public static final int pj_line=2097808320;
		public static final int pj_nice=2097808321;
		public static final int play=2097808116;
		public static final int playTime=2097808810;
		public static final int play_bar=2097808119;
		public static final int play_icon_center=2097808846;
		public static final int play_icon_voice_small=2097808858;
		public static final int playview=2097808865;
		public static final int plug_name=2097808102;
		public static final int plus_img=2097808316;
		public static final int plus_price=2097808460;
		public static final int point1=2097808496;
		public static final int point2=2097808495;
		public static final int point3=2097808494;
		public static final int point4=2097808497;
		public static final int point5=2097808498;
		public static final int point6=2097808499;
		public static final int positionLine=2097808816;
		public static final int preaload_title=2097808104;
		public static final int preaload_vresion=2097808105;
		public static final int priceContainer=2097808471;
		public static final int product_image=2097807910;
		public static final int product_image1=2097807924;
		public static final int product_image1_new=2097808489;
		public static final int product_image2=2097807929;
		public static final int product_image2_new=2097808490;
		public static final int product_image3=2097807934;
		public static final int product_image3_new=2097808491;
		public static final int product_image4=2097808470;
		public static final int product_image_lay=2097807909;
		public static final int product_intro=2097808447;
		public static final int product_jd=2097807912;
		public static final int product_jgb_number=2097807919;
		public static final int product_num=2097808545;
		public static final int product_price1=2097807925;
		public static final int product_price2=2097807930;
		public static final int product_price3=2097807935;
		public static final int product_right_arrow=2097807920;
		public static final int product_type=2097807918;
		public static final int progress=2097808863;
		public static final int progressBar=2097808826;
		public static final int progressBar_1=2097807498;
		public static final int progressBar_2=2097807499;
		public static final int progressBar_3=2097807500;
		public static final int progressImage=2097808776;
		public static final int progressImage_layout=2097807501;
		public static final int progressImage_normal_layout=2097807502;
		public static final int progressLayout=2097808737;
		public static final int progress_bar=2097807807;
		public static final int progress_circular=2097807503;
		public static final int progress_horizontal=2097807504;
		public static final int progress_image=2097808078;
		public static final int progressbar=2097808207;
		public static final int progressbar_layout=2097808016;
		public static final int progresslayout=2097808825;
		public static final int promotion_enter=2097808711;
		public static final int promotion_logo=2097808709;
		public static final int promotion_name=2097808710;
		public static final int psts_tab_title=2097808259;
		public static final int ptr_recycler_view=2097807787;
		public static final int pullDownFromTop=2097807505;
		public static final int pullFromEnd=2097807506;
		public static final int pullFromStart=2097807507;
		public static final int pullUpFromBottom=2097807508;
		public static final int pull_header_layout=2097807509;
		public static final int pull_note=2097807510;
		public static final int pull_to_refresh_image=2097807511;
		public static final int pull_to_refresh_progress=2097807512;
		public static final int pull_to_refresh_sub_text=2097807513;
		public static final int pull_to_refresh_text=2097807514;
		public static final int r_layout_1=2097807515;
		public static final int r_layout_2=2097807516;
		public static final int r_layout_3=2097807517;
		public static final int r_layout_4=2097807518;
		public static final int r_layout_5=2097807519;
		public static final int radio=2097807731;
		public static final int rankTimeDays=2097808588;
		public static final int rankTimeHours=2097808587;
		public static final int rank_book_bar=2097807805;
		public static final int rank_book_btn01=2097808284;
		public static final int rank_book_btn02=2097808285;
		public static final int rank_cate_hot_sale_mask=2097808309;
		public static final int rank_cate_hot_sale_mask_tip=2097808310;
		public static final int rank_champion_layout=2097808437;
		public static final int rank_cloud_tag_btn=2097808350;
		public static final int rank_cloud_tag_layout=2097808288;
		public static final int rank_home_banner=2097808351;
		public static final int rank_icon_dis_number=2097808381;
		public static final int rank_icon_discount=2097808380;
		public static final int rank_icon_shop=2097808400;
		public static final int rank_icon_shop_number=2097808401;
		public static final int rank_info_recommend_btn=2097808519;
		public static final int rank_inner_page_banner_bg_lpoint=2097808513;
		public static final int rank_inner_page_banner_bg_rpoint=2097808514;
		public static final int rank_item=2097808774;
		public static final int rank_jd_activity_img=2097808318;
		public static final int rank_jd_baitiao_text=2097808443;
		public static final int rank_main_banner=2097808294;
		public static final int rank_qqg=2097808314;
		public static final int rank_root=2097807803;
		public static final int rank_title=2097807777;
		public static final int ranking_contentview=2097807939;
		public static final int ranking_list_footer_text=2097807908;
		public static final int ranking_list_loading_text=2097808428;
		public static final int ranking_subcate=2097808435;
		public static final int ranking_title=2097807766;
		public static final int ranking_topic_divider=2097807796;
		public static final int ranking_topic_image=2097807793;
		public static final int ranking_topic_item_image=2097807800;
		public static final int ranking_topic_item_text=2097807799;
		public static final int ranking_topic_item_title=2097807798;
		public static final int ranking_topic_text=2097807795;
		public static final int re11=2097807824;
		public static final int reactRootViewHolder=2097808130;
		public static final int reactTitle=2097808129;
		public static final int react_test_id=2097807520;
		public static final int recommend_aggregation_left=2097808680;
		public static final int recommend_aggregation_right=2097808686;
		public static final int recommend_aggregation_view=2097808677;
		public static final int recommend_author_icon=2097808522;
		public static final int recommend_benefit=2097808661;
		public static final int recommend_bt_layout=2097808699;
		public static final int recommend_bt_parent=2097808698;
		public static final int recommend_buyasee_1=2097808610;
		public static final int recommend_buyasee_2=2097808611;
		public static final int recommend_buyasee_3=2097808612;
		public static final int recommend_buyasee_4=2097808613;
		public static final int recommend_buyasee_ll=2097808606;
		public static final int recommend_cart_floor_item_1=2097808615;
		public static final int recommend_cart_floor_item_2=2097808616;
		public static final int recommend_cart_floor_item_3=2097808617;
		public static final int recommend_cart_floor_item_4=2097808618;
		public static final int recommend_cart_floor_item_5=2097808619;
		public static final int recommend_cart_floor_item_6=2097808620;
		public static final int recommend_cart_floor_item_addcar=2097808625;
		public static final int recommend_cart_floor_item_img=2097808622;
		public static final int recommend_cart_floor_item_name=2097808623;
		public static final int recommend_cart_floor_item_price=2097808624;
		public static final int recommend_cart_floor_space=2097808621;
		public static final int recommend_coupon_left=2097808676;
		public static final int recommend_coupon_right=2097808685;
		public static final int recommend_coupon_view=2097808718;
		public static final int recommend_detalis_comment=2097808640;
		public static final int recommend_detalis_image=2097808638;
		public static final int recommend_detalis_left=2097808678;
		public static final int recommend_detalis_name=2097808639;
		public static final int recommend_detalis_right=2097808687;
		public static final int recommend_detalis_title=2097808637;
		public static final int recommend_dislike_btn=2097808643;
		public static final int recommend_dislike_c1=2097808644;
		public static final int recommend_dislike_c2=2097808645;
		public static final int recommend_dislike_c3=2097808646;
		public static final int recommend_dislike_c4=2097808647;
		public static final int recommend_dislike_c5=2097808648;
		public static final int recommend_dislike_c6=2097808649;
		public static final int recommend_dislike_head=2097808642;
		public static final int recommend_dislike_layout=2097808641;
		public static final int recommend_dna_left=2097808673;
		public static final int recommend_dna_right=2097808682;
		public static final int recommend_end_ll_layout=2097808656;
		public static final int recommend_error_ll_layout=2097808657;
		public static final int recommend_footer_loading_layout=2097808658;
		public static final int recommend_footer_test_inbtn=2097808660;
		public static final int recommend_forecast_price_bottom=2097808662;
		public static final int recommend_forecast_price_bottom_bg=2097808663;
		public static final int recommend_forecast_price_circle=2097808667;
		public static final int recommend_forecast_price_date=2097808670;
		public static final int recommend_forecast_price_layout=2097808666;
		public static final int recommend_forecast_price_name=2097808668;
		public static final int recommend_forecast_price_title=2097808665;
		public static final int recommend_forecast_price_title_ll=2097808664;
		public static final int recommend_forecast_price_tv=2097808669;
		public static final int recommend_image=2097808534;
		public static final int recommend_img_iconC=2097808695;
		public static final int recommend_inner_page_banner=2097808506;
		public static final int recommend_item_content=2097808387;
		public static final int recommend_item_content_bg=2097808386;
		public static final int recommend_no_layout=2097808705;
		public static final int recommend_no_tv=2097808706;
		public static final int recommend_product_delete=2097808693;
		public static final int recommend_product_item_addcar=2097808701;
		public static final int recommend_product_item_button=2097808700;
		public static final int recommend_product_item_dot=2097808708;
		public static final int recommend_product_item_empty=2097808707;
		public static final int recommend_product_item_icon618=2097808692;
		public static final int recommend_product_item_img_play=2097808690;
		public static final int recommend_product_item_imgview=2097808689;
		public static final int recommend_product_item_name=2097808694;
		public static final int recommend_product_item_price=2097808696;
		public static final int recommend_product_item_recomReason=2097808704;
		public static final int recommend_product_item_recommendinfo=2097808691;
		public static final int recommend_product_item_sams_img=2097808703;
		public static final int recommend_product_item_sams_price=2097808702;
		public static final int recommend_product_left=2097808672;
		public static final int recommend_product_right=2097808681;
		public static final int recommend_promotion_left=2097808675;
		public static final int recommend_promotion_right=2097808684;
		public static final int recommend_rank=2097808528;
		public static final int recommend_reason=2097808486;
		public static final int recommend_seed_goods=2097808607;
		public static final int recommend_seed_hint_tv=2097808608;
		public static final int recommend_shop_left=2097808674;
		public static final int recommend_shop_right=2097808683;
		public static final int recommend_sku_title=2097808531;
		public static final int recommend_stages_icon=2097808697;
		public static final int recommend_tabs=2097808173;
		public static final int recommend_tag=2097808518;
		public static final int recommend_testin_btn=2097808679;
		public static final int recommend_testin_guide=2097808688;
		public static final int recommend_testin_ll_layout=2097808659;
		public static final int recommend_title=2097807788;
		public static final int recommend_verify_edit=2097808719;
		public static final int recommend_verify_img=2097808720;
		public static final int recommend_verify_img_change=2097808721;
		public static final int recommend_verify_submit=2097808722;
		public static final int recommendation=2097807911;
		public static final int record_parent_content_layout=2097808081;
		public static final int record_progress_view=2097808088;
		public static final int record_title_layout=2097808085;
		public static final int record_title_text=2097808086;
		public static final int recorderview=2097808866;
		public static final int recycleView=2097807850;
		public static final int recycler_view=2097807758;
		public static final int recycler_view_cate3=2097807942;
		public static final int recycler_view_cate_inter=2097807767;
		public static final int recycler_view_recommend=2097807790;
		public static final int recyclerview_city=2097808349;
		public static final int recyclerview_province=2097808348;
		public static final int red=2097808026;
		public static final int refreshBt=2097808736;
		public static final int refreshLayout=2097808735;
		public static final int refresh_time=2097807521;
		public static final int remain_layout=2097808583;
		public static final int restart=2097808112;
		public static final int retry=2097808809;
		public static final int retrySmall=2097808854;
		public static final int right=2097807651;
		public static final int rightTv=2097808869;
		public static final int right_area=2097808118;
		public static final int right_icon=2097808248;
		public static final int right_side=2097808245;
		public static final int rlTop=2097808127;
		public static final int rl_comment=2097807899;
		public static final int rl_js_invoke=2097808748;
		public static final int rl_lable=2097808429;
		public static final int rl_left_product_image=2097808436;
		public static final int rl_left_product_image1=2097808390;
		public static final int rl_left_product_image2=2097808391;
		public static final int rl_left_product_image3=2097808392;
		public static final int rl_navi_content=2097807862;
		public static final int rl_root=2097808539;
		public static final int rl_top=2097808482;
		public static final int rn_frame_file=2097808725;
		public static final int rn_frame_method=2097808724;
		public static final int rn_redbox_copy_button=2097808733;
		public static final int rn_redbox_dismiss_button=2097808731;
		public static final int rn_redbox_line_separator=2097808728;
		public static final int rn_redbox_loading_indicator=2097808729;
		public static final int rn_redbox_reload_button=2097808732;
		public static final int rn_redbox_report_button=2097808734;
		public static final int rn_redbox_report_label=2097808730;
		public static final int rn_redbox_stack=2097808727;
		public static final int root=2097807776;
		public static final int rootLayout=2097807981;
		public static final int root_layout=2097808077;
		public static final int root_view=2097807765;
		public static final int root_view_ranktime_button=2097808586;
		public static final int root_webview_layout=2097807522;
		public static final int rotate=2097807523;
		public static final int row=2097807661;
		public static final int row_reverse=2097807662;
		public static final int rr=2097807823;
		public static final int rvc_detail_style1_btn=2097808041;
		public static final int rvc_detail_style1_edit=2097808042;
		public static final int rvc_detail_style1_tip1=2097808038;
		public static final int rvc_detail_style1_tip10=2097808043;
		public static final int rvc_detail_style1_tip2=2097808039;
		public static final int rvc_detail_style1_tip3=2097808040;
		public static final int rvc_detail_style2_cancel=2097808049;
		public static final int rvc_detail_style2_sendToNum=2097808059;
		public static final int rvc_detail_style2_tip7=2097808058;
		public static final int rvc_dialog3_errorTip=2097808064;
		public static final int rvc_dialog3_input_edit=2097808062;
		public static final int rvc_dialog3_input_image=2097808063;
		public static final int rvc_dialog3_message=2097808061;
		public static final int rvc_dialog3_neg_button=2097808066;
		public static final int rvc_dialog3_pos_button=2097808065;
		public static final int rvc_dialog4_errrorMessage=2097808069;
		public static final int rvc_dialog4_input_edit=2097808068;
		public static final int rvc_dialog4_input_image=2097808067;
		public static final int rvc_style1_layout=2097808031;
		public static final int rvc_style1_loading=2097808045;
		public static final int rvc_style1_title=2097808033;
		public static final int rvc_style1_title_layout=2097808032;
		public static final int rvc_style2_layout=2097808046;
		public static final int rvc_style2_title=2097808048;
		public static final int rvc_style2_title_layout=2097808047;
		public static final int rvc_style_loading_layout=2097808044;
		public static final int save_image_matrix=2097807524;
		public static final int save_non_transition_alpha=2097807525;
		public static final int save_scale_type=2097807526;
		public static final int screen=2097807634;
		public static final int scroll=2097807631;
		public static final int scrollIndicatorDown=2097807721;
		public static final int scrollIndicatorUp=2097807717;
		public static final int scrollView=2097807718;
		public static final int scrollable=2097807704;
		public static final int scrollview=2097807527;
		public static final int search_badge=2097807742;
		public static final int search_bar=2097807741;
		public static final int search_button=2097807743;
		public static final int search_close_btn=2097807748;
		public static final int search_edit_frame=2097807744;
		public static final int search_go_btn=2097807750;
		public static final int search_mag_icon=2097807745;
		public static final int search_plate=2097807746;
		public static final int search_src_text=2097807747;
		public static final int search_voice_btn=2097807751;
		public static final int second_kill_img=2097808461;
		public static final int second_kill_price=2097808462;
		public static final int seekBar=2097807849;
		public static final int seekBarLayot=2097807848;
		public static final int seekBarLeft=2097808817;
		public static final int seekBarRight=2097808819;
		public static final int select=2097808212;
		public static final int selectIv=2097807845;
		public static final int select_dialog_listview=2097807752;
		public static final int sellAndShareStatus=2097808234;
		public static final int shadow=2097808080;
		public static final int share=2097808861;
		public static final int shareIcon=2097808849;
		public static final int shareOrSellStatusLayout=2097808230;
		public static final int share_big_img=2097808762;
		public static final int share_btn=2097808502;
		public static final int share_btn_recommend=2097807789;
		public static final int share_channels=2097808758;
		public static final int share_close=2097808763;
		public static final int share_layout_cancel=2097808759;
		public static final int share_layout_channels=2097807528;
		public static final int share_layout_image=2097808760;
		public static final int share_layout_item_img=2097807529;
		public static final int share_layout_item_text=2097807530;
		public static final int share_linearlayout=2097807531;
		public static final int share_loading_text=2097808765;
		public static final int share_login_back=2097808769;
		public static final int share_login_content=2097808767;
		public static final int share_login_go=2097808770;
		public static final int share_login_line=2097808768;
		public static final int share_login_title=2097808766;
		public static final int share_lottery_content=2097808772;
		public static final int share_lottery_rule=2097808771;
		public static final int share_panel=2097808764;
		public static final int share_scroll=2097808761;
		public static final int share_to_bottom_line=2097807532;
		public static final int share_to_cancle=2097807533;
		public static final int share_to_item_box1=2097807534;
		public static final int share_to_item_box2=2097807535;
		public static final int share_to_mid_layout=2097807536;
		public static final int share_to_more=2097807537;
		public static final int share_to_more_text=2097807538;
		public static final int share_to_qq_friends_img=2097807539;
		public static final int share_to_qq_friends_layout=2097807540;
		public static final int share_to_qq_friends_text=2097807541;
		public static final int share_to_qzone_img=2097807542;
		public static final int share_to_qzone_layout=2097807543;
		public static final int share_to_qzone_text=2097807544;
		public static final int share_to_top_line=2097807545;
		public static final int share_to_weibo_img=2097807546;
		public static final int share_to_weibo_layout=2097807547;
		public static final int share_to_weibo_text=2097807548;
		public static final int share_to_wx_circle=2097807549;
		public static final int share_to_wx_circle_img=2097807550;
		public static final int share_to_wx_circle_text=2097807551;
		public static final int share_to_wx_friends_img=2097807552;
		public static final int share_to_wx_friends_layout=2097807553;
		public static final int share_to_wx_friends_text=2097807554;
		public static final int share_to_wx_more_img=2097807555;
		public static final int shop=2097808326;
		public static final int shop_content=2097808324;
		public static final int shop_count=2097808332;
		public static final int shop_enter=2097808715;
		public static final int shop_follow=2097808713;
		public static final int shop_foot=2097808325;
		public static final int shop_head=2097808323;
		public static final int shop_img=2097808329;
		public static final int shop_is_self=2097808399;
		public static final int shop_item_content=2097808395;
		public static final int shop_item_content_bg=2097808394;
		public static final int shop_jdshop=2097808554;
		public static final int shop_logo=2097808712;
		public static final int shop_name=2097808330;
		public static final int shop_name_all=2097808553;
		public static final int shop_num=2097808552;
		public static final int shop_number=2097808333;
		public static final int shop_product1=2097807923;
		public static final int shop_product2=2097807928;
		public static final int shop_product3=2097807933;
		public static final int shop_product_icon1=2097808716;
		public static final int shop_product_icon2=2097808717;
		public static final int shop_products=2097807922;
		public static final int shop_show=2097808328;
		public static final int shop_space=2097808334;
		public static final int shop_space_discount=2097808337;
		public static final int shop_space_discount_txt=2097808338;
		public static final int shop_space_new=2097808335;
		public static final int shop_space_new_txt=2097808336;
		public static final int shop_type=2097808331;
		public static final int shop_ziying=2097808714;
		public static final int shopping_car_count=2097807853;
		public static final int shopping_cart=2097807852;
		public static final int shortcut=2097807730;
		public static final int showCustom=2097807624;
		public static final int showHome=2097807625;
		public static final int showTitle=2097807626;
		public static final int slide_bar=2097807993;
		public static final int slide_note_tv=2097807994;
		public static final int smallLabel=2097807873;
		public static final int smart_tab=2097807780;
		public static final int snackbar_action=2097807880;
		public static final int snackbar_text=2097807879;
		public static final int snap=2097807632;
		public static final int snap_layout=2097807944;
		public static final int snap_to_cart=2097807945;
		public static final int snap_to_top=2097807791;
		public static final int space_around=2097807668;
		public static final int space_between=2097807669;
		public static final int spacer=2097807714;
		public static final int speed=2097807556;
		public static final int split_action_bar=2097807557;
		public static final int split_view=2097808548;
		public static final int src_atop=2097807635;
		public static final int src_in=2097807636;
		public static final int src_over=2097807637;
		public static final int start=2097807652;
		public static final int startUsingConditionOrExceptionCondition=2097808217;
		public static final int state_image=2097808206;
		public static final int state_layout=2097808205;
		public static final int state_text=2097808208;
		public static final int status_bar_latest_event_content=2097808240;
		public static final int stock_mask_background=2097808440;
		public static final int stock_num=2097808584;
		public static final int stock_pic_mask_background_stub=2097808581;
		public static final int stretch=2097807671;
		public static final int sub_empty_text=2097808571;
		public static final int subcate_head=2097808773;
		public static final int subcate_item_reddot=2097808365;
		public static final int subcate_item_selected_image=2097808555;
		public static final int subcate_item_text=2097808364;
		public static final int subcate_layout=2097808363;
		public static final int subcate_rl=2097808775;
		public static final int submenuarrow=2097807732;
		public static final int submit_area=2097807749;
		public static final int surfaceview=2097808108;
		public static final int tab=2097807779;
		public static final int tabMode=2097807620;
		public static final int tag_list=2097808517;
		public static final int tag_mutitypeadapter_default=2097807558;
		public static final int takePhoto=2097808811;
		public static final int tap_record=2097808084;
		public static final int temp_title_left_img=2097807559;
		public static final int temp_title_left_img_point=2097807560;
		public static final int temp_title_right=2097807561;
		public static final int temp_title_right_btn=2097807562;
		public static final int temp_title_right_img=2097807563;
		public static final int temp_title_right_img2=2097807564;
		public static final int temp_title_right_img_point=2097807565;
		public static final int temp_title_right_number_point=2097807566;
		public static final int temp_title_title_icon=2097807567;
		public static final int temp_title_title_text=2097807568;
		public static final int text=2097807569;
		public static final int text1=2097807570;
		public static final int text2=2097807571;
		public static final int text3=2097807572;
		public static final int textSpacerNoButtons=2097807720;
		public static final int textSpacerNoTitle=2097807719;
		public static final int textView=2097807783;
		public static final int text_avatar_aura=2097807573;
		public static final int text_input_password_toggle=2097807886;
		public static final int text_msg_aura=2097807574;
		public static final int text_name_aura=2097807575;
		public static final int text_time_aura=2097807576;
		public static final int text_view_author=2097808521;
		public static final int textinput_counter=2097807577;
		public static final int textinput_error=2097807578;
		public static final int thisTime=2097808862;
		public static final int time=2097807757;
		public static final int timeBtnContainer=2097808223;
		public static final int timeLimit=2097808224;
		public static final int timeTv=2097808875;
		public static final int time_tip_tv=2097808406;
		public static final int time_tip_view=2097808593;
		public static final int time_view=2097808438;
		public static final int timerAnim=2097808019;
		public static final int tipImage=2097807579;
		public static final int title=2097807580;
		public static final int titleBg=2097807581;
		public static final int titleContainer=2097808561;
		public static final int titleDividerNoCustom=2097807727;
		public static final int titleLayout=2097807982;
		public static final int titleRightButton=2097807582;
		public static final int titleRoot=2097807872;
		public static final int titleText=2097807583;
		public static final int title_back=2097807584;
		public static final int title_back_button=2097808779;
		public static final int title_bar_left_container=2097808880;
		public static final int title_bar_left_tv=2097808881;
		public static final int title_bar_middle_container=2097808882;
		public static final int title_bar_right_container=2097808884;
		public static final int title_bar_right_tv=2097808885;
		public static final int title_bar_root_view=2097808879;
		public static final int title_bar_title_tv=2097808883;
		public static final int title_bg=2097807585;
		public static final int title_cancel_btn=2097808780;
		public static final int title_change_camera=2097808087;
		public static final int title_check_box=2097807971;
		public static final int title_city=2097808562;
		public static final int title_content=2097808004;
		public static final int title_left_imageView=2097807586;
		public static final int title_menu_btn=2097808777;
		public static final int title_message_img=2097808788;
		public static final int title_new_tip=2097808778;
		public static final int title_num=2097808559;
		public static final int title_num_pop=2097808293;
		public static final int title_right_img_point=2097808789;
		public static final int title_right_number_point=2097808790;
		public static final int title_right_textView=2097807587;
		public static final int title_shop_home=2097808781;
		public static final int title_template=2097807725;
		public static final int title_view=2097808142;
		public static final int titlehead=2097808614;
		public static final int toHomeContainer=2097808563;
		public static final int to_jg_activity=2097807917;
		public static final int toast_txt=2097808878;
		public static final int top=2097807653;
		public static final int topPanel=2097807724;
		public static final int topView=2097808114;
		public static final int top_action=2097808093;
		public static final int top_product_title=2097808465;
		public static final int totalTime=2097808120;
		public static final int touch_outside=2097807877;
		public static final int transition_current_scene=2097807588;
		public static final int transition_layout_save=2097807589;
		public static final int transition_position=2097807590;
		public static final int transition_scene_layoutid_cache=2097807591;
		public static final int transition_transform=2097807592;
		public static final int tv=2097808028;
		public static final int tvJShopFavToastMsg=2097808132;
		public static final int tvJShopUnfavToastMsg=2097808134;
		public static final int tvSubMsg=2097808133;
		public static final int tv_activity_follow_num=2097808409;
		public static final int tv_activity_follow_num_layout=2097808408;
		public static final int tv_activity_note=2097808268;
		public static final int tv_activity_note_layout=2097808267;
		public static final int tv_address_title=2097807988;
		public static final int tv_author=2097808279;
		public static final int tv_author_mark=2097807896;
		public static final int tv_author_name=2097807895;
		public static final int tv_banner_intro=2097808516;
		public static final int tv_brand_name=2097808377;
		public static final int tv_brand_name1=2097808274;
		public static final int tv_brand_name2=2097808275;
		public static final int tv_brand_name3=2097808276;
		public static final int tv_brand_name4=2097808277;
		public static final int tv_cart_num=2097807946;
		public static final int tv_cate_name=2097808266;
		public static final int tv_cate_ware_name=2097808307;
		public static final int tv_champion_desc=2097808458;
		public static final int tv_city_name=2097808342;
		public static final int tv_click=2097807842;
		public static final int tv_comment=2097807898;
		public static final int tv_comment_publish_time=2097807900;
		public static final int tv_comment_reply=2097807902;
		public static final int tv_content_info=2097807913;
		public static final int tv_delete_comment=2097807903;
		public static final int tv_des=2097808283;
		public static final int tv_discount=2097808549;
		public static final int tv_floor_price=2097808479;
		public static final int tv_gps_fail_refresh_gps=2097808340;
		public static final int tv_hot_event_name=2097808299;
		public static final int tv_hot_name=2097808412;
		public static final int tv_hot_price=2097808441;
		public static final int tv_hot_price1=2097808459;
		public static final int tv_hot_ranking=2097808410;
		public static final int tv_hot_recommendation=2097808411;
		public static final int tv_hot_sale_index=2097808306;
		public static final int tv_is_jdshop=2097808484;
		public static final int tv_jd_price=2097808472;
		public static final int tv_jdprice=2097808550;
		public static final int tv_keyword=2097808426;
		public static final int tv_label=2097808430;
		public static final int tv_like_num=2097808886;
		public static final int tv_list_recommendation=2097808796;
		public static final int tv_load=2097807843;
		public static final int tv_logo_note=2097808280;
		public static final int tv_more_cate=2097808402;
		public static final int tv_next_page_title=2097808434;
		public static final int tv_pc_price=2097808473;
		public static final int tv_preview_des_people=2097808427;
		public static final int tv_price=2097807802;
		public static final int tv_price1=2097807916;
		public static final int tv_price_plus=2097808315;
		public static final int tv_promotion=2097808439;
		public static final int tv_prompt=2097808264;
		public static final int tv_province_name=2097808344;
		public static final int tv_rank_city=2097808346;
		public static final int tv_rank_list_tab=2097808403;
		public static final int tv_rank_list_tab_distribute=2097808500;
		public static final int tv_rank_num=2097808478;
		public static final int tv_rank_recycler_city_item=2097808540;
		public static final int tv_rank_recycler_province_item=2097808542;
		public static final int tv_rank_title=2097808281;
		public static final int tv_ranking_number=2097808407;
		public static final int tv_ranking_rise_cover_new=2097808575;
		public static final int tv_ranking_rise_cover_number=2097808577;
		public static final int tv_ranking_rise_number_ge=2097808578;
		public static final int tv_ranking_rise_number_shi=2097808573;
		public static final int tv_read_count=2097807794;
		public static final int tv_recommend_author=2097808523;
		public static final int tv_recommend_author_arrow=2097808524;
		public static final int tv_recommend_desc=2097808510;
		public static final int tv_recommend_main_title=2097808509;
		public static final int tv_recommend_name=2097808389;
		public static final int tv_recommend_price=2097808538;
		public static final int tv_recommend_rank=2097808530;
		public static final int tv_recommend_reason=2097808488;
		public static final int tv_recommend_sku_desc1=2097808535;
		public static final int tv_recommend_sku_desc2=2097808536;
		public static final int tv_red_packet=2097807773;
		public static final int tv_save_first_number=2097808547;
		public static final int tv_save_money=2097808481;
		public static final int tv_save_score=2097808383;
		public static final int tv_shop_name=2097808397;
		public static final int tv_shop_people=2097808398;
		public static final int tv_test_geetest=2097807820;
		public static final int tv_test_geetest_cof=2097807821;
		public static final int tv_text=2097808359;
		public static final int tv_time_view=2097808475;
		public static final int tv_title=2097807759;
		public static final int tv_title_city=2097807786;
		public static final int tv_update_time=2097807948;
		public static final int tv_view_num=2097808393;
		public static final int tv_zeng=2097808317;
		public static final int tv_ziying_baoyou=2097808476;
		public static final int txt_1=2097807593;
		public static final int txt_2=2097807594;
		public static final int txt_3=2097807595;
		public static final int txt_4=2097807596;
		public static final int txt_5=2097807597;
		public static final int txt_6=2097807598;
		public static final int txt_7=2097807599;
		public static final int txt_8=2097807600;
		public static final int typeName=2097808218;
		public static final int un_base_no_net=2097807822;
		public static final int un_navigation_bar_view=2097807601;
		public static final int un_status_bar_view=2097807602;
		public static final int uniform=2097807639;
		public static final int up=2097807603;
		public static final int up_arrow=2097808650;
		public static final int useLimitOverview=2097808219;
		public static final int useLogo=2097807627;
		public static final int useOrReceive=2097808225;
		public static final int value=2097808216;
		public static final int valueBackground=2097808214;
		public static final int videoView=2097808805;
		public static final int videoViewContainer=2097808820;
		public static final int video_cover=2097808111;
		public static final int video_record_back=2097808082;
		public static final int video_record_ok=2097808083;
		public static final int video_show_duration=2097808113;
		public static final int video_view=2097808110;
		public static final int view=2097808609;
		public static final int viewLayout=2097808010;
		public static final int viewPager=2097808168;
		public static final int view_brand_content=2097808297;
		public static final int view_cate_content=2097808358;
		public static final int view_content=2097808295;
		public static final int view_divider=2097807801;
		public static final int view_hot_content=2097808298;
		public static final int view_jshop_item_img=2097807784;
		public static final int view_line_vertical=2097808343;
		public static final int view_offset_helper=2097807604;
		public static final int view_pager=2097807778;
		public static final int view_pager_rankhome=2097807770;
		public static final int view_ranking_item_rise_number=2097808466;
		public static final int view_ranking_item_rise_rootview=2097808503;
		public static final int view_tag_native_id=2097807605;
		public static final int visible=2097808894;
		public static final int voiceIcon=2097808850;
		public static final int vresion=2097808103;
		public static final int vstub_1=2097807606;
		public static final int vstub_2=2097807607;
		public static final int vstub_3=2097807608;
		public static final int webView=2097807609;
		public static final int web_calendar_btn=2097807610;
		public static final int web_close=2097807867;
		public static final int web_custom1_btn=2097807611;
		public static final int web_home_btn=2097807612;
		public static final int web_more_container=2097807854;
		public static final int web_msg_btn=2097807859;
		public static final int web_search_btn=2097807613;
		public static final int web_share_btn=2097807614;
		public static final int web_share_close=2097807615;
		public static final int web_title_more=2097807855;
		public static final int web_title_more_count=2097807857;
		public static final int web_title_more_red_point=2097807856;
		public static final int webview=2097807616;
		public static final int webview_layout=2097807617;
		public static final int webview_loading_circle=2097808079;
		public static final int webview_popup_content=2097808892;
		public static final int webview_popup_item_icon=2097808888;
		public static final int webview_popup_item_icon_red_count=2097808890;
		public static final int webview_popup_item_icon_red_point=2097808889;
		public static final int webview_popup_item_text=2097808891;
		public static final int wheelView=2097808125;
		public static final int wheelView_first=2097808096;
		public static final int wheelView_fourth=2097808099;
		public static final int wheelView_month=2097808101;
		public static final int wheelView_second=2097808097;
		public static final int wheelView_third=2097808098;
		public static final int wheelView_year=2097808100;
		public static final int withText=2097807699;
		public static final int wrap=2097807664;
		public static final int wrap_content=2097807640;
		public static final int wrap_reverse=2097807665;
		public static final int x5_tip=2097808893;
	}
	public static final class integer {
		public static final int app_bar_elevation_anim_duration=2097676288;
	}
	public static final class layout {
		public static final int activity_rank_author=2097348608;
		public static final int activity_rank_catalog=2097348609;
		public static final int activity_rank_cate_inter=2097348610;
		public static final int activity_rank_home=2097348611;
		public static final int activity_rank_home_page=2097348612;
		public static final int activity_rank_hot_event=2097348613;
		public static final int activity_rank_main=2097348614;
		public static final int activity_rank_recommend=2097348615;
		public static final int activity_rank_topic=2097348616;
		public static final int activity_rank_topic_content=2097348617;
		public static final int activity_rank_topic_item=2097348618;
		public static final int activity_ranking_list=2097348619;
		public static final int catalog1_view_holder=2097348620;
		public static final int double_eleven_banner=2097348621;
		public static final int double_eleven_footer=2097348622;
		public static final int double_eleven_goods_item=2097348623;
		public static final int double_eleven_insert_item=2097348624;
		public static final int fragment_cheese_list=2097348625;
		public static final int fragment_rank_home_child=2097348626;
		public static final int fragment_rank_home_parent=2097348627;
		public static final int list_item=2097348628;
		public static final int nostack_image_tip=2097348629;
		public static final int rank_activity_item=2097348630;
		public static final int rank_author_header=2097348631;
		public static final int rank_author_normal=2097348632;
		public static final int rank_book_bar=2097348633;
		public static final int rank_cate_brand_item=2097348634;
		public static final int rank_cate_cloud_tag_layout=2097348635;
		public static final int rank_cate_cloud_tag_layout_2=2097348636;
		public static final int rank_cate_floor_hot_event=2097348637;
		public static final int rank_cate_floor_item_brand=2097348638;
		public static final int rank_cate_floor_item_hot_sale=2097348639;
		public static final int rank_cate_hot_events_item=2097348640;
		public static final int rank_cate_hot_sale_item=2097348641;
		public static final int rank_cate_hot_sale_layout=2097348642;
		public static final int rank_cate_inter_all_goods=2097348643;
		public static final int rank_cate_inter_all_goods_foot=2097348644;
		public static final int rank_cate_inter_all_goods_head=2097348645;
		public static final int rank_cate_inter_all_goods_item=2097348646;
		public static final int rank_cate_inter_shop=2097348647;
		public static final int rank_cate_inter_shop_foot=2097348648;
		public static final int rank_cate_inter_shop_head=2097348649;
		public static final int rank_cate_inter_shop_item=2097348650;
		public static final int rank_cate_inter_title=2097348651;
		public static final int rank_city_popup=2097348652;
		public static final int rank_cloud_tag_view=2097348653;
		public static final int rank_double_eleven_banner=2097348654;
		public static final int rank_floor_item_authority=2097348655;
		public static final int rank_floor_item_guide=2097348656;
		public static final int rank_floor_item_hot=2097348657;
		public static final int rank_floor_item_hot_event=2097348658;
		public static final int rank_floor_item_hot_search=2097348659;
		public static final int rank_floor_item_pull_up=2097348660;
		public static final int rank_floor_item_recommend=2097348661;
		public static final int rank_floor_item_save_money=2097348662;
		public static final int rank_floor_item_shop=2097348663;
		public static final int rank_home_all_cate=2097348664;
		public static final int rank_home_banner=2097348665;
		public static final int rank_home_buttom_item=2097348666;
		public static final int rank_home_cate3_item=2097348667;
		public static final int rank_home_cate_item=2097348668;
		public static final int rank_home_hint=2097348669;
		public static final int rank_home_insert_activity=2097348670;
		public static final int rank_home_insert_activity_item=2097348671;
		public static final int rank_home_insert_brand=2097348672;
		public static final int rank_home_insert_brand_item=2097348673;
		public static final int rank_home_insert_discount=2097348674;
		public static final int rank_home_insert_discount_item=2097348675;
		public static final int rank_home_insert_recommend=2097348676;
		public static final int rank_home_insert_recommend_item=2097348677;
		public static final int rank_home_insert_shop=2097348678;
		public static final int rank_home_insert_shop_item=2097348679;
		public static final int rank_home_more_hot_cate_last_layout=2097348680;
		public static final int rank_home_more_hot_cate_normal_layout=2097348681;
		public static final int rank_home_more_hot_search_cate_last_layout=2097348682;
		public static final int rank_home_parent_tab_item=2097348683;
		public static final int rank_homeslide_last_item=2097348684;
		public static final int rank_hot_event_cate=2097348685;
		public static final int rank_hot_event_cate_sub=2097348686;
		public static final int rank_hot_event_header=2097348687;
		public static final int rank_hot_event_normal=2097348688;
		public static final int rank_hot_item_new=2097348689;
		public static final int rank_hot_search_cate=2097348690;
		public static final int rank_hot_search_item=2097348691;
		public static final int rank_hot_search_item_new=2097348692;
		public static final int rank_info_footer=2097348693;
		public static final int rank_info_header=2097348694;
		public static final int rank_info_loading=2097348695;
		public static final int rank_info_topic_footer=2097348696;
		public static final int rank_item_list=2097348697;
		public static final int rank_label_new_product=2097348698;
		public static final int rank_list_item_add_cart=2097348699;
		public static final int rank_list_item_brand=2097348700;
		public static final int rank_list_item_brand_layout=2097348701;
		public static final int rank_list_item_hot=2097348702;
		public static final int rank_list_item_hot_search=2097348703;
		public static final int rank_list_item_last_day=2097348704;
		public static final int rank_list_item_recommend=2097348705;
		public static final int rank_list_item_save_money=2097348706;
		public static final int rank_list_item_shop=2097348707;
		public static final int rank_list_tab=2097348708;
		public static final int rank_list_tab_distribute=2097348709;
		public static final int rank_pop_menu_layout=2097348710;
		public static final int rank_rank_layout=2097348711;
		public static final int rank_recommend_hot_banner=2097348712;
		public static final int rank_recommend_inner_page_banner=2097348713;
		public static final int rank_recommend_inner_page_banner_tag=2097348714;
		public static final int rank_recommend_inner_page_middle=2097348715;
		public static final int rank_recommend_inner_page_top=2097348716;
		public static final int rank_recommend_item=2097348717;
		public static final int rank_recycler_city_item=2097348718;
		public static final int rank_recycler_province_item=2097348719;
		public static final int rank_save_money_item=2097348720;
		public static final int rank_shop_item=2097348721;
		public static final int rank_shop_item_second=2097348722;
		public static final int rank_subcate_item=2097348723;
		public static final int rank_tab=2097348724;
		public static final int rank_title=2097348725;
		public static final int rank_topic_title=2097348726;
		public static final int rank_view_invalid_layout=2097348727;
		public static final int ranking_divider_layout=2097348728;
		public static final int ranking_error_layout=2097348729;
		public static final int ranking_error_sub_catalog_layout=2097348730;
		public static final int ranking_floor_divider_line=2097348731;
		public static final int ranking_hotevent_item_rise_down_layout=2097348732;
		public static final int ranking_jd_activity_layout=2097348733;
		public static final int ranking_mask_view=2097348734;
		public static final int ranking_no_stack_layout=2097348735;
		public static final int ranking_product_img_layout=2097348736;
		public static final int ranking_product_remind_num_layout=2097348737;
		public static final int ranking_rank_time_layout=2097348738;
		public static final int ranking_tabs=2097348739;
		public static final int ranking_time_button_view=2097348740;
		public static final int ranking_time_view=2097348741;
		public static final int ranking_toast_layout=2097348742;
		public static final int sub_catalog_view_head=2097348743;
		public static final int sub_catalog_view_item=2097348744;
		public static final int tv_list_recommendation=2097348745;
		public static final int view_mask_pic=2097348746;
	}
	public static final class string {
		public static final int app_name=2097545216;
		public static final int appbar_scrolling_view_behavior=2097545217;
		public static final int isJDActivity=2097545218;
		public static final int rankCityCannotLoc=2097545219;
		public static final int rankCityLocUseGPS=2097545220;
		public static final int rankDiscount=2097545221;
		public static final int rankDiscountDown=2097545222;
		public static final int rankHot=2097545223;
		public static final int rankHotEventTitle=2097545224;
		public static final int rankLoadingRetry=2097545225;
		public static final int rankNoDataNow=2097545226;
		public static final int rankPiece=2097545227;
		public static final int rankRemind=2097545228;
		public static final int rankSaveMoney=2097545229;
		public static final int rankTimeHour=2097545230;
		public static final int rankTimeMinute=2097545231;
		public static final int rank_address_toast=2097545232;
		public static final int rank_catalog_title=2097545233;
		public static final int rank_cate_for_you=2097545234;
		public static final int rank_help_msg=2097545235;
		public static final int rank_no_cate_toast_txt=2097545236;
		public static final int rank_no_stack=2097545237;
		public static final int rank_share_hint=2097545238;
		public static final int rank_share_msg=2097545239;
		public static final int rank_share_text=2097545240;
	}
	public static final class style {
		public static final int AppBarLayoutNoShadow=2097610756;
		public static final int AppTheme=2097610752;
		public static final int Widget_Design_AppBarLayout=2097610753;
		public static final int Widget_Design_CollapsingToolbar=2097610754;
		public static final int Widget_Design_CoordinatorLayout=2097610755;
		public static final int cate_inter_all_goods_price1=2097610757;
		public static final int cate_inter_all_goods_price2=2097610758;
		public static final int cate_inter_all_goods_price3=2097610759;
		public static final int popup_anim_alpha_style=2097610760;
		public static final int rank_activity_item_img_style=2097610761;
		public static final int rank_book_bar_style=2097610762;
		public static final int rank_common_price_jd_style=2097610763;
		public static final int rank_common_price_pc_style=2097610764;
		public static final int rank_common_product_rank_style=2097610765;
		public static final int rank_common_promotion_style=2097610766;
		public static final int rank_common_rank_time_style=2097610767;
		public static final int rank_common_save_money_tag_style1=2097610768;
		public static final int rank_common_save_money_tag_style2=2097610769;
		public static final int rank_common_tag_style=2097610770;
		public static final int rank_floor_item_hot_search_rl_preview_style=2097610771;
		public static final int rank_floor_item_hot_search_txt1_preview_style=2097610772;
		public static final int rank_floor_item_hot_search_txt_more_preview_style=2097610773;
		public static final int rank_floor_item_img_preview_style=2097610774;
		public static final int rank_floor_item_ll_preview_style=2097610775;
		public static final int rank_floor_item_rl_preview_style=2097610776;
		public static final int rank_floor_item_txt1_preview_style=2097610777;
		public static final int rank_floor_item_txt_more_preview_style=2097610778;
		public static final int rank_hot_event_normal_img_style=2097610779;
		public static final int rank_item_rise_down_assist_style=2097610780;
		public static final int rank_list_item_hot_search_img_style=2097610781;
		public static final int rank_list_item_shop_style=2097610782;
		public static final int rank_popwin_text=2097610783;
		public static final int rank_save_money_promotion_style=2097610784;
		public static final int rank_time_img_number_style=2097610785;
		public static final int rank_time_text_desc_style=2097610786;
		public static final int rank_time_text_number_style=2097610787;
		public static final int ranklistTabStyles=2097610788;
	}
	public static final class styleable {
		/** Attributes that can be used with a AppBarLayoutStates.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #AppBarLayoutStates_state_collapsed com.jd.lib.rank:state_collapsed}</code></td><td></td></tr>
             <tr><td><code>{@link #AppBarLayoutStates_state_collapsible com.jd.lib.rank:state_collapsible}</code></td><td></td></tr>
           </table>
          */
		public static final int[] AppBarLayoutStates={
			2097217538, 2097217539
		};
		/**
          <p>This symbol is the offset to the start of the AppBarLayoutStates.state_collapsed
          value within the {@link #AppBarLayoutStates} array.
          @attr ref com.jd.lib.rank.R.styleable#AppBarLayoutStates_state_collapsed
          @attr description
          */
		public static final int AppBarLayoutStates_state_collapsed=0;
		/**
          <p>This symbol is the offset to the start of the AppBarLayoutStates.state_collapsible
          value within the {@link #AppBarLayoutStates} array.
          @attr ref com.jd.lib.rank.R.styleable#AppBarLayoutStates_state_collapsible
          @attr description
          */
		public static final int AppBarLayoutStates_state_collapsible=1;
		/** Attributes that can be used with a AppBarLayout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #AppBarLayout_android_background android:background}</code></td><td></td></tr>
             <tr><td><code>{@link #AppBarLayout_elevation com.jd.lib.rank:elevation}</code></td><td></td></tr>
             <tr><td><code>{@link #AppBarLayout_expanded com.jd.lib.rank:expanded}</code></td><td></td></tr>
           </table>
           @see #AppBarLayout_android_background
           @see #AppBarLayout_elevation
           @see #AppBarLayout_expanded
          */
		public static final int[] AppBarLayout={
			16842964, 16843919, 16844096, 2097217536, 2097217537
		};
		/**
          <p>This symbol is the offset to the start of the AppBarLayout.background
          value within the {@link #AppBarLayout} array.
          @attr name android:background
          @attr description
          */
		public static final int AppBarLayout_android_background=0;
		/**
          <p>This symbol is the offset to the start of the AppBarLayout.elevation
          value within the {@link #AppBarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#AppBarLayout_elevation
          @attr description
         */
		public static final int AppBarLayout_elevation=3;
		/**
          <p>This symbol is the offset to the start of the AppBarLayout.expanded
          value within the {@link #AppBarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#AppBarLayout_expanded
          @attr description
          */
		public static final int AppBarLayout_expanded=4;
		/** Attributes that can be used with a AppBarLayout_Layout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #AppBarLayout_Layout_layout_scrollFlags com.jd.lib.rank:layout_scrollFlags}</code></td><td></td></tr>
             <tr><td><code>{@link #AppBarLayout_Layout_layout_scrollInterpolator com.jd.lib.rank:layout_scrollInterpolator}</code></td><td></td></tr>
           </table>
           @see #AppBarLayout_Layout_layout_scrollFlags
           @see #AppBarLayout_Layout_layout_scrollInterpolator
          */
		public static final int[] AppBarLayout_Layout={
			2097217540, 2097217541
		};
		/**
          <p>This symbol is the offset to the start of the AppBarLayout_Layout.layout_scrollFlags
          value within the {@link #AppBarLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#AppBarLayout_Layout_layout_scrollFlags
          @attr description
          */
		public static final int AppBarLayout_Layout_layout_scrollFlags=0;
		/**
          <p>This symbol is the offset to the start of the AppBarLayout_Layout.layout_scrollInterpolator
          value within the {@link #AppBarLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#AppBarLayout_Layout_layout_scrollInterpolator
          @attr description
          */
		public static final int AppBarLayout_Layout_layout_scrollInterpolator=1;
		/** Attributes that can be used with a CollapsingAppBarLayout_LayoutParams.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #CollapsingAppBarLayout_LayoutParams_layout_collapseMode1 com.jd.lib.rank:layout_collapseMode1}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier com.jd.lib.rank:layout_collapseParallaxMultiplier}</code></td><td></td></tr>
           </table>
           @see #CollapsingAppBarLayout_LayoutParams_layout_collapseMode1
           @see #CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier
          */
		public static final int[] CollapsingAppBarLayout_LayoutParams={
			2097217555, 2097217598
		};
		/**
          <p>This symbol is the offset to the start of the CollapsingAppBarLayout_LayoutParams.layout_collapseMode1
          value within the {@link #CollapsingAppBarLayout_LayoutParams} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingAppBarLayout_LayoutParams_layout_collapseMode1
          @attr description
          */
		public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode1=1;
		/**
          <p>This symbol is the offset to the start of the CollapsingAppBarLayout_LayoutParams.layout_collapseParallaxMultiplier
          value within the {@link #CollapsingAppBarLayout_LayoutParams} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier
          @attr description
          */
		public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier=0;
		/** Attributes that can be used with a CollapsingToolbarLayout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #CollapsingToolbarLayout_collapsedTitleGravity com.jd.lib.rank:collapsedTitleGravity}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_collapsedTitleTextAppearance com.jd.lib.rank:collapsedTitleTextAppearance}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_contentScrim com.jd.lib.rank:contentScrim}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleGravity com.jd.lib.rank:expandedTitleGravity}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleMargin com.jd.lib.rank:expandedTitleMargin}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleMarginBottom com.jd.lib.rank:expandedTitleMarginBottom}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleMarginEnd com.jd.lib.rank:expandedTitleMarginEnd}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleMarginStart com.jd.lib.rank:expandedTitleMarginStart}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleMarginTop com.jd.lib.rank:expandedTitleMarginTop}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_expandedTitleTextAppearance com.jd.lib.rank:expandedTitleTextAppearance}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_statusBarScrim com.jd.lib.rank:statusBarScrim}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_titleEnabled com.jd.lib.rank:titleEnabled}</code></td><td></td></tr>
             <tr><td><code>{@link #CollapsingToolbarLayout_toolbarId com.jd.lib.rank:toolbarId}</code></td><td></td></tr>
           </table>
           @see #CollapsingToolbarLayout_collapsedTitleGravity
           @see #CollapsingToolbarLayout_collapsedTitleTextAppearance
           @see #CollapsingToolbarLayout_contentScrim
           @see #CollapsingToolbarLayout_expandedTitleGravity
           @see #CollapsingToolbarLayout_expandedTitleMargin
           @see #CollapsingToolbarLayout_expandedTitleMarginBottom
           @see #CollapsingToolbarLayout_expandedTitleMarginEnd
           @see #CollapsingToolbarLayout_expandedTitleMarginStart
           @see #CollapsingToolbarLayout_expandedTitleMarginTop
           @see #CollapsingToolbarLayout_expandedTitleTextAppearance
           @see #CollapsingToolbarLayout_statusBarScrim
           @see #CollapsingToolbarLayout_titleEnabled
           @see #CollapsingToolbarLayout_toolbarId
          */
		public static final int[] CollapsingToolbarLayout={
			2130771971, 2097217542, 2097217543, 2097217544, 2097217545,
			2097217546, 2097217547, 2097217548, 2097217549, 2097217550,
			2097217551, 2130772175, 2130772176, 2097217552, 2097217553,
			2097217554
		};
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.collapsedTitleGravity
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_collapsedTitleGravity
          @attr description
          */
		public static final int CollapsingToolbarLayout_collapsedTitleGravity=13;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.collapsedTitleTextAppearance
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_collapsedTitleTextAppearance
          @attr description
          */
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=7;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.contentScrim
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_contentScrim
          @attr description
          */
		public static final int CollapsingToolbarLayout_contentScrim=8;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleGravity
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleGravity
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleGravity=14;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleMargin
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleMargin
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleMargin=1;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleMarginBottom
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleMarginBottom
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=5;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleMarginEnd
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleMarginEnd
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=4;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleMarginStart
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleMarginStart
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart=2;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleMarginTop
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleMarginTop
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop=3;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.expandedTitleTextAppearance
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_expandedTitleTextAppearance
          @attr description
          */
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=6;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.statusBarScrim
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_statusBarScrim
          @attr description
          */
		public static final int CollapsingToolbarLayout_statusBarScrim=9;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.titleEnabled
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_titleEnabled
          @attr description
          */
		public static final int CollapsingToolbarLayout_titleEnabled=15;
		/**
          <p>This symbol is the offset to the start of the CollapsingToolbarLayout.toolbarId
          value within the {@link #CollapsingToolbarLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CollapsingToolbarLayout_toolbarId
          @attr description
          */
		public static final int CollapsingToolbarLayout_toolbarId=10;
		/** Attributes that can be used with a CoordinatorLayout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #CoordinatorLayout_keylines com.jd.lib.rank:keylines}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_statusBarBackground com.jd.lib.rank:statusBarBackground}</code></td><td></td></tr>
           </table>
           @see #CoordinatorLayout_keylines
           @see #CoordinatorLayout_statusBarBackground
          */
		public static final int[] CoordinatorLayout={
			2097217556, 2097217557
		};
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout.keylines
          value within the {@link #CoordinatorLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_keylines
          @attr description
          */
		public static final int CoordinatorLayout_keylines=0;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout.statusBarBackground
          value within the {@link #CoordinatorLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_statusBarBackground
          @attr description
          */
		public static final int CoordinatorLayout_statusBarBackground=1;
		/** Attributes that can be used with a CoordinatorLayout_Layout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #CoordinatorLayout_Layout_android_layout_gravity android:layout_gravity}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_Layout_layout_anchor com.jd.lib.rank:layout_anchor}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_Layout_layout_anchorGravity com.jd.lib.rank:layout_anchorGravity}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_Layout_layout_behavior com.jd.lib.rank:layout_behavior}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_Layout_layout_dodgeInsetEdges com.jd.lib.rank:layout_dodgeInsetEdges}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_Layout_layout_insetEdge com.jd.lib.rank:layout_insetEdge}</code></td><td></td></tr>
             <tr><td><code>{@link #CoordinatorLayout_Layout_layout_keyline com.jd.lib.rank:layout_keyline}</code></td><td></td></tr>
           </table>
           @see #CoordinatorLayout_Layout_android_layout_gravity
           @see #CoordinatorLayout_Layout_layout_anchor
           @see #CoordinatorLayout_Layout_layout_anchorGravity
           @see #CoordinatorLayout_Layout_layout_behavior
           @see #CoordinatorLayout_Layout_layout_dodgeInsetEdges
           @see #CoordinatorLayout_Layout_layout_insetEdge
           @see #CoordinatorLayout_Layout_layout_keyline
          */
		public static final int[] CoordinatorLayout_Layout={
			16842931, 2097217558, 2097217559, 2097217560, 2097217561,
			2097217562, 2097217563
		};
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.android_layout_gravity
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr name android:layout_gravity
          @attr description
          */
		public static final int CoordinatorLayout_Layout_android_layout_gravity=0;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.layout_anchor
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_Layout_layout_anchor
          @attr description
          */
		public static final int CoordinatorLayout_Layout_layout_anchor=2;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.layout_anchorGravity
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_Layout_layout_anchorGravity
          @attr description
          */
		public static final int CoordinatorLayout_Layout_layout_anchorGravity=4;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.layout_behavior
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_Layout_layout_behavior
          @attr description
          */
		public static final int CoordinatorLayout_Layout_layout_behavior=1;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.layout_dodgeInsetEdges
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_Layout_layout_dodgeInsetEdges
          @attr description
          */
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=6;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.layout_insetEdge
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_Layout_layout_insetEdge
          @attr description
          */
		public static final int CoordinatorLayout_Layout_layout_insetEdge=5;
		/**
          <p>This symbol is the offset to the start of the CoordinatorLayout_Layout.layout_keyline
          value within the {@link #CoordinatorLayout_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#CoordinatorLayout_Layout_layout_keyline
          @attr description
          */
		public static final int CoordinatorLayout_Layout_layout_keyline=3;
		/** Attributes that can be used with a IncreScrollLayout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #IncreScrollLayout_increment com.jd.lib.rank:increment}</code></td><td></td></tr>
           </table>
           @see #IncreScrollLayout_increment
          */
		public static final int[] IncreScrollLayout={
			2097217599
		};
		/**
          <p>This symbol is the offset to the start of the IncreScrollLayout.increment
          value within the {@link #IncreScrollLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#IncreScrollLayout_increment
          @attr description
          */
		public static final int IncreScrollLayout_increment=0;
		/** Attributes that can be used with a ScrollingViewBehavior_Layout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #ScrollingViewBehavior_Layout_behavior_overlapTop com.jd.lib.rank:behavior_overlapTop}</code></td><td></td></tr>
           </table>
           @see #ScrollingViewBehavior_Layout_behavior_overlapTop
          */
		public static final int[] ScrollingViewBehavior_Layout={
			2097217564
		};
		/**
          <p>This symbol is the offset to the start of the ScrollingViewBehavior_Layout.behavior_overlapTop
          value within the {@link #ScrollingViewBehavior_Layout} array.
          @attr ref com.jd.lib.rank.R.styleable#ScrollingViewBehavior_Layout_behavior_overlapTop
          @attr description
          */
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=0;
		/** Attributes that can be used with a mb_MorphingButton.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #mb_MorphingButton_mb_backgroundColor com.jd.lib.rank:mb_backgroundColor}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_backgroundColorPressed com.jd.lib.rank:mb_backgroundColorPressed}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_backgroundColorSelect com.jd.lib.rank:mb_backgroundColorSelect}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_height com.jd.lib.rank:mb_height}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_leftText com.jd.lib.rank:mb_leftText}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_maxWidth com.jd.lib.rank:mb_maxWidth}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_minWidth com.jd.lib.rank:mb_minWidth}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_outerColor com.jd.lib.rank:mb_outerColor}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_outerWidth com.jd.lib.rank:mb_outerWidth}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_rightText com.jd.lib.rank:mb_rightText}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_textColor com.jd.lib.rank:mb_textColor}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_textColorSelected com.jd.lib.rank:mb_textColorSelected}</code></td><td></td></tr>
             <tr><td><code>{@link #mb_MorphingButton_mb_textSize com.jd.lib.rank:mb_textSize}</code></td><td></td></tr>
           </table>
           @see #mb_MorphingButton_mb_backgroundColor
           @see #mb_MorphingButton_mb_backgroundColorPressed
           @see #mb_MorphingButton_mb_backgroundColorSelect
           @see #mb_MorphingButton_mb_height
           @see #mb_MorphingButton_mb_leftText
           @see #mb_MorphingButton_mb_maxWidth
           @see #mb_MorphingButton_mb_minWidth
           @see #mb_MorphingButton_mb_outerColor
           @see #mb_MorphingButton_mb_outerWidth
           @see #mb_MorphingButton_mb_rightText
           @see #mb_MorphingButton_mb_textColor
           @see #mb_MorphingButton_mb_textColorSelected
           @see #mb_MorphingButton_mb_textSize
          */
		public static final int[] mb_MorphingButton={
			2097217600, 2097217601, 2097217602, 2097217603, 2097217604,
			2097217605, 2097217606, 2097217607, 2097217608, 2097217609,
			2097217610, 2097217611, 2097217612
		};
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_backgroundColor
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_backgroundColor
          @attr description
          */
		public static final int mb_MorphingButton_mb_backgroundColor=3;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_backgroundColorPressed
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_backgroundColorPressed
          @attr description
          */
		public static final int mb_MorphingButton_mb_backgroundColorPressed=4;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_backgroundColorSelect
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_backgroundColorSelect
          @attr description
          */
		public static final int mb_MorphingButton_mb_backgroundColorSelect=5;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_height
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_height
          @attr description
          */
		public static final int mb_MorphingButton_mb_height=2;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_leftText
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_leftText
          @attr description
          */
		public static final int mb_MorphingButton_mb_leftText=6;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_maxWidth
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_maxWidth
          @attr description
          */
		public static final int mb_MorphingButton_mb_maxWidth=1;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_minWidth
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_minWidth
          @attr description
          */
		public static final int mb_MorphingButton_mb_minWidth=0;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_outerColor
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_outerColor
          @attr description
          */
		public static final int mb_MorphingButton_mb_outerColor=12;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_outerWidth
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_outerWidth
          @attr description
          */
		public static final int mb_MorphingButton_mb_outerWidth=11;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_rightText
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_rightText
          @attr description
          */
		public static final int mb_MorphingButton_mb_rightText=7;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_textColor
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_textColor
          @attr description
          */
		public static final int mb_MorphingButton_mb_textColor=8;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_textColorSelected
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_textColorSelected
          @attr description
          */
		public static final int mb_MorphingButton_mb_textColorSelected=9;
		/**
          <p>This symbol is the offset to the start of the mb_MorphingButton.mb_textSize
          value within the {@link #mb_MorphingButton} array.
          @attr ref com.jd.lib.rank.R.styleable#mb_MorphingButton_mb_textSize
          @attr description
          */
		public static final int mb_MorphingButton_mb_textSize=10;
		/** Attributes that can be used with a stl_SmartTabLayout.
           <p>Includes the following attributes:</p>
           <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <thead>
               <tr><th>Attribute</th><th>Description</th></tr>
             </thead>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_clickable com.jd.lib.rank:stl_clickable}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_customTabTextLayoutId com.jd.lib.rank:stl_customTabTextLayoutId}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_customTabTextViewId com.jd.lib.rank:stl_customTabTextViewId}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabBackground com.jd.lib.rank:stl_defaultTabBackground}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabTextAllCaps com.jd.lib.rank:stl_defaultTabTextAllCaps}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabTextBold com.jd.lib.rank:stl_defaultTabTextBold}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabTextColor com.jd.lib.rank:stl_defaultTabTextColor}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding com.jd.lib.rank:stl_defaultTabTextHorizontalPadding}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabTextMinWidth com.jd.lib.rank:stl_defaultTabTextMinWidth}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_defaultTabTextSize com.jd.lib.rank:stl_defaultTabTextSize}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_distributeEvenly com.jd.lib.rank:stl_distributeEvenly}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_dividerColor com.jd.lib.rank:stl_dividerColor}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_dividerColors com.jd.lib.rank:stl_dividerColors}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_dividerHorizontalPadding com.jd.lib.rank:stl_dividerHorizontalPadding}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_dividerThickness com.jd.lib.rank:stl_dividerThickness}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_drawDecorationAfterTab com.jd.lib.rank:stl_drawDecorationAfterTab}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_drawTriangleIndicator com.jd.lib.rank:stl_drawTriangleIndicator}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorAlwaysInCenter com.jd.lib.rank:stl_indicatorAlwaysInCenter}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorColor com.jd.lib.rank:stl_indicatorColor}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorColors com.jd.lib.rank:stl_indicatorColors}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorCornerRadius com.jd.lib.rank:stl_indicatorCornerRadius}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorGravity com.jd.lib.rank:stl_indicatorGravity}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorInFront com.jd.lib.rank:stl_indicatorInFront}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorInterpolation com.jd.lib.rank:stl_indicatorInterpolation}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorThickness com.jd.lib.rank:stl_indicatorThickness}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorWidth com.jd.lib.rank:stl_indicatorWidth}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_indicatorWithoutPadding com.jd.lib.rank:stl_indicatorWithoutPadding}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_overlineColor com.jd.lib.rank:stl_overlineColor}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_overlineThickness com.jd.lib.rank:stl_overlineThickness}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_tabBkgSelected com.jd.lib.rank:stl_tabBkgSelected}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_tabDividerHorizontalPadding com.jd.lib.rank:stl_tabDividerHorizontalPadding}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_tabTextBold com.jd.lib.rank:stl_tabTextBold}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_tabTextScale com.jd.lib.rank:stl_tabTextScale}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_titleOffset com.jd.lib.rank:stl_titleOffset}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_triangleWidth com.jd.lib.rank:stl_triangleWidth}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_underlineColor com.jd.lib.rank:stl_underlineColor}</code></td><td></td></tr>
             <tr><td><code>{@link #stl_SmartTabLayout_stl_underlineThickness com.jd.lib.rank:stl_underlineThickness}</code></td><td></td></tr>
           </table>
           @see #stl_SmartTabLayout_stl_clickable
           @see #stl_SmartTabLayout_stl_customTabTextLayoutId
           @see #stl_SmartTabLayout_stl_customTabTextViewId
           @see #stl_SmartTabLayout_stl_defaultTabBackground
           @see #stl_SmartTabLayout_stl_defaultTabTextAllCaps
           @see #stl_SmartTabLayout_stl_defaultTabTextBold
           @see #stl_SmartTabLayout_stl_defaultTabTextColor
           @see #stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding
           @see #stl_SmartTabLayout_stl_defaultTabTextMinWidth
           @see #stl_SmartTabLayout_stl_defaultTabTextSize
           @see #stl_SmartTabLayout_stl_distributeEvenly
           @see #stl_SmartTabLayout_stl_dividerColor
           @see #stl_SmartTabLayout_stl_dividerColors
           @see #stl_SmartTabLayout_stl_dividerHorizontalPadding
           @see #stl_SmartTabLayout_stl_dividerThickness
           @see #stl_SmartTabLayout_stl_drawDecorationAfterTab
           @see #stl_SmartTabLayout_stl_drawTriangleIndicator
           @see #stl_SmartTabLayout_stl_indicatorAlwaysInCenter
           @see #stl_SmartTabLayout_stl_indicatorColor
           @see #stl_SmartTabLayout_stl_indicatorColors
           @see #stl_SmartTabLayout_stl_indicatorCornerRadius
           @see #stl_SmartTabLayout_stl_indicatorGravity
           @see #stl_SmartTabLayout_stl_indicatorInFront
           @see #stl_SmartTabLayout_stl_indicatorInterpolation
           @see #stl_SmartTabLayout_stl_indicatorThickness
           @see #stl_SmartTabLayout_stl_indicatorWidth
           @see #stl_SmartTabLayout_stl_indicatorWithoutPadding
           @see #stl_SmartTabLayout_stl_overlineColor
           @see #stl_SmartTabLayout_stl_overlineThickness
           @see #stl_SmartTabLayout_stl_tabBkgSelected
           @see #stl_SmartTabLayout_stl_tabDividerHorizontalPadding
           @see #stl_SmartTabLayout_stl_tabTextBold
           @see #stl_SmartTabLayout_stl_tabTextScale
           @see #stl_SmartTabLayout_stl_titleOffset
           @see #stl_SmartTabLayout_stl_triangleWidth
           @see #stl_SmartTabLayout_stl_underlineColor
           @see #stl_SmartTabLayout_stl_underlineThickness
          */
		public static final int[] stl_SmartTabLayout={
			2097217565, 2097217566, 2097217567, 2097217568, 2097217569,
			2097217570, 2097217571, 2097217572, 2097217573, 2097217574,
			2097217575, 2097217576, 2097217577, 2097217578, 2097217579,
			2097217580, 2097217581, 2097217582, 2097217583, 2097217584,
			2097217585, 2097217586, 2097217587, 2097217588, 2097217589,
			2097217590, 2097217591, 2097217592, 2097217593, 2097217594,
			2097217595, 2097217596, 2097217613, 2097217614, 2097217615,
			2097217616, 2097217617
		};
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_clickable
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_clickable
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_clickable=25;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_customTabTextLayoutId
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_customTabTextLayoutId
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_customTabTextLayoutId=22;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_customTabTextViewId
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_customTabTextViewId
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_customTabTextViewId=23;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabBackground
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabBackground
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabBackground=16;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabTextAllCaps
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabTextAllCaps
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps=17;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabTextBold
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabTextBold
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabTextBold=26;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabTextColor
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabTextColor
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabTextColor=18;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabTextHorizontalPadding
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding=20;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabTextMinWidth
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabTextMinWidth
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth=21;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_defaultTabTextSize
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_defaultTabTextSize
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_defaultTabTextSize=19;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_distributeEvenly
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_distributeEvenly
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_distributeEvenly=24;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_dividerColor
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_dividerColor
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_dividerColor=13;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_dividerColors
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_dividerColors
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_dividerColors=14;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_dividerHorizontalPadding
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_dividerHorizontalPadding
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_dividerHorizontalPadding=27;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_dividerThickness
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_dividerThickness
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_dividerThickness=15;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_drawDecorationAfterTab
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_drawDecorationAfterTab
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab=30;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_drawTriangleIndicator
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_drawTriangleIndicator
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_drawTriangleIndicator=32;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorAlwaysInCenter
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorAlwaysInCenter
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter=0;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorColor
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorColor
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorColor=5;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorColors
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorColors
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorColors=6;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorCornerRadius
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorCornerRadius
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorCornerRadius=8;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorGravity
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorGravity
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorGravity=4;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorInFront
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorInFront
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorInFront=2;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorInterpolation
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorInterpolation
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorInterpolation=3;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorThickness
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorThickness
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorThickness=7;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorWidth
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorWidth
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorWidth=31;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_indicatorWithoutPadding
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_indicatorWithoutPadding
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding=1;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_overlineColor
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_overlineColor
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_overlineColor=9;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_overlineThickness
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_overlineThickness
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_overlineThickness=10;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_tabBkgSelected
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_tabBkgSelected
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_tabBkgSelected=36;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_tabDividerHorizontalPadding
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_tabDividerHorizontalPadding
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_tabDividerHorizontalPadding=28;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_tabTextBold
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_tabTextBold
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_tabTextBold=35;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_tabTextScale
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_tabTextScale
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_tabTextScale=34;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_titleOffset
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_titleOffset
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_titleOffset=29;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_triangleWidth
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_triangleWidth
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_triangleWidth=33;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_underlineColor
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_underlineColor
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_underlineColor=11;
		/**
          <p>This symbol is the offset to the start of the stl_SmartTabLayout.stl_underlineThickness
          value within the {@link #stl_SmartTabLayout} array.
          @attr ref com.jd.lib.rank.R.styleable#stl_SmartTabLayout_stl_underlineThickness
          @attr description
          */
		public static final int stl_SmartTabLayout_stl_underlineThickness=12;
	}
}
