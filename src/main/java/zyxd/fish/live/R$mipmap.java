/*
 * Holds one int constant per image entry, for code that needs a resource identifier to hand to
 * Android resource lookups. Each value follows the platform's packed layout 0xPPTTEEEE: a package
 * byte of 0x7f, a type byte of 0x0f shared by every entry here, and a 16-bit entry index. The
 * indices run without gaps from 0 at the first field to 0x74b at the last, and the fields are
 * ordered by raw character codes of their names. There are no methods, no mutable state and no
 * call order; every member is a compile-time constant.
 */
package zyxd.fish.live;

/**
 * Final, with static members only, so it acts as a lookup table rather than a type to instantiate
 * or extend. Java resolves any reference to a static final int with a constant initializer when
 * the referring class is built, so callers hold the literal numbers. If this table is rebuilt with
 * new values, each class that reads a field must also be rebuilt, or it keeps the old number.
 * Because these are constant expressions, they are also legal as switch case labels, and the
 * strictly rising indices keep every value distinct.
 */
public final class R$mipmap {
  /**
   * First entry, index 0. Decoding 0x7f0f0000 under the packed layout gives package 0x7f, type
   * 0x0f and entry 0x0000. Each later field adds exactly one to the low 16 bits, so a field's
   * index equals its position in this list counted from zero.
   */
  public static final int app_icon = 0x7f0f0000;

  /**
   * Sits before app_icon_close because names are compared by raw character code, and '3' (0x33) is
   * lower than '_' (0x5f). Digits therefore sort ahead of an underscore at the same position, a
   * pattern that repeats throughout the table.
   */
  public static final int app_icon3 = 0x7f0f0001;

  public static final int app_icon_close = 0x7f0f0002;

  /**
   * dtf_audio_off takes index 3 and dtf_audio_on takes index 4 because "of" sorts before "on": 'f'
   * (0x66) is lower than 'n' (0x6e). Paired off/on or check/uncheck names are ordered by spelling,
   * not by meaning.
   */
  public static final int dtf_audio_off = 0x7f0f0003;

  public static final int dtf_audio_on = 0x7f0f0004;

  public static final int dtf_face_black_close = 0x7f0f0005;

  public static final int dtf_face_nothing = 0x7f0f0006;

  /**
   * Index 7 shows that the sequence stays gapless across unrelated name prefixes. Indices are
   * handed out by sorted name alone, not per prefix group, so a new name anywhere in the list
   * moves every name after it up by one.
   */
  public static final int login_app_name_icon = 0x7f0f0007;

  public static final int splash_bg = 0x7f0f0008;

  public static final int system_icon = 0x7f0f0009;

  /**
   * Index 0x0a = 10. Every constant from here to the end shares this name prefix, which gives 1858
   * entries, from index 10 through 1867 inclusive. The ten entries before it all start with
   * letters that sort lower than 't'.
   */
  public static final int threexdjy_accost_video_icon = 0x7f0f000a;

  public static final int threexdjy_active_intimacy_bg = 0x7f0f000b;

  public static final int threexdjy_active_vs_icon = 0x7f0f000c;

  public static final int threexdjy_activity_btn = 0x7f0f000d;

  public static final int threexdjy_activity_helper_icon = 0x7f0f000e;

  public static final int threexdjy_add_wechat_giude_icon = 0x7f0f000f;

  public static final int threexdjy_address_icon = 0x7f0f0010;

  /**
   * The pair check and uncheck takes consecutive indices 0x11 = 17 and 0x12 = 18, since 'c' (0x63)
   * sorts before 'u' (0x75). Code that chooses between a pair by adding an offset to one constant
   * would rely on this adjacency, and the adjacency holds only while no new name falls between the
   * two.
   */
  public static final int threexdjy_agree_login_check = 0x7f0f0011;

  public static final int threexdjy_agree_login_uncheck = 0x7f0f0012;

  public static final int threexdjy_ali_check_bg = 0x7f0f0013;

  public static final int threexdjy_ali_uncheck_bg = 0x7f0f0014;

  public static final int threexdjy_alipay_icon = 0x7f0f0015;

  public static final int threexdjy_anchor_room_num_icon = 0x7f0f0016;

  public static final int threexdjy_anchor_sex_man = 0x7f0f0017;

  public static final int threexdjy_anchor_sex_woman = 0x7f0f0018;

  public static final int threexdjy_anser_bg = 0x7f0f0019;

  public static final int threexdjy_answer_face_detection_prompt = 0x7f0f001a;

  public static final int threexdjy_answer_video_bg = 0x7f0f001b;

  public static final int threexdjy_answer_video_noface_icon = 0x7f0f001c;

  public static final int threexdjy_answer_video_sex_icon = 0x7f0f001d;

  public static final int threexdjy_app_complete_info_dialog_bg = 0x7f0f001e;

  public static final int threexdjy_app_ic_chat_banner_close = 0x7f0f001f;

  public static final int threexdjy_authed_check_green_icon = 0x7f0f0020;

  public static final int threexdjy_authed_check_icon = 0x7f0f0021;

  public static final int threexdjy_authed_icon_boy = 0x7f0f0022;

  public static final int threexdjy_authed_icon_girl = 0x7f0f0023;

  public static final int threexdjy_authed_request_bg = 0x7f0f0024;

  public static final int threexdjy_authed_top_bg = 0x7f0f0025;

  public static final int threexdjy_authed_un_check_icon = 0x7f0f0026;

  public static final int threexdjy_auto_answer_float_icon = 0x7f0f0027;

  public static final int threexdjy_avatar1_tip_icon = 0x7f0f0028;

  public static final int threexdjy_avatar2_tip_icon = 0x7f0f0029;

  public static final int threexdjy_avatar_tip_emj1 = 0x7f0f002a;

  public static final int threexdjy_avatar_tip_emj2 = 0x7f0f002b;

  public static final int threexdjy_avatar_tip_up_icon = 0x7f0f002c;

  /**
   * Index 0x2d = 45. A name that is an exact prefix of another sorts first, so threexdjy_back
   * comes before every threexdjy_back_... entry that follows it.
   */
  public static final int threexdjy_back = 0x7f0f002d;

  public static final int threexdjy_back_black_left_persona = 0x7f0f002e;

  public static final int threexdjy_back_black_right_one = 0x7f0f002f;

  public static final int threexdjy_back_black_right_two = 0x7f0f0030;

  public static final int threexdjy_back_icon_big = 0x7f0f0031;

  public static final int threexdjy_back_icon_big_right = 0x7f0f0032;

  public static final int threexdjy_back_icon_right_white = 0x7f0f0033;

  public static final int threexdjy_bag_bg = 0x7f0f0034;

  public static final int threexdjy_bag_gold_icon = 0x7f0f0035;

  public static final int threexdjy_bag_icon_close = 0x7f0f0036;

  public static final int threexdjy_bag_icon_fa = 0x7f0f0037;

  public static final int threexdjy_bag_icon_kai = 0x7f0f0038;

  public static final int threexdjy_bag_icon_zhao = 0x7f0f0039;

  /**
   * Index 0x3a = 58. Hex digits above 9 appear in the low byte here: 0x3a is 3×16 + 10 = 58, and
   * the following entry, 0x3b, is 59.
   */
  public static final int threexdjy_banner_normal = 0x7f0f003a;

  public static final int threexdjy_banner_selected = 0x7f0f003b;

  public static final int threexdjy_base_album_my_add_ic = 0x7f0f003c;

  public static final int threexdjy_base_avatar_tip_close_e_ic = 0x7f0f003d;

  public static final int threexdjy_base_bg_family_join = 0x7f0f003e;

  public static final int threexdjy_base_chat_list_official_tip_bg = 0x7f0f003f;

  public static final int threexdjy_base_chat_list_official_tip_ic = 0x7f0f0040;

  public static final int threexdjy_base_custom_hello_tip_ic = 0x7f0f0041;

  public static final int threexdjy_base_dialog_three_verify1_man_ic = 0x7f0f0042;

  public static final int threexdjy_base_dialog_three_verify2_man_ic = 0x7f0f0043;

  public static final int threexdjy_base_dialog_three_verify3_man_ic = 0x7f0f0044;

  public static final int threexdjy_base_dialog_three_verify4_man_ic = 0x7f0f0045;

  public static final int threexdjy_base_family_get_recruit_bonus_bg = 0x7f0f0046;

  public static final int threexdjy_base_guide_close1_ic = 0x7f0f0047;

  public static final int threexdjy_base_guide_close2_ic = 0x7f0f0048;

  public static final int threexdjy_base_guide_rule_ic = 0x7f0f0049;

  public static final int threexdjy_base_guide_wechat_ic = 0x7f0f004a;

  public static final int threexdjy_base_hello_photo_ic = 0x7f0f004b;

  public static final int threexdjy_base_hello_photo_video_ic = 0x7f0f004c;

  public static final int threexdjy_base_hello_video_ic = 0x7f0f004d;

  public static final int threexdjy_base_hello_voice_random_ic = 0x7f0f004e;

  public static final int threexdjy_base_home_complete_info_tasks_close_ic = 0x7f0f004f;

  public static final int threexdjy_base_home_one_yuan_tasks_ic = 0x7f0f0050;

  public static final int threexdjy_base_ic_close_min = 0x7f0f0051;

  public static final int threexdjy_base_ic_family_join_gold = 0x7f0f0052;

  public static final int threexdjy_base_ic_family_join_packet = 0x7f0f0053;

  public static final int threexdjy_base_icon_close = 0x7f0f0054;

  public static final int threexdjy_base_my_verify_txt_ic = 0x7f0f0055;

  public static final int threexdjy_base_new_tasks_close_ic = 0x7f0f0056;

  public static final int threexdjy_base_new_tasks_top_ic = 0x7f0f0057;

  public static final int threexdjy_base_picture_icon_arrow_down_1 = 0x7f0f0058;

  public static final int threexdjy_base_quick_photo_tip_bg = 0x7f0f0059;

  public static final int threexdjy_base_quick_voice_tip_bg = 0x7f0f005a;

  public static final int threexdjy_base_red_bag_global = 0x7f0f005b;

  public static final int threexdjy_base_red_bag_global_close_icon = 0x7f0f005c;

  public static final int threexdjy_base_red_bag_global_open = 0x7f0f005d;

  public static final int threexdjy_base_remind_complete_bag_ic = 0x7f0f005e;

  public static final int threexdjy_base_upload_avatar_man_no1_ic = 0x7f0f005f;

  public static final int threexdjy_base_upload_avatar_man_no2_ic = 0x7f0f0060;

  public static final int threexdjy_base_upload_avatar_man_no3_ic = 0x7f0f0061;

  public static final int threexdjy_base_upload_avatar_man_no4_ic = 0x7f0f0062;

  public static final int threexdjy_base_upload_avatar_man_yes_ic = 0x7f0f0063;

  public static final int threexdjy_base_upload_avatar_woman_no1_ic = 0x7f0f0064;

  public static final int threexdjy_base_upload_avatar_woman_no3_ic = 0x7f0f0065;

  public static final int threexdjy_base_upload_avatar_woman_no4_ic = 0x7f0f0066;

  public static final int threexdjy_base_upload_avatar_woman_yes_ic = 0x7f0f0067;

  public static final int threexdjy_base_verify_centre_top_bg = 0x7f0f0068;

  public static final int threexdjy_base_verify_review_ic = 0x7f0f0069;

  public static final int threexdjy_base_video_play_icon = 0x7f0f006a;

  /**
   * Index 0x6b = 107. The entries from here through index 0x87 = 135 share one sub-prefix. Their
   * order comes from the letters after it, so a name ending in "2" sorts right after its shorter
   * twin: "dy" at 0x6d = 109, then "dy2" at 0x6e = 110.
   */
  public static final int threexdjy_beauty_back = 0x7f0f006b;

  public static final int threexdjy_beauty_cz = 0x7f0f006c;

  public static final int threexdjy_beauty_ic_dy = 0x7f0f006d;

  public static final int threexdjy_beauty_ic_dy2 = 0x7f0f006e;

  public static final int threexdjy_beauty_ic_et = 0x7f0f006f;

  public static final int threexdjy_beauty_ic_et2 = 0x7f0f0070;

  public static final int threexdjy_beauty_ic_mb = 0x7f0f0071;

  public static final int threexdjy_beauty_ic_mb2 = 0x7f0f0072;

  public static final int threexdjy_beauty_ic_mp = 0x7f0f0073;

  public static final int threexdjy_beauty_ic_mp2 = 0x7f0f0074;

  public static final int threexdjy_beauty_ic_sb = 0x7f0f0075;

  public static final int threexdjy_beauty_ic_sb2 = 0x7f0f0076;

  public static final int threexdjy_beauty_ic_seg = 0x7f0f0077;

  public static final int threexdjy_beauty_ic_seg2 = 0x7f0f0078;

  public static final int threexdjy_beauty_ic_sl = 0x7f0f0079;

  public static final int threexdjy_beauty_ic_sl2 = 0x7f0f007a;

  public static final int threexdjy_beauty_ic_sxeg = 0x7f0f007b;

  public static final int threexdjy_beauty_ic_sxeg2 = 0x7f0f007c;

  public static final int threexdjy_beauty_ic_xb = 0x7f0f007d;

  public static final int threexdjy_beauty_ic_xb2 = 0x7f0f007e;

  public static final int threexdjy_beauty_ic_xl = 0x7f0f007f;

  public static final int threexdjy_beauty_ic_xl2 = 0x7f0f0080;

  public static final int threexdjy_beauty_ic_zl = 0x7f0f0081;

  public static final int threexdjy_beauty_ic_zl2 = 0x7f0f0082;

  public static final int threexdjy_beauty_ic_zx = 0x7f0f0083;

  public static final int threexdjy_beauty_ic_zx2 = 0x7f0f0084;

  public static final int threexdjy_beauty_icon_buffing = 0x7f0f0085;

  public static final int threexdjy_beauty_icon_rosy = 0x7f0f0086;

  public static final int threexdjy_beauty_soft = 0x7f0f0087;

  public static final int threexdjy_bg_alarm = 0x7f0f0088;

  public static final int threexdjy_bg_couple_personal = 0x7f0f0089;

  public static final int threexdjy_bg_goto_tv = 0x7f0f008a;

  public static final int threexdjy_bg_hello_chat_dialog = 0x7f0f008b;

  public static final int threexdjy_bg_hello_chat_dialog_small = 0x7f0f008c;

  public static final int threexdjy_bg_hello_voice_play = 0x7f0f008d;

  public static final int threexdjy_bg_icon_new_friend = 0x7f0f008e;

  public static final int threexdjy_bg_person_bottom = 0x7f0f008f;

  public static final int threexdjy_bg_remind_tv = 0x7f0f0090;

  public static final int threexdjy_bg_screen_action = 0x7f0f0091;

  public static final int threexdjy_bg_screen_gift = 0x7f0f0092;

  public static final int threexdjy_bg_sign_confirm1 = 0x7f0f0093;

  public static final int threexdjy_bg_sign_top = 0x7f0f0094;

  public static final int threexdjy_bg_sign_top_svip = 0x7f0f0095;

  public static final int threexdjy_bg_sign_top_vip = 0x7f0f0096;

  public static final int threexdjy_bg_today_fate = 0x7f0f0097;

  public static final int threexdjy_bg_today_fate_top = 0x7f0f0098;

  public static final int threexdjy_bind_phone_pack_ic = 0x7f0f0099;

  public static final int threexdjy_black_back_icon = 0x7f0f009a;

  public static final int threexdjy_black_name_icon = 0x7f0f009b;

  public static final int threexdjy_black_white_icon = 0x7f0f009c;

  public static final int threexdjy_blackname_bg = 0x7f0f009d;

  public static final int threexdjy_box_check_1 = 0x7f0f009e;

  public static final int threexdjy_box_uncheck_1 = 0x7f0f009f;

  public static final int threexdjy_boy_check_icon = 0x7f0f00a0;

  public static final int threexdjy_boy_check_photo_icon = 0x7f0f00a1;

  public static final int threexdjy_boy_uncheck_icon = 0x7f0f00a2;

  public static final int threexdjy_boy_uncheck_photo_icon = 0x7f0f00a3;

  public static final int threexdjy_bt_blue_empty_bg = 0x7f0f00a4;

  public static final int threexdjy_button_bg_small_2 = 0x7f0f00a5;

  public static final int threexdjy_button_bg_small_3 = 0x7f0f00a6;

  public static final int threexdjy_button_icon_new_friend = 0x7f0f00a7;

  /**
   * Index 0xa8 = 168. The six evaluation entries run 168 to 173 in the order bad, great, ok, with
   * off before on inside each word. The alphabet, not any rating scale, sets this order.
   */
  public static final int threexdjy_call_end_eval_bad_off = 0x7f0f00a8;

  public static final int threexdjy_call_end_eval_bad_on = 0x7f0f00a9;

  public static final int threexdjy_call_end_eval_great_off = 0x7f0f00aa;

  public static final int threexdjy_call_end_eval_great_on = 0x7f0f00ab;

  public static final int threexdjy_call_end_eval_ok_off = 0x7f0f00ac;

  public static final int threexdjy_call_end_eval_ok_on = 0x7f0f00ad;

  public static final int threexdjy_call_ickc = 0x7f0f00ae;

  public static final int threexdjy_call_intimacy_icon = 0x7f0f00af;

  public static final int threexdjy_call_mach_bg = 0x7f0f00b0;

  public static final int threexdjy_call_mach_jj_ic = 0x7f0f00b1;

  public static final int threexdjy_call_mach_jt_ic = 0x7f0f00b2;

  public static final int threexdjy_call_match_bg = 0x7f0f00b3;

  public static final int threexdjy_call_pay_icon = 0x7f0f00b4;

  public static final int threexdjy_call_pay_icon2 = 0x7f0f00b5;

  public static final int threexdjy_call_records_missed_icon = 0x7f0f00b6;

  public static final int threexdjy_call_records_missed_my_icon = 0x7f0f00b7;

  public static final int threexdjy_call_records_pass_icon = 0x7f0f00b8;

  public static final int threexdjy_call_records_video_icon = 0x7f0f00b9;

  public static final int threexdjy_callpay_gold_icon = 0x7f0f00ba;

  public static final int threexdjy_camera_icon_share_love = 0x7f0f00bb;

  public static final int threexdjy_card_example = 0x7f0f00bc;

  public static final int threexdjy_card_example1_ic = 0x7f0f00bd;

  public static final int threexdjy_card_example2_ic = 0x7f0f00be;

  public static final int threexdjy_card_example3_ic = 0x7f0f00bf;

  public static final int threexdjy_card_example4_ic = 0x7f0f00c0;

  public static final int threexdjy_card_example_check_ic = 0x7f0f00c1;

  public static final int threexdjy_card_example_close_ic = 0x7f0f00c2;

  public static final int threexdjy_card_icon_phone = 0x7f0f00c3;

  public static final int threexdjy_card_icon_phone_un = 0x7f0f00c4;

  public static final int threexdjy_card_icon_real = 0x7f0f00c5;

  public static final int threexdjy_card_icon_real2 = 0x7f0f00c6;

  public static final int threexdjy_card_icon_real2_un = 0x7f0f00c7;

  public static final int threexdjy_card_icon_real_un = 0x7f0f00c8;

  public static final int threexdjy_card_national_emblem = 0x7f0f00c9;

  public static final int threexdjy_card_person = 0x7f0f00ca;

  public static final int threexdjy_carton_icon = 0x7f0f00cb;

  public static final int threexdjy_certificate_bg = 0x7f0f00cc;

  public static final int threexdjy_certificate_bg_1 = 0x7f0f00cd;

  public static final int threexdjy_certificate_bt_bg = 0x7f0f00ce;

  public static final int threexdjy_certificate_text_bg_big = 0x7f0f00cf;

  public static final int threexdjy_certificate_text_bg_small = 0x7f0f00d0;

  public static final int threexdjy_certificate_textbg = 0x7f0f00d1;

  public static final int threexdjy_charge_close_icon = 0x7f0f00d2;

  public static final int threexdjy_charge_first_bag1_bg = 0x7f0f00d3;

  public static final int threexdjy_charge_first_top_bg = 0x7f0f00d4;

  public static final int threexdjy_charge_hot_tag_icon = 0x7f0f00d5;

  public static final int threexdjy_charge_more_icon = 0x7f0f00d6;

  public static final int threexdjy_charge_top_bg = 0x7f0f00d7;

