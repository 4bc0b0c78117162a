/*
 * Maps a flat list of names to fixed int values and does nothing else: the class declares only
 * public static final int fields with literal initializers, with no methods, no instance state and
 * no setup beyond those literals. A value is read by naming its field on the class, and call order
 * never matters because nothing here changes once the class is loaded. Each field is a constant
 * variable in the Java sense, so any class that reads one keeps its own copy of the literal, and a
 * changed value here reaches that reader only when the reader is built again. The values are not
 * consecutive, and name suffixes do not predict them, so each value has to be looked up by its
 * field name rather than computed from another field.
 */
package com.daltavia.pins_mine;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one; an instance can be created but carries no state, and because every field is
 * static the fields are read through the class name. Every literal below has ten digits beginning
 * 21316, so each value is positive and well inside the int range: the largest such number,
 * 2131699999, is below 2147483647. Any of them can therefore be held in an int variable or array
 * without overflow.
 */
public final class R$mipmap {
  /**
   * Holds 2131689481, the first literal in the class. As a constant expression it can serve as a
   * case label in a switch on an int, where labels must be distinct; that holds for any two fields
   * here whose literals differ.
   */
  public static final int system_icon = 2131689481;
  
  public static final int threexdjy_accost_video_icon = 2131689482;
  
  /**
   * Jumps from 2131689482 on the field above to 2131689489. That means threexdjy_accost_video_icon
   * + 1 = 2131689483 matches no field here, and stepping from one field's value does not reach the
   * next name.
   */
  public static final int threexdjy_agree_login_check = 2131689489;
  
  public static final int threexdjy_anchor_room_num_icon = 2131689494;
  
  public static final int threexdjy_anchor_sex_man = 2131689495;
  
  public static final int threexdjy_anchor_sex_woman = 2131689496;
  
  public static final int threexdjy_avatar1_tip_icon = 2131689512;
  
  public static final int threexdjy_avatar2_tip_icon = 2131689513;
  
  public static final int threexdjy_avatar_tip_emj1 = 2131689514;
  
  public static final int threexdjy_avatar_tip_emj2 = 2131689515;
  
  public static final int threexdjy_avatar_tip_up_icon = 2131689516;
  
  public static final int threexdjy_back_icon_big = 2131689521;
  
  public static final int threexdjy_back_icon_big_right = 2131689522;
  
  public static final int threexdjy_back_icon_right_white = 2131689523;
  
  public static final int threexdjy_bag_bg = 2131689524;
  
  public static final int threexdjy_bag_gold_icon = 2131689525;
  
  public static final int threexdjy_base_album_my_add_ic = 2131689532;
  
  public static final int threexdjy_base_avatar_tip_close_e_ic = 2131689533;
  
  public static final int threexdjy_base_bg_family_join = 2131689534;
  
  public static final int threexdjy_base_chat_list_official_tip_bg = 2131689535;
  
  public static final int threexdjy_base_chat_list_official_tip_ic = 2131689536;
  
  public static final int threexdjy_base_custom_hello_tip_ic = 2131689537;
  
  /**
   * The four three_verify man fields run from 2131689538 to 2131689541, one apart. The numbered
   * dialog_three_verify_icon fields further down do the same, at 2131690088 to 2131690092 for 1 to
   * 5. Both runs are adjacent only as written; nothing ties a suffix to an offset.
   */
  public static final int threexdjy_base_dialog_three_verify1_man_ic = 2131689538;
  
  public static final int threexdjy_base_dialog_three_verify2_man_ic = 2131689539;
  
  public static final int threexdjy_base_dialog_three_verify3_man_ic = 2131689540;
  
  public static final int threexdjy_base_dialog_three_verify4_man_ic = 2131689541;
  
  public static final int threexdjy_base_family_get_recruit_bonus_bg = 2131689542;
  
  public static final int threexdjy_base_guide_close1_ic = 2131689543;
  
  public static final int threexdjy_base_guide_close2_ic = 2131689544;
  
  public static final int threexdjy_base_guide_rule_ic = 2131689545;
  
  public static final int threexdjy_base_guide_wechat_ic = 2131689546;
  
  public static final int threexdjy_base_hello_photo_ic = 2131689547;
  
  public static final int threexdjy_base_hello_photo_video_ic = 2131689548;
  
  public static final int threexdjy_base_hello_video_ic = 2131689549;
  
  public static final int threexdjy_base_hello_voice_random_ic = 2131689550;
  
  public static final int threexdjy_base_home_complete_info_tasks_close_ic = 2131689551;
  
  public static final int threexdjy_base_home_one_yuan_tasks_ic = 2131689552;
  
  public static final int threexdjy_base_ic_close_min = 2131689553;
  
  public static final int threexdjy_base_ic_family_join_gold = 2131689554;
  
  public static final int threexdjy_base_ic_family_join_packet = 2131689555;
  
  public static final int threexdjy_base_icon_close = 2131689556;
  
  public static final int threexdjy_base_new_tasks_close_ic = 2131689558;
  
  public static final int threexdjy_base_new_tasks_top_ic = 2131689559;
  
  public static final int threexdjy_base_picture_icon_arrow_down_1 = 2131689560;
  
  public static final int threexdjy_base_quick_photo_tip_bg = 2131689561;
  
  public static final int threexdjy_base_quick_voice_tip_bg = 2131689562;
  
  public static final int threexdjy_base_red_bag_global = 2131689563;
  
  public static final int threexdjy_base_red_bag_global_close_icon = 2131689564;
  
  public static final int threexdjy_base_red_bag_global_open = 2131689565;
  
  public static final int threexdjy_base_remind_complete_bag_ic = 2131689566;
  
  /**
   * The man avatar fields no1 to no4 sit at 2131689567 to 2131689570, with yes_ic at 2131689571.
   * Here no1 + 3 = no4, but the woman set below breaks any such pattern.
   */
  public static final int threexdjy_base_upload_avatar_man_no1_ic = 2131689567;
  
  public static final int threexdjy_base_upload_avatar_man_no2_ic = 2131689568;
  
  public static final int threexdjy_base_upload_avatar_man_no3_ic = 2131689569;
  
  public static final int threexdjy_base_upload_avatar_man_no4_ic = 2131689570;
  
  public static final int threexdjy_base_upload_avatar_man_yes_ic = 2131689571;
  
  public static final int threexdjy_base_upload_avatar_woman_no1_ic = 2131689572;
  
  /**
   * There is no woman no2 field, and no3 holds 2131689573, only one above no1 at 2131689572. A
   * lookup keyed by suffix number needs an explicit table, because 1 to 3 is a step of 2 in the
   * name but a step of 1 in the value.
   */
  public static final int threexdjy_base_upload_avatar_woman_no3_ic = 2131689573;
  
  public static final int threexdjy_base_upload_avatar_woman_no4_ic = 2131689574;
  
  public static final int threexdjy_base_upload_avatar_woman_yes_ic = 2131689575;
  
  /**
   * Holds 2131689577 while the field above holds 2131689575, so 2131689576 belongs to no field in
   * this class.
   */
  public static final int threexdjy_base_verify_review_ic = 2131689577;
  
  public static final int threexdjy_base_video_play_icon = 2131689578;
  
  public static final int threexdjy_beauty_back = 2131689579;
  
  public static final int threexdjy_beauty_cz = 2131689580;
  
  /**
   * Each plain/2 pair in this beauty block sits one apart, with the 2 form higher. For example,
   * threexdjy_beauty_ic_dy = 2131689581 and threexdjy_beauty_ic_dy2 = 2131689582, and the pattern
   * runs through zx/zx2 at 2131689603/2131689604. The family sort pairs further down run the other
   * way, so the suffix alone does not say which value is larger.
   */
  public static final int threexdjy_beauty_ic_dy = 2131689581;
  