  public static final int threexdjy_charm_goddess_chat_tip = 0x7f0f00d8;

  public static final int threexdjy_charm_goddess_tip_up = 0x7f0f00d9;

  public static final int threexdjy_chat_active_bg = 0x7f0f00da;

  public static final int threexdjy_chat_active_icon = 0x7f0f00db;

  public static final int threexdjy_chat_active_icon2 = 0x7f0f00dc;

  public static final int threexdjy_chat_bg_left_icon = 0x7f0f00dd;

  public static final int threexdjy_chat_call_online_btn_ic = 0x7f0f00de;

  public static final int threexdjy_chat_call_online_tag_ic = 0x7f0f00df;

  public static final int threexdjy_chat_call_online_title_ic = 0x7f0f00e0;

  public static final int threexdjy_chat_call_online_top_bg = 0x7f0f00e1;

  public static final int threexdjy_chat_card_dynamic_video_icon = 0x7f0f00e2;

  public static final int threexdjy_chat_card_ident_icon = 0x7f0f00e3;

  public static final int threexdjy_chat_card_info_invite_photo = 0x7f0f00e4;

  public static final int threexdjy_chat_card_info_invite_photo_boy = 0x7f0f00e5;

  public static final int threexdjy_chat_card_label_icon = 0x7f0f00e6;

  public static final int threexdjy_chat_card_like_icon = 0x7f0f00e7;

  public static final int threexdjy_chat_card_location_icon = 0x7f0f00e8;

  public static final int threexdjy_chat_card_pic_icon = 0x7f0f00e9;

  public static final int threexdjy_chat_check_icon = 0x7f0f00ea;

  public static final int threexdjy_chat_down_first_ic = 0x7f0f00eb;

  public static final int threexdjy_chat_emj_ic = 0x7f0f00ec;

  public static final int threexdjy_chat_emj_ic2 = 0x7f0f00ed;

  public static final int threexdjy_chat_emj_icon = 0x7f0f00ee;

  public static final int threexdjy_chat_family_menber_icon = 0x7f0f00ef;

  public static final int threexdjy_chat_fast_first_ic = 0x7f0f00f0;

  public static final int threexdjy_chat_freely_ic = 0x7f0f00f1;

  public static final int threexdjy_chat_gf_ic = 0x7f0f00f2;

  public static final int threexdjy_chat_gif_ic = 0x7f0f00f3;

  public static final int threexdjy_chat_gif_ic2 = 0x7f0f00f4;

  public static final int threexdjy_chat_gift_icon = 0x7f0f00f5;

  public static final int threexdjy_chat_gift_return = 0x7f0f00f6;

  public static final int threexdjy_chat_heart_wave_overlay_guard_ic = 0x7f0f00f7;

  public static final int threexdjy_chat_heart_wave_overlay_normal_ic = 0x7f0f00f8;

  public static final int threexdjy_chat_hello_hi_ic = 0x7f0f00f9;

  public static final int threexdjy_chat_hello_photo1_null = 0x7f0f00fa;

  public static final int threexdjy_chat_hello_photo2_null = 0x7f0f00fb;

  public static final int threexdjy_chat_hello_photo3_null = 0x7f0f00fc;

  public static final int threexdjy_chat_hello_photo_ic = 0x7f0f00fd;

  /**
   * Index 0xfe = 254, two below the point where the entry index first needs more than one byte.
   */
  public static final int threexdjy_chat_hello_voice_ic = 0x7f0f00fe;

  public static final int threexdjy_chat_ic_collect_tips = 0x7f0f00ff;

  /**
   * Index 0x100 = 256. The low byte has wrapped from 0xff to 0x00 and the next byte has risen to
   * 01, which shows that the entry field spans the full low 16 bits rather than a single byte.
   */
  public static final int threexdjy_chat_ic_face_collect2 = 0x7f0f0100;

  public static final int threexdjy_chat_ic_face_search = 0x7f0f0101;

  public static final int threexdjy_chat_icon_close = 0x7f0f0102;

  public static final int threexdjy_chat_icon_emojis = 0x7f0f0103;

  public static final int threexdjy_chat_icon_invite = 0x7f0f0104;

  public static final int threexdjy_chat_icon_love_house = 0x7f0f0105;

  public static final int threexdjy_chat_icon_video = 0x7f0f0106;

  public static final int threexdjy_chat_ikonw = 0x7f0f0107;

  public static final int threexdjy_chat_imcard_bg = 0x7f0f0108;

  public static final int threexdjy_chat_index = 0x7f0f0109;

  public static final int threexdjy_chat_input_voice = 0x7f0f010a;

  public static final int threexdjy_chat_intimacy_ic = 0x7f0f010b;

  public static final int threexdjy_chat_intimacy_icon_black = 0x7f0f010c;

  public static final int threexdjy_chat_intimacy_icon_red = 0x7f0f010d;

  public static final int threexdjy_chat_list_diamond_icon = 0x7f0f010e;

  public static final int threexdjy_chat_list_diamond_icon2 = 0x7f0f010f;

  public static final int threexdjy_chat_list_fateangel_icon1 = 0x7f0f0110;

  public static final int threexdjy_chat_list_fateangel_icon2 = 0x7f0f0111;

  public static final int threexdjy_chat_list_fateangel_icon3 = 0x7f0f0112;

  public static final int threexdjy_chat_list_fateangel_icon4 = 0x7f0f0113;

  public static final int threexdjy_chat_list_gift_icon = 0x7f0f0114;

  public static final int threexdjy_chat_list_gift_icon2 = 0x7f0f0115;

  public static final int threexdjy_chat_list_sex_female_bg = 0x7f0f0116;

  public static final int threexdjy_chat_list_sex_male_bg = 0x7f0f0117;

  public static final int threexdjy_chat_list_subsidy_bg = 0x7f0f0118;

  public static final int threexdjy_chat_list_textbg = 0x7f0f0119;

  public static final int threexdjy_chat_list_time_icon = 0x7f0f011a;

  public static final int threexdjy_chat_list_time_icon2 = 0x7f0f011b;

  public static final int threexdjy_chat_media_emojis = 0x7f0f011c;

  public static final int threexdjy_chat_media_gift = 0x7f0f011d;

  public static final int threexdjy_chat_media_gift_tag = 0x7f0f011e;

  public static final int threexdjy_chat_media_more = 0x7f0f011f;

  public static final int threexdjy_chat_media_more_tag = 0x7f0f0120;

  public static final int threexdjy_chat_media_picture = 0x7f0f0121;

  public static final int threexdjy_chat_media_video = 0x7f0f0122;

  public static final int threexdjy_chat_media_video_tag = 0x7f0f0123;

  public static final int threexdjy_chat_online_icon = 0x7f0f0124;

  public static final int threexdjy_chat_page_ai_break_bg = 0x7f0f0125;

  public static final int threexdjy_chat_page_ai_break_ic = 0x7f0f0126;

  public static final int threexdjy_chat_page_ai_break_refresh_ic = 0x7f0f0127;

  public static final int threexdjy_chat_page_ai_break_send_ic = 0x7f0f0128;

  public static final int threexdjy_chat_page_ai_break_try_ic = 0x7f0f0129;

  public static final int threexdjy_chat_page_ai_words_error_ic = 0x7f0f012a;

  public static final int threexdjy_chat_page_ai_words_null_ic = 0x7f0f012b;

  public static final int threexdjy_chat_page_ai_words_send_ic = 0x7f0f012c;

  public static final int threexdjy_chat_page_black_back_icon = 0x7f0f012d;

  public static final int threexdjy_chat_page_black_back_icon3 = 0x7f0f012e;

  public static final int threexdjy_chat_page_bottom_icon_gift = 0x7f0f012f;

  public static final int threexdjy_chat_page_bottom_icon_image = 0x7f0f0130;

  public static final int threexdjy_chat_page_bottom_keyboard_icon = 0x7f0f0131;

  public static final int threexdjy_chat_page_bottom_more_tag = 0x7f0f0132;

  public static final int threexdjy_chat_page_bottom_smile_icon = 0x7f0f0133;

  public static final int threexdjy_chat_page_bottom_voice_icon = 0x7f0f0134;

  public static final int threexdjy_chat_page_card_info_lover_bg = 0x7f0f0135;

  public static final int threexdjy_chat_page_card_info_lover_icon = 0x7f0f0136;

  public static final int threexdjy_chat_page_card_info_svip_bg = 0x7f0f0137;

  public static final int threexdjy_chat_page_card_info_vip_bg = 0x7f0f0138;

  public static final int threexdjy_chat_page_dice_icon1 = 0x7f0f0139;

  public static final int threexdjy_chat_page_dice_icon2 = 0x7f0f013a;

  public static final int threexdjy_chat_page_gift_guide_down_icon = 0x7f0f013b;

  public static final int threexdjy_chat_page_gift_intimacy_icon = 0x7f0f013c;

  public static final int threexdjy_chat_page_guard_gold_icon = 0x7f0f013d;

  /**
   * The level entries run from 0x13e = 318 to 0x147 = 327 in spelled-word order: eight, five,
   * four, icon, nine, one, seven, six, three, two. For example lv_one is 0x143 = 323 and lv_two is
   * 0x147 = 327. Adding one to a level constant therefore does not reach the next level.
   */
  public static final int threexdjy_chat_page_guard_lv_eight = 0x7f0f013e;

  public static final int threexdjy_chat_page_guard_lv_five = 0x7f0f013f;

  public static final int threexdjy_chat_page_guard_lv_four = 0x7f0f0140;

  public static final int threexdjy_chat_page_guard_lv_icon = 0x7f0f0141;

  public static final int threexdjy_chat_page_guard_lv_nine = 0x7f0f0142;

  public static final int threexdjy_chat_page_guard_lv_one = 0x7f0f0143;

  public static final int threexdjy_chat_page_guard_lv_seven = 0x7f0f0144;

  public static final int threexdjy_chat_page_guard_lv_six = 0x7f0f0145;

  public static final int threexdjy_chat_page_guard_lv_three = 0x7f0f0146;

  public static final int threexdjy_chat_page_guard_lv_two = 0x7f0f0147;

  public static final int threexdjy_chat_page_guard_quick_icon = 0x7f0f0148;

  public static final int threexdjy_chat_page_income_bg_close = 0x7f0f0149;

  public static final int threexdjy_chat_page_income_bg_close_icon = 0x7f0f014a;

  public static final int threexdjy_chat_page_income_bg_open = 0x7f0f014b;

  public static final int threexdjy_chat_page_income_bg_open_icon = 0x7f0f014c;

  public static final int threexdjy_chat_page_intimacy_2_bg = 0x7f0f014d;

  public static final int threexdjy_chat_page_intimacy_2_current = 0x7f0f014e;

  public static final int threexdjy_chat_page_intimacy_2_love = 0x7f0f014f;

  public static final int threexdjy_chat_page_intimacy_2_open_lock = 0x7f0f0150;

  public static final int threexdjy_chat_page_intimacy_2_open_un_lock = 0x7f0f0151;

  public static final int threexdjy_chat_page_invite_icon = 0x7f0f0152;

  public static final int threexdjy_chat_page_item_left_bg = 0x7f0f0153;

  public static final int threexdjy_chat_page_item_right_bg = 0x7f0f0154;

  public static final int threexdjy_chat_page_love_icon = 0x7f0f0155;

  public static final int threexdjy_chat_page_more_icon = 0x7f0f0156;

  public static final int threexdjy_chat_page_more_icon3 = 0x7f0f0157;

  public static final int threexdjy_chat_page_next_icon = 0x7f0f0158;

  public static final int threexdjy_chat_page_online_icon = 0x7f0f0159;

  public static final int threexdjy_chat_page_quick_coins_icon = 0x7f0f015a;

  public static final int threexdjy_chat_page_quick_gift_icon = 0x7f0f015b;

  public static final int threexdjy_chat_page_real_person_icon = 0x7f0f015c;

  public static final int threexdjy_chat_page_red_pk_icon_boy = 0x7f0f015d;

  public static final int threexdjy_chat_page_top_bg_guard = 0x7f0f015e;

  public static final int threexdjy_chat_page_top_bg_normal = 0x7f0f015f;

  public static final int threexdjy_chat_paixu = 0x7f0f0160;

  public static final int threexdjy_chat_paixu_bg = 0x7f0f0161;

  /**
   * Index 0x162 = 354. Character-code order puts icon10 (0x163 = 355) between icon1 and icon2
   * (0x164 = 356), because '0' is compared with end-of-name only after the shared "icon1" prefix.
   */
  public static final int threexdjy_chat_paixu_icon1 = 0x7f0f0162;

  public static final int threexdjy_chat_paixu_icon10 = 0x7f0f0163;

  public static final int threexdjy_chat_paixu_icon2 = 0x7f0f0164;

  public static final int threexdjy_chat_paixu_icon3 = 0x7f0f0165;

  public static final int threexdjy_chat_paixu_icon4 = 0x7f0f0166;

  public static final int threexdjy_chat_paixu_icon5 = 0x7f0f0167;

  public static final int threexdjy_chat_paixu_icon6 = 0x7f0f0168;

  public static final int threexdjy_chat_paixu_icon7 = 0x7f0f0169;

  public static final int threexdjy_chat_paixu_icon8 = 0x7f0f016a;

  public static final int threexdjy_chat_paixu_icon9 = 0x7f0f016b;

  public static final int threexdjy_chat_paixu_icon_red = 0x7f0f016c;

  public static final int threexdjy_chat_pic_icon = 0x7f0f016d;

  public static final int threexdjy_chat_quick_first_ic = 0x7f0f016e;

  public static final int threexdjy_chat_red_female_ic = 0x7f0f016f;

  public static final int threexdjy_chat_red_icon = 0x7f0f0170;

  public static final int threexdjy_chat_redpack_icon = 0x7f0f0171;

  public static final int threexdjy_chat_revoke_bg = 0x7f0f0172;

  public static final int threexdjy_chat_room_caifu_icon = 0x7f0f0173;

  public static final int threexdjy_chat_room_choose_song_icon = 0x7f0f0174;

  public static final int threexdjy_chat_room_guide_envelopes_icon = 0x7f0f0175;

  public static final int threexdjy_chat_room_list_search_icon = 0x7f0f0176;

  public static final int threexdjy_chat_room_meili_icon = 0x7f0f0177;

  public static final int threexdjy_chat_topbg = 0x7f0f0178;

  public static final int threexdjy_chat_tsic = 0x7f0f0179;

  public static final int threexdjy_chat_tsic2 = 0x7f0f017a;

  public static final int threexdjy_chat_up_close = 0x7f0f017b;

  public static final int threexdjy_chat_up_ic = 0x7f0f017c;

  public static final int threexdjy_chat_video_ic = 0x7f0f017d;

  public static final int threexdjy_chat_wish_gift_ic = 0x7f0f017e;

  public static final int threexdjy_chat_wish_location_ic = 0x7f0f017f;

  public static final int threexdjy_chat_wish_to_complete_btn_bg = 0x7f0f0180;

  public static final int threexdjy_chat_wish_type_chat_ic = 0x7f0f0181;

  public static final int threexdjy_chat_wish_type_gift_ic = 0x7f0f0182;

  public static final int threexdjy_chat_wish_type_guard_ic = 0x7f0f0183;

  public static final int threexdjy_chat_wish_type_video_ic = 0x7f0f0184;

  /**
   * Follows all threexdjy_chat_ names even though "chatlist" looks shorter. At the fifth character
   * of the suffix '_' (0x5f) sorts lower than 'l' (0x6c), so every chat_ entry comes first. This
   * one is index 0x185 = 389.
   */
  public static final int threexdjy_chatlist_accost_icon = 0x7f0f0185;

  public static final int threexdjy_chatlist_accost_icon2 = 0x7f0f0186;

  public static final int threexdjy_chatlist_accost_icon2_ui6 = 0x7f0f0187;

  public static final int threexdjy_chatlist_accost_icon_ui6 = 0x7f0f0188;

  /**
   * Index 0x189 = 393. Names with the "chatroom" form follow the "chatlist" form because 'r'
   * (0x72) is higher than 'l' (0x6c) at the first point where they differ.
   */
  public static final int threexdjy_chatroom_add_icon = 0x7f0f0189;

  public static final int threexdjy_chatroom_box_countdown_icon = 0x7f0f018a;

  public static final int threexdjy_chatroom_close_room_ic = 0x7f0f018b;

  public static final int threexdjy_chatroom_count_arrow_icon = 0x7f0f018c;

  public static final int threexdjy_chatroom_editor_title_ic = 0x7f0f018d;

  public static final int threexdjy_chatroom_empty_rank_ic = 0x7f0f018e;

  public static final int threexdjy_chatroom_empty_rank_light_ic = 0x7f0f018f;

  public static final int threexdjy_chatroom_exit_room_ic = 0x7f0f0190;

  public static final int threexdjy_chatroom_fragment_red_envelopes_icon = 0x7f0f0191;

  public static final int threexdjy_chatroom_full_rank_famous_bg = 0x7f0f0192;

  public static final int threexdjy_chatroom_full_rank_heart_bg = 0x7f0f0193;

  public static final int threexdjy_chatroom_full_rank_room_bg = 0x7f0f0194;

  public static final int threexdjy_chatroom_full_rank_room_level_bg = 0x7f0f0195;

  public static final int threexdjy_chatroom_full_rank_setting_icon = 0x7f0f0196;

  public static final int threexdjy_chatroom_full_server_rank_icon = 0x7f0f0197;

  public static final int threexdjy_chatroom_function_dress_icon = 0x7f0f0198;

  public static final int threexdjy_chatroom_function_family_icon = 0x7f0f0199;

  public static final int threexdjy_chatroom_get_red_entrance_ic = 0x7f0f019a;

  public static final int threexdjy_chatroom_gift_heat_value_ic = 0x7f0f019b;

  public static final int threexdjy_chatroom_grade_default_bg = 0x7f0f019c;

  public static final int threexdjy_chatroom_guide_box_icon = 0x7f0f019d;

  public static final int threexdjy_chatroom_guide_desc_bg = 0x7f0f019e;

  public static final int threexdjy_chatroom_guide_desc_bg_step1 = 0x7f0f019f;

  public static final int threexdjy_chatroom_guide_level_bg = 0x7f0f01a0;

  public static final int threexdjy_chatroom_guide_message_bg_step1 = 0x7f0f01a1;

  public static final int threexdjy_chatroom_guide_more_tab_bg = 0x7f0f01a2;

  public static final int threexdjy_chatroom_guide_point_line = 0x7f0f01a3;

  public static final int threexdjy_chatroom_guide_reward_icon = 0x7f0f01a4;

  public static final int threexdjy_chatroom_guide_up_mic_bg = 0x7f0f01a5;

  public static final int threexdjy_chatroom_hot_value_ic = 0x7f0f01a6;

  public static final int threexdjy_chatroom_line_recommend_left_ic = 0x7f0f01a7;

  public static final int threexdjy_chatroom_line_recommend_right_ic = 0x7f0f01a8;

  public static final int threexdjy_chatroom_list_delete_icon = 0x7f0f01a9;

  public static final int threexdjy_chatroom_list_item_bg_hor = 0x7f0f01aa;

  public static final int threexdjy_chatroom_list_remove_icon = 0x7f0f01ab;

  public static final int threexdjy_chatroom_list_search_guide_bg = 0x7f0f01ac;

  public static final int threexdjy_chatroom_list_search_small_icon = 0x7f0f01ad;

  public static final int threexdjy_chatroom_menu_chat_ic = 0x7f0f01ae;

  public static final int threexdjy_chatroom_menu_feedback_ic = 0x7f0f01af;

  public static final int threexdjy_chatroom_menu_gift_amount_ic = 0x7f0f01b0;

  public static final int threexdjy_chatroom_menu_gift_effect_ic = 0x7f0f01b1;

  public static final int threexdjy_chatroom_menu_gift_ic = 0x7f0f01b2;

  public static final int threexdjy_chatroom_menu_menu_ic = 0x7f0f01b3;

  public static final int threexdjy_chatroom_menu_mic_face_ic = 0x7f0f01b4;

  public static final int threexdjy_chatroom_menu_mic_turn_off_ic = 0x7f0f01b5;

  public static final int threexdjy_chatroom_menu_mic_turn_on_ic = 0x7f0f01b6;

  public static final int threexdjy_chatroom_menu_red_packet_ic = 0x7f0f01b7;

  public static final int threexdjy_chatroom_menu_report_ic = 0x7f0f01b8;

  public static final int threexdjy_chatroom_menu_room_connect_mic_ic = 0x7f0f01b9;

  public static final int threexdjy_chatroom_menu_room_manage_ic = 0x7f0f01ba;

  public static final int threexdjy_chatroom_menu_room_message_ic = 0x7f0f01bb;

  public static final int threexdjy_chatroom_menu_room_music_ic = 0x7f0f01bc;

  public static final int threexdjy_chatroom_menu_room_password_ic = 0x7f0f01bd;

  public static final int threexdjy_chatroom_menu_room_sound_ic = 0x7f0f01be;

  public static final int threexdjy_chatroom_menu_share_ic = 0x7f0f01bf;

  public static final int threexdjy_chatroom_mic_status_apply_ic = 0x7f0f01c0;

  public static final int threexdjy_chatroom_mic_status_sit_down_ic = 0x7f0f01c1;

  public static final int threexdjy_chatroom_mic_status_sit_down_little_ic = 0x7f0f01c2;

  public static final int threexdjy_chatroom_mic_status_sit_up_ic = 0x7f0f01c3;

  public static final int threexdjy_chatroom_minimize_room_ic = 0x7f0f01c4;

  public static final int threexdjy_chatroom_music_cd_icon = 0x7f0f01c5;

  public static final int threexdjy_chatroom_music_clear_icon = 0x7f0f01c6;

  public static final int threexdjy_chatroom_music_empty_bg = 0x7f0f01c7;

  public static final int threexdjy_chatroom_music_error_icon = 0x7f0f01c8;

  public static final int threexdjy_chatroom_music_icon_next = 0x7f0f01c9;

  public static final int threexdjy_chatroom_music_icon_play = 0x7f0f01ca;

  public static final int threexdjy_chatroom_music_icon_stop = 0x7f0f01cb;

  public static final int threexdjy_chatroom_music_more_icon = 0x7f0f01cc;

  public static final int threexdjy_chatroom_music_tab_icon = 0x7f0f01cd;

  public static final int threexdjy_chatroom_party_box_congraduation_icon = 0x7f0f01ce;

  public static final int threexdjy_chatroom_party_box_dialog_yellow_icon = 0x7f0f01cf;

  public static final int threexdjy_chatroom_party_box_receive_icon = 0x7f0f01d0;

  public static final int threexdjy_chatroom_party_box_unreceive_icon = 0x7f0f01d1;

  public static final int threexdjy_chatroom_question_ic = 0x7f0f01d2;

  public static final int threexdjy_chatroom_rank_champion_bg = 0x7f0f01d3;

  public static final int threexdjy_chatroom_rank_champion_empty_ic = 0x7f0f01d4;

  public static final int threexdjy_chatroom_rank_champion_head_frame_ic = 0x7f0f01d5;

  public static final int threexdjy_chatroom_rank_second_bg = 0x7f0f01d6;

  public static final int threexdjy_chatroom_rank_second_empty_ic = 0x7f0f01d7;

  public static final int threexdjy_chatroom_rank_second_head_frame_ic = 0x7f0f01d8;

  public static final int threexdjy_chatroom_rank_third_bg = 0x7f0f01d9;

  public static final int threexdjy_chatroom_rank_third_empty_ic = 0x7f0f01da;

  public static final int threexdjy_chatroom_rank_third_head_frame_ic = 0x7f0f01db;

  public static final int threexdjy_chatroom_rank_top_first_ic = 0x7f0f01dc;

  public static final int threexdjy_chatroom_rank_top_second_ic = 0x7f0f01dd;

  public static final int threexdjy_chatroom_rank_top_third_ic = 0x7f0f01de;

  public static final int threexdjy_chatroom_recomend_dialog_close_icon = 0x7f0f01df;

  public static final int threexdjy_chatroom_recomend_dialog_emoji_icon = 0x7f0f01e0;

  public static final int threexdjy_chatroom_recommend_dialog_msg_icon = 0x7f0f01e1;

  public static final int threexdjy_chatroom_recommend_dialog_msg_icon_small = 0x7f0f01e2;

  public static final int threexdjy_chatroom_red_envelopes_bg = 0x7f0f01e3;

  public static final int threexdjy_chatroom_red_envelopes_close_icon = 0x7f0f01e4;

  public static final int threexdjy_chatroom_red_envelopes_crazy_bg = 0x7f0f01e5;

  public static final int threexdjy_chatroom_red_envelopes_open_icon = 0x7f0f01e6;

  public static final int threexdjy_chatroom_seat_manage_lock_ic = 0x7f0f01e7;

  public static final int threexdjy_chatroom_seat_manage_turn_off_ic = 0x7f0f01e8;

  public static final int threexdjy_chatroom_seat_manage_turn_on_ic = 0x7f0f01e9;

  public static final int threexdjy_chatroom_seat_manage_unlock_ic = 0x7f0f01ea;

  public static final int threexdjy_chatroom_seat_manage_up_ic = 0x7f0f01eb;

  public static final int threexdjy_chatroom_seat_mic_status_turn_off_ic = 0x7f0f01ec;

  public static final int threexdjy_chatroom_seat_status_empty_ic = 0x7f0f01ed;

  public static final int threexdjy_chatroom_seat_status_lock_ic = 0x7f0f01ee;

  public static final int threexdjy_chatroom_seat_user_love_ic = 0x7f0f01ef;

  public static final int threexdjy_chatroom_seat_user_manager_ic = 0x7f0f01f0;

  public static final int threexdjy_chatroom_seat_user_owner_ic = 0x7f0f01f1;

  /**
   * Index 0x1f2 = 498, found as 1×256 + 15×16 + 2. Any field's index can be checked this way
   * against its position in the list.
   */
  public static final int threexdjy_chatroom_shape_room_default_bg_ic = 0x7f0f01f2;

  public static final int threexdjy_chatroom_share_famaliy_ic = 0x7f0f01f3;

  public static final int threexdjy_chatroom_share_moment_ic = 0x7f0f01f4;

  public static final int threexdjy_chatroom_share_relative_ic = 0x7f0f01f5;

  public static final int threexdjy_chatroom_share_room_ic = 0x7f0f01f6;

  public static final int threexdjy_chatroom_share_wechat_ic = 0x7f0f01f7;

  public static final int threexdjy_chatroom_user_avatar_frame_ic = 0x7f0f01f8;

  public static final int threexdjy_chatroom_user_empty_bg = 0x7f0f01f9;

  public static final int threexdjy_chatroom_warn_icon = 0x7f0f01fa;

  public static final int threexdjy_check_bg_1 = 0x7f0f01fb;

  public static final int threexdjy_check_bg_empty_1 = 0x7f0f01fc;

  public static final int threexdjy_check_box_normal = 0x7f0f01fd;

  public static final int threexdjy_check_box_select = 0x7f0f01fe;

  /**
   * Index 0x1ff = 511. The next field, at 0x200 = 512, shows the carry moving into the upper byte
   * of the entry field again.
   */
  public static final int threexdjy_check_icon_recharge = 0x7f0f01ff;

  public static final int threexdjy_check_icon_yellow = 0x7f0f0200;

  public static final int threexdjy_check_icon_zise = 0x7f0f0201;

  public static final int threexdjy_check_in_sign_icon = 0x7f0f0202;

  public static final int threexdjy_click_refresh_icon = 0x7f0f0203;

  public static final int threexdjy_close_black_bt_bg = 0x7f0f0204;

  public static final int threexdjy_close_count_love_icon = 0x7f0f0205;

  public static final int threexdjy_close_icon_1 = 0x7f0f0206;

  public static final int threexdjy_close_icon_intimacy_picture = 0x7f0f0207;

  public static final int threexdjy_close_icon_new_friend = 0x7f0f0208;

  public static final int threexdjy_close_one = 0x7f0f0209;

  public static final int threexdjy_close_remind_tips_bg = 0x7f0f020a;

  public static final int threexdjy_close_video_bg_self = 0x7f0f020b;

  public static final int threexdjy_close_video_ic1 = 0x7f0f020c;

  public static final int threexdjy_close_video_ic2 = 0x7f0f020d;

  public static final int threexdjy_coins_icon_1 = 0x7f0f020e;

  public static final int threexdjy_comment_dynamic_icon = 0x7f0f020f;

  public static final int threexdjy_common_chat_ic = 0x7f0f0210;

  public static final int threexdjy_common_copyright_icon = 0x7f0f0211;

  /**
   * Index 0x212 = 530. female_circle_ic comes before female_ic because 'c' (0x63) is lower than
   * 'i' (0x69). The male pair at 532 and 533 follows the same rule.
   */
  public static final int threexdjy_common_default_avatar_female_circle_ic = 0x7f0f0212;

  public static final int threexdjy_common_default_avatar_female_ic = 0x7f0f0213;

  public static final int threexdjy_common_default_avatar_male_circle_ic = 0x7f0f0214;

  public static final int threexdjy_common_default_avatar_male_ic = 0x7f0f0215;

  public static final int threexdjy_common_default_placeholder_circle_ic = 0x7f0f0216;

  public static final int threexdjy_common_default_placeholder_ic = 0x7f0f0217;

  public static final int threexdjy_common_dialog_bg = 0x7f0f0218;

  public static final int threexdjy_common_dialog_bg2 = 0x7f0f0219;

  public static final int threexdjy_common_edit_ic = 0x7f0f021a;

  public static final int threexdjy_common_empty_chat_ic = 0x7f0f021b;

  public static final int threexdjy_common_empty_friend_ic = 0x7f0f021c;

  public static final int threexdjy_common_empty_hello_ic = 0x7f0f021d;

  public static final int threexdjy_common_empty_home_ic = 0x7f0f021e;

  public static final int threexdjy_common_empty_location_ic = 0x7f0f021f;

  public static final int threexdjy_common_empty_records_ic = 0x7f0f0220;

  public static final int threexdjy_common_empty_voice_ic = 0x7f0f0221;

  public static final int threexdjy_common_gift_deliver_bg = 0x7f0f0222;

  public static final int threexdjy_common_gift_deliver_text = 0x7f0f0223;

  public static final int threexdjy_common_glide_picture_placeholder_ic = 0x7f0f0224;

  public static final int threexdjy_common_hello_ic = 0x7f0f0225;

  public static final int threexdjy_common_ic_chat_male = 0x7f0f0226;

  public static final int threexdjy_common_ic_hello_male = 0x7f0f0227;

  public static final int threexdjy_common_my_under_view = 0x7f0f0228;

  public static final int threexdjy_common_red_envelopes_bg = 0x7f0f0229;

  public static final int threexdjy_common_red_envelopes_close_icon = 0x7f0f022a;

  public static final int threexdjy_common_red_envelopes_goid_icon = 0x7f0f022b;

  public static final int threexdjy_common_red_envelopes_icon = 0x7f0f022c;

  public static final int threexdjy_common_red_envelopes_top_bg = 0x7f0f022d;

  public static final int threexdjy_common_send_load_bg = 0x7f0f022e;

  public static final int threexdjy_common_send_load_gif = 0x7f0f022f;

  public static final int threexdjy_common_wifi_status_error_ic = 0x7f0f0230;

  public static final int threexdjy_common_wifi_status_normal_ic = 0x7f0f0231;

  public static final int threexdjy_common_wifi_status_warning_ic = 0x7f0f0232;

  public static final int threexdjy_companion_love_icon = 0x7f0f0233;

  public static final int threexdjy_conv_video_show = 0x7f0f0234;

  public static final int threexdjy_conversation_ic_add = 0x7f0f0235;

  public static final int threexdjy_conversation_ic_bag = 0x7f0f0236;

  public static final int threexdjy_conversation_ic_bag2 = 0x7f0f0237;

  public static final int threexdjy_conversation_ic_bag3 = 0x7f0f0238;

  public static final int threexdjy_conversation_ic_diamond = 0x7f0f0239;

  public static final int threexdjy_conversation_ic_diamond2 = 0x7f0f023a;

  public static final int threexdjy_conversation_ic_family_menber = 0x7f0f023b;

  public static final int threexdjy_conversation_ic_friend = 0x7f0f023c;

  public static final int threexdjy_conversation_ic_gift = 0x7f0f023d;

  public static final int threexdjy_conversation_ic_gift2 = 0x7f0f023e;

  public static final int threexdjy_conversation_ic_gift3 = 0x7f0f023f;

  public static final int threexdjy_conversation_ic_new_user = 0x7f0f0240;

  public static final int threexdjy_conversation_ic_official = 0x7f0f0241;

  public static final int threexdjy_conversation_ic_official_assistant = 0x7f0f0242;

  public static final int threexdjy_conversation_ic_secretary = 0x7f0f0243;

  public static final int threexdjy_conversation_ic_send_fail = 0x7f0f0244;

  public static final int threexdjy_conversation_ic_tag_couple_medal = 0x7f0f0245;

  public static final int threexdjy_conversation_ic_tag_guard = 0x7f0f0246;

  public static final int threexdjy_conversation_ic_time = 0x7f0f0247;

  public static final int threexdjy_conversation_ic_time2 = 0x7f0f0248;

  public static final int threexdjy_conversation_ic_undisturb = 0x7f0f0249;

  public static final int threexdjy_conversation_ic_video_show = 0x7f0f024a;

  public static final int threexdjy_conversation_manager_icon = 0x7f0f024b;

  public static final int threexdjy_conversation_manager_icon_check = 0x7f0f024c;

  public static final int threexdjy_conversation_manager_icon_new = 0x7f0f024d;

  public static final int threexdjy_conversation_manager_icon_un_check = 0x7f0f024e;

  public static final int threexdjy_conversation_more_4 = 0x7f0f024f;

  public static final int threexdjy_conversation_operation_dialog_bg = 0x7f0f0250;

  public static final int threexdjy_conversion_ic_clear_check = 0x7f0f0251;

  public static final int threexdjy_conversion_ic_clear_un_check = 0x7f0f0252;

  public static final int threexdjy_couple_medal = 0x7f0f0253;

  public static final int threexdjy_cover_add_ic = 0x7f0f0254;

  public static final int threexdjy_daily_rewards_top_bg = 0x7f0f0255;

  public static final int threexdjy_dashan_bg_hor = 0x7f0f0256;

  public static final int threexdjy_dating_icon_video = 0x7f0f0257;

  public static final int threexdjy_default_circle_avatar = 0x7f0f0258;

  public static final int threexdjy_default_error = 0x7f0f0259;

  public static final int threexdjy_default_girl_icon = 0x7f0f025a;

  public static final int threexdjy_default_girl_round_icon = 0x7f0f025b;

  public static final int threexdjy_default_head = 0x7f0f025c;

  public static final int threexdjy_delete_icon = 0x7f0f025d;

  public static final int threexdjy_dialog_bg_1 = 0x7f0f025e;

  public static final int threexdjy_dialog_comment_img1 = 0x7f0f025f;

  public static final int threexdjy_dialog_comment_select = 0x7f0f0260;

  public static final int threexdjy_dialog_gift_icon_right = 0x7f0f0261;

  public static final int threexdjy_dialog_icon_close = 0x7f0f0262;

  public static final int threexdjy_dialog_love_bg = 0x7f0f0263;

  public static final int threexdjy_dialog_new_reward_bg = 0x7f0f0264;

  public static final int threexdjy_dialog_new_reward_bg1 = 0x7f0f0265;

  public static final int threexdjy_dialog_new_step_bg = 0x7f0f0266;

  public static final int threexdjy_dialog_new_step_icon = 0x7f0f0267;

  public static final int threexdjy_dialog_three_verify_icon1 = 0x7f0f0268;

  public static final int threexdjy_dialog_three_verify_icon2 = 0x7f0f0269;

  public static final int threexdjy_dialog_three_verify_icon3 = 0x7f0f026a;

  public static final int threexdjy_dialog_three_verify_icon4 = 0x7f0f026b;

  public static final int threexdjy_dialog_three_verify_icon5 = 0x7f0f026c;

  public static final int threexdjy_dialog_three_verify_man = 0x7f0f026d;

  public static final int threexdjy_dialog_three_verify_name = 0x7f0f026e;

  public static final int threexdjy_dialog_three_verify_phone = 0x7f0f026f;

  public static final int threexdjy_dialog_up_hot_top = 0x7f0f0270;

  public static final int threexdjy_dialog_video_show_top = 0x7f0f0271;

  public static final int threexdjy_diamond_icon_small = 0x7f0f0272;

  public static final int threexdjy_dropdown = 0x7f0f0273;

  /**
   * Index 0x274 = 628. The dy_ names come before the dynamic_ names, which start at 0x27a = 634,
   * because '_' (0x5f) is lower than 'n' (0x6e) at the third character.
   */
  public static final int threexdjy_dy_banner_love_bg_ui10 = 0x7f0f0274;

  public static final int threexdjy_dy_banner_topic_bg1_ui10 = 0x7f0f0275;

  public static final int threexdjy_dy_banner_topic_bg2_ui10 = 0x7f0f0276;

  public static final int threexdjy_dy_banner_topic_bg3_ui10 = 0x7f0f0277;

  public static final int threexdjy_dy_fra_tv_wall_bg_ui9 = 0x7f0f0278;

  public static final int threexdjy_dy_fra_tv_wall_icon = 0x7f0f0279;

  public static final int threexdjy_dynamic_delete_icon = 0x7f0f027a;

  public static final int threexdjy_dynamic_hot_title_icon = 0x7f0f027b;

  public static final int threexdjy_dynamic_location_j = 0x7f0f027c;

  public static final int threexdjy_dynamic_publish_bt = 0x7f0f027d;

  public static final int threexdjy_dynamic_top_icon = 0x7f0f027e;

  public static final int threexdjy_edit_camera_icon = 0x7f0f027f;

  public static final int threexdjy_edit_icon_bg = 0x7f0f0280;

  public static final int threexdjy_edit_info_tip_corner = 0x7f0f0281;

  public static final int threexdjy_edtt_sign_clear_icon = 0x7f0f0282;

  public static final int threexdjy_eleven_close_bg = 0x7f0f0283;

  public static final int threexdjy_empty_icon_gift = 0x7f0f0284;

  public static final int threexdjy_empty_round_corner_bg = 0x7f0f0285;

  /**
   * Index 0x286 = 646. It follows the empty_ entries because 'v' (0x76) is higher than 'm' (0x6d)
   * at the second letter of the suffix.
   */
  public static final int threexdjy_eview_charge_first_top_bg = 0x7f0f0286;

  public static final int threexdjy_eview_charge_top_bg = 0x7f0f0287;

  public static final int threexdjy_eview_daily_reard_chat_card = 0x7f0f0288;

  public static final int threexdjy_eview_daily_reard_diamend = 0x7f0f0289;

  public static final int threexdjy_eview_daily_reard_red_pkg = 0x7f0f028a;

  public static final int threexdjy_eview_daily_reard_video_card = 0x7f0f028b;

  public static final int threexdjy_eview_daily_sign_page_top_bg = 0x7f0f028c;

  public static final int threexdjy_eview_home_item_bottom_bg = 0x7f0f028d;

  public static final int threexdjy_eview_home_tvwall_bg = 0x7f0f028e;

  public static final int threexdjy_eview_homepage_youzhi = 0x7f0f028f;

  public static final int threexdjy_eview_icon_person_photo = 0x7f0f0290;

  public static final int threexdjy_eview_newcomer_tag_icon_big = 0x7f0f0291;

  public static final int threexdjy_eview_persoana_voice_play_bg = 0x7f0f0292;

  public static final int threexdjy_eview_persona_voice_mix_icon = 0x7f0f0293;

  public static final int threexdjy_eview_recharge_tips_top_bg = 0x7f0f0294;

  public static final int threexdjy_eview_send_img2 = 0x7f0f0295;

  public static final int threexdjy_eview_send_img2_check = 0x7f0f0296;

  public static final int threexdjy_eview_send_img3 = 0x7f0f0297;

  public static final int threexdjy_eview_send_img5 = 0x7f0f0298;

  public static final int threexdjy_eview_sign_sure_coin = 0x7f0f0299;

  public static final int threexdjy_eview_vip_member_tab_change = 0x7f0f029a;

  public static final int threexdjy_eview_vip_member_tab_change_normal = 0x7f0f029b;

  public static final int threexdjy_eview_vip_member_tab_chat = 0x7f0f029c;

  public static final int threexdjy_eview_vip_member_tab_chat_bg = 0x7f0f029d;