  public static final int threexdjy_beauty_ic_dy2 = 2131689582;
  
  public static final int threexdjy_beauty_ic_et = 2131689583;
  
  public static final int threexdjy_beauty_ic_et2 = 2131689584;
  
  public static final int threexdjy_beauty_ic_mb = 2131689585;
  
  public static final int threexdjy_beauty_ic_mb2 = 2131689586;
  
  public static final int threexdjy_beauty_ic_mp = 2131689587;
  
  public static final int threexdjy_beauty_ic_mp2 = 2131689588;
  
  public static final int threexdjy_beauty_ic_sb = 2131689589;
  
  public static final int threexdjy_beauty_ic_sb2 = 2131689590;
  
  public static final int threexdjy_beauty_ic_seg = 2131689591;
  
  public static final int threexdjy_beauty_ic_seg2 = 2131689592;
  
  public static final int threexdjy_beauty_ic_sl = 2131689593;
  
  public static final int threexdjy_beauty_ic_sl2 = 2131689594;
  
  public static final int threexdjy_beauty_ic_sxeg = 2131689595;
  
  public static final int threexdjy_beauty_ic_sxeg2 = 2131689596;
  
  public static final int threexdjy_beauty_ic_xb = 2131689597;
  
  public static final int threexdjy_beauty_ic_xb2 = 2131689598;
  
  public static final int threexdjy_beauty_ic_xl = 2131689599;
  
  public static final int threexdjy_beauty_ic_xl2 = 2131689600;
  
  public static final int threexdjy_beauty_ic_zl = 2131689601;
  
  public static final int threexdjy_beauty_ic_zl2 = 2131689602;
  
  public static final int threexdjy_beauty_ic_zx = 2131689603;
  
  public static final int threexdjy_beauty_ic_zx2 = 2131689604;
  
  public static final int threexdjy_beauty_icon_buffing = 2131689605;
  
  public static final int threexdjy_beauty_icon_rosy = 2131689606;
  
  public static final int threexdjy_beauty_soft = 2131689607;
  
  public static final int threexdjy_bg_couple_personal = 2131689609;
  
  public static final int threexdjy_bg_hello_chat_dialog = 2131689611;
  
  public static final int threexdjy_bg_hello_chat_dialog_small = 2131689612;
  
  public static final int threexdjy_bg_hello_voice_play = 2131689613;
  
  public static final int threexdjy_bg_person_bottom = 2131689615;
  
  public static final int threexdjy_bg_sign_confirm1 = 2131689619;
  
  public static final int threexdjy_bg_today_fate = 2131689623;
  
  public static final int threexdjy_bg_today_fate_top = 2131689624;
  
  public static final int threexdjy_black_white_icon = 2131689628;
  
  public static final int threexdjy_boy_check_icon = 2131689632;
  
  public static final int threexdjy_boy_check_photo_icon = 2131689633;
  
  public static final int threexdjy_boy_uncheck_icon = 2131689634;
  
  public static final int threexdjy_boy_uncheck_photo_icon = 2131689635;
  
  public static final int threexdjy_button_bg_small_2 = 2131689637;
  
  public static final int threexdjy_button_bg_small_3 = 2131689638;
  
  public static final int threexdjy_call_intimacy_icon = 2131689647;
  
  public static final int threexdjy_call_mach_bg = 2131689648;
  
  public static final int threexdjy_call_mach_jj_ic = 2131689649;
  
  public static final int threexdjy_call_mach_jt_ic = 2131689650;
  
  public static final int threexdjy_camera_icon_share_love = 2131689659;
  
  public static final int threexdjy_card_example = 2131689660;
  
  public static final int threexdjy_card_example1_ic = 2131689661;
  
  public static final int threexdjy_card_example2_ic = 2131689662;
  
  public static final int threexdjy_card_example3_ic = 2131689663;
  
  public static final int threexdjy_card_example4_ic = 2131689664;
  
  public static final int threexdjy_card_example_check_ic = 2131689665;
  
  public static final int threexdjy_card_example_close_ic = 2131689666;
  
  public static final int threexdjy_card_national_emblem = 2131689673;
  
  public static final int threexdjy_card_person = 2131689674;
  
  public static final int threexdjy_carton_icon = 2131689675;
  
  public static final int threexdjy_certificate_bt_bg = 2131689678;
  
  public static final int threexdjy_certificate_text_bg_big = 2131689679;
  
  public static final int threexdjy_certificate_text_bg_small = 2131689680;
  
  public static final int threexdjy_charge_close_icon = 2131689682;
  
  public static final int threexdjy_charge_first_bag1_bg = 2131689683;
  
  public static final int threexdjy_charge_first_top_bg = 2131689684;
  
  public static final int threexdjy_charge_hot_tag_icon = 2131689685;
  
  public static final int threexdjy_charge_more_icon = 2131689686;
  
  public static final int threexdjy_charge_top_bg = 2131689687;
  
  public static final int threexdjy_charm_goddess_chat_tip = 2131689688;
  
  public static final int threexdjy_charm_goddess_tip_up = 2131689689;
  
  public static final int threexdjy_chat_down_first_ic = 2131689707;
  
  public static final int threexdjy_chat_emj_ic2 = 2131689709;
  
  public static final int threexdjy_chat_fast_first_ic = 2131689712;
  
  public static final int threexdjy_chat_gif_ic2 = 2131689716;
  
  public static final int threexdjy_chat_hello_hi_ic = 2131689721;
  
  /**
   * chat_hello_photo1_null to photo3_null run from 2131689722 to 2131689724. The
   * icon_hello_photo1_null and photo2_null pair further down sits at 2131690567 and 2131690568, so
   * the same suffix in two name families lands in unrelated ranges.
   */
  public static final int threexdjy_chat_hello_photo1_null = 2131689722;
  
  public static final int threexdjy_chat_hello_photo2_null = 2131689723;
  
  public static final int threexdjy_chat_hello_photo3_null = 2131689724;
  
  public static final int threexdjy_chat_hello_photo_ic = 2131689725;
  
  public static final int threexdjy_chat_hello_voice_ic = 2131689726;
  
  public static final int threexdjy_chat_ic_collect_tips = 2131689727;
  
  public static final int threexdjy_chat_ic_face_collect2 = 2131689728;
  
  public static final int threexdjy_chat_ic_face_search = 2131689729;
  
  public static final int threexdjy_chat_icon_video = 2131689734;
  
  public static final int threexdjy_chat_page_black_back_icon3 = 2131689774;
  
  public static final int threexdjy_chat_page_bottom_voice_icon = 2131689780;
  
  public static final int threexdjy_chat_page_more_icon3 = 2131689815;
  
  public static final int threexdjy_chat_quick_first_ic = 2131689838;
  
  public static final int threexdjy_chat_revoke_bg = 2131689842;
  
  public static final int threexdjy_chat_tsic = 2131689849;
  
  public static final int threexdjy_chat_tsic2 = 2131689850;
  
  public static final int threexdjy_chat_up_close = 2131689851;
  
  public static final int threexdjy_chatroom_hot_value_ic = 2131689894;
  
  public static final int threexdjy_check_bg_1 = 2131689979;
  
  public static final int threexdjy_check_bg_empty_1 = 2131689980;
  
  public static final int threexdjy_check_box_normal = 2131689981;
  
  public static final int threexdjy_check_box_select = 2131689982;
  
  public static final int threexdjy_check_icon_recharge = 2131689983;
  
  public static final int threexdjy_close_icon_1 = 2131689990;
  
  public static final int threexdjy_close_icon_intimacy_picture = 2131689991;
  
  public static final int threexdjy_coins_icon_1 = 2131689998;
  