  public static final int threexdjy_eview_vip_member_tab_chat_bg_normal = 0x7f0f029e;

  public static final int threexdjy_eview_vip_member_tab_crown = 0x7f0f029f;

  public static final int threexdjy_eview_vip_member_tab_disturb = 0x7f0f02a0;

  public static final int threexdjy_eview_vip_member_tab_disturb_normal = 0x7f0f02a1;

  public static final int threexdjy_eview_vip_member_tab_gold = 0x7f0f02a2;

  public static final int threexdjy_eview_vip_member_tab_head = 0x7f0f02a3;

  public static final int threexdjy_eview_vip_member_tab_hide = 0x7f0f02a4;

  public static final int threexdjy_eview_vip_member_tab_nickname = 0x7f0f02a5;

  public static final int threexdjy_eview_vip_member_tab_sign = 0x7f0f02a6;

  public static final int threexdjy_eview_vip_member_tab_video = 0x7f0f02a7;

  public static final int threexdjy_eview_vip_member_tab_video_normal = 0x7f0f02a8;

  public static final int threexdjy_excellent_icon = 0x7f0f02a9;

  public static final int threexdjy_face_delete = 0x7f0f02aa;

  public static final int threexdjy_family_active_chest_badge_obtain_ic = 0x7f0f02ab;

  public static final int threexdjy_family_active_chest_badge_obtain_non_ic = 0x7f0f02ac;

  public static final int threexdjy_family_active_chest_placeholder_ic = 0x7f0f02ad;

  public static final int threexdjy_family_active_chest_receive_btn = 0x7f0f02ae;

  public static final int threexdjy_family_active_chest_receive_disable_btn = 0x7f0f02af;

  public static final int threexdjy_family_add_icon1 = 0x7f0f02b0;

  public static final int threexdjy_family_add_icon2 = 0x7f0f02b1;

  public static final int threexdjy_family_add_icon3 = 0x7f0f02b2;

  public static final int threexdjy_family_add_icon4 = 0x7f0f02b3;

  public static final int threexdjy_family_add_icon_close = 0x7f0f02b4;

  public static final int threexdjy_family_apply_manager_icon = 0x7f0f02b5;

  public static final int threexdjy_family_apply_right_icon = 0x7f0f02b6;

  public static final int threexdjy_family_beaut_rank_ic = 0x7f0f02b7;

  public static final int threexdjy_family_callanyone_icon = 0x7f0f02b8;

  public static final int threexdjy_family_chat_more = 0x7f0f02b9;

  public static final int threexdjy_family_chat_share_icon = 0x7f0f02ba;

  public static final int threexdjy_family_copy_icon = 0x7f0f02bb;

  public static final int threexdjy_family_create_icon = 0x7f0f02bc;

  public static final int threexdjy_family_defo_icon = 0x7f0f02bd;

  public static final int threexdjy_family_delete_icon = 0x7f0f02be;

  public static final int threexdjy_family_dialog_close = 0x7f0f02bf;

  public static final int threexdjy_family_edtt_sign_clear = 0x7f0f02c0;

  public static final int threexdjy_family_empty_icon_gift = 0x7f0f02c1;

  public static final int threexdjy_family_gift_add_member = 0x7f0f02c2;

  public static final int threexdjy_family_gift_bg = 0x7f0f02c3;

  public static final int threexdjy_family_gift_more_icon = 0x7f0f02c4;

  public static final int threexdjy_family_gift_num_bg = 0x7f0f02c5;

  public static final int threexdjy_family_gift_num_down = 0x7f0f02c6;

  public static final int threexdjy_family_gift_num_up = 0x7f0f02c7;

  public static final int threexdjy_family_gift_type_lucky = 0x7f0f02c8;

  public static final int threexdjy_family_gift_type_wish = 0x7f0f02c9;

  public static final int threexdjy_family_gift_wall_ic = 0x7f0f02ca;

  public static final int threexdjy_family_gift_wish_not_achieved = 0x7f0f02cb;

  public static final int threexdjy_family_gold_guide_bg = 0x7f0f02cc;

  public static final int threexdjy_family_guide_boy_step1_bg = 0x7f0f02cd;

  public static final int threexdjy_family_guide_boy_step1_message = 0x7f0f02ce;

  public static final int threexdjy_family_guide_boy_step2_bg = 0x7f0f02cf;

  public static final int threexdjy_family_guide_boy_step3_bg = 0x7f0f02d0;

  public static final int threexdjy_family_guide_girl_step1_bg = 0x7f0f02d1;

  public static final int threexdjy_family_guide_girl_step2_bg = 0x7f0f02d2;

  public static final int threexdjy_family_head_test_icon = 0x7f0f02d3;

  public static final int threexdjy_family_home_active_icon_app = 0x7f0f02d4;

  public static final int threexdjy_family_home_dynamic_icon_base = 0x7f0f02d5;

  public static final int threexdjy_family_home_female_icon_app = 0x7f0f02d6;

  public static final int threexdjy_family_home_invite_icon_base = 0x7f0f02d7;

  public static final int threexdjy_family_home_man_icon_app = 0x7f0f02d8;

  public static final int threexdjy_family_home_right_icon = 0x7f0f02d9;

  public static final int threexdjy_family_home_rule_icon = 0x7f0f02da;

  public static final int threexdjy_family_home_sign_icon_base = 0x7f0f02db;

  public static final int threexdjy_family_input_pray_icon = 0x7f0f02dc;

  public static final int threexdjy_family_join_left_icon = 0x7f0f02dd;

  public static final int threexdjy_family_join_right_icon = 0x7f0f02de;

  public static final int threexdjy_family_like_normal_ic = 0x7f0f02df;

  public static final int threexdjy_family_like_select_ic = 0x7f0f02e0;

  public static final int threexdjy_family_liveshare_bg = 0x7f0f02e1;

  public static final int threexdjy_family_member_active_icon = 0x7f0f02e2;

  public static final int threexdjy_family_member_chose_icon = 0x7f0f02e3;

  public static final int threexdjy_family_member_close = 0x7f0f02e4;

  public static final int threexdjy_family_member_close_icon = 0x7f0f02e5;

  public static final int threexdjy_family_member_home_more_icon = 0x7f0f02e6;

  public static final int threexdjy_family_member_honor_icon = 0x7f0f02e7;

  public static final int threexdjy_family_member_icon_at = 0x7f0f02e8;

  public static final int threexdjy_family_member_male_icon = 0x7f0f02e9;

  public static final int threexdjy_family_member_mute_icon = 0x7f0f02ea;

  public static final int threexdjy_family_member_search_icon = 0x7f0f02eb;

  public static final int threexdjy_family_member_sort2_icon = 0x7f0f02ec;

  public static final int threexdjy_family_member_sort_icon = 0x7f0f02ed;

  public static final int threexdjy_family_member_type_more_icon = 0x7f0f02ee;

  public static final int threexdjy_family_member_unchose_icon = 0x7f0f02ef;

  public static final int threexdjy_family_member_woman_icon = 0x7f0f02f0;

  public static final int threexdjy_family_more_bg = 0x7f0f02f1;

  public static final int threexdjy_family_my_award_icon = 0x7f0f02f2;

  public static final int threexdjy_family_notice_bg = 0x7f0f02f3;

  public static final int threexdjy_family_online_icon = 0x7f0f02f4;

  /**
   * The unnumbered online_icon takes 0x2f4 = 756, ahead of icon2, icon3 and icon4 at 757 to 759,
   * because a name that is a prefix of another sorts first.
   */
  public static final int threexdjy_family_online_icon2 = 0x7f0f02f5;

  public static final int threexdjy_family_online_icon3 = 0x7f0f02f6;

  public static final int threexdjy_family_online_icon4 = 0x7f0f02f7;

  public static final int threexdjy_family_plaza_search_icon = 0x7f0f02f8;

  public static final int threexdjy_family_plaza_top_bg_vivo = 0x7f0f02f9;

  public static final int threexdjy_family_rank_icon_new = 0x7f0f02fa;

  public static final int threexdjy_family_rank_icon_new_vivo = 0x7f0f02fb;

  public static final int threexdjy_family_remind_bottom_tab_icon = 0x7f0f02fc;

  public static final int threexdjy_family_reward_update_demotion_ic = 0x7f0f02fd;

  public static final int threexdjy_family_reward_update_upgrade_ic = 0x7f0f02fe;

  public static final int threexdjy_family_share_h5_icon = 0x7f0f02ff;

  public static final int threexdjy_family_share_icon = 0x7f0f0300;

  public static final int threexdjy_family_share_wx_friend_icon = 0x7f0f0301;

  public static final int threexdjy_family_sign_dialog_icon = 0x7f0f0302;

  public static final int threexdjy_family_sign_icon = 0x7f0f0303;

  public static final int threexdjy_family_sign_more_icon = 0x7f0f0304;

  public static final int threexdjy_family_sort_all2_icon = 0x7f0f0305;

  public static final int threexdjy_family_sort_all_icon = 0x7f0f0306;

  /**
   * Index 0x307 = 775. default2_icon comes before default_icon (776) because '2' (0x32) is lower
   * than '_' (0x5f); all, one, seven and three follow the same pattern just below.
   */
  public static final int threexdjy_family_sort_default2_icon = 0x7f0f0307;

  public static final int threexdjy_family_sort_default_icon = 0x7f0f0308;

  public static final int threexdjy_family_sort_one2_icon = 0x7f0f0309;

  public static final int threexdjy_family_sort_one_icon = 0x7f0f030a;

  public static final int threexdjy_family_sort_seven2_icon = 0x7f0f030b;

  public static final int threexdjy_family_sort_seven_icon = 0x7f0f030c;

  public static final int threexdjy_family_sort_three2_icon = 0x7f0f030d;

  public static final int threexdjy_family_sort_three_icon = 0x7f0f030e;

  public static final int threexdjy_family_title_icon = 0x7f0f030f;

  public static final int threexdjy_family_toplist_icon = 0x7f0f0310;

  public static final int threexdjy_family_toplist_icon_circle = 0x7f0f0311;

  public static final int threexdjy_family_up_icon = 0x7f0f0312;

  public static final int threexdjy_famliy_more_icon = 0x7f0f0313;

  public static final int threexdjy_fate_boy_entrance_icon = 0x7f0f0314;

  public static final int threexdjy_fate_ic_close = 0x7f0f0315;

  public static final int threexdjy_fate_ic_dialog_close = 0x7f0f0316;

  public static final int threexdjy_fate_ic_gift_chat = 0x7f0f0317;

  public static final int threexdjy_fate_ic_greet = 0x7f0f0318;

  public static final int threexdjy_fate_ic_guide_new_people1 = 0x7f0f0319;

  public static final int threexdjy_fate_ic_guide_new_people2 = 0x7f0f031a;

  public static final int threexdjy_fate_ic_guide_new_people_bg = 0x7f0f031b;

  public static final int threexdjy_fate_ic_high_quality = 0x7f0f031c;

  public static final int threexdjy_fate_ic_location = 0x7f0f031d;

  public static final int threexdjy_fate_ic_new_user = 0x7f0f031e;

  public static final int threexdjy_fate_ic_online_notice = 0x7f0f031f;

  public static final int threexdjy_fate_ic_refresh = 0x7f0f0320;

  public static final int threexdjy_fate_ic_tv = 0x7f0f0321;

  public static final int threexdjy_fate_ic_tv_wall_mask = 0x7f0f0322;

  public static final int threexdjy_fate_ic_tv_wall_remind_bg = 0x7f0f0323;

  public static final int threexdjy_fate_ic_video_pause = 0x7f0f0324;

  public static final int threexdjy_fate_ic_voice = 0x7f0f0325;

  public static final int threexdjy_fate_item_chose_icon = 0x7f0f0326;

  public static final int threexdjy_fate_item_chose_normal_icon = 0x7f0f0327;

  public static final int threexdjy_fate_item_location_icon = 0x7f0f0328;

  public static final int threexdjy_find_hello_bg = 0x7f0f0329;

  public static final int threexdjy_find_hello_info = 0x7f0f032a;

  public static final int threexdjy_find_like2 = 0x7f0f032b;

  public static final int threexdjy_find_new_version_bg = 0x7f0f032c;

  public static final int threexdjy_fine_girl_icon = 0x7f0f032d;

  public static final int threexdjy_first_recharge_tag_icon = 0x7f0f032e;

  public static final int threexdjy_float_screen_bg_active = 0x7f0f032f;

  public static final int threexdjy_float_screen_bg_confession = 0x7f0f0330;

  public static final int threexdjy_float_screen_bg_confession2 = 0x7f0f0331;

  public static final int threexdjy_float_screen_bg_lover = 0x7f0f0332;

  public static final int threexdjy_float_screen_bg_super = 0x7f0f0333;

  public static final int threexdjy_float_screen_icon_right = 0x7f0f0334;

  public static final int threexdjy_float_screen_love_icon = 0x7f0f0335;

  public static final int threexdjy_friend_info_bg_chat = 0x7f0f0336;

  public static final int threexdjy_friend_info_bg_dashan = 0x7f0f0337;

  public static final int threexdjy_friend_info_bg_paipai = 0x7f0f0338;

  public static final int threexdjy_friend_remind_msg_bg = 0x7f0f0339;

  public static final int threexdjy_friend_remind_msg_icon = 0x7f0f033a;

  public static final int threexdjy_friend_remind_online_bg = 0x7f0f033b;

  /**
   * Index 0x33c = 828. It follows the friend_ names because 'v' (0x76) is higher than 'r' (0x72)
   * at the second letter of the suffix.
   */
  public static final int threexdjy_fview_home_fra_user_tv_wall_icon = 0x7f0f033c;

  public static final int threexdjy_fview_home_tvwall_bg = 0x7f0f033d;

  public static final int threexdjy_fview_icon_person_photo = 0x7f0f033e;

  public static final int threexdjy_fview_icon_person_voice = 0x7f0f033f;

  public static final int threexdjy_fview_member_centre_bg_svip = 0x7f0f0340;

  public static final int threexdjy_fview_member_centre_bg_vip = 0x7f0f0341;

  public static final int threexdjy_fview_member_top_bg_svip = 0x7f0f0342;

  public static final int threexdjy_fview_member_top_bg_vip = 0x7f0f0343;

  public static final int threexdjy_fview_member_top_bg_vip2 = 0x7f0f0344;

  public static final int threexdjy_fview_person_baseinfo_bg = 0x7f0f0345;

  public static final int threexdjy_fview_persona_bottom_bg = 0x7f0f0346;

  public static final int threexdjy_fview_personal_button_like = 0x7f0f0347;

  public static final int threexdjy_fview_personal_button_liked = 0x7f0f0348;

  public static final int threexdjy_fview_personal_button_message = 0x7f0f0349;

  public static final int threexdjy_fview_personal_button_video = 0x7f0f034a;

  public static final int threexdjy_fview_vip_member_tab_change = 0x7f0f034b;

  public static final int threexdjy_fview_vip_member_tab_change_normal = 0x7f0f034c;

  public static final int threexdjy_fview_vip_member_tab_chat = 0x7f0f034d;

  public static final int threexdjy_fview_vip_member_tab_chat_bg = 0x7f0f034e;

  public static final int threexdjy_fview_vip_member_tab_chat_bg_normal = 0x7f0f034f;

  public static final int threexdjy_fview_vip_member_tab_crown = 0x7f0f0350;

  public static final int threexdjy_fview_vip_member_tab_disturb = 0x7f0f0351;

  public static final int threexdjy_fview_vip_member_tab_disturb_normal = 0x7f0f0352;

  public static final int threexdjy_fview_vip_member_tab_gold = 0x7f0f0353;

  public static final int threexdjy_fview_vip_member_tab_head = 0x7f0f0354;

  public static final int threexdjy_fview_vip_member_tab_hide = 0x7f0f0355;

  public static final int threexdjy_fview_vip_member_tab_nickname = 0x7f0f0356;

  public static final int threexdjy_fview_vip_member_tab_sign = 0x7f0f0357;

  public static final int threexdjy_fview_vip_member_tab_video = 0x7f0f0358;

  public static final int threexdjy_fview_vip_member_tab_video_normal = 0x7f0f0359;

  public static final int threexdjy_game_call_icon = 0x7f0f035a;

  public static final int threexdjy_game_close_icon = 0x7f0f035b;

  public static final int threexdjy_game_cut_icon = 0x7f0f035c;

  public static final int threexdjy_game_hand_icon = 0x7f0f035d;

  public static final int threexdjy_gantanhao = 0x7f0f035e;

  public static final int threexdjy_gift_banner_guide_icon_left = 0x7f0f035f;

  public static final int threexdjy_gift_banner_guide_icon_right = 0x7f0f0360;

  public static final int threexdjy_gift_chat_icon = 0x7f0f0361;

  public static final int threexdjy_gift_gift_default_ic = 0x7f0f0362;

  public static final int threexdjy_gift_gift_icon = 0x7f0f0363;

  public static final int threexdjy_gift_gift_tags_default_ic = 0x7f0f0364;

  public static final int threexdjy_gift_icon_piont = 0x7f0f0365;

  public static final int threexdjy_gift_icon_piont_normal = 0x7f0f0366;

  public static final int threexdjy_gift_new = 0x7f0f0367;

  public static final int threexdjy_gift_num_bg = 0x7f0f0368;

  public static final int threexdjy_gift_page_empty_dark_ic = 0x7f0f0369;

  public static final int threexdjy_gift_page_empty_light_ic = 0x7f0f036a;

  public static final int threexdjy_gift_recharge_arrow_right_ic = 0x7f0f036b;

  public static final int threexdjy_gift_tag_left_icon = 0x7f0f036c;

  public static final int threexdjy_gift_title_icon = 0x7f0f036d;

  public static final int threexdjy_girl_check_icon = 0x7f0f036e;

  public static final int threexdjy_girl_check_photo_icon = 0x7f0f036f;

  public static final int threexdjy_girl_uncheck_icon = 0x7f0f0370;

  public static final int threexdjy_girl_uncheck_photo_icon = 0x7f0f0371;

  public static final int threexdjy_goddes_top_bg = 0x7f0f0372;

  public static final int threexdjy_goddess_apply_head_ic = 0x7f0f0373;

  public static final int threexdjy_goddess_apply_title1_ic = 0x7f0f0374;

  public static final int threexdjy_goddess_apply_title2_ic = 0x7f0f0375;

  public static final int threexdjy_goddess_apply_video_show_ic = 0x7f0f0376;

  public static final int threexdjy_goddess_beauty_apply_condition_icon = 0x7f0f0377;

  public static final int threexdjy_goddess_beauty_apply_income_1 = 0x7f0f0378;

  public static final int threexdjy_goddess_beauty_apply_income_2 = 0x7f0f0379;

  public static final int threexdjy_goddess_beauty_apply_income_3 = 0x7f0f037a;

  public static final int threexdjy_goddess_beauty_apply_qualification_card = 0x7f0f037b;

  public static final int threexdjy_goddess_beauty_apply_rule_bg = 0x7f0f037c;

  public static final int threexdjy_goddess_beauty_apply_top_card = 0x7f0f037d;

  public static final int threexdjy_goddess_beauty_avatar_tip_error_1 = 0x7f0f037e;

  public static final int threexdjy_goddess_beauty_avatar_tip_error_2 = 0x7f0f037f;

  public static final int threexdjy_goddess_beauty_avatar_tip_error_3 = 0x7f0f0380;

  public static final int threexdjy_goddess_beauty_avatar_tip_sample = 0x7f0f0381;

  public static final int threexdjy_goddess_beauty_tip_ic = 0x7f0f0382;

  public static final int threexdjy_goddess_beauty_video_tip_sample = 0x7f0f0383;

  public static final int threexdjy_goddess_call_video_ic = 0x7f0f0384;

  public static final int threexdjy_goddess_coin_ic = 0x7f0f0385;

  public static final int threexdjy_goddess_location_ic = 0x7f0f0386;

  public static final int threexdjy_goddess_quiz_tip_bg = 0x7f0f0387;

  public static final int threexdjy_goddess_quiz_tip_ic = 0x7f0f0388;

  public static final int threexdjy_goddess_quiz_tip_title_ic = 0x7f0f0389;

  public static final int threexdjy_good_girl_icon = 0x7f0f038a;

  public static final int threexdjy_good_girl_retain_icon = 0x7f0f038b;

  public static final int threexdjy_goodgirl_retainbg = 0x7f0f038c;

  public static final int threexdjy_guard_avatar_bg = 0x7f0f038d;

  public static final int threexdjy_guard_avatar_dialog = 0x7f0f038e;

  public static final int threexdjy_guard_chat_extend_icon = 0x7f0f038f;

  public static final int threexdjy_guard_chat_icon = 0x7f0f0390;

  public static final int threexdjy_guard_chat_refuse_btn = 0x7f0f0391;

  public static final int threexdjy_guard_chat_sure_btn = 0x7f0f0392;

  public static final int threexdjy_guard_chat_tip_bg = 0x7f0f0393;

  public static final int threexdjy_guard_chat_woman_icon = 0x7f0f0394;

  public static final int threexdjy_guard_chat_woman_icon1 = 0x7f0f0395;

  public static final int threexdjy_guard_gold_big_icon = 0x7f0f0396;

  public static final int threexdjy_guard_info_icon = 0x7f0f0397;

  public static final int threexdjy_guide_newpeople_bg = 0x7f0f0398;

  public static final int threexdjy_guide_newpeople_close = 0x7f0f0399;

  public static final int threexdjy_guide_newpeople_icon1 = 0x7f0f039a;

  public static final int threexdjy_guide_newpeople_icon2 = 0x7f0f039b;

  public static final int threexdjy_head_upload_camera_icon = 0x7f0f039c;

  /**
   * These entries, at 0x39d = 925 onward, sort as hor_1 (925), hor_10 (926), hor_11 (927), hor_2
   * (928), and hor_9 comes last. Any code that turns a number into one of these constants by
   * offset would pick the wrong one, because character order differs from number order.
   */
  public static final int threexdjy_hello_bg_hor_1 = 0x7f0f039d;

  public static final int threexdjy_hello_bg_hor_10 = 0x7f0f039e;

  public static final int threexdjy_hello_bg_hor_11 = 0x7f0f039f;

  public static final int threexdjy_hello_bg_hor_2 = 0x7f0f03a0;

  public static final int threexdjy_hello_bg_hor_3 = 0x7f0f03a1;

  public static final int threexdjy_hello_bg_hor_4 = 0x7f0f03a2;

  public static final int threexdjy_hello_bg_hor_5 = 0x7f0f03a3;

  public static final int threexdjy_hello_bg_hor_9 = 0x7f0f03a4;

  /**
   * Index 0x3a5 = 933. The ui10 names come before ui4, ui6 and ui9 because '1' sorts lower than
   * the other leading digits; the single name ending in ui9 with no suffix follows ui6_5 at 0x3ae
   * = 942.
   */
  public static final int threexdjy_hello_bg_ui10_1 = 0x7f0f03a5;

  public static final int threexdjy_hello_bg_ui10_2 = 0x7f0f03a6;

  public static final int threexdjy_hello_bg_ui4_1 = 0x7f0f03a7;

  public static final int threexdjy_hello_bg_ui4_2 = 0x7f0f03a8;

  public static final int threexdjy_hello_bg_ui6_1 = 0x7f0f03a9;

  public static final int threexdjy_hello_bg_ui6_2 = 0x7f0f03aa;

  public static final int threexdjy_hello_bg_ui6_3 = 0x7f0f03ab;

  public static final int threexdjy_hello_bg_ui6_4 = 0x7f0f03ac;

  public static final int threexdjy_hello_bg_ui6_5 = 0x7f0f03ad;

  public static final int threexdjy_hello_bg_ui9 = 0x7f0f03ae;

  public static final int threexdjy_hello_bianjiic = 0x7f0f03af;

  public static final int threexdjy_hello_dialog_close = 0x7f0f03b0;

  public static final int threexdjy_hello_icon_chat_1 = 0x7f0f03b1;

  public static final int threexdjy_hello_icon_chat_2 = 0x7f0f03b2;

  public static final int threexdjy_hello_icon_chat_3 = 0x7f0f03b3;

  public static final int threexdjy_hello_icon_hand_1 = 0x7f0f03b4;

  public static final int threexdjy_hello_icon_love_1 = 0x7f0f03b5;

  public static final int threexdjy_hello_icon_love_2 = 0x7f0f03b6;

  public static final int threexdjy_hello_icon_right = 0x7f0f03b7;

  public static final int threexdjy_hello_icon_style_1 = 0x7f0f03b8;

  public static final int threexdjy_hello_icon_ui10_1 = 0x7f0f03b9;

  public static final int threexdjy_hello_icon_ui10_2 = 0x7f0f03ba;

  public static final int threexdjy_hello_icon_ui10_3 = 0x7f0f03bb;

  public static final int threexdjy_hello_icon_ui4_1 = 0x7f0f03bc;

  public static final int threexdjy_hello_icon_ui4_2 = 0x7f0f03bd;

  public static final int threexdjy_hello_icon_ui4_3 = 0x7f0f03be;

  public static final int threexdjy_hello_icon_ui4_4 = 0x7f0f03bf;

  public static final int threexdjy_hello_icon_ui4_5 = 0x7f0f03c0;

  public static final int threexdjy_hello_icon_ui6_1 = 0x7f0f03c1;

  public static final int threexdjy_hello_icon_ui6_2 = 0x7f0f03c2;

  public static final int threexdjy_hello_icon_ui9_1 = 0x7f0f03c3;

  public static final int threexdjy_hello_icon_ui9_2 = 0x7f0f03c4;

  public static final int threexdjy_hello_icon_ui9_3 = 0x7f0f03c5;

  public static final int threexdjy_hello_sound_nextbg = 0x7f0f03c6;

  public static final int threexdjy_hello_voice_ic = 0x7f0f03c7;

  public static final int threexdjy_hi_pai_set_default_icon_app = 0x7f0f03c8;

  public static final int threexdjy_high_girl_dialog_icon = 0x7f0f03c9;

  public static final int threexdjy_hight_quality_woman_normal_icon = 0x7f0f03ca;

  public static final int threexdjy_home_bottom_tab_bg = 0x7f0f03cb;

  public static final int threexdjy_home_boy_rich_tag = 0x7f0f03cc;

  public static final int threexdjy_home_call_matchbg = 0x7f0f03cd;

  public static final int threexdjy_home_check_icon = 0x7f0f03ce;

  public static final int threexdjy_home_dashan_icon = 0x7f0f03cf;

  public static final int threexdjy_home_dashan_ui1_ic = 0x7f0f03d0;

  public static final int threexdjy_home_dynamic_dashan = 0x7f0f03d1;

  public static final int threexdjy_home_dynamic_dianzan = 0x7f0f03d2;

  public static final int threexdjy_home_dynamic_dianzan2 = 0x7f0f03d3;

  public static final int threexdjy_home_dynamic_hdtz = 0x7f0f03d4;

  public static final int threexdjy_home_dynamic_ic_2 = 0x7f0f03d5;

  public static final int threexdjy_home_dynamic_msg = 0x7f0f03d6;

  public static final int threexdjy_home_dynamic_paipai = 0x7f0f03d7;

  public static final int threexdjy_home_featured_dasan_b = 0x7f0f03d8;

  public static final int threexdjy_home_featured_dasan_check_b = 0x7f0f03d9;

  public static final int threexdjy_home_featured_like_b = 0x7f0f03da;

  public static final int threexdjy_home_featured_msg_b = 0x7f0f03db;

  public static final int threexdjy_home_fra_excellent_icon_j = 0x7f0f03dc;

  public static final int threexdjy_home_fra_location_icon = 0x7f0f03dd;

  public static final int threexdjy_home_fra_location_icon_2 = 0x7f0f03de;

  public static final int threexdjy_home_fra_top_icon_video_match = 0x7f0f03df;

  public static final int threexdjy_home_fra_user_tv_wall_icon = 0x7f0f03e0;

  public static final int threexdjy_home_fra_user_tv_wall_icon_2 = 0x7f0f03e1;

  public static final int threexdjy_home_fra_voice_icon = 0x7f0f03e2;

  public static final int threexdjy_home_gold_backbg = 0x7f0f03e3;

  public static final int threexdjy_home_gold_close = 0x7f0f03e4;

  public static final int threexdjy_home_gold_ic = 0x7f0f03e5;

  public static final int threexdjy_home_gold_nextic = 0x7f0f03e6;

  public static final int threexdjy_home_helloic = 0x7f0f03e7;

  public static final int threexdjy_home_icon_location = 0x7f0f03e8;

  public static final int threexdjy_home_live_ic_2 = 0x7f0f03e9;

  public static final int threexdjy_home_location_remind_bg = 0x7f0f03ea;

  public static final int threexdjy_home_message_icon = 0x7f0f03eb;

  public static final int threexdjy_home_new_daily_icon = 0x7f0f03ec;

  public static final int threexdjy_home_newboy_live_icon = 0x7f0f03ed;

  public static final int threexdjy_home_newboy_live_icon_a = 0x7f0f03ee;

  public static final int threexdjy_home_newboy_live_icon_b = 0x7f0f03ef;

  public static final int threexdjy_home_newboy_live_icon_c = 0x7f0f03f0;

  public static final int threexdjy_home_newboy_live_icon_d = 0x7f0f03f1;

  public static final int threexdjy_home_online_notification = 0x7f0f03f2;

  public static final int threexdjy_home_page_bg_top_chat = 0x7f0f03f3;

  public static final int threexdjy_home_page_bg_top_dynamic = 0x7f0f03f4;

  public static final int threexdjy_home_page_bg_top_found_boy = 0x7f0f03f5;

  public static final int threexdjy_home_page_bg_top_newcommer_girl = 0x7f0f03f6;

  public static final int threexdjy_home_page_bg_top_recommend = 0x7f0f03f7;

  public static final int threexdjy_home_page_bt_chat_check = 0x7f0f03f8;

  public static final int threexdjy_home_page_bt_chat_uncheck = 0x7f0f03f9;

  public static final int threexdjy_home_page_bt_dynamic_check = 0x7f0f03fa;

  public static final int threexdjy_home_page_bt_dynamic_uncheck = 0x7f0f03fb;

  public static final int threexdjy_home_page_bt_home_check = 0x7f0f03fc;

  public static final int threexdjy_home_page_bt_home_uncheck = 0x7f0f03fd;

  public static final int threexdjy_home_page_bt_live_check = 0x7f0f03fe;

  public static final int threexdjy_home_page_bt_live_uncheck = 0x7f0f03ff;

  /**
   * Index 0x400 = 1024, the first entry whose index needs the third hex digit from the right to be
   * 4. Computed as 4×256 + 0×16 + 0.
   */
  public static final int threexdjy_home_page_bt_mine_check = 0x7f0f0400;

  public static final int threexdjy_home_page_bt_mine_uncheck = 0x7f0f0401;

  public static final int threexdjy_home_page_un_read_more_bg = 0x7f0f0402;

  public static final int threexdjy_home_page_un_read_small_bg = 0x7f0f0403;

  public static final int threexdjy_home_start_live_icon = 0x7f0f0404;

  public static final int threexdjy_home_start_room_icon = 0x7f0f0405;

  public static final int threexdjy_home_stay_dialog_bg = 0x7f0f0406;

  public static final int threexdjy_home_verdify_icon = 0x7f0f0407;

  public static final int threexdjy_homepage_live_jt_icon = 0x7f0f0408;

  public static final int threexdjy_homepage_youzhi = 0x7f0f0409;

  /**
   * Index 0x40a = 1034. Every ic_ name sorts after the homepage_ names because 'i' (0x69) is
   * higher than 'h' (0x68), whatever follows.
   */
  public static final int threexdjy_ic_beauty_cheek_reshape = 0x7f0f040a;

  public static final int threexdjy_ic_beauty_clarity = 0x7f0f040b;

  public static final int threexdjy_ic_beauty_no = 0x7f0f040c;

  public static final int threexdjy_ic_beauty_reshape_face_cut = 0x7f0f040d;

  public static final int threexdjy_ic_beauty_reshape_face_small = 0x7f0f040e;

  public static final int threexdjy_ic_beauty_reshape_jaw = 0x7f0f040f;

  public static final int threexdjy_ic_beauty_reshape_smile_folds = 0x7f0f0410;

  public static final int threexdjy_ic_beauty_sharpen = 0x7f0f0411;

  public static final int threexdjy_ic_beauty_smooth = 0x7f0f0412;

  public static final int threexdjy_ic_beauty_white = 0x7f0f0413;

  public static final int threexdjy_ic_beauty_whiten = 0x7f0f0414;

  public static final int threexdjy_ic_intimacy_up = 0x7f0f0415;

  public static final int threexdjy_ic_mine_price_phone = 0x7f0f0416;

  public static final int threexdjy_ic_permission_setting = 0x7f0f0417;

  public static final int threexdjy_ic_reshape_eye_remove_pouch = 0x7f0f0418;

  public static final int threexdjy_icon_approve_fail = 0x7f0f0419;

  public static final int threexdjy_icon_approve_success = 0x7f0f041a;

  public static final int threexdjy_icon_approved = 0x7f0f041b;

  public static final int threexdjy_icon_approving = 0x7f0f041c;

  public static final int threexdjy_icon_bag = 0x7f0f041d;

  public static final int threexdjy_icon_bag_hui = 0x7f0f041e;

  public static final int threexdjy_icon_baicha = 0x7f0f041f;

  public static final int threexdjy_icon_box_sign_item = 0x7f0f0420;

  public static final int threexdjy_icon_change_camera = 0x7f0f0421;

  public static final int threexdjy_icon_clear_search = 0x7f0f0422;

  public static final int threexdjy_icon_close = 0x7f0f0423;

  public static final int threexdjy_icon_close_recharge = 0x7f0f0424;

  public static final int threexdjy_icon_coins2_sign_item = 0x7f0f0425;

  public static final int threexdjy_icon_coins_sign_item = 0x7f0f0426;

  public static final int threexdjy_icon_dynamic_other_chat = 0x7f0f0427;

  public static final int threexdjy_icon_dynamic_topic_more = 0x7f0f0428;

  public static final int threexdjy_icon_example = 0x7f0f0429;

  public static final int threexdjy_icon_eye = 0x7f0f042a;

  public static final int threexdjy_icon_eye1 = 0x7f0f042b;

  public static final int threexdjy_icon_eye2 = 0x7f0f042c;

  public static final int threexdjy_icon_eye3 = 0x7f0f042d;

  public static final int threexdjy_icon_eye4 = 0x7f0f042e;

  public static final int threexdjy_icon_eye5 = 0x7f0f042f;

  public static final int threexdjy_icon_eye6 = 0x7f0f0430;

  public static final int threexdjy_icon_face = 0x7f0f0431;

  public static final int threexdjy_icon_family_sign = 0x7f0f0432;

  public static final int threexdjy_icon_female = 0x7f0f0433;

  public static final int threexdjy_icon_female_uncheck = 0x7f0f0434;

  public static final int threexdjy_icon_filter_baizhi = 0x7f0f0435;

  public static final int threexdjy_icon_filter_lengyang = 0x7f0f0436;

  public static final int threexdjy_icon_filter_lianaichaotian = 0x7f0f0437;

  public static final int threexdjy_icon_filter_luolita = 0x7f0f0438;

  public static final int threexdjy_icon_filter_naicha = 0x7f0f0439;

  public static final int threexdjy_icon_filter_qiannuan = 0x7f0f043a;

  public static final int threexdjy_icon_filter_qingtou = 0x7f0f043b;

  public static final int threexdjy_icon_filter_wenrou = 0x7f0f043c;

  public static final int threexdjy_icon_filter_xiyang = 0x7f0f043d;

  public static final int threexdjy_icon_filter_yangqi = 0x7f0f043e;

  public static final int threexdjy_icon_filter_ziran = 0x7f0f043f;

  public static final int threexdjy_icon_gold = 0x7f0f0440;

  public static final int threexdjy_icon_hello_cancel = 0x7f0f0441;

  public static final int threexdjy_icon_hello_delete = 0x7f0f0442;

  public static final int threexdjy_icon_hello_hi = 0x7f0f0443;

  public static final int threexdjy_icon_hello_hi_pai_app = 0x7f0f0444;

  public static final int threexdjy_icon_hello_next = 0x7f0f0445;

  public static final int threexdjy_icon_hello_photo = 0x7f0f0446;

  /**
   * Index 0x447 = 1095. It comes right after icon_hello_photo because that shorter name is its
   * exact prefix; photo2_null at 1096 follows because '1' is lower than '2'.
   */
  public static final int threexdjy_icon_hello_photo1_null = 0x7f0f0447;

  public static final int threexdjy_icon_hello_photo2_null = 0x7f0f0448;

  public static final int threexdjy_icon_hello_photo_delete = 0x7f0f0449;

  public static final int threexdjy_icon_hello_play = 0x7f0f044a;

  public static final int threexdjy_icon_hello_recode = 0x7f0f044b;

  public static final int threexdjy_icon_hello_right = 0x7f0f044c;

  public static final int threexdjy_icon_hello_save = 0x7f0f044d;

  public static final int threexdjy_icon_hello_stop = 0x7f0f044e;

  public static final int threexdjy_icon_hello_tovoice = 0x7f0f044f;

  public static final int threexdjy_icon_hello_up = 0x7f0f0450;

  public static final int threexdjy_icon_hello_voice = 0x7f0f0451;

  public static final int threexdjy_icon_hello_voice_bg = 0x7f0f0452;

  public static final int threexdjy_icon_hello_voice_gif = 0x7f0f0453;

  public static final int threexdjy_icon_hello_voice_play = 0x7f0f0454;

  public static final int threexdjy_icon_hometown = 0x7f0f0455;

  public static final int threexdjy_icon_hometown2 = 0x7f0f0456;

  public static final int threexdjy_icon_male = 0x7f0f0457;

  public static final int threexdjy_icon_male_uncheck = 0x7f0f0458;

  public static final int threexdjy_icon_person_next = 0x7f0f0459;

  public static final int threexdjy_icon_person_photo = 0x7f0f045a;

  public static final int threexdjy_icon_person_up = 0x7f0f045b;

  public static final int threexdjy_icon_person_voice = 0x7f0f045c;

  public static final int threexdjy_icon_play_voice = 0x7f0f045d;

  public static final int threexdjy_icon_question = 0x7f0f045e;

  public static final int threexdjy_icon_random = 0x7f0f045f;

  public static final int threexdjy_icon_remove_black_list = 0x7f0f0460;

  public static final int threexdjy_icon_search = 0x7f0f0461;

  public static final int threexdjy_icon_send_remind_intimacy = 0x7f0f0462;

  public static final int threexdjy_icon_send_remind_normal = 0x7f0f0463;

  public static final int threexdjy_icon_send_remind_select = 0x7f0f0464;

  public static final int threexdjy_icon_show = 0x7f0f0465;

  public static final int threexdjy_icon_sign_confirm1 = 0x7f0f0466;

  public static final int threexdjy_icon_sign_confirm2 = 0x7f0f0467;

  public static final int threexdjy_icon_stop_call = 0x7f0f0468;

  public static final int threexdjy_icon_stranger_msg = 0x7f0f0469;

  public static final int threexdjy_icon_take = 0x7f0f046a;

  public static final int threexdjy_icon_time = 0x7f0f046b;

  public static final int threexdjy_icon_topic_details = 0x7f0f046c;

  public static final int threexdjy_icon_topic_right = 0x7f0f046d;

  public static final int threexdjy_icon_topic_square = 0x7f0f046e;

  public static final int threexdjy_icon_topic_title = 0x7f0f046f;

  public static final int threexdjy_icon_undisturb = 0x7f0f0470;

  /**
   * undisturb2 takes 0x471 = 1137 ahead of undisturb_2 at 0x472 = 1138, because '2' (0x32) sorts
   * below '_' (0x5f). These two names differ by one underscore, so referring to the wrong one
   * compiles without complaint and only shows as a different image.
   */
  public static final int threexdjy_icon_undisturb2 = 0x7f0f0471;

  public static final int threexdjy_icon_undisturb_2 = 0x7f0f0472;

  public static final int threexdjy_icon_undisturb_3 = 0x7f0f0473;

  public static final int threexdjy_icon_video_show_head = 0x7f0f0474;

  public static final int threexdjy_icon_yuanfen_right_check = 0x7f0f0475;

  public static final int threexdjy_icon_yuanfen_right_uncheck = 0x7f0f0476;

  public static final int threexdjy_input_box_icon = 0x7f0f0477;