  public static final int threexdjy_comment_dynamic_icon = 2131689999;
  
  public static final int threexdjy_common_chat_ic = 2131690000;
  
  public static final int threexdjy_common_copyright_icon = 2131690001;
  
  public static final int threexdjy_common_default_avatar_female_circle_ic = 2131690002;
  
  public static final int threexdjy_common_default_avatar_female_ic = 2131690003;
  
  public static final int threexdjy_common_default_avatar_male_circle_ic = 2131690004;
  
  public static final int threexdjy_common_default_avatar_male_ic = 2131690005;
  
  public static final int threexdjy_common_default_placeholder_circle_ic = 2131690006;
  
  public static final int threexdjy_common_default_placeholder_ic = 2131690007;
  
  public static final int threexdjy_common_dialog_bg = 2131690008;
  
  public static final int threexdjy_common_dialog_bg2 = 2131690009;
  
  public static final int threexdjy_common_edit_ic = 2131690010;
  
  public static final int threexdjy_common_empty_chat_ic = 2131690011;
  
  public static final int threexdjy_common_empty_friend_ic = 2131690012;
  
  public static final int threexdjy_common_empty_hello_ic = 2131690013;
  
  public static final int threexdjy_common_empty_home_ic = 2131690014;
  
  public static final int threexdjy_common_empty_location_ic = 2131690015;
  
  public static final int threexdjy_common_empty_records_ic = 2131690016;
  
  public static final int threexdjy_common_empty_voice_ic = 2131690017;
  
  public static final int threexdjy_common_gift_deliver_bg = 2131690018;
  
  public static final int threexdjy_common_gift_deliver_text = 2131690019;
  
  public static final int threexdjy_common_glide_picture_placeholder_ic = 2131690020;
  
  public static final int threexdjy_common_my_under_view = 2131690024;
  
  public static final int threexdjy_common_send_load_bg = 2131690030;
  
  public static final int threexdjy_common_send_load_gif = 2131690031;
  
  public static final int threexdjy_common_wifi_status_error_ic = 2131690032;
  
  public static final int threexdjy_common_wifi_status_normal_ic = 2131690033;
  
  public static final int threexdjy_common_wifi_status_warning_ic = 2131690034;
  
  public static final int threexdjy_companion_love_icon = 2131690035;
  
  public static final int threexdjy_conv_video_show = 2131690036;
  
  public static final int threexdjy_couple_medal = 2131690067;
  
  public static final int threexdjy_dating_icon_video = 2131690071;
  
  public static final int threexdjy_default_circle_avatar = 2131690072;
  
  public static final int threexdjy_default_error = 2131690073;
  
  public static final int threexdjy_default_girl_icon = 2131690074;
  
  public static final int threexdjy_default_girl_round_icon = 2131690075;
  
  public static final int threexdjy_dialog_bg_1 = 2131690078;
  
  public static final int threexdjy_dialog_gift_icon_right = 2131690081;
  
  public static final int threexdjy_dialog_icon_close = 2131690082;
  
  public static final int threexdjy_dialog_new_reward_bg = 2131690084;
  
  public static final int threexdjy_dialog_new_reward_bg1 = 2131690085;
  
  public static final int threexdjy_dialog_new_step_bg = 2131690086;
  
  public static final int threexdjy_dialog_new_step_icon = 2131690087;
  
  public static final int threexdjy_dialog_three_verify_icon1 = 2131690088;
  
  public static final int threexdjy_dialog_three_verify_icon2 = 2131690089;
  
  public static final int threexdjy_dialog_three_verify_icon3 = 2131690090;
  
  public static final int threexdjy_dialog_three_verify_icon4 = 2131690091;
  
  public static final int threexdjy_dialog_three_verify_icon5 = 2131690092;
  
  public static final int threexdjy_dialog_three_verify_man = 2131690093;
  
  public static final int threexdjy_dialog_three_verify_name = 2131690094;
  
  public static final int threexdjy_dialog_three_verify_phone = 2131690095;
  
  public static final int threexdjy_dialog_up_hot_top = 2131690096;
  
  public static final int threexdjy_dialog_video_show_top = 2131690097;
  
  public static final int threexdjy_diamond_icon_small = 2131690098;
  
  public static final int threexdjy_dy_banner_love_bg_ui10 = 2131690100;
  
  public static final int threexdjy_dy_banner_topic_bg1_ui10 = 2131690101;
  
  public static final int threexdjy_dy_banner_topic_bg2_ui10 = 2131690102;
  
  public static final int threexdjy_dy_banner_topic_bg3_ui10 = 2131690103;
  
  public static final int threexdjy_dy_fra_tv_wall_bg_ui9 = 2131690104;
  
  public static final int threexdjy_dy_fra_tv_wall_icon = 2131690105;
  
  public static final int threexdjy_dynamic_delete_icon = 2131690106;
  
  public static final int threexdjy_dynamic_hot_title_icon = 2131690107;
  
  public static final int threexdjy_dynamic_location_j = 2131690108;
  
  public static final int threexdjy_dynamic_publish_bt = 2131690109;
  
  public static final int threexdjy_dynamic_top_icon = 2131690110;
  
  public static final int threexdjy_edit_info_tip_corner = 2131690113;
  
  public static final int threexdjy_empty_icon_gift = 2131690116;
  
  public static final int threexdjy_empty_round_corner_bg = 2131690117;
  
  public static final int threexdjy_eview_recharge_tips_top_bg = 2131690132;
  
  public static final int threexdjy_eview_sign_sure_coin = 2131690137;
  
  public static final int threexdjy_excellent_icon = 2131690153;
  
  public static final int threexdjy_face_delete = 2131690154;
  
  public static final int threexdjy_family_apply_right_icon = 2131690166;
  
  public static final int threexdjy_family_copy_icon = 2131690171;
  
  public static final int threexdjy_family_create_icon = 2131690172;
  
  public static final int threexdjy_family_delete_icon = 2131690174;
  
  public static final int threexdjy_family_empty_icon_gift = 2131690177;
  
  public static final int threexdjy_family_head_test_icon = 2131690195;
  
  public static final int threexdjy_family_home_dynamic_icon_base = 2131690197;
  
  public static final int threexdjy_family_home_invite_icon_base = 2131690199;
  
  public static final int threexdjy_family_home_right_icon = 2131690201;
  
  public static final int threexdjy_family_home_rule_icon = 2131690202;
  
  public static final int threexdjy_family_home_sign_icon_base = 2131690203;
  
  public static final int threexdjy_family_join_left_icon = 2131690205;
  
  public static final int threexdjy_family_join_right_icon = 2131690206;
  
  public static final int threexdjy_family_member_active_icon = 2131690210;
  
  public static final int threexdjy_family_member_chose_icon = 2131690211;
  
  public static final int threexdjy_family_member_close = 2131690212;
  
  public static final int threexdjy_family_member_close_icon = 2131690213;
  
  public static final int threexdjy_family_member_honor_icon = 2131690215;
  
  public static final int threexdjy_family_member_male_icon = 2131690217;
  
  public static final int threexdjy_family_member_search_icon = 2131690219;
  
  public static final int threexdjy_family_member_sort2_icon = 2131690220;
  
  public static final int threexdjy_family_member_sort_icon = 2131690221;
  
  public static final int threexdjy_family_member_type_more_icon = 2131690222;
  
  public static final int threexdjy_family_member_unchose_icon = 2131690223;
  
  public static final int threexdjy_family_member_woman_icon = 2131690224;
  
  public static final int threexdjy_family_plaza_top_bg_vivo = 2131690233;
  
  public static final int threexdjy_family_rank_icon_new = 2131690234;
  
  public static final int threexdjy_family_rank_icon_new_vivo = 2131690235;
  
  /**
   * In this family sort block each 2 form is one below its plain form. For example, sort_all2_icon
   * = 2131690245 and sort_all_icon = 2131690246, and the same holds for default, one, seven and
   * three up to 2131690254. member_sort2_icon and member_sort_icon above keep the same order, at
   * 2131690220 and 2131690221.
   */
  public static final int threexdjy_family_sort_all2_icon = 2131690245;
  
  public static final int threexdjy_family_sort_all_icon = 2131690246;
  
  public static final int threexdjy_family_sort_default2_icon = 2131690247;
  
  public static final int threexdjy_family_sort_default_icon = 2131690248;
  
  public static final int threexdjy_family_sort_one2_icon = 2131690249;
  
  public static final int threexdjy_family_sort_one_icon = 2131690250;
  
  public static final int threexdjy_family_sort_seven2_icon = 2131690251;
  
  public static final int threexdjy_family_sort_seven_icon = 2131690252;
  
  public static final int threexdjy_family_sort_three2_icon = 2131690253;
  
  public static final int threexdjy_family_sort_three_icon = 2131690254;
  
  public static final int threexdjy_family_up_icon = 2131690258;
  
  public static final int threexdjy_fate_boy_entrance_icon = 2131690260;
  
  public static final int threexdjy_fate_item_chose_icon = 2131690278;
  
  public static final int threexdjy_fate_item_chose_normal_icon = 2131690279;
  
  public static final int threexdjy_fate_item_location_icon = 2131690280;
  
  public static final int threexdjy_first_recharge_tag_icon = 2131690286;
  
  public static final int threexdjy_float_screen_bg_confession = 2131690288;
  
  public static final int threexdjy_float_screen_bg_confession2 = 2131690289;
  
  public static final int threexdjy_float_screen_bg_lover = 2131690290;
  
  public static final int threexdjy_float_screen_bg_super = 2131690291;
  
  public static final int threexdjy_float_screen_love_icon = 2131690293;
  
  public static final int threexdjy_gift_banner_guide_icon_left = 2131690335;
  
  public static final int threexdjy_gift_banner_guide_icon_right = 2131690336;
  
  public static final int threexdjy_gift_tag_left_icon = 2131690348;
  
  public static final int threexdjy_girl_check_icon = 2131690350;
  
  public static final int threexdjy_girl_check_photo_icon = 2131690351;
  
  public static final int threexdjy_girl_uncheck_icon = 2131690352;
  
  public static final int threexdjy_girl_uncheck_photo_icon = 2131690353;
  
  public static final int threexdjy_guard_avatar_bg = 2131690381;
  
  public static final int threexdjy_guard_chat_extend_icon = 2131690383;
  
  public static final int threexdjy_guard_chat_icon = 2131690384;
  
  public static final int threexdjy_guard_chat_refuse_btn = 2131690385;
  
  public static final int threexdjy_guard_chat_sure_btn = 2131690386;
  
  public static final int threexdjy_guard_chat_tip_bg = 2131690387;
  
  public static final int threexdjy_guard_chat_woman_icon = 2131690388;
  
  public static final int threexdjy_guard_chat_woman_icon1 = 2131690389;
  
  public static final int threexdjy_guard_gold_big_icon = 2131690390;
  
  public static final int threexdjy_guard_info_icon = 2131690391;
  
  public static final int threexdjy_head_upload_camera_icon = 2131690396;
  
  public static final int threexdjy_hello_dialog_close = 2131690416;
  
  public static final int threexdjy_hello_icon_right = 2131690423;
  
  public static final int threexdjy_hello_voice_ic = 2131690439;
  
  public static final int threexdjy_high_girl_dialog_icon = 2131690441;
  
  public static final int threexdjy_home_boy_rich_tag = 2131690444;
  
  public static final int threexdjy_home_featured_dasan_b = 2131690456;
  
  public static final int threexdjy_home_featured_dasan_check_b = 2131690457;
  
  public static final int threexdjy_home_featured_like_b = 2131690458;
  
  public static final int threexdjy_home_featured_msg_b = 2131690459;
  
  public static final int threexdjy_home_location_remind_bg = 2131690474;
  
  public static final int threexdjy_home_new_daily_icon = 2131690476;
  
  public static final int threexdjy_home_page_un_read_more_bg = 2131690498;
  
  public static final int threexdjy_home_stay_dialog_bg = 2131690502;
  
  public static final int threexdjy_ic_beauty_cheek_reshape = 2131690506;
  
  public static final int threexdjy_ic_beauty_clarity = 2131690507;
  
  public static final int threexdjy_ic_beauty_no = 2131690508;
  
  public static final int threexdjy_ic_beauty_reshape_face_cut = 2131690509;
  
  public static final int threexdjy_ic_beauty_reshape_face_small = 2131690510;
  
  public static final int threexdjy_ic_beauty_reshape_jaw = 2131690511;
  
  public static final int threexdjy_ic_beauty_reshape_smile_folds = 2131690512;
  
  public static final int threexdjy_ic_beauty_sharpen = 2131690513;
  
  public static final int threexdjy_ic_beauty_smooth = 2131690514;
  
  public static final int threexdjy_ic_beauty_whiten = 2131690516;
  
  public static final int threexdjy_ic_reshape_eye_remove_pouch = 2131690520;
  
  public static final int threexdjy_icon_approve_fail = 2131690521;
  
  public static final int threexdjy_icon_approve_success = 2131690522;
  
  public static final int threexdjy_icon_approved = 2131690523;
  
  public static final int threexdjy_icon_approving = 2131690524;
  
  public static final int threexdjy_icon_baicha = 2131690527;
  
  public static final int threexdjy_icon_box_sign_item = 2131690528;
  
  public static final int threexdjy_icon_close = 2131690531;
  
  public static final int threexdjy_icon_close_recharge = 2131690532;
  
  public static final int threexdjy_icon_coins2_sign_item = 2131690533;
  
  public static final int threexdjy_icon_coins_sign_item = 2131690534;
  
  public static final int threexdjy_icon_dynamic_other_chat = 2131690535;
  
  public static final int threexdjy_icon_dynamic_topic_more = 2131690536;
  
  /**
   * icon_eye holds 2131690538, and eye1 to eye6 follow at 2131690539 to 2131690544. Within this
   * block eyeN therefore equals 2131690538 + N. That is true only of the values as written; the
   * class does not enforce it.
   */
  public static final int threexdjy_icon_eye = 2131690538;
  
  public static final int threexdjy_icon_eye1 = 2131690539;
  
  public static final int threexdjy_icon_eye2 = 2131690540;
  
  public static final int threexdjy_icon_eye3 = 2131690541;
  
  public static final int threexdjy_icon_eye4 = 2131690542;
  
  public static final int threexdjy_icon_eye5 = 2131690543;
  
  public static final int threexdjy_icon_eye6 = 2131690544;
  
  public static final int threexdjy_icon_filter_baizhi = 2131690549;
  
  public static final int threexdjy_icon_filter_lengyang = 2131690550;
  
  public static final int threexdjy_icon_filter_lianaichaotian = 2131690551;
  
  public static final int threexdjy_icon_filter_luolita = 2131690552;
  
  public static final int threexdjy_icon_filter_naicha = 2131690553;
  
  public static final int threexdjy_icon_filter_qiannuan = 2131690554;
  
  public static final int threexdjy_icon_filter_qingtou = 2131690555;
  
  public static final int threexdjy_icon_filter_wenrou = 2131690556;
  
  public static final int threexdjy_icon_filter_xiyang = 2131690557;
  
  public static final int threexdjy_icon_filter_yangqi = 2131690558;
  
  public static final int threexdjy_icon_filter_ziran = 2131690559;
  
  public static final int threexdjy_icon_gold = 2131690560;
  