  public static final int threexdjy_input_call_all_icon = 0x7f0f0478;

  public static final int threexdjy_intimacy_dialog_icon_gift_red = 0x7f0f0479;

  public static final int threexdjy_intimacy_dialog_icon_gift_white = 0x7f0f047a;

  public static final int threexdjy_intimacy_dialog_icon_honour_red = 0x7f0f047b;

  public static final int threexdjy_intimacy_dialog_icon_honour_white = 0x7f0f047c;

  public static final int threexdjy_intimacy_dialog_icon_image_red = 0x7f0f047d;

  public static final int threexdjy_intimacy_dialog_icon_image_white = 0x7f0f047e;

  public static final int threexdjy_intimacy_dialog_icon_msg_red = 0x7f0f047f;

  public static final int threexdjy_intimacy_dialog_icon_msg_white = 0x7f0f0480;

  public static final int threexdjy_intimacy_dialog_icon_phone_red = 0x7f0f0481;

  public static final int threexdjy_intimacy_dialog_icon_phone_white = 0x7f0f0482;

  public static final int threexdjy_intimacy_icon_guard = 0x7f0f0483;

  /**
   * Index 0x484 = 1156. The level entries _6_7, _8 and _9 follow in that order at 1156 to 1158
   * because '6' < '8' < '9' at the first character that differs.
   */
  public static final int threexdjy_intimacy_icon_level_6_7 = 0x7f0f0484;

  public static final int threexdjy_intimacy_icon_level_8 = 0x7f0f0485;

  public static final int threexdjy_intimacy_icon_level_9 = 0x7f0f0486;

  public static final int threexdjy_intimacy_love_icon = 0x7f0f0487;

  public static final int threexdjy_intimacy_raise_level_tips_icon = 0x7f0f0488;

  public static final int threexdjy_intimacy_rewards_bg = 0x7f0f0489;

  public static final int threexdjy_intimacy_rewards_icon = 0x7f0f048a;

  public static final int threexdjy_intimacy_rewards_icon_bg = 0x7f0f048b;

  public static final int threexdjy_intimacy_title_icon = 0x7f0f048c;

  public static final int threexdjy_iv_bg_circle_boy = 0x7f0f048d;

  public static final int threexdjy_iv_bg_circle_default = 0x7f0f048e;

  public static final int threexdjy_iv_bg_circle_girl = 0x7f0f048f;

  public static final int threexdjy_iv_bg_gift = 0x7f0f0490;

  public static final int threexdjy_iv_bg_rect_boy = 0x7f0f0491;

  public static final int threexdjy_iv_bg_rect_default = 0x7f0f0492;

  public static final int threexdjy_iv_bg_rect_girl = 0x7f0f0493;

  public static final int threexdjy_iv_bg_round_boy = 0x7f0f0494;

  public static final int threexdjy_iv_bg_round_default = 0x7f0f0495;

  public static final int threexdjy_iv_bg_round_girl = 0x7f0f0496;

  public static final int threexdjy_iv_bg_tv_gift_default = 0x7f0f0497;

  public static final int threexdjy_large_gift_bg = 0x7f0f0498;

  public static final int threexdjy_layer_anchor_icon_no_follow = 0x7f0f0499;

  public static final int threexdjy_layer_icon_gift = 0x7f0f049a;

  public static final int threexdjy_lib_persona_home_back_black = 0x7f0f049b;

  public static final int threexdjy_like_dynamic_icon = 0x7f0f049c;

  public static final int threexdjy_live_bg_loading = 0x7f0f049d;

  public static final int threexdjy_live_changkong = 0x7f0f049e;

  public static final int threexdjy_live_chat_ic = 0x7f0f049f;

  public static final int threexdjy_live_close_icon = 0x7f0f04a0;

  public static final int threexdjy_live_dialog_close_icon = 0x7f0f04a1;

  public static final int threexdjy_live_end_left_icon = 0x7f0f04a2;

  public static final int threexdjy_live_end_right_icon = 0x7f0f04a3;

  public static final int threexdjy_live_friendshare_icon = 0x7f0f04a4;

  public static final int threexdjy_live_friendshare_icon2 = 0x7f0f04a5;

  public static final int threexdjy_live_gift_icon = 0x7f0f04a6;

  public static final int threexdjy_live_guest_bg1 = 0x7f0f04a7;

  public static final int threexdjy_live_guest_bg2 = 0x7f0f04a8;

  public static final int threexdjy_live_guest_bg3 = 0x7f0f04a9;

  public static final int threexdjy_live_guest_head1 = 0x7f0f04aa;

  public static final int threexdjy_live_guest_head2 = 0x7f0f04ab;

  public static final int threexdjy_live_guest_head3 = 0x7f0f04ac;

  public static final int threexdjy_live_guest_head4 = 0x7f0f04ad;

  public static final int threexdjy_live_guest_head5 = 0x7f0f04ae;

  public static final int threexdjy_live_guest_head6 = 0x7f0f04af;

  public static final int threexdjy_live_ic_home_live_hot_icon = 0x7f0f04b0;

  public static final int threexdjy_live_ic_home_live_item_bg = 0x7f0f04b1;

  public static final int threexdjy_live_ic_item_tag_bg = 0x7f0f04b2;

  public static final int threexdjy_live_ic_level = 0x7f0f04b3;

  public static final int threexdjy_live_icon_cerfication = 0x7f0f04b4;

  public static final int threexdjy_live_icon_close = 0x7f0f04b5;

  public static final int threexdjy_live_like_icon1 = 0x7f0f04b6;

  public static final int threexdjy_live_like_icon2 = 0x7f0f04b7;

  public static final int threexdjy_live_location = 0x7f0f04b8;

  public static final int threexdjy_live_mager_icon = 0x7f0f04b9;

  public static final int threexdjy_live_manage_icon = 0x7f0f04ba;

  public static final int threexdjy_live_no_speak_icon = 0x7f0f04bb;

  public static final int threexdjy_live_page_top_bg = 0x7f0f04bc;

  public static final int threexdjy_live_rank_help_close = 0x7f0f04bd;

  public static final int threexdjy_live_rank_help_icon = 0x7f0f04be;

  public static final int threexdjy_live_rank_nullbg = 0x7f0f04bf;

  public static final int threexdjy_live_rank_podium = 0x7f0f04c0;

  public static final int threexdjy_live_rank_topbg = 0x7f0f04c1;

  public static final int threexdjy_live_rank_topicon1 = 0x7f0f04c2;

  public static final int threexdjy_live_rank_topicon2 = 0x7f0f04c3;

  public static final int threexdjy_live_rank_topicon3 = 0x7f0f04c4;

  public static final int threexdjy_live_set_beauty_icon = 0x7f0f04c5;

  public static final int threexdjy_live_share_friend_icon = 0x7f0f04c6;

  public static final int threexdjy_live_share_icon = 0x7f0f04c7;

  public static final int threexdjy_live_share_wechat_icon = 0x7f0f04c8;

  public static final int threexdjy_live_state_icon = 0x7f0f04c9;

  public static final int threexdjy_live_svip_icon = 0x7f0f04ca;

  public static final int threexdjy_live_system_notify_icon = 0x7f0f04cb;

  public static final int threexdjy_live_userdinwei = 0x7f0f04cc;

  public static final int threexdjy_live_vip_icon = 0x7f0f04cd;

  public static final int threexdjy_live_wechatshare_icon = 0x7f0f04ce;

  public static final int threexdjy_living_gift_bg = 0x7f0f04cf;

  public static final int threexdjy_living_icon_edit = 0x7f0f04d0;

  public static final int threexdjy_living_icon_nowifi = 0x7f0f04d1;

  public static final int threexdjy_living_icon_wifi = 0x7f0f04d2;

  public static final int threexdjy_living_room_userinfo_bg = 0x7f0f04d3;

  public static final int threexdjy_login_bg2 = 0x7f0f04d4;

  public static final int threexdjy_login_bg3 = 0x7f0f04d5;

  public static final int threexdjy_login_btn_ic = 0x7f0f04d6;

  public static final int threexdjy_login_check_icon = 0x7f0f04d7;

  public static final int threexdjy_login_close = 0x7f0f04d8;

  public static final int threexdjy_login_icon_phone_ui3 = 0x7f0f04d9;

  public static final int threexdjy_login_icon_phone_ui5 = 0x7f0f04da;

  public static final int threexdjy_login_icon_wx_ui3 = 0x7f0f04db;

  public static final int threexdjy_login_icon_wx_ui5 = 0x7f0f04dc;

  public static final int threexdjy_login_log_name_d = 0x7f0f04dd;

  public static final int threexdjy_login_quick_button_tag_ui3_bg = 0x7f0f04de;

  public static final int threexdjy_login_quick_button_tag_ui5_bg = 0x7f0f04df;

  public static final int threexdjy_login_uncheck_icon = 0x7f0f04e0;

  public static final int threexdjy_login_upbg = 0x7f0f04e1;

  public static final int threexdjy_love_close_icon = 0x7f0f04e2;

  public static final int threexdjy_love_icon_cover_left = 0x7f0f04e3;

  public static final int threexdjy_love_icon_cover_right = 0x7f0f04e4;

  public static final int threexdjy_love_story_enter_icon = 0x7f0f04e5;

  /**
   * Index 0x4e6 = 1254, computed as 4×256 + 14×16 + 6. Check: it is field number 1254 counted from
   * zero, which matches the gapless rule.
   */
  public static final int threexdjy_lv_0 = 0x7f0f04e6;

  public static final int threexdjy_man_check_icon = 0x7f0f04e7;

  public static final int threexdjy_man_uncheck_icon = 0x7f0f04e8;

  public static final int threexdjy_member_tab_layout_bg = 0x7f0f04e9;

  public static final int threexdjy_member_tab_layout_check_svip = 0x7f0f04ea;

  public static final int threexdjy_member_tab_layout_check_vip = 0x7f0f04eb;

  public static final int threexdjy_member_tab_layout_uncheck_svip = 0x7f0f04ec;

  public static final int threexdjy_member_tab_layout_uncheck_vip = 0x7f0f04ed;

  public static final int threexdjy_member_top_bg_svip = 0x7f0f04ee;

  public static final int threexdjy_member_top_bg_vip = 0x7f0f04ef;

  /**
   * Index 0x4f0 = 1264. This spelling follows all member_ names because "men" sorts after "mem"
   * ('n' is higher than 'm'); the two groups sit apart despite looking alike.
   */
  public static final int threexdjy_menmber_top_bg_svip2 = 0x7f0f04f0;

  public static final int threexdjy_menmber_top_bg_vip = 0x7f0f04f1;

  public static final int threexdjy_menmber_top_bg_vip2 = 0x7f0f04f2;

  public static final int threexdjy_menu_bottom_bg = 0x7f0f04f3;

  public static final int threexdjy_message_ic_clear_bottom_bg = 0x7f0f04f4;

  public static final int threexdjy_message_ic_clear_up_arrow = 0x7f0f04f5;

  public static final int threexdjy_message_ic_coins_red_packet_close = 0x7f0f04f6;

  public static final int threexdjy_message_ic_coins_red_packet_female = 0x7f0f04f7;

  public static final int threexdjy_message_ic_dialog_more_bg = 0x7f0f04f8;

  public static final int threexdjy_message_ic_fate = 0x7f0f04f9;

  public static final int threexdjy_message_ic_more_1 = 0x7f0f04fa;

  public static final int threexdjy_message_ic_more_2 = 0x7f0f04fb;

  public static final int threexdjy_message_ic_more_3 = 0x7f0f04fc;

  public static final int threexdjy_message_ic_more_4 = 0x7f0f04fd;

  public static final int threexdjy_message_ic_more_5 = 0x7f0f04fe;

  public static final int threexdjy_message_ic_online_service = 0x7f0f04ff;

  public static final int threexdjy_message_ic_push_point_bg = 0x7f0f0500;

  public static final int threexdjy_message_ic_push_point_close = 0x7f0f0501;

  public static final int threexdjy_message_ic_seen_me = 0x7f0f0502;

  public static final int threexdjy_message_ic_subsidy_close = 0x7f0f0503;

  public static final int threexdjy_message_ic_svip = 0x7f0f0504;

  public static final int threexdjy_message_icon_diamond_hui = 0x7f0f0505;

  public static final int threexdjy_message_icon_hello = 0x7f0f0506;

  public static final int threexdjy_message_icon_hide = 0x7f0f0507;

  public static final int threexdjy_message_icon_open_hide = 0x7f0f0508;

  public static final int threexdjy_message_icon_scan = 0x7f0f0509;

  public static final int threexdjy_message_icon_scan_big = 0x7f0f050a;

  public static final int threexdjy_message_icon_server = 0x7f0f050b;

  public static final int threexdjy_message_icon_server_big = 0x7f0f050c;

  public static final int threexdjy_message_notice_icon = 0x7f0f050d;

  public static final int threexdjy_messages_online_notice = 0x7f0f050e;

  public static final int threexdjy_mine_beauty_icon = 0x7f0f050f;

  public static final int threexdjy_mine_chat_ic = 0x7f0f0510;

  public static final int threexdjy_mine_dress_show_icon = 0x7f0f0511;

  public static final int threexdjy_mine_gift_wall_ic = 0x7f0f0512;

  public static final int threexdjy_mine_grade_default_bg = 0x7f0f0513;

  public static final int threexdjy_mine_guard_icon = 0x7f0f0514;

  public static final int threexdjy_mine_head_under_review = 0x7f0f0515;

  public static final int threexdjy_mine_hello_ic = 0x7f0f0516;

  public static final int threexdjy_mine_help_icon = 0x7f0f0517;

  public static final int threexdjy_mine_income_icon = 0x7f0f0518;

  public static final int threexdjy_mine_intimacy_ic = 0x7f0f0519;

  public static final int threexdjy_mine_invite_icon = 0x7f0f051a;

  public static final int threexdjy_mine_like_ic = 0x7f0f051b;

  public static final int threexdjy_mine_liked_ic = 0x7f0f051c;

  public static final int threexdjy_mine_real_name_ic = 0x7f0f051d;

  public static final int threexdjy_mine_recharge_icon = 0x7f0f051e;

  public static final int threexdjy_mine_rewards_icon = 0x7f0f051f;

  public static final int threexdjy_mine_set_contact_information_page = 0x7f0f0520;

  public static final int threexdjy_mine_setting_icon = 0x7f0f0521;

  public static final int threexdjy_mine_settings_drag_sort_ic = 0x7f0f0522;

  public static final int threexdjy_mine_share_clear_icon = 0x7f0f0523;

  public static final int threexdjy_mine_share_search_icon = 0x7f0f0524;

  public static final int threexdjy_mine_tab_icon_dynamic = 0x7f0f0525;

  public static final int threexdjy_mine_tab_icon_report = 0x7f0f0526;

  public static final int threexdjy_mine_tab_icon_rewards = 0x7f0f0527;

  public static final int threexdjy_mine_user_hide_tag_ic = 0x7f0f0528;

  public static final int threexdjy_mine_video_page = 0x7f0f0529;

  public static final int threexdjy_mine_vip_page = 0x7f0f052a;

  public static final int threexdjy_more_black_persona = 0x7f0f052b;

  public static final int threexdjy_msg_icon_hello = 0x7f0f052c;

  public static final int threexdjy_my_bg_bag = 0x7f0f052d;

  public static final int threexdjy_my_bg_bag_ui3 = 0x7f0f052e;

  public static final int threexdjy_my_bg_daily = 0x7f0f052f;

  public static final int threexdjy_my_bg_daily_ui10 = 0x7f0f0530;

  public static final int threexdjy_my_bg_daily_ui6 = 0x7f0f0531;

  public static final int threexdjy_my_bg_goddess_ui4 = 0x7f0f0532;

  public static final int threexdjy_my_bg_gold = 0x7f0f0533;

  public static final int threexdjy_my_bg_gold_ui10 = 0x7f0f0534;

  public static final int threexdjy_my_bg_gold_ui6 = 0x7f0f0535;

  public static final int threexdjy_my_bg_invite = 0x7f0f0536;

  public static final int threexdjy_my_bg_invite_ui10 = 0x7f0f0537;

  public static final int threexdjy_my_bg_invite_ui6 = 0x7f0f0538;

  public static final int threexdjy_my_bg_pay_man = 0x7f0f0539;

  public static final int threexdjy_my_bg_pay_ui10 = 0x7f0f053a;

  public static final int threexdjy_my_bg_pay_ui6 = 0x7f0f053b;

  public static final int threexdjy_my_bg_top_view = 0x7f0f053c;

  public static final int threexdjy_my_bg_vip = 0x7f0f053d;

  public static final int threexdjy_my_bg_vip_ui10 = 0x7f0f053e;

  public static final int threexdjy_my_bg_vip_ui4 = 0x7f0f053f;

  public static final int threexdjy_my_charm_goddess = 0x7f0f0540;

  public static final int threexdjy_my_charm_goddess_a = 0x7f0f0541;

  public static final int threexdjy_my_charm_goddess_b = 0x7f0f0542;

  public static final int threexdjy_my_charm_goddess_c = 0x7f0f0543;

  public static final int threexdjy_my_charm_goddess_d = 0x7f0f0544;

  public static final int threexdjy_my_charm_goddess_i = 0x7f0f0545;

  public static final int threexdjy_my_charm_goddess_j = 0x7f0f0546;

  public static final int threexdjy_my_charm_goddess_label = 0x7f0f0547;

  public static final int threexdjy_my_charm_goddess_label_a = 0x7f0f0548;

  public static final int threexdjy_my_charm_goddess_label_c = 0x7f0f0549;

  public static final int threexdjy_my_charm_goddess_label_i = 0x7f0f054a;

  public static final int threexdjy_my_charm_goddess_look = 0x7f0f054b;

  public static final int threexdjy_my_charm_goddess_tip = 0x7f0f054c;

  public static final int threexdjy_my_eidt_icon_ui6 = 0x7f0f054d;

  public static final int threexdjy_my_family_bg_e = 0x7f0f054e;

  public static final int threexdjy_my_family_icon_c = 0x7f0f054f;

  public static final int threexdjy_my_family_icon_d = 0x7f0f0550;

  public static final int threexdjy_my_family_icon_i = 0x7f0f0551;

  public static final int threexdjy_my_family_icon_j = 0x7f0f0552;

  public static final int threexdjy_my_icon_back_b = 0x7f0f0553;

  public static final int threexdjy_my_icon_copy = 0x7f0f0554;

  public static final int threexdjy_my_icon_copy_b = 0x7f0f0555;

  public static final int threexdjy_my_icon_copy_ui1 = 0x7f0f0556;

  public static final int threexdjy_my_icon_copy_ui10 = 0x7f0f0557;

  public static final int threexdjy_my_icon_copy_ui3 = 0x7f0f0558;

  public static final int threexdjy_my_icon_copy_ui4 = 0x7f0f0559;

  public static final int threexdjy_my_icon_copy_ui6 = 0x7f0f055a;

  public static final int threexdjy_my_icon_copy_ui9 = 0x7f0f055b;

  public static final int threexdjy_my_icon_daily_j = 0x7f0f055c;

  public static final int threexdjy_my_icon_daily_woman = 0x7f0f055d;

  public static final int threexdjy_my_icon_dress = 0x7f0f055e;

  public static final int threexdjy_my_icon_dress_ui1 = 0x7f0f055f;

  public static final int threexdjy_my_icon_dress_ui10 = 0x7f0f0560;

  public static final int threexdjy_my_icon_dress_ui3 = 0x7f0f0561;

  public static final int threexdjy_my_icon_dress_ui4 = 0x7f0f0562;

  public static final int threexdjy_my_icon_dress_ui9 = 0x7f0f0563;

  public static final int threexdjy_my_icon_dynamic = 0x7f0f0564;

  public static final int threexdjy_my_icon_dynamic_ui10 = 0x7f0f0565;

  public static final int threexdjy_my_icon_dynamic_ui3 = 0x7f0f0566;

  public static final int threexdjy_my_icon_dynamic_ui4 = 0x7f0f0567;

  public static final int threexdjy_my_icon_dynamic_ui9 = 0x7f0f0568;

  public static final int threexdjy_my_icon_edit_ui10 = 0x7f0f0569;

  public static final int threexdjy_my_icon_edit_ui9 = 0x7f0f056a;

  public static final int threexdjy_my_icon_gift = 0x7f0f056b;

  public static final int threexdjy_my_icon_goddess = 0x7f0f056c;