  public static final int threexdjy_icon_hello_cancel = 2131690561;
  
  public static final int threexdjy_icon_hello_delete = 2131690562;
  
  public static final int threexdjy_icon_hello_hi = 2131690563;
  
  public static final int threexdjy_icon_hello_hi_pai_app = 2131690564;
  
  public static final int threexdjy_icon_hello_next = 2131690565;
  
  public static final int threexdjy_icon_hello_photo = 2131690566;
  
  public static final int threexdjy_icon_hello_photo1_null = 2131690567;
  
  public static final int threexdjy_icon_hello_photo2_null = 2131690568;
  
  public static final int threexdjy_icon_hello_photo_delete = 2131690569;
  
  public static final int threexdjy_icon_hello_play = 2131690570;
  
  public static final int threexdjy_icon_hello_recode = 2131690571;
  
  public static final int threexdjy_icon_hello_right = 2131690572;
  
  public static final int threexdjy_icon_hello_save = 2131690573;
  
  public static final int threexdjy_icon_hello_stop = 2131690574;
  
  public static final int threexdjy_icon_hello_tovoice = 2131690575;
  
  public static final int threexdjy_icon_hello_up = 2131690576;
  
  public static final int threexdjy_icon_hello_voice = 2131690577;
  
  public static final int threexdjy_icon_hello_voice_bg = 2131690578;
  
  public static final int threexdjy_icon_hello_voice_gif = 2131690579;
  
  public static final int threexdjy_icon_hello_voice_play = 2131690580;
  
  public static final int threexdjy_icon_person_next = 2131690585;
  
  public static final int threexdjy_icon_person_photo = 2131690586;
  
  public static final int threexdjy_icon_person_up = 2131690587;
  
  public static final int threexdjy_icon_person_voice = 2131690588;
  
  public static final int threexdjy_icon_play_voice = 2131690589;
  
  public static final int threexdjy_icon_send_remind_intimacy = 2131690594;
  
  public static final int threexdjy_icon_send_remind_normal = 2131690595;
  
  public static final int threexdjy_icon_send_remind_select = 2131690596;
  
  public static final int threexdjy_icon_sign_confirm1 = 2131690598;
  
  public static final int threexdjy_icon_sign_confirm2 = 2131690599;
  
  public static final int threexdjy_icon_time = 2131690603;
  
  public static final int threexdjy_icon_topic_details = 2131690604;
  
  public static final int threexdjy_icon_topic_right = 2131690605;
  
  public static final int threexdjy_icon_topic_square = 2131690606;
  
  public static final int threexdjy_icon_topic_title = 2131690607;
  
  public static final int threexdjy_icon_video_show_head = 2131690612;
  
  public static final int threexdjy_icon_yuanfen_right_check = 2131690613;
  
  public static final int threexdjy_icon_yuanfen_right_uncheck = 2131690614;
  
  public static final int threexdjy_intimacy_icon_guard = 2131690627;
  
  /**
   * One field covers levels 6 and 7 together, and level_8 and level_9 follow at 2131690629 and
   * 2131690630. Mapping a level by subtracting a fixed offset does not work: subtracting
   * 2131690621 sends 8 and 9 to the right fields but sends 6 to 2131690627, which is
   * intimacy_icon_guard. Levels 6 and 7 both need 2131690628.
   */
  public static final int threexdjy_intimacy_icon_level_6_7 = 2131690628;
  
  public static final int threexdjy_intimacy_icon_level_8 = 2131690629;
  
  public static final int threexdjy_intimacy_icon_level_9 = 2131690630;
  
  /**
   * The iv_bg fields cover three shapes (circle, rect, round), each with boy, default and girl
   * forms, from 2131690637 to 2131690646. iv_bg_gift at 2131690640 sits between circle_girl and
   * rect_boy, so the shape sets are unevenly spaced: rect_boy is 4 above circle_boy, while
   * round_boy is 3 above rect_boy.
   */
  public static final int threexdjy_iv_bg_circle_boy = 2131690637;
  
  public static final int threexdjy_iv_bg_circle_default = 2131690638;
  
  public static final int threexdjy_iv_bg_circle_girl = 2131690639;
  
  public static final int threexdjy_iv_bg_gift = 2131690640;
  
  public static final int threexdjy_iv_bg_rect_boy = 2131690641;
  
  public static final int threexdjy_iv_bg_rect_default = 2131690642;
  
  public static final int threexdjy_iv_bg_rect_girl = 2131690643;
  
  public static final int threexdjy_iv_bg_round_boy = 2131690644;
  
  public static final int threexdjy_iv_bg_round_default = 2131690645;
  
  public static final int threexdjy_iv_bg_round_girl = 2131690646;
  
  public static final int threexdjy_iv_bg_tv_gift_default = 2131690647;
  
  public static final int threexdjy_lib_persona_home_back_black = 2131690651;
  
  public static final int threexdjy_like_dynamic_icon = 2131690652;
  
  public static final int threexdjy_live_icon_close = 2131690677;
  
  public static final int threexdjy_login_bg3 = 2131690709;
  
  public static final int threexdjy_login_icon_phone_ui5 = 2131690714;
  
  public static final int threexdjy_login_icon_wx_ui5 = 2131690716;
  
  public static final int threexdjy_login_quick_button_tag_ui5_bg = 2131690719;
  
  public static final int threexdjy_love_story_enter_icon = 2131690725;
  
  public static final int threexdjy_man_check_icon = 2131690727;
  
  public static final int threexdjy_man_uncheck_icon = 2131690728;
  
  public static final int threexdjy_message_ic_fate = 2131690745;
  
  public static final int threexdjy_message_icon_open_hide = 2131690760;
  
  public static final int threexdjy_mine_chat_ic = 2131690768;
  
  public static final int threexdjy_mine_gift_wall_ic = 2131690770;
  
  public static final int threexdjy_mine_grade_default_bg = 2131690771;
  
  public static final int threexdjy_mine_hello_ic = 2131690774;
  
  public static final int threexdjy_mine_income_icon = 2131690776;
  
  public static final int threexdjy_mine_intimacy_ic = 2131690777;
  
  public static final int threexdjy_mine_like_ic = 2131690779;
  
  public static final int threexdjy_mine_liked_ic = 2131690780;
  
  public static final int threexdjy_mine_real_name_ic = 2131690781;
  
  public static final int threexdjy_mine_recharge_icon = 2131690782;
  
  public static final int threexdjy_mine_share_clear_icon = 2131690787;
  
  public static final int threexdjy_mine_share_search_icon = 2131690788;
  
  public static final int threexdjy_mine_user_hide_tag_ic = 2131690792;
  
  public static final int threexdjy_my_bg_bag = 2131690797;
  
  public static final int threexdjy_my_bg_bag_ui3 = 2131690798;
  
  public static final int threexdjy_my_bg_daily = 2131690799;
  
  public static final int threexdjy_my_bg_daily_ui10 = 2131690800;
  
  public static final int threexdjy_my_bg_daily_ui6 = 2131690801;
  
  public static final int threexdjy_my_bg_goddess_ui4 = 2131690802;
  
  public static final int threexdjy_my_bg_gold = 2131690803;
  
  public static final int threexdjy_my_bg_gold_ui10 = 2131690804;
  
  public static final int threexdjy_my_bg_gold_ui6 = 2131690805;
  
  public static final int threexdjy_my_bg_invite = 2131690806;
  
  public static final int threexdjy_my_bg_invite_ui10 = 2131690807;
  
  public static final int threexdjy_my_bg_invite_ui6 = 2131690808;
  
  public static final int threexdjy_my_bg_pay_man = 2131690809;
  
  public static final int threexdjy_my_bg_pay_ui10 = 2131690810;
  
  public static final int threexdjy_my_bg_pay_ui6 = 2131690811;
  
  public static final int threexdjy_my_bg_vip = 2131690813;
  
  public static final int threexdjy_my_bg_vip_ui10 = 2131690814;
  
  public static final int threexdjy_my_bg_vip_ui4 = 2131690815;
  
  /**
   * The letter-suffixed goddess fields a, b, c, d, i and j run from 2131690817 to 2131690822 with
   * no gaps. The label fields below carry only a, c and i, at 2131690824 to 2131690826, so a
   * letter that has a field in one set need not have one in the other.
   */
  public static final int threexdjy_my_charm_goddess = 2131690816;
  
  public static final int threexdjy_my_charm_goddess_a = 2131690817;
  
  public static final int threexdjy_my_charm_goddess_b = 2131690818;
  
  public static final int threexdjy_my_charm_goddess_c = 2131690819;
  
  public static final int threexdjy_my_charm_goddess_d = 2131690820;
  
  public static final int threexdjy_my_charm_goddess_i = 2131690821;
  
  public static final int threexdjy_my_charm_goddess_j = 2131690822;
  
  public static final int threexdjy_my_charm_goddess_label = 2131690823;
  
  public static final int threexdjy_my_charm_goddess_label_a = 2131690824;
  
  public static final int threexdjy_my_charm_goddess_label_c = 2131690825;
  
  public static final int threexdjy_my_charm_goddess_label_i = 2131690826;
  
  public static final int threexdjy_my_charm_goddess_look = 2131690827;
  
  public static final int threexdjy_my_charm_goddess_tip = 2131690828;
  
  public static final int threexdjy_my_eidt_icon_ui6 = 2131690829;
  
  public static final int threexdjy_my_family_bg_e = 2131690830;
  
  public static final int threexdjy_my_family_icon_c = 2131690831;
  
  public static final int threexdjy_my_family_icon_d = 2131690832;
  
  public static final int threexdjy_my_family_icon_i = 2131690833;
  
  public static final int threexdjy_my_family_icon_j = 2131690834;
  
  public static final int threexdjy_my_icon_back_b = 2131690835;
  
  public static final int threexdjy_my_icon_copy = 2131690836;
  
  public static final int threexdjy_my_icon_copy_b = 2131690837;
  
  public static final int threexdjy_my_icon_copy_ui1 = 2131690838;
  
  /**
   * ui10 holds 2131690839, between ui1 at 2131690838 and ui3 at 2131690840. In this copy block the
   * values follow the text order of the names (ui1, ui10, ui3, ui4, ui6, ui9), not the number in
   * the suffix. The same order repeats in the dress, goddess, help, hi, setting and video_cover
   * blocks.
   */
  public static final int threexdjy_my_icon_copy_ui10 = 2131690839;
  
  public static final int threexdjy_my_icon_copy_ui3 = 2131690840;
  
  public static final int threexdjy_my_icon_copy_ui4 = 2131690841;
  
  public static final int threexdjy_my_icon_copy_ui6 = 2131690842;
  
  public static final int threexdjy_my_icon_copy_ui9 = 2131690843;
  
  public static final int threexdjy_my_icon_daily_j = 2131690844;
  
  public static final int threexdjy_my_icon_daily_woman = 2131690845;
  
  public static final int threexdjy_my_icon_dress = 2131690846;
  
  public static final int threexdjy_my_icon_dress_ui1 = 2131690847;
  
  public static final int threexdjy_my_icon_dress_ui10 = 2131690848;
  
  public static final int threexdjy_my_icon_dress_ui3 = 2131690849;
  
  public static final int threexdjy_my_icon_dress_ui4 = 2131690850;
  
  public static final int threexdjy_my_icon_dress_ui9 = 2131690851;
  
  /**
   * Not every base name has every ui variant. The dress block has no ui6, and this dynamic block
   * starts at the plain name with no ui1, so there is no threexdjy_my_icon_dynamic_ui1. Code that
   * chooses among these by variant must handle a variant that has no field.
   */
  public static final int threexdjy_my_icon_dynamic = 2131690852;
  
  public static final int threexdjy_my_icon_dynamic_ui10 = 2131690853;
  
  public static final int threexdjy_my_icon_dynamic_ui3 = 2131690854;
  
  public static final int threexdjy_my_icon_dynamic_ui4 = 2131690855;
  
  public static final int threexdjy_my_icon_dynamic_ui9 = 2131690856;
  
  public static final int threexdjy_my_icon_edit_ui10 = 2131690857;
  
  public static final int threexdjy_my_icon_edit_ui9 = 2131690858;
  
  public static final int threexdjy_my_icon_goddess = 2131690860;
  
  public static final int threexdjy_my_icon_goddess_tag_ui1 = 2131690861;
  
  public static final int threexdjy_my_icon_goddess_ui1 = 2131690862;
  
  public static final int threexdjy_my_icon_goddess_ui10 = 2131690863;
  
  public static final int threexdjy_my_icon_goddess_ui3 = 2131690864;
  
  public static final int threexdjy_my_icon_goddess_ui4 = 2131690865;
  
  public static final int threexdjy_my_icon_goddess_ui9 = 2131690866;
  
  public static final int threexdjy_my_icon_gold = 2131690867;
  
  public static final int threexdjy_my_icon_gold_ui10 = 2131690868;
  
  public static final int threexdjy_my_icon_guard_ui4 = 2131690869;
  
  public static final int threexdjy_my_icon_help = 2131690870;
  
  public static final int threexdjy_my_icon_help_ui1 = 2131690871;
  
  public static final int threexdjy_my_icon_help_ui10 = 2131690872;
  
  public static final int threexdjy_my_icon_help_ui3 = 2131690873;
  
  public static final int threexdjy_my_icon_help_ui4 = 2131690874;
  
  public static final int threexdjy_my_icon_help_ui9 = 2131690875;
  
  public static final int threexdjy_my_icon_hi = 2131690876;
  
  public static final int threexdjy_my_icon_hi_ui1 = 2131690877;
  
  public static final int threexdjy_my_icon_hi_ui10 = 2131690878;
  
  public static final int threexdjy_my_icon_hi_ui3 = 2131690879;
  
  public static final int threexdjy_my_icon_hi_ui4 = 2131690880;
  
  public static final int threexdjy_my_icon_hi_ui9 = 2131690881;
  
  public static final int threexdjy_my_icon_income_ui3 = 2131690882;
  
  public static final int threexdjy_my_icon_income_ui4 = 2131690883;
  
  public static final int threexdjy_my_icon_invite = 2131690884;
  
  public static final int threexdjy_my_icon_invite_ui1 = 2131690885;
  
  public static final int threexdjy_my_icon_invite_ui3 = 2131690886;
  
  public static final int threexdjy_my_icon_invite_ui4 = 2131690887;
  
  public static final int threexdjy_my_icon_invite_ui9 = 2131690888;
  
  public static final int threexdjy_my_icon_pay_ui3 = 2131690890;
  
  public static final int threexdjy_my_icon_pay_ui4 = 2131690891;
  
  public static final int threexdjy_my_icon_pay_woman_b = 2131690892;
  
  public static final int threexdjy_my_icon_pay_woman_c = 2131690893;
  
  public static final int threexdjy_my_icon_pay_woman_i = 2131690894;
  
  public static final int threexdjy_my_icon_props = 2131690895;
  
  public static final int threexdjy_my_icon_props_a = 2131690896;
  
  public static final int threexdjy_my_icon_props_c = 2131690897;
  
  public static final int threexdjy_my_icon_props_d = 2131690898;
  
  public static final int threexdjy_my_icon_props_i = 2131690899;
  
  public static final int threexdjy_my_icon_props_j = 2131690900;
  