  public static final int threexdjy_my_icon_goddess_tag_ui1 = 0x7f0f056d;

  public static final int threexdjy_my_icon_goddess_ui1 = 0x7f0f056e;

  public static final int threexdjy_my_icon_goddess_ui10 = 0x7f0f056f;

  public static final int threexdjy_my_icon_goddess_ui3 = 0x7f0f0570;

  public static final int threexdjy_my_icon_goddess_ui4 = 0x7f0f0571;

  public static final int threexdjy_my_icon_goddess_ui9 = 0x7f0f0572;

  public static final int threexdjy_my_icon_gold = 0x7f0f0573;

  public static final int threexdjy_my_icon_gold_ui10 = 0x7f0f0574;

  public static final int threexdjy_my_icon_guard_ui4 = 0x7f0f0575;

  public static final int threexdjy_my_icon_help = 0x7f0f0576;

  public static final int threexdjy_my_icon_help_ui1 = 0x7f0f0577;

  public static final int threexdjy_my_icon_help_ui10 = 0x7f0f0578;

  public static final int threexdjy_my_icon_help_ui3 = 0x7f0f0579;

  public static final int threexdjy_my_icon_help_ui4 = 0x7f0f057a;

  public static final int threexdjy_my_icon_help_ui9 = 0x7f0f057b;

  public static final int threexdjy_my_icon_hi = 0x7f0f057c;

  public static final int threexdjy_my_icon_hi_ui1 = 0x7f0f057d;

  public static final int threexdjy_my_icon_hi_ui10 = 0x7f0f057e;

  public static final int threexdjy_my_icon_hi_ui3 = 0x7f0f057f;

  public static final int threexdjy_my_icon_hi_ui4 = 0x7f0f0580;

  public static final int threexdjy_my_icon_hi_ui9 = 0x7f0f0581;

  public static final int threexdjy_my_icon_income_ui3 = 0x7f0f0582;

  public static final int threexdjy_my_icon_income_ui4 = 0x7f0f0583;

  public static final int threexdjy_my_icon_invite = 0x7f0f0584;

  public static final int threexdjy_my_icon_invite_ui1 = 0x7f0f0585;

  public static final int threexdjy_my_icon_invite_ui3 = 0x7f0f0586;

  public static final int threexdjy_my_icon_invite_ui4 = 0x7f0f0587;

  public static final int threexdjy_my_icon_invite_ui9 = 0x7f0f0588;

  public static final int threexdjy_my_icon_packets = 0x7f0f0589;

  public static final int threexdjy_my_icon_pay_ui3 = 0x7f0f058a;

  public static final int threexdjy_my_icon_pay_ui4 = 0x7f0f058b;

  public static final int threexdjy_my_icon_pay_woman_b = 0x7f0f058c;

  public static final int threexdjy_my_icon_pay_woman_c = 0x7f0f058d;

  public static final int threexdjy_my_icon_pay_woman_i = 0x7f0f058e;

  public static final int threexdjy_my_icon_props = 0x7f0f058f;

  public static final int threexdjy_my_icon_props_a = 0x7f0f0590;

  public static final int threexdjy_my_icon_props_c = 0x7f0f0591;

  public static final int threexdjy_my_icon_props_d = 0x7f0f0592;

  public static final int threexdjy_my_icon_props_i = 0x7f0f0593;

  public static final int threexdjy_my_icon_props_j = 0x7f0f0594;

  /**
   * Index 0x595 = 1429. The variants follow as ui10, ui3, ui4, ui9 (1430 to 1433), since the first
   * digit after "ui" decides the order and '1' sorts lowest.
   */
  public static final int threexdjy_my_icon_report = 0x7f0f0595;

  public static final int threexdjy_my_icon_report_ui10 = 0x7f0f0596;

  public static final int threexdjy_my_icon_report_ui3 = 0x7f0f0597;

  public static final int threexdjy_my_icon_report_ui4 = 0x7f0f0598;

  public static final int threexdjy_my_icon_report_ui9 = 0x7f0f0599;

  public static final int threexdjy_my_icon_reward_ui1 = 0x7f0f059a;

  public static final int threexdjy_my_icon_reward_ui3 = 0x7f0f059b;

  public static final int threexdjy_my_icon_reward_ui4 = 0x7f0f059c;

  public static final int threexdjy_my_icon_reward_ui9 = 0x7f0f059d;

  public static final int threexdjy_my_icon_right = 0x7f0f059e;

  public static final int threexdjy_my_icon_right_ui3 = 0x7f0f059f;

  public static final int threexdjy_my_icon_setting = 0x7f0f05a0;

  public static final int threexdjy_my_icon_setting_ui1 = 0x7f0f05a1;

  public static final int threexdjy_my_icon_setting_ui10 = 0x7f0f05a2;

  public static final int threexdjy_my_icon_setting_ui3 = 0x7f0f05a3;

  public static final int threexdjy_my_icon_setting_ui4 = 0x7f0f05a4;

  public static final int threexdjy_my_icon_setting_ui9 = 0x7f0f05a5;

  public static final int threexdjy_my_icon_true = 0x7f0f05a6;

  public static final int threexdjy_my_icon_true2 = 0x7f0f05a7;

  public static final int threexdjy_my_icon_true_ui5 = 0x7f0f05a8;

  public static final int threexdjy_my_icon_video_cover = 0x7f0f05a9;

  public static final int threexdjy_my_icon_video_cover_ui1 = 0x7f0f05aa;

  public static final int threexdjy_my_icon_video_cover_ui10 = 0x7f0f05ab;

  public static final int threexdjy_my_icon_video_cover_ui3 = 0x7f0f05ac;

  public static final int threexdjy_my_icon_video_cover_ui4 = 0x7f0f05ad;

  public static final int threexdjy_my_icon_video_cover_ui9 = 0x7f0f05ae;

  public static final int threexdjy_my_icon_vip = 0x7f0f05af;

  public static final int threexdjy_my_icon_vip_tag_ui1 = 0x7f0f05b0;

  public static final int threexdjy_my_icon_vip_tag_ui3 = 0x7f0f05b1;

  public static final int threexdjy_my_icon_vip_ui1 = 0x7f0f05b2;

  public static final int threexdjy_my_icon_vip_ui10 = 0x7f0f05b3;

  public static final int threexdjy_my_icon_vip_ui3 = 0x7f0f05b4;

  public static final int threexdjy_my_icon_vip_ui4 = 0x7f0f05b5;

  public static final int threexdjy_my_icon_vip_ui9 = 0x7f0f05b6;

  public static final int threexdjy_my_icon_vodeo_cover = 0x7f0f05b7;

  public static final int threexdjy_my_icon_write_invite_l = 0x7f0f05b8;

  public static final int threexdjy_my_item_bg_shape = 0x7f0f05b9;

  public static final int threexdjy_my_under_view_ui9 = 0x7f0f05ba;

  public static final int threexdjy_new_gift_pack_close = 0x7f0f05bb;

  public static final int threexdjy_new_gift_pack_gold = 0x7f0f05bc;

  public static final int threexdjy_new_gift_pack_sure = 0x7f0f05bd;

  public static final int threexdjy_new_gift_pack_view_bg = 0x7f0f05be;

  public static final int threexdjy_new_person_icon = 0x7f0f05bf;

  public static final int threexdjy_newcomer_icon_conversation = 0x7f0f05c0;

  public static final int threexdjy_newcomer_icon_home_girl = 0x7f0f05c1;

  public static final int threexdjy_newcomer_icon_home_yuanfen = 0x7f0f05c2;

  public static final int threexdjy_newcomer_tag_icon = 0x7f0f05c3;

  public static final int threexdjy_newcomer_tag_icon_big = 0x7f0f05c4;

  public static final int threexdjy_newcomer_tag_icon_little = 0x7f0f05c5;

  public static final int threexdjy_newcomer_tag_icon_small = 0x7f0f05c6;

  public static final int threexdjy_newpay_colse = 0x7f0f05c7;

  public static final int threexdjy_no_logger_pop_chose = 0x7f0f05c8;

  public static final int threexdjy_no_logger_pop_chose_normal = 0x7f0f05c9;

  public static final int threexdjy_nv_accost_tip = 0x7f0f05ca;

  public static final int threexdjy_official_back_bg2 = 0x7f0f05cb;

  public static final int threexdjy_officialback_bg = 0x7f0f05cc;

  public static final int threexdjy_one_self_lift_img = 0x7f0f05cd;

  public static final int threexdjy_one_self_line = 0x7f0f05ce;

  public static final int threexdjy_one_self_right_img = 0x7f0f05cf;

  public static final int threexdjy_online_bg = 0x7f0f05d0;

  public static final int threexdjy_open_not_disturb_icon = 0x7f0f05d1;

  public static final int threexdjy_open_not_disturb_normal_icon = 0x7f0f05d2;

  public static final int threexdjy_open_not_disturb_tip = 0x7f0f05d3;

  public static final int threexdjy_order_bg = 0x7f0f05d4;

  public static final int threexdjy_order_close = 0x7f0f05d5;

  public static final int threexdjy_order_nobg = 0x7f0f05d6;

  public static final int threexdjy_other_icon = 0x7f0f05d7;

  public static final int threexdjy_pay_new_topbg = 0x7f0f05d8;

  public static final int threexdjy_per_family_add = 0x7f0f05d9;

  public static final int threexdjy_per_family_add_red = 0x7f0f05da;

  public static final int threexdjy_per_family_message = 0x7f0f05db;

  public static final int threexdjy_per_family_message_vivo = 0x7f0f05dc;

  public static final int threexdjy_person_antifraud_icon = 0x7f0f05dd;

  public static final int threexdjy_person_antifraud_icon_normal = 0x7f0f05de;

  public static final int threexdjy_person_bag_tip = 0x7f0f05df;

  public static final int threexdjy_person_home_edit = 0x7f0f05e0;

  public static final int threexdjy_person_home_edit_black = 0x7f0f05e1;

  public static final int threexdjy_person_home_edit_e = 0x7f0f05e2;

  public static final int threexdjy_person_icon_add = 0x7f0f05e3;

  public static final int threexdjy_person_icon_right = 0x7f0f05e4;

  public static final int threexdjy_persona_home_back = 0x7f0f05e5;

  public static final int threexdjy_persona_home_back_black = 0x7f0f05e6;

  public static final int threexdjy_persona_home_more = 0x7f0f05e7;

  public static final int threexdjy_persona_home_more_black = 0x7f0f05e8;

  public static final int threexdjy_persona_love_text_left_ic = 0x7f0f05e9;

  public static final int threexdjy_persona_love_text_right_ic = 0x7f0f05ea;

  public static final int threexdjy_persona_voice_bg_l = 0x7f0f05eb;

  public static final int threexdjy_persona_voice_bg_m = 0x7f0f05ec;

  public static final int threexdjy_persona_voice_bg_s = 0x7f0f05ed;

  public static final int threexdjy_personal_button_like = 0x7f0f05ee;

  public static final int threexdjy_personal_button_liked = 0x7f0f05ef;

  public static final int threexdjy_personal_button_message = 0x7f0f05f0;

  public static final int threexdjy_personal_button_video = 0x7f0f05f1;

  public static final int threexdjy_personal_chat2_ic = 0x7f0f05f2;

  public static final int threexdjy_personal_icon_copy = 0x7f0f05f3;

  public static final int threexdjy_personal_icon_pai = 0x7f0f05f4;

  public static final int threexdjy_personal_like2_ic = 0x7f0f05f5;

  public static final int threexdjy_personal_official_tip_icon = 0x7f0f05f6;

  public static final int threexdjy_personal_pai2_ic = 0x7f0f05f7;

  public static final int threexdjy_personal_phone = 0x7f0f05f8;

  public static final int threexdjy_personal_phone_normal = 0x7f0f05f9;

  public static final int threexdjy_personal_real_man = 0x7f0f05fa;

  public static final int threexdjy_personal_real_man_normal = 0x7f0f05fb;

  public static final int threexdjy_personal_real_name = 0x7f0f05fc;

  public static final int threexdjy_personal_real_name_normal = 0x7f0f05fd;

  public static final int threexdjy_personal_unlike2_ic = 0x7f0f05fe;

  public static final int threexdjy_personal_video2_ic = 0x7f0f05ff;

  public static final int threexdjy_phone_login_icon = 0x7f0f0600;

  public static final int threexdjy_photo_icon = 0x7f0f0601;

  public static final int threexdjy_pictures_intimacy_icon = 0x7f0f0602;

  public static final int threexdjy_play_video_2 = 0x7f0f0603;

  public static final int threexdjy_play_video_3 = 0x7f0f0604;

  public static final int threexdjy_play_video_bg = 0x7f0f0605;

  public static final int threexdjy_play_voice_icon = 0x7f0f0606;

  public static final int threexdjy_push_back = 0x7f0f0607;

  public static final int threexdjy_push_close = 0x7f0f0608;

  public static final int threexdjy_push_inner_app_bg = 0x7f0f0609;

  public static final int threexdjy_question_icon_left = 0x7f0f060a;

  public static final int threexdjy_question_icon_right = 0x7f0f060b;

  /**
   * Index 0x60c = 1548. Left sorts before right ('l' < 'r'), so each left and right pair here
   * takes consecutive indices, with left first.
   */
  public static final int threexdjy_question_qipao_left = 0x7f0f060c;

  public static final int threexdjy_question_qipao_right = 0x7f0f060d;

  public static final int threexdjy_read_pack_bg = 0x7f0f060e;

  public static final int threexdjy_real_name_icon = 0x7f0f060f;

  public static final int threexdjy_real_person_icon = 0x7f0f0610;

  public static final int threexdjy_real_person_verify_warn = 0x7f0f0611;

  public static final int threexdjy_real_rame_check_ic = 0x7f0f0612;

  public static final int threexdjy_real_rame_uncheck_ic = 0x7f0f0613;

  public static final int threexdjy_real_verify_icon = 0x7f0f0614;

  public static final int threexdjy_recharge_first_ali_icon = 0x7f0f0615;

  public static final int threexdjy_recharge_first_item_tag_icon = 0x7f0f0616;

  public static final int threexdjy_recharge_first_item_top_icon = 0x7f0f0617;

  public static final int threexdjy_recharge_first_pay_check_icon = 0x7f0f0618;

  public static final int threexdjy_recharge_first_price_icon = 0x7f0f0619;

  public static final int threexdjy_recharge_first_question_bg = 0x7f0f061a;

  public static final int threexdjy_recharge_first_question_point_icon = 0x7f0f061b;

  public static final int threexdjy_recharge_first_right_icon_large = 0x7f0f061c;

  public static final int threexdjy_recharge_first_right_icon_small = 0x7f0f061d;

  public static final int threexdjy_recharge_first_stay_bg = 0x7f0f061e;

  public static final int threexdjy_recharge_first_tag_icon = 0x7f0f061f;

  public static final int threexdjy_recharge_first_top_bg = 0x7f0f0620;

  public static final int threexdjy_recharge_first_top_bg_2 = 0x7f0f0621;

  public static final int threexdjy_recharge_first_wx_icon = 0x7f0f0622;

  public static final int threexdjy_recharge_icon = 0x7f0f0623;

  public static final int threexdjy_recharge_last_tag_icon = 0x7f0f0624;

  public static final int threexdjy_recharge_pack_al_ic = 0x7f0f0625;

  public static final int threexdjy_recharge_pack_bg = 0x7f0f0626;

  public static final int threexdjy_recharge_pack_btn = 0x7f0f0627;

  public static final int threexdjy_recharge_pack_chose_ic = 0x7f0f0628;

  public static final int threexdjy_recharge_pack_close_ic = 0x7f0f0629;

  public static final int threexdjy_recharge_pack_gold_bg = 0x7f0f062a;

  public static final int threexdjy_recharge_pack_gold_ic = 0x7f0f062b;

  public static final int threexdjy_recharge_pack_nochose_ic = 0x7f0f062c;

  public static final int threexdjy_recharge_pack_wx_ic = 0x7f0f062d;

  public static final int threexdjy_recharge_question_bg = 0x7f0f062e;

  public static final int threexdjy_recharge_top_bg = 0x7f0f062f;

  public static final int threexdjy_red_close2 = 0x7f0f0630;

  public static final int threexdjy_red_icon2 = 0x7f0f0631;

  public static final int threexdjy_red_pkg_icon = 0x7f0f0632;

  public static final int threexdjy_redpack_bg = 0x7f0f0633;

  public static final int threexdjy_redpack_bg1 = 0x7f0f0634;

  public static final int threexdjy_redpack_bg2 = 0x7f0f0635;

  public static final int threexdjy_redpack_item_best = 0x7f0f0636;

  public static final int threexdjy_refresh_blue_icon = 0x7f0f0637;

  public static final int threexdjy_register_stay_dialog_icon1 = 0x7f0f0638;

  public static final int threexdjy_register_stay_dialog_icon2 = 0x7f0f0639;

  public static final int threexdjy_relation_icon = 0x7f0f063a;

  public static final int threexdjy_remark_close = 0x7f0f063b;

  public static final int threexdjy_report_check_bg = 0x7f0f063c;

  public static final int threexdjy_report_check_icon = 0x7f0f063d;

  public static final int threexdjy_report_un_check_bg = 0x7f0f063e;

  public static final int threexdjy_report_uncheck = 0x7f0f063f;

  public static final int threexdjy_reward_bag_bg = 0x7f0f0640;

  public static final int threexdjy_reward_bag_bg2 = 0x7f0f0641;

  public static final int threexdjy_reward_bag_btn = 0x7f0f0642;

  public static final int threexdjy_reward_bag_close = 0x7f0f0643;

  public static final int threexdjy_reward_bag_kai = 0x7f0f0644;

  public static final int threexdjy_reward_notify_bg = 0x7f0f0645;

  public static final int threexdjy_riches_arrive_account_add_icon = 0x7f0f0646;

  public static final int threexdjy_riches_ic_group_hot = 0x7f0f0647;

  public static final int threexdjy_riches_ic_group_more = 0x7f0f0648;

  public static final int threexdjy_riches_non_payment_order_ic = 0x7f0f0649;

  public static final int threexdjy_riches_pay_alipay_ic = 0x7f0f064a;

  public static final int threexdjy_riches_pay_wechat_ic = 0x7f0f064b;

  public static final int threexdjy_same_city_icon = 0x7f0f064c;

  public static final int threexdjy_say_hello_auto_icon = 0x7f0f064d;

  public static final int threexdjy_secretary_icon = 0x7f0f064e;

  public static final int threexdjy_seekbar_bg = 0x7f0f064f;

  public static final int threexdjy_self_example_next = 0x7f0f0650;

  public static final int threexdjy_self_help_icon = 0x7f0f0651;

  public static final int threexdjy_self_tip_tag = 0x7f0f0652;

  public static final int threexdjy_self_upload_close = 0x7f0f0653;

  public static final int threexdjy_send_dy_icon = 0x7f0f0654;

  public static final int threexdjy_send_img1 = 0x7f0f0655;

  public static final int threexdjy_send_img2 = 0x7f0f0656;

  public static final int threexdjy_send_img3 = 0x7f0f0657;

  public static final int threexdjy_send_img4 = 0x7f0f0658;

  public static final int threexdjy_send_img5 = 0x7f0f0659;

  public static final int threexdjy_send_img_add = 0x7f0f065a;

  public static final int threexdjy_send_img_ic = 0x7f0f065b;

  public static final int threexdjy_send_img_red1 = 0x7f0f065c;

  public static final int threexdjy_send_img_red4 = 0x7f0f065d;

  public static final int threexdjy_send_imgx_ic = 0x7f0f065e;

  public static final int threexdjy_serch_no_user_icon = 0x7f0f065f;

  public static final int threexdjy_setting_close = 0x7f0f0660;

  public static final int threexdjy_setting_open = 0x7f0f0661;

  public static final int threexdjy_setting_svip = 0x7f0f0662;

  public static final int threexdjy_setting_vip = 0x7f0f0663;

  /**
   * Index 0x664 = 1636. sex_con0 and sex_con1 come before sex_icon_0 because 'c' (0x63) is lower
   * than 'i' (0x69) at the first character after "sex_".
   */
  public static final int threexdjy_sex_con0 = 0x7f0f0664;

  public static final int threexdjy_sex_con1 = 0x7f0f0665;

  public static final int threexdjy_sex_icon_0 = 0x7f0f0666;

  public static final int threexdjy_sex_icon_1 = 0x7f0f0667;