  public static final int threexdjy_my_icon_report = 2131690901;
  
  public static final int threexdjy_my_icon_report_ui10 = 2131690902;
  
  public static final int threexdjy_my_icon_report_ui3 = 2131690903;
  
  public static final int threexdjy_my_icon_report_ui4 = 2131690904;
  
  public static final int threexdjy_my_icon_report_ui9 = 2131690905;
  
  public static final int threexdjy_my_icon_reward_ui1 = 2131690906;
  
  public static final int threexdjy_my_icon_reward_ui3 = 2131690907;
  
  public static final int threexdjy_my_icon_reward_ui4 = 2131690908;
  
  public static final int threexdjy_my_icon_reward_ui9 = 2131690909;
  
  public static final int threexdjy_my_icon_right = 2131690910;
  
  public static final int threexdjy_my_icon_right_ui3 = 2131690911;
  
  public static final int threexdjy_my_icon_setting = 2131690912;
  
  public static final int threexdjy_my_icon_setting_ui1 = 2131690913;
  
  public static final int threexdjy_my_icon_setting_ui10 = 2131690914;
  
  public static final int threexdjy_my_icon_setting_ui3 = 2131690915;
  
  public static final int threexdjy_my_icon_setting_ui4 = 2131690916;
  
  public static final int threexdjy_my_icon_setting_ui9 = 2131690917;
  
  public static final int threexdjy_my_icon_true = 2131690918;
  
  public static final int threexdjy_my_icon_video_cover = 2131690921;
  
  public static final int threexdjy_my_icon_video_cover_ui1 = 2131690922;
  
  public static final int threexdjy_my_icon_video_cover_ui10 = 2131690923;
  
  public static final int threexdjy_my_icon_video_cover_ui3 = 2131690924;
  
  public static final int threexdjy_my_icon_video_cover_ui4 = 2131690925;
  
  public static final int threexdjy_my_icon_video_cover_ui9 = 2131690926;
  
  public static final int threexdjy_my_icon_vip = 2131690927;
  
  public static final int threexdjy_my_icon_vip_tag_ui1 = 2131690928;
  
  public static final int threexdjy_my_icon_vip_tag_ui3 = 2131690929;
  
  public static final int threexdjy_my_icon_vip_ui1 = 2131690930;
  
  public static final int threexdjy_my_icon_vip_ui10 = 2131690931;
  
  public static final int threexdjy_my_icon_vip_ui3 = 2131690932;
  
  public static final int threexdjy_my_icon_vip_ui4 = 2131690933;
  
  public static final int threexdjy_my_icon_vip_ui9 = 2131690934;
  
  public static final int threexdjy_my_icon_vodeo_cover = 2131690935;
  
  public static final int threexdjy_my_icon_write_invite_l = 2131690936;
  
  public static final int threexdjy_my_item_bg_shape = 2131690937;
  
  public static final int threexdjy_my_under_view_ui9 = 2131690938;
  
  public static final int threexdjy_new_gift_pack_gold = 2131690940;
  
  public static final int threexdjy_newcomer_icon_conversation = 2131690944;
  
  public static final int threexdjy_newcomer_icon_home_girl = 2131690945;
  
  public static final int threexdjy_newcomer_icon_home_yuanfen = 2131690946;
  
  public static final int threexdjy_newcomer_tag_icon = 2131690947;
  
  public static final int threexdjy_newcomer_tag_icon_big = 2131690948;
  
  public static final int threexdjy_newcomer_tag_icon_little = 2131690949;
  
  public static final int threexdjy_newcomer_tag_icon_small = 2131690950;
  
  public static final int threexdjy_one_self_line = 2131690958;
  
  public static final int threexdjy_other_icon = 2131690967;
  
  public static final int threexdjy_per_family_add = 2131690969;
  
  public static final int threexdjy_per_family_add_red = 2131690970;
  
  public static final int threexdjy_per_family_message = 2131690971;
  
  public static final int threexdjy_per_family_message_vivo = 2131690972;
  
  public static final int threexdjy_person_antifraud_icon = 2131690973;
  
  public static final int threexdjy_person_antifraud_icon_normal = 2131690974;
  
  public static final int threexdjy_person_bag_tip = 2131690975;
  
  public static final int threexdjy_person_home_edit = 2131690976;
  
  public static final int threexdjy_person_home_edit_black = 2131690977;
  
  public static final int threexdjy_person_home_edit_e = 2131690978;
  
  public static final int threexdjy_person_icon_add = 2131690979;
  
  public static final int threexdjy_person_icon_right = 2131690980;
  
  public static final int threexdjy_persona_home_back = 2131690981;
  
  public static final int threexdjy_persona_home_back_black = 2131690982;
  
  public static final int threexdjy_persona_home_more = 2131690983;
  
  public static final int threexdjy_persona_home_more_black = 2131690984;
  
  public static final int threexdjy_personal_button_like = 2131690990;
  
  public static final int threexdjy_personal_button_liked = 2131690991;
  
  public static final int threexdjy_personal_button_message = 2131690992;
  
  public static final int threexdjy_personal_button_video = 2131690993;
  
  public static final int threexdjy_personal_icon_copy = 2131690995;
  
  public static final int threexdjy_personal_icon_pai = 2131690996;
  
  public static final int threexdjy_personal_official_tip_icon = 2131690998;
  
  public static final int threexdjy_personal_phone = 2131691000;
  
  public static final int threexdjy_personal_phone_normal = 2131691001;
  
  public static final int threexdjy_personal_real_man = 2131691002;
  
  public static final int threexdjy_personal_real_man_normal = 2131691003;
  
  public static final int threexdjy_personal_real_name = 2131691004;
  
  public static final int threexdjy_personal_real_name_normal = 2131691005;
  
  public static final int threexdjy_pictures_intimacy_icon = 2131691010;
  
  public static final int threexdjy_play_video_2 = 2131691011;
  
  public static final int threexdjy_play_video_3 = 2131691012;
  
  public static final int threexdjy_push_inner_app_bg = 2131691017;
  
  public static final int threexdjy_real_person_icon = 2131691024;
  
  public static final int threexdjy_recharge_first_ali_icon = 2131691029;
  
  public static final int threexdjy_recharge_first_item_tag_icon = 2131691030;
  
  public static final int threexdjy_recharge_first_item_top_icon = 2131691031;
  
  public static final int threexdjy_recharge_first_pay_check_icon = 2131691032;
  
  public static final int threexdjy_recharge_first_price_icon = 2131691033;
  
  public static final int threexdjy_recharge_first_question_bg = 2131691034;
  
  public static final int threexdjy_recharge_first_question_point_icon = 2131691035;
  
  public static final int threexdjy_recharge_first_right_icon_large = 2131691036;
  
  public static final int threexdjy_recharge_first_right_icon_small = 2131691037;
  
  public static final int threexdjy_recharge_first_stay_bg = 2131691038;
  
  public static final int threexdjy_recharge_first_tag_icon = 2131691039;
  
  public static final int threexdjy_recharge_first_top_bg = 2131691040;
  
  public static final int threexdjy_recharge_first_top_bg_2 = 2131691041;
  
  public static final int threexdjy_recharge_first_wx_icon = 2131691042;
  
  public static final int threexdjy_recharge_last_tag_icon = 2131691044;
  
  public static final int threexdjy_recharge_question_bg = 2131691054;
  
  public static final int threexdjy_recharge_top_bg = 2131691055;
  
  public static final int threexdjy_red_close2 = 2131691056;
  
  public static final int threexdjy_red_icon2 = 2131691057;
  
  public static final int threexdjy_red_pkg_icon = 2131691058;
  
  public static final int threexdjy_redpack_bg = 2131691059;
  
  public static final int threexdjy_redpack_item_best = 2131691062;
  
  public static final int threexdjy_register_stay_dialog_icon1 = 2131691064;
  
  public static final int threexdjy_register_stay_dialog_icon2 = 2131691065;
  
  public static final int threexdjy_report_check_bg = 2131691068;
  
  public static final int threexdjy_report_check_icon = 2131691069;
  
  public static final int threexdjy_report_un_check_bg = 2131691070;
  
  public static final int threexdjy_report_uncheck = 2131691071;
  
  public static final int threexdjy_reward_bag_bg = 2131691072;
  
  public static final int threexdjy_reward_bag_bg2 = 2131691073;
  
  public static final int threexdjy_reward_bag_btn = 2131691074;
  
  public static final int threexdjy_reward_bag_close = 2131691075;
  
  public static final int threexdjy_reward_bag_kai = 2131691076;
  
  public static final int threexdjy_reward_notify_bg = 2131691077;
  
  public static final int threexdjy_seekbar_bg = 2131691087;
  
  public static final int threexdjy_send_dy_icon = 2131691092;
  
  public static final int threexdjy_serch_no_user_icon = 2131691103;
  
  public static final int threexdjy_setting_close = 2131691104;
  
  public static final int threexdjy_setting_open = 2131691105;
  
  /**
   * sex_con0 and sex_con1 sit at 2131691108 and 2131691109, and sex_icon_0 and sex_icon_1 at
   * 2131691110 and 2131691111. Each 1 field is one above its 0 field as written, but nothing here
   * keeps that true if the values change.
   */
  public static final int threexdjy_sex_con0 = 2131691108;
  
  public static final int threexdjy_sex_con1 = 2131691109;
  
  public static final int threexdjy_sex_icon_0 = 2131691110;
  
  public static final int threexdjy_sex_icon_1 = 2131691111;
  
  public static final int threexdjy_share_love_button = 2131691112;
  
  public static final int threexdjy_share_love_button_2 = 2131691113;
  
  public static final int threexdjy_share_love_camera = 2131691114;
  
  public static final int threexdjy_share_love_close = 2131691115;
  
  public static final int threexdjy_share_love_marry_icon = 2131691116;
  
  public static final int threexdjy_share_love_sample_love = 2131691117;
  
  public static final int threexdjy_share_love_success_icon = 2131691118;
  
  public static final int threexdjy_share_love_video = 2131691119;
  
  public static final int threexdjy_share_story_love_icon = 2131691120;
  
  public static final int threexdjy_sign_close_ui9 = 2131691126;
  
  public static final int threexdjy_sign_edit_icon = 2131691127;
  
  public static final int threexdjy_sign_sure_coin = 2131691128;
  
  public static final int threexdjy_sign_sure_icon = 2131691129;
  
  public static final int threexdjy_svip_small_icon = 2131691164;
  
  public static final int threexdjy_svip_small_normal_icon = 2131691165;
  
  public static final int threexdjy_talk_icon_add = 2131691167;
  
  public static final int threexdjy_talk_icon_send = 2131691173;
  
  public static final int threexdjy_talk_icon_unlock_video = 2131691174;
  
  public static final int threexdjy_talk_intimate_bg = 2131691175;
  
  public static final int threexdjy_theme_arrow_right_gray_ic = 2131691187;
  
  public static final int threexdjy_theme_arrow_right_white_ic = 2131691188;
  
  public static final int threexdjy_theme_back_black_ic = 2131691189;
  
  public static final int threexdjy_theme_back_black_office_ic = 2131691190;
  
  public static final int threexdjy_theme_back_circle_white_ic = 2131691191;
  
  public static final int threexdjy_theme_back_white_ic = 2131691192;
  
  public static final int threexdjy_theme_close_circle_white_ic = 2131691193;
  
  public static final int threexdjy_theme_close_gray_ic = 2131691194;
  
  public static final int threexdjy_theme_close_white_ic = 2131691195;
  
  public static final int threexdjy_theme_common_tab_indicator_ic = 2131691196;
  
  public static final int threexdjy_theme_more_black_ic = 2131691197;
  
  public static final int threexdjy_theme_more_white_ic = 2131691198;
  
  public static final int threexdjy_tip_friend_bg = 2131691200;
  
  public static final int threexdjy_topic_chaeck_select = 2131691203;
  
  public static final int threexdjy_topic_check_normal = 2131691204;
  
  public static final int threexdjy_ui3_report_dealing = 2131691213;
  
  public static final int threexdjy_ui3_report_detail = 2131691214;
  
  public static final int threexdjy_ui3_report_detail_old = 2131691215;
  
  public static final int threexdjy_ui3_report_finish = 2131691216;
  
  public static final int threexdjy_ui9_voice_sign_play_bg = 2131691226;
  
  public static final int threexdjy_ui9_voice_sign_play_icon = 2131691227;
  
  public static final int threexdjy_ui_four_daily_sign_coins_mine2 = 2131691230;
  
  public static final int threexdjy_ui_four_daily_sign_tips = 2131691231;
  
  public static final int threexdjy_ui_four_daysign_gift = 2131691232;
  
  public static final int threexdjy_ui_four_top_back_icon_left = 2131691238;
  
  public static final int threexdjy_uncheck_icon_recharge = 2131691239;
  
  public static final int threexdjy_unlike_dynamic_icon = 2131691240;
  
  /**
   * follow_bg at 2131691251 and un_follow_bg at 2131691254 are three apart, with the two music
   * fields between them. Neither follow state is one step from the other.
   */
  public static final int threexdjy_user_video_cover_back_out_bg = 2131691249;
  
  public static final int threexdjy_user_video_cover_chat_bg = 2131691250;
  
  public static final int threexdjy_user_video_cover_follow_bg = 2131691251;
  
  public static final int threexdjy_user_video_cover_music_bg = 2131691252;
  
  public static final int threexdjy_user_video_cover_music_off_bg = 2131691253;
  
  public static final int threexdjy_user_video_cover_un_follow_bg = 2131691254;
  
  public static final int threexdjy_verify_icon_over = 2131691260;
  
  public static final int threexdjy_video_end_charm_icon = 2131691269;
  
  public static final int threexdjy_video_end_charm_look_icon = 2131691270;
  
  public static final int threexdjy_video_icon_love2 = 2131691273;
  
  public static final int threexdjy_video_icon_share_love = 2131691274;
  
  public static final int threexdjy_video_show_chat_btn = 2131691282;
  
  public static final int threexdjy_video_verify = 2131691285;
  
  public static final int threexdjy_videocard = 2131691290;
  
  public static final int threexdjy_vip_member_tab_hide = 2131691308;
  
  public static final int threexdjy_vip_small_icon = 2131691314;
  
  public static final int threexdjy_vip_small_normal_icon = 2131691315;
  
  /**
   * The j voice-sign set includes a stop field at 2131691328. The ui9 voice-sign set at 2131691226
   * and 2131691227 has only play bg and play icon fields, so no ui9 stop field exists.
   */
  public static final int threexdjy_voice_sign_play_bg_j = 2131691326;
  
  public static final int threexdjy_voice_sign_play_icon_j = 2131691327;
  
  public static final int threexdjy_voice_sign_stop_icon_j = 2131691328;
  
  public static final int threexdjy_women_check_icon = 2131691332;
  
  public static final int threexdjy_women_uncheck_icon = 2131691333;
  
  public static final int threexdjy_young_dialog_top = 2131691338;
  
  /**
   * Holds 2131691339, the last literal. From 2131689481 on the first field, the range covers 1,859
   * integers. Fields appear only on every other line, so there are fewer than half that many here,
   * and most integers in the range name nothing in this class.
   */
  public static final int threexdjy_yue_dynamic_icon = 2131691339;
}