  public static final int threexdjy_share_love_button = 0x7f0f0668;

  public static final int threexdjy_share_love_button_2 = 0x7f0f0669;

  public static final int threexdjy_share_love_camera = 0x7f0f066a;

  public static final int threexdjy_share_love_close = 0x7f0f066b;

  public static final int threexdjy_share_love_marry_icon = 0x7f0f066c;

  public static final int threexdjy_share_love_sample_love = 0x7f0f066d;

  public static final int threexdjy_share_love_success_icon = 0x7f0f066e;

  public static final int threexdjy_share_love_video = 0x7f0f066f;

  public static final int threexdjy_share_story_love_icon = 0x7f0f0670;

  public static final int threexdjy_show_change_ic = 0x7f0f0671;

  public static final int threexdjy_show_good_video_ic = 0x7f0f0672;

  public static final int threexdjy_sift_icon = 0x7f0f0673;

  public static final int threexdjy_sift_icon_2 = 0x7f0f0674;

  public static final int threexdjy_sift_icon_check_2 = 0x7f0f0675;

  public static final int threexdjy_sign_close_ui9 = 0x7f0f0676;

  public static final int threexdjy_sign_edit_icon = 0x7f0f0677;

  public static final int threexdjy_sign_sure_coin = 0x7f0f0678;

  public static final int threexdjy_sign_sure_icon = 0x7f0f0679;

  public static final int threexdjy_slik_bag_icon = 0x7f0f067a;

  public static final int threexdjy_sound_hello_gif = 0x7f0f067b;

  public static final int threexdjy_sound_hello_img = 0x7f0f067c;

  public static final int threexdjy_sound_hf = 0x7f0f067d;

  public static final int threexdjy_sound_hf2 = 0x7f0f067e;

  public static final int threexdjy_sound_huangup_ic = 0x7f0f067f;

  public static final int threexdjy_sound_play_bg = 0x7f0f0680;

  public static final int threexdjy_sound_play_cancel = 0x7f0f0681;

  public static final int threexdjy_sound_play_gif = 0x7f0f0682;

  public static final int threexdjy_sound_play_ic = 0x7f0f0683;

  public static final int threexdjy_sound_play_save = 0x7f0f0684;

  public static final int threexdjy_sound_playic = 0x7f0f0685;

  public static final int threexdjy_sound_stopic = 0x7f0f0686;

  public static final int threexdjy_speed_dating_bg = 0x7f0f0687;

  public static final int threexdjy_speed_dating_bg1 = 0x7f0f0688;

  public static final int threexdjy_speed_dating_bg2 = 0x7f0f0689;

  public static final int threexdjy_speed_dating_call_boy = 0x7f0f068a;

  public static final int threexdjy_speed_dating_call_heart_girl = 0x7f0f068b;

  public static final int threexdjy_speed_dating_call_video_girl = 0x7f0f068c;

  public static final int threexdjy_speed_dating_close_camera_icon = 0x7f0f068d;

  public static final int threexdjy_speed_dating_help_icon = 0x7f0f068e;

  public static final int threexdjy_speed_dating_hide_video_icon = 0x7f0f068f;

  public static final int threexdjy_speed_dating_income_call_dialog_bottom_bg = 0x7f0f0690;

  public static final int threexdjy_speed_dating_income_call_dialog_top_bg = 0x7f0f0691;

  public static final int threexdjy_speed_dating_like_icon = 0x7f0f0692;

  public static final int threexdjy_speed_dating_music_icon_off = 0x7f0f0693;

  public static final int threexdjy_speed_dating_music_icon_on = 0x7f0f0694;

  public static final int threexdjy_speed_dating_start_bg_dialog = 0x7f0f0695;

  public static final int threexdjy_speed_dating_start_check_icon = 0x7f0f0696;

  public static final int threexdjy_speed_dating_start_un_check_icon = 0x7f0f0697;

  public static final int threexdjy_speed_dating_un_like_icon = 0x7f0f0698;

  public static final int threexdjy_speed_dating_video = 0x7f0f0699;

  public static final int threexdjy_start_live_close = 0x7f0f069a;

  public static final int threexdjy_svip_head_icons = 0x7f0f069b;

  public static final int threexdjy_svip_small_icon = 0x7f0f069c;

  public static final int threexdjy_svip_small_normal_icon = 0x7f0f069d;

  public static final int threexdjy_tag_hometown_bg = 0x7f0f069e;

  public static final int threexdjy_talk_icon_add = 0x7f0f069f;

  public static final int threexdjy_talk_icon_reply1 = 0x7f0f06a0;

  public static final int threexdjy_talk_icon_reply2 = 0x7f0f06a1;

  public static final int threexdjy_talk_icon_reply3 = 0x7f0f06a2;

  public static final int threexdjy_talk_icon_reply4 = 0x7f0f06a3;

  public static final int threexdjy_talk_icon_reply5 = 0x7f0f06a4;

  public static final int threexdjy_talk_icon_send = 0x7f0f06a5;

  public static final int threexdjy_talk_icon_unlock_video = 0x7f0f06a6;

  public static final int threexdjy_talk_intimate_bg = 0x7f0f06a7;

  public static final int threexdjy_targeted_recommend_dialog_camera = 0x7f0f06a8;

  public static final int threexdjy_targeted_recommend_dialog_close = 0x7f0f06a9;

  public static final int threexdjy_targeted_recommend_dialog_mark = 0x7f0f06aa;

  public static final int threexdjy_targeted_recommend_dialog_stroke = 0x7f0f06ab;

  public static final int threexdjy_targeted_recommend_dialog_top_subtitle = 0x7f0f06ac;

  public static final int threexdjy_targeted_recommend_dialog_top_title = 0x7f0f06ad;

  public static final int threexdjy_targeted_recommend_home_bg = 0x7f0f06ae;

  public static final int threexdjy_targeted_recommend_home_mark = 0x7f0f06af;

  public static final int threexdjy_targeted_recommend_moments_call_bg = 0x7f0f06b0;

  public static final int threexdjy_targeted_recommend_moments_icon = 0x7f0f06b1;

  public static final int threexdjy_targeted_recommend_moments_item_bg = 0x7f0f06b2;

  public static final int threexdjy_theme_arrow_right_gray_ic = 0x7f0f06b3;

  public static final int threexdjy_theme_arrow_right_white_ic = 0x7f0f06b4;

  public static final int threexdjy_theme_back_black_ic = 0x7f0f06b5;

  public static final int threexdjy_theme_back_black_office_ic = 0x7f0f06b6;

  public static final int threexdjy_theme_back_circle_white_ic = 0x7f0f06b7;

  public static final int threexdjy_theme_back_white_ic = 0x7f0f06b8;

  public static final int threexdjy_theme_close_circle_white_ic = 0x7f0f06b9;

  public static final int threexdjy_theme_close_gray_ic = 0x7f0f06ba;

  public static final int threexdjy_theme_close_white_ic = 0x7f0f06bb;

  public static final int threexdjy_theme_common_tab_indicator_ic = 0x7f0f06bc;

  public static final int threexdjy_theme_more_black_ic = 0x7f0f06bd;

  public static final int threexdjy_theme_more_white_ic = 0x7f0f06be;

  /**
   * Index 0x6bf = 1727, computed as 6×256 + 11×16 + 15. It sits between names starting "theme" and
   * "tip" because "ti" follows "th" and 'a' is lower than 'p'.
   */
  public static final int threexdjy_tiantianmimi02 = 0x7f0f06bf;

  public static final int threexdjy_tip_friend_bg = 0x7f0f06c0;

  public static final int threexdjy_together_bg = 0x7f0f06c1;

  public static final int threexdjy_topic_btn = 0x7f0f06c2;

  public static final int threexdjy_topic_chaeck_select = 0x7f0f06c3;

  public static final int threexdjy_topic_check_normal = 0x7f0f06c4;

  public static final int threexdjy_tv_wall_go_on_tv_bg_2 = 0x7f0f06c5;

  public static final int threexdjy_two_bar_codes_bg = 0x7f0f06c6;

  /**
   * Index 0x6c7 = 1735. Names starting ui3_ come ahead of those starting ui_4_ at 0x6dc = 1756
   * because '3' (0x33) is lower than '_' (0x5f) at the third character.
   */
  public static final int threexdjy_ui3_home_dashan_icon = 0x7f0f06c7;

  public static final int threexdjy_ui3_home_dynamic_msg = 0x7f0f06c8;

  public static final int threexdjy_ui3_home_fra_hello_icon_girl = 0x7f0f06c9;

  public static final int threexdjy_ui3_home_fra_message_icon = 0x7f0f06ca;

  public static final int threexdjy_ui3_home_fra_sign_icon = 0x7f0f06cb;

  public static final int threexdjy_ui3_play_voice_icon = 0x7f0f06cc;

  public static final int threexdjy_ui3_report_dealing = 0x7f0f06cd;

  public static final int threexdjy_ui3_report_detail = 0x7f0f06ce;

  public static final int threexdjy_ui3_report_detail_old = 0x7f0f06cf;

  public static final int threexdjy_ui3_report_finish = 0x7f0f06d0;

  public static final int threexdjy_ui4_home_fra_excellent_icon = 0x7f0f06d1;

  public static final int threexdjy_ui4_home_fra_hello_icon_boy = 0x7f0f06d2;

  public static final int threexdjy_ui4_home_fra_hello_icon_girl = 0x7f0f06d3;

  public static final int threexdjy_ui4_home_fra_message_icon = 0x7f0f06d4;

  public static final int threexdjy_ui4_home_fra_voice_icon = 0x7f0f06d5;

  public static final int threexdjy_ui5_video_show_list_bg = 0x7f0f06d6;

  public static final int threexdjy_ui6_persona_caifu = 0x7f0f06d7;

  public static final int threexdjy_ui6_persona_meili = 0x7f0f06d8;

  public static final int threexdjy_ui6_video_show_list_bg = 0x7f0f06d9;

  public static final int threexdjy_ui9_voice_sign_play_bg = 0x7f0f06da;

  public static final int threexdjy_ui9_voice_sign_play_icon = 0x7f0f06db;

  public static final int threexdjy_ui_4_home_dynamic_dashan = 0x7f0f06dc;

  public static final int threexdjy_ui_4_home_dynamic_msg = 0x7f0f06dd;

  /**
   * Index 0x6de = 1758. The ui_four names follow the ui_4 names because the digit '4' (0x34) is
   * lower than the letter 'f' (0x66).
   */
  public static final int threexdjy_ui_four_daily_sign_coins_mine2 = 0x7f0f06de;

  public static final int threexdjy_ui_four_daily_sign_tips = 0x7f0f06df;

  public static final int threexdjy_ui_four_daysign_gift = 0x7f0f06e0;

  public static final int threexdjy_ui_four_home_featured_icon_add = 0x7f0f06e1;

  public static final int threexdjy_ui_four_home_featured_icon_excellent = 0x7f0f06e2;

  public static final int threexdjy_ui_four_home_featured_icon_hi = 0x7f0f06e3;

  public static final int threexdjy_ui_four_home_featured_icon_hi_check = 0x7f0f06e4;

  public static final int threexdjy_ui_four_home_featured_icon_messages = 0x7f0f06e5;

  public static final int threexdjy_ui_four_top_back_icon_left = 0x7f0f06e6;

  public static final int threexdjy_uncheck_icon_recharge = 0x7f0f06e7;

  public static final int threexdjy_unlike_dynamic_icon = 0x7f0f06e8;

  public static final int threexdjy_update_version_bg = 0x7f0f06e9;

  public static final int threexdjy_upload_add = 0x7f0f06ea;

  public static final int threexdjy_upload_self_img = 0x7f0f06eb;

  public static final int threexdjy_user_info_shadow_bg = 0x7f0f06ec;

  public static final int threexdjy_user_state2 = 0x7f0f06ed;

  public static final int threexdjy_user_up_remind_close_app = 0x7f0f06ee;

  public static final int threexdjy_user_up_remind_man_bg_app = 0x7f0f06ef;

  public static final int threexdjy_user_up_remind_woman_bg_app = 0x7f0f06f0;

  public static final int threexdjy_user_video_cover_back_out_bg = 0x7f0f06f1;

  public static final int threexdjy_user_video_cover_chat_bg = 0x7f0f06f2;

  public static final int threexdjy_user_video_cover_follow_bg = 0x7f0f06f3;

  public static final int threexdjy_user_video_cover_music_bg = 0x7f0f06f4;

  public static final int threexdjy_user_video_cover_music_off_bg = 0x7f0f06f5;

  public static final int threexdjy_user_video_cover_un_follow_bg = 0x7f0f06f6;

  public static final int threexdjy_userinfo_loaction_bg = 0x7f0f06f7;

  public static final int threexdjy_verify_gesture_img1 = 0x7f0f06f8;

  public static final int threexdjy_verify_gesture_img2 = 0x7f0f06f9;

  public static final int threexdjy_verify_gesture_img3 = 0x7f0f06fa;

  public static final int threexdjy_verify_icon_name = 0x7f0f06fb;

  public static final int threexdjy_verify_icon_over = 0x7f0f06fc;

  public static final int threexdjy_verify_icon_person = 0x7f0f06fd;

  public static final int threexdjy_verify_icon_phone = 0x7f0f06fe;

  public static final int threexdjy_verify_icon_video = 0x7f0f06ff;

  /**
   * Index 0x700 = 1792, computed as 7×256. Only 76 entries remain after it, up to the last index
   * 1867.
   */
  public static final int threexdjy_verify_pass_icon = 0x7f0f0700;

  public static final int threexdjy_video_back = 0x7f0f0701;

  public static final int threexdjy_video_close_bg = 0x7f0f0702;

  public static final int threexdjy_video_close_ic = 0x7f0f0703;

  public static final int threexdjy_video_del = 0x7f0f0704;

  public static final int threexdjy_video_end_charm_icon = 0x7f0f0705;

  public static final int threexdjy_video_end_charm_look_icon = 0x7f0f0706;

  public static final int threexdjy_video_fh_img = 0x7f0f0707;

  public static final int threexdjy_video_hf = 0x7f0f0708;

  public static final int threexdjy_video_icon_love2 = 0x7f0f0709;

  public static final int threexdjy_video_icon_share_love = 0x7f0f070a;

  public static final int threexdjy_video_load_ic = 0x7f0f070b;

  public static final int threexdjy_video_pause_icon = 0x7f0f070c;

  public static final int threexdjy_video_player_bg = 0x7f0f070d;

  public static final int threexdjy_video_player_two_bg = 0x7f0f070e;

  public static final int threexdjy_video_preview_index_bg = 0x7f0f070f;

  public static final int threexdjy_video_set1 = 0x7f0f0710;

  public static final int threexdjy_video_set2 = 0x7f0f0711;

  public static final int threexdjy_video_show_chat_btn = 0x7f0f0712;

  public static final int threexdjy_video_show_list_bg = 0x7f0f0713;

  public static final int threexdjy_video_show_list_bg_normal = 0x7f0f0714;

  public static final int threexdjy_video_verify = 0x7f0f0715;

  public static final int threexdjy_video_verify_icon = 0x7f0f0716;

  public static final int threexdjy_video_xfk_ic = 0x7f0f0717;

  public static final int threexdjy_videocall_icon_accept = 0x7f0f0718;

  public static final int threexdjy_videocall_icon_decline = 0x7f0f0719;

  public static final int threexdjy_videocard = 0x7f0f071a;

  public static final int threexdjy_videoplay_ic = 0x7f0f071b;

  public static final int threexdjy_vip_button_bg = 0x7f0f071c;

  public static final int threexdjy_vip_button_bg_svip = 0x7f0f071d;

  public static final int threexdjy_vip_head_icons = 0x7f0f071e;

  public static final int threexdjy_vip_member_head_bg = 0x7f0f071f;

  public static final int threexdjy_vip_member_open_price_sub = 0x7f0f0720;

  public static final int threexdjy_vip_member_open_success_bg = 0x7f0f0721;

  public static final int threexdjy_vip_member_tab_change = 0x7f0f0722;

  public static final int threexdjy_vip_member_tab_change_normal = 0x7f0f0723;

  public static final int threexdjy_vip_member_tab_chat = 0x7f0f0724;

  public static final int threexdjy_vip_member_tab_chat_bg = 0x7f0f0725;

  public static final int threexdjy_vip_member_tab_chat_bg_normal = 0x7f0f0726;

  public static final int threexdjy_vip_member_tab_crown = 0x7f0f0727;

  public static final int threexdjy_vip_member_tab_disturb = 0x7f0f0728;

  public static final int threexdjy_vip_member_tab_disturb_normal = 0x7f0f0729;

  public static final int threexdjy_vip_member_tab_gold = 0x7f0f072a;

  public static final int threexdjy_vip_member_tab_head = 0x7f0f072b;

  public static final int threexdjy_vip_member_tab_hide = 0x7f0f072c;

  public static final int threexdjy_vip_member_tab_nickname = 0x7f0f072d;

  public static final int threexdjy_vip_member_tab_sign = 0x7f0f072e;

  public static final int threexdjy_vip_member_tab_video = 0x7f0f072f;

  public static final int threexdjy_vip_member_tab_video_normal = 0x7f0f0730;

  public static final int threexdjy_vip_member_tab_wechat = 0x7f0f0731;

  public static final int threexdjy_vip_small_icon = 0x7f0f0732;

  public static final int threexdjy_vip_small_normal_icon = 0x7f0f0733;

  /**
   * Index 0x734 = 1844. ui11 comes before ui5 and ui6 (1845, 1846) because '1' is lower than '5'.
   * The vip variants at 1847 to 1849 follow the same pattern after all three svip ones, since "s"
   * sorts before "v".
   */
  public static final int threexdjy_vipcenter_svip_ui11 = 0x7f0f0734;

  public static final int threexdjy_vipcenter_svip_ui5 = 0x7f0f0735;

  public static final int threexdjy_vipcenter_svip_ui6 = 0x7f0f0736;

  public static final int threexdjy_vipcenter_vip_ui11 = 0x7f0f0737;

  public static final int threexdjy_vipcenter_vip_ui5 = 0x7f0f0738;

  public static final int threexdjy_vipcenter_vip_ui6 = 0x7f0f0739;

  public static final int threexdjy_voice_home_bg = 0x7f0f073a;

  public static final int threexdjy_voice_remind_text_bg = 0x7f0f073b;

  public static final int threexdjy_voice_sign_bg = 0x7f0f073c;

  public static final int threexdjy_voice_sign_play_bg = 0x7f0f073d;

  public static final int threexdjy_voice_sign_play_bg_j = 0x7f0f073e;

  public static final int threexdjy_voice_sign_play_icon_j = 0x7f0f073f;

  public static final int threexdjy_voice_sign_stop_icon_j = 0x7f0f0740;

  /**
   * we_chat_login takes 0x741 = 1857 and wechat_icon takes 0x742 = 1858. The underscore (0x5f)
   * sorts lower than 'c' (0x63), so the spelling with the underscore comes first even though both
   * names read alike.
   */
  public static final int threexdjy_we_chat_login_icon = 0x7f0f0741;

  public static final int threexdjy_wechat_icon = 0x7f0f0742;

  public static final int threexdjy_white_pointer = 0x7f0f0743;

  public static final int threexdjy_women_check_icon = 0x7f0f0744;

  public static final int threexdjy_women_uncheck_icon = 0x7f0f0745;

  public static final int threexdjy_wx_check_bg = 0x7f0f0746;

  public static final int threexdjy_wx_uncheck_bg = 0x7f0f0747;

  /**
   * Index 0x748 = 1864. The version ending in "2" takes 1865, directly after it, because the
   * shorter name is its exact prefix.
   */
  public static final int threexdjy_yes_accept_video = 0x7f0f0748;

  public static final int threexdjy_yes_accept_video2 = 0x7f0f0749;

  /**
   * Index 0x74a = 1866. "yes" sorts before "you" because 'e' (0x65) is lower than 'o' (0x6f).
   */
  public static final int threexdjy_young_dialog_top = 0x7f0f074a;

  /**
   * Last entry, index 0x74b = 1867, which gives 1868 constants in all. A new name that sorts after
   * this one would take 0x7f0f074c. A name that sorts anywhere earlier raises the value of every
   * later field by one, so stored or hard-coded copies of these numbers stop matching.
   */
  public static final int threexdjy_yue_dynamic_icon = 0x7f0f074b;
}
