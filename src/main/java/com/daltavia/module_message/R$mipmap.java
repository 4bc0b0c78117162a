/*
 * Binds names to fixed int identifiers for image resources: each public static final int field
 * holds one value of the form 0x7f0fXXXX, which under the Android resource ID layout reads as
 * package byte 0x7f, type byte 0x0f and a 16-bit entry index. The class has no methods, no mutable
 * state and no call order to respect; code only reads its constants. Because each field is a
 * compile-time constant, javac copies its number into any class that names it, so a changed value
 * here reaches such a class only once that class is recompiled. Entry indexes rise with the
 * alphabetical order of the names but skip values, so fields must be referenced by name, never
 * computed from one another.
 */
package com.daltavia.module_message;

/**
 * Being final, R$mipmap cannot be extended, and it declares only static constants, so no instance
 * is needed. Under the Java rules for constant variables, reading one of these fields does not
 * trigger initialisation of the class, because the literal is already written into the reading
 * code. Every value stays below 0x80000000, so each is a positive int; a check such as id > 0
 * holds for all of them, and none equals 0, which the Android Resources name lookup returns when a
 * name is not found.
 */
public final class R$mipmap {

  /**
   * Worked example of the ID layout: 0x7f0f0009 splits into 0x7f, 0x0f and entry 0x0009, and as a
   * decimal int it is 0x7f0f0000, that is 2131689472, plus 9, giving 2131689481, the form it takes
   * when printed or logged. This is the smallest entry in the class, and it sorts ahead of every
   * threexdjy_ name because 's' comes before 't'.
   */
  public static final int system_icon = 0x7f0f0009;

  /**
   * Entry 0x000a follows system_icon directly, but the next field jumps to 0x0011, a step of
   * seven. Steps like this recur throughout, so neighbouring fields must never be assumed to
   * differ by one; adding to a field to reach its neighbour can yield a number that no field here
   * holds.
   */
  public static final int threexdjy_accost_video_icon = 0x7f0f000a;

  public static final int threexdjy_agree_login_check = 0x7f0f0011;

  /**
   * The room_num field at 0x0016 and the two anchor_sex_ fields at 0x0017 and 0x0018 are adjacent
   * only because their names sort together. Code choosing between the man and woman variants
   * should branch on its own condition and return the named field, since nothing in the class
   * makes woman equal man + 1 once these literals change.
   */
  public static final int threexdjy_anchor_room_num_icon = 0x7f0f0016;

  public static final int threexdjy_anchor_sex_man = 0x7f0f0017;

  public static final int threexdjy_anchor_sex_woman = 0x7f0f0018;

  /**
   * The digit inside avatar1 and avatar2 is not itself the entry index: avatar1 is 0x0028 and
   * avatar2 is 0x0029. Adding the digit to 0x7f0f0027 happens to hit both, but that base is no
   * field of this class and the match rests only on sorting, so a caller picking by number needs
   * an explicit switch over the field names, which works because constant fields are legal case
   * labels.
   */
  public static final int threexdjy_avatar1_tip_icon = 0x7f0f0028;

  public static final int threexdjy_avatar2_tip_icon = 0x7f0f0029;

  /**
   * The emj1 and emj2 fields (0x002a, 0x002b) follow the avatarN_tip_icon pair rather than
   * interleaving with it, because 'avatar1' and 'avatar2' compare below 'avatar_' ('1' and '2'
   * sort before '_').
   */
  public static final int threexdjy_avatar_tip_emj1 = 0x7f0f002a;

  public static final int threexdjy_avatar_tip_emj2 = 0x7f0f002b;

  public static final int threexdjy_avatar_tip_up_icon = 0x7f0f002c;

  /**
   * The three back_icon_ fields take 0x0031 to 0x0033 with no gap, the bare _big name first
   * because a name that is a prefix of another sorts before it. The same prefix rule places plain
   * names ahead of their suffixed variants throughout the class.
   */
  public static final int threexdjy_back_icon_big = 0x7f0f0031;

  public static final int threexdjy_back_icon_big_right = 0x7f0f0032;

  public static final int threexdjy_back_icon_right_white = 0x7f0f0033;

  /**
   * threexdjy_bag_bg (0x0034) and threexdjy_bag_gold_icon (0x0035) are followed by a jump to
   * 0x003c for the first base_ field, a step of seven, so bag and base entries do not form one
   * contiguous block.
   */
  public static final int threexdjy_bag_bg = 0x7f0f0034;

  public static final int threexdjy_bag_gold_icon = 0x7f0f0035;

  /**
   * The threexdjy_base_ group runs from 0x003c to 0x006a, broken only at 0x0055 and 0x0068, which
   * no field holds. Each value is a separate literal, so renaming or deleting one base_ field
   * leaves the others' numbers untouched; only code naming the removed field stops compiling.
   */
  public static final int threexdjy_base_album_my_add_ic = 0x7f0f003c;

  public static final int threexdjy_base_avatar_tip_close_e_ic = 0x7f0f003d;

  public static final int threexdjy_base_bg_family_join = 0x7f0f003e;

  public static final int threexdjy_base_chat_list_official_tip_bg = 0x7f0f003f;

  public static final int threexdjy_base_chat_list_official_tip_ic = 0x7f0f0040;

  public static final int threexdjy_base_custom_hello_tip_ic = 0x7f0f0041;

  /**
   * The four verify N _man_ic fields sit on consecutive entries 0x0042 to 0x0045, so here verify4
   * minus verify1 is 3. That equality is a product of the names sorting together, not a rule the
   * class states, and arithmetic relying on it breaks once a literal differs.
   */
  public static final int threexdjy_base_dialog_three_verify1_man_ic = 0x7f0f0042;

  public static final int threexdjy_base_dialog_three_verify2_man_ic = 0x7f0f0043;

  public static final int threexdjy_base_dialog_three_verify3_man_ic = 0x7f0f0044;

  public static final int threexdjy_base_dialog_three_verify4_man_ic = 0x7f0f0045;

  public static final int threexdjy_base_family_get_recruit_bonus_bg = 0x7f0f0046;

  /**
   * guide_close1_ic and guide_close2_ic precede guide_rule_ic because 'c' sorts before 'r'; the
   * values 0x0047 to 0x0049 are consecutive, yet code toggling the two close variants should keep
   * both names rather than derive close2 as close1 + 1.
   */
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

  public static final int threexdjy_base_new_tasks_close_ic = 0x7f0f0056;

  public static final int threexdjy_base_new_tasks_top_ic = 0x7f0f0057;

  public static final int threexdjy_base_picture_icon_arrow_down_1 = 0x7f0f0058;

  public static final int threexdjy_base_quick_photo_tip_bg = 0x7f0f0059;

  public static final int threexdjy_base_quick_voice_tip_bg = 0x7f0f005a;

  /**
   * The three red_bag_global fields occupy 0x005b to 0x005d with the plain name first, then
   * _close_icon, then _open, purely by character order ('c' before 'o'). Treat them as independent
   * IDs: the plain and _open fields are not promised to stay two entries apart.
   */
  public static final int threexdjy_base_red_bag_global = 0x7f0f005b;

  public static final int threexdjy_base_red_bag_global_close_icon = 0x7f0f005c;

  public static final int threexdjy_base_red_bag_global_open = 0x7f0f005d;

  public static final int threexdjy_base_remind_complete_bag_ic = 0x7f0f005e;

  /**
   * The man_ upload-avatar fields use suffixes no1 to no4 on 0x005f to 0x0062, while the woman_
   * fields carry no1, no3 and no4 on 0x0064 to 0x0066. A shared suffix therefore does not give a
   * shared offset: man no3 is man no1 + 2, but woman no3 is woman no1 + 1, so any mapping from
   * suffix number to field must be written per group.
   */
  public static final int threexdjy_base_upload_avatar_man_no1_ic = 0x7f0f005f;

  public static final int threexdjy_base_upload_avatar_man_no2_ic = 0x7f0f0060;

  public static final int threexdjy_base_upload_avatar_man_no3_ic = 0x7f0f0061;

  public static final int threexdjy_base_upload_avatar_man_no4_ic = 0x7f0f0062;

  public static final int threexdjy_base_upload_avatar_man_yes_ic = 0x7f0f0063;

  public static final int threexdjy_base_upload_avatar_woman_no1_ic = 0x7f0f0064;

  public static final int threexdjy_base_upload_avatar_woman_no3_ic = 0x7f0f0065;

  public static final int threexdjy_base_upload_avatar_woman_no4_ic = 0x7f0f0066;

  public static final int threexdjy_base_upload_avatar_woman_yes_ic = 0x7f0f0067;

  public static final int threexdjy_base_verify_review_ic = 0x7f0f0069;

  public static final int threexdjy_base_video_play_icon = 0x7f0f006a;

  /**
   * From threexdjy_beauty_back (0x006b) the beauty_ names continue without a gap to
   * threexdjy_beauty_soft (0x0087), twenty-nine entries in a row, since 0x87 - 0x6b + 1 = 135 -
   * 107 + 1 = 29.
   */
  public static final int threexdjy_beauty_back = 0x7f0f006b;

  public static final int threexdjy_beauty_cz = 0x7f0f006c;

  /**
   * Each beauty_ic_ short name comes as a plain and a 2-suffixed field on neighbouring entries,
   * for example dy at 0x006d and dy2 at 0x006e; the pair lands side by side because appending '2'
   * makes the longer name sort directly after the shorter. Code switching a control between these
   * two fields should still reference both by name.
   */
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

  /**
   * beauty_ic_seg (0x0077) sits before beauty_ic_sl (0x0079) with seg2 between them, and sxeg
   * follows sl, because at the second letter 'e' < 'l' < 'x'; the order is lexical and says
   * nothing about how the fields relate in use.
   */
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

  /**
   * beauty_icon_buffing and beauty_icon_rosy take 0x0085 and 0x0086, after every beauty_ic_ field,
   * since 'ic_' sorts before 'ico' ('_' is 0x5F, 'o' is 0x6F).
   */
  public static final int threexdjy_beauty_icon_buffing = 0x7f0f0085;

  public static final int threexdjy_beauty_icon_rosy = 0x7f0f0086;

  public static final int threexdjy_beauty_soft = 0x7f0f0087;

  /**
   * The bg_ fields take 0x0089, 0x008b to 0x008d, 0x008f, 0x0093, 0x0097 and 0x0098; these
   * scattered steps show again that the group cannot be enumerated by counting upward from its
   * first entry.
   */
  public static final int threexdjy_bg_couple_personal = 0x7f0f0089;

  public static final int threexdjy_bg_hello_chat_dialog = 0x7f0f008b;

  public static final int threexdjy_bg_hello_chat_dialog_small = 0x7f0f008c;

  public static final int threexdjy_bg_hello_voice_play = 0x7f0f008d;

  public static final int threexdjy_bg_person_bottom = 0x7f0f008f;

  public static final int threexdjy_bg_sign_confirm1 = 0x7f0f0093;

  public static final int threexdjy_bg_today_fate = 0x7f0f0097;

  public static final int threexdjy_bg_today_fate_top = 0x7f0f0098;

  public static final int threexdjy_black_white_icon = 0x7f0f009c;

  /**
   * The boy_ check fields run 0x00a0 to 0x00a3 in the order check, check_photo, uncheck,
   * uncheck_photo. Mapping check to uncheck is + 2 here only while these literals stay as written;
   * selecting by a boolean and naming the field is the form that survives edits.
   */
  public static final int threexdjy_boy_check_icon = 0x7f0f00a0;

  public static final int threexdjy_boy_check_photo_icon = 0x7f0f00a1;

  public static final int threexdjy_boy_uncheck_icon = 0x7f0f00a2;

  public static final int threexdjy_boy_uncheck_photo_icon = 0x7f0f00a3;

  public static final int threexdjy_button_bg_small_2 = 0x7f0f00a5;

  public static final int threexdjy_button_bg_small_3 = 0x7f0f00a6;

  /**
   * call_intimacy_icon (0x00af) is followed by the call_mach_ trio on 0x00b0 to 0x00b2, after
   * which the index jumps to 0x00bb for camera_icon_share_love, a step of nine.
   */
  public static final int threexdjy_call_intimacy_icon = 0x7f0f00af;

  public static final int threexdjy_call_mach_bg = 0x7f0f00b0;

  public static final int threexdjy_call_mach_jj_ic = 0x7f0f00b1;

  public static final int threexdjy_call_mach_jt_ic = 0x7f0f00b2;

  public static final int threexdjy_camera_icon_share_love = 0x7f0f00bb;

  /**
   * threexdjy_card_example (0x00bc) comes before card_example1_ic to card_example4_ic (0x00bd to
   * 0x00c0) by the prefix rule, so card_exampleN_ic equals 0x7f0f00bc + N for N from 1 to 4 in
   * this listing; that base is itself a field, so N = 0 would silently return card_example instead
   * of failing.
   */
  public static final int threexdjy_card_example = 0x7f0f00bc;

  public static final int threexdjy_card_example1_ic = 0x7f0f00bd;

  public static final int threexdjy_card_example2_ic = 0x7f0f00be;

  public static final int threexdjy_card_example3_ic = 0x7f0f00bf;

  public static final int threexdjy_card_example4_ic = 0x7f0f00c0;

  public static final int threexdjy_card_example_check_ic = 0x7f0f00c1;

  public static final int threexdjy_card_example_close_ic = 0x7f0f00c2;

  public static final int threexdjy_card_national_emblem = 0x7f0f00c9;

  public static final int threexdjy_card_person = 0x7f0f00ca;

  public static final int threexdjy_carton_icon = 0x7f0f00cb;

  public static final int threexdjy_certificate_bt_bg = 0x7f0f00ce;

  public static final int threexdjy_certificate_text_bg_big = 0x7f0f00cf;

  public static final int threexdjy_certificate_text_bg_small = 0x7f0f00d0;

  /**
   * The charge_ fields run 0x00d2 to 0x00d7 without a gap and charm_goddess_ continues at 0x00d8
   * and 0x00d9; after that the index jumps to 0x00eb for chat_down_first_ic, eighteen entries
   * later (0xeb - 0xd9 = 0x12).
   */
  public static final int threexdjy_charge_close_icon = 0x7f0f00d2;

  public static final int threexdjy_charge_first_bag1_bg = 0x7f0f00d3;

  public static final int threexdjy_charge_first_top_bg = 0x7f0f00d4;

  public static final int threexdjy_charge_hot_tag_icon = 0x7f0f00d5;

  public static final int threexdjy_charge_more_icon = 0x7f0f00d6;

  public static final int threexdjy_charge_top_bg = 0x7f0f00d7;

  public static final int threexdjy_charm_goddess_chat_tip = 0x7f0f00d8;

  public static final int threexdjy_charm_goddess_tip_up = 0x7f0f00d9;

  public static final int threexdjy_chat_down_first_ic = 0x7f0f00eb;

  /**
   * chat_emj_ic2 (0x00ed) and chat_gif_ic2 (0x00f4) share a 2 suffix yet are seven entries apart,
   * with chat_fast_first_ic (0x00f0) between them, so the suffix implies no fixed offset between
   * them.
   */
  public static final int threexdjy_chat_emj_ic2 = 0x7f0f00ed;

  public static final int threexdjy_chat_fast_first_ic = 0x7f0f00f0;

  public static final int threexdjy_chat_gif_ic2 = 0x7f0f00f4;

  public static final int threexdjy_chat_hello_hi_ic = 0x7f0f00f9;

  /**
   * chat_hello_photo1_null to chat_hello_photo3_null hold 0x00fa to 0x00fc, so N equals the entry
   * minus 0x00f9; that lines up only because chat_hello_hi_ic takes 0x00f9 just before them.
   */
  public static final int threexdjy_chat_hello_photo1_null = 0x7f0f00fa;

  public static final int threexdjy_chat_hello_photo2_null = 0x7f0f00fb;

  public static final int threexdjy_chat_hello_photo3_null = 0x7f0f00fc;

  public static final int threexdjy_chat_hello_photo_ic = 0x7f0f00fd;

  public static final int threexdjy_chat_hello_voice_ic = 0x7f0f00fe;

  public static final int threexdjy_chat_ic_collect_tips = 0x7f0f00ff;

  public static final int threexdjy_chat_ic_face_collect2 = 0x7f0f0100;

  public static final int threexdjy_chat_ic_face_search = 0x7f0f0101;

  public static final int threexdjy_chat_icon_video = 0x7f0f0106;

  /**
   * Between chat_icon_video at 0x0106 and this field at 0x012e the index climbs by 0x28, that is
   * 40 entries, the widest step up to this point; chat_page_bottom_voice_icon follows at 0x0134
   * and chat_page_more_icon3 at 0x0157, another 35 later (0x157 - 0x134 = 0x23).
   */
  public static final int threexdjy_chat_page_black_back_icon3 = 0x7f0f012e;

  public static final int threexdjy_chat_page_bottom_voice_icon = 0x7f0f0134;

  public static final int threexdjy_chat_page_more_icon3 = 0x7f0f0157;

  public static final int threexdjy_chat_quick_first_ic = 0x7f0f016e;

  public static final int threexdjy_chat_revoke_bg = 0x7f0f0172;

  public static final int threexdjy_chat_tsic = 0x7f0f0179;

  public static final int threexdjy_chat_tsic2 = 0x7f0f017a;

  public static final int threexdjy_chat_up_close = 0x7f0f017b;

  /**
   * chatroom_hot_value_ic is 0x01a6 and the next field, check_bg_1, is 0x01fb, a step of 0x55, or
   * 85 entries, so neither value can be inferred from the other.
   */
  public static final int threexdjy_chatroom_hot_value_ic = 0x7f0f01a6;

  public static final int threexdjy_check_bg_1 = 0x7f0f01fb;

  public static final int threexdjy_check_bg_empty_1 = 0x7f0f01fc;

  /**
   * check_box_normal (0x01fd) and check_box_select (0x01fe) are consecutive because 'n' sorts
   * before 's'; the normal field comes first by spelling alone.
   */
  public static final int threexdjy_check_box_normal = 0x7f0f01fd;

  public static final int threexdjy_check_box_select = 0x7f0f01fe;

  public static final int threexdjy_check_icon_recharge = 0x7f0f01ff;

  public static final int threexdjy_close_icon_1 = 0x7f0f0206;

  public static final int threexdjy_close_icon_intimacy_picture = 0x7f0f0207;

  public static final int threexdjy_coins_icon_1 = 0x7f0f020e;

  public static final int threexdjy_comment_dynamic_icon = 0x7f0f020f;

  /**
   * threexdjy_common_chat_ic is 0x7f0f0210, which in decimal is 2131689472 + 528 = 2131690000;
   * matching a decimal ID from a log back to a field uses this conversion, base 2131689472 plus
   * the entry index.
   */
  public static final int threexdjy_common_chat_ic = 0x7f0f0210;

  public static final int threexdjy_common_copyright_icon = 0x7f0f0211;

  /**
   * The four common_default_avatar_ fields (0x0212 to 0x0215) order female before male and circle
   * before plain, since 'f' < 'm' and '_c' < '_i'. A choice over gender and shape is clearest as
   * explicit cases; a formula such as base + 2 × gender + shape would depend on this spelling
   * order.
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

  /**
   * The common_empty_ fields run 0x021b to 0x0221 as chat, friend, hello, home, location, records,
   * voice, an alphabetical sequence, so a caller picking one per screen should name the field
   * rather than index into the run.
   */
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

  public static final int threexdjy_common_my_under_view = 0x7f0f0228;

  public static final int threexdjy_common_send_load_bg = 0x7f0f022e;

  public static final int threexdjy_common_send_load_gif = 0x7f0f022f;

  /**
   * The wifi_status_ fields are error 0x0230, normal 0x0231 and warning 0x0232, an alphabetical
   * order rather than one of severity; code mapping a status value to them needs explicit cases,
   * since normal sits between error and warning.
   */
  public static final int threexdjy_common_wifi_status_error_ic = 0x7f0f0230;

  public static final int threexdjy_common_wifi_status_normal_ic = 0x7f0f0231;

  public static final int threexdjy_common_wifi_status_warning_ic = 0x7f0f0232;

  public static final int threexdjy_companion_love_icon = 0x7f0f0233;

  public static final int threexdjy_conv_video_show = 0x7f0f0234;

  /**
   * The conversation_ic_ fields fill 0x0235 to 0x024a with no gap, twenty-two entries (0x24a -
   * 0x235 + 1 = 586 - 565 + 1 = 22); the next field, conversation_operation_dialog_bg, jumps to
   * 0x0250.
   */
  public static final int threexdjy_conversation_ic_add = 0x7f0f0235;

  /**
   * bag, bag2 and bag3 take 0x0236 to 0x0238, and gift, gift2 and gift3 take 0x023d to 0x023f; in
   * both trios an index i from 0 to 2 lines up with the bare field + i only by spelling, so i = 3
   * from bag would reach the diamond field at 0x0239.
   */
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

  public static final int threexdjy_conversation_operation_dialog_bg = 0x7f0f0250;

  /**
   * conversion_ic_clear_check (0x0251) precedes conversion_ic_clear_un_check (0x0252) since 'c' <
   * 'u'; the conversion_ prefix differs from the conversation_ fields above, so a search for
   * either prefix does not find the other.
   */
  public static final int threexdjy_conversion_ic_clear_check = 0x7f0f0251;

  public static final int threexdjy_conversion_ic_clear_un_check = 0x7f0f0252;

  public static final int threexdjy_couple_medal = 0x7f0f0253;

  public static final int threexdjy_dating_icon_video = 0x7f0f0257;

  public static final int threexdjy_default_circle_avatar = 0x7f0f0258;

  public static final int threexdjy_default_error = 0x7f0f0259;

  public static final int threexdjy_default_girl_icon = 0x7f0f025a;

  public static final int threexdjy_default_girl_round_icon = 0x7f0f025b;

  public static final int threexdjy_dialog_bg_1 = 0x7f0f025e;

  public static final int threexdjy_dialog_gift_icon_right = 0x7f0f0261;

  public static final int threexdjy_dialog_icon_close = 0x7f0f0262;

  public static final int threexdjy_dialog_new_reward_bg = 0x7f0f0264;

  public static final int threexdjy_dialog_new_reward_bg1 = 0x7f0f0265;

  public static final int threexdjy_dialog_new_step_bg = 0x7f0f0266;

  public static final int threexdjy_dialog_new_step_icon = 0x7f0f0267;

  /**
   * dialog_three_verify_icon1 to icon5 take 0x0268 to 0x026c, and the _man, _name and _phone
   * fields continue on 0x026d to 0x026f, so five numbered and three worded names form one unbroken
   * run of eight entries.
   */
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

  /**
   * diamond_icon_small is 0x0272 and the dy_banner_ fields start at 0x0274; their _ui10 and _ui9
   * endings are plain text in the name, sorted character by character, not numbers the class
   * interprets.
   */
  public static final int threexdjy_diamond_icon_small = 0x7f0f0272;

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

  public static final int threexdjy_edit_info_tip_corner = 0x7f0f0281;

  public static final int threexdjy_empty_icon_gift = 0x7f0f0284;

  public static final int threexdjy_empty_round_corner_bg = 0x7f0f0285;

  public static final int threexdjy_eview_recharge_tips_top_bg = 0x7f0f0294;

  public static final int threexdjy_eview_sign_sure_coin = 0x7f0f0299;

  public static final int threexdjy_excellent_icon = 0x7f0f02a9;

  public static final int threexdjy_face_delete = 0x7f0f02aa;

  /**
   * The family_ fields span 0x02b6 to 0x0312 with many steps larger than one, for example
   * family_delete_icon 0x02be to family_empty_icon_gift 0x02c1 and on to family_head_test_icon
   * 0x02d3, so the group cannot be walked by incrementing an index.
   */
  public static final int threexdjy_family_apply_right_icon = 0x7f0f02b6;

  public static final int threexdjy_family_copy_icon = 0x7f0f02bb;

  public static final int threexdjy_family_create_icon = 0x7f0f02bc;

  public static final int threexdjy_family_delete_icon = 0x7f0f02be;

  public static final int threexdjy_family_empty_icon_gift = 0x7f0f02c1;

  public static final int threexdjy_family_head_test_icon = 0x7f0f02d3;

  public static final int threexdjy_family_home_dynamic_icon_base = 0x7f0f02d5;

  public static final int threexdjy_family_home_invite_icon_base = 0x7f0f02d7;

  public static final int threexdjy_family_home_right_icon = 0x7f0f02d9;

  public static final int threexdjy_family_home_rule_icon = 0x7f0f02da;

  public static final int threexdjy_family_home_sign_icon_base = 0x7f0f02db;

  public static final int threexdjy_family_join_left_icon = 0x7f0f02dd;

  public static final int threexdjy_family_join_right_icon = 0x7f0f02de;

  public static final int threexdjy_family_member_active_icon = 0x7f0f02e2;

  /**
   * family_member_chose_icon (0x02e3) and family_member_unchose_icon (0x02ef) are twelve entries
   * apart, because the close, honor, male, search, sort and type_more names sort between 'c' and
   * 'u'; code toggling the two has to name both fields.
   */
  public static final int threexdjy_family_member_chose_icon = 0x7f0f02e3;

  public static final int threexdjy_family_member_close = 0x7f0f02e4;

  public static final int threexdjy_family_member_close_icon = 0x7f0f02e5;

  public static final int threexdjy_family_member_honor_icon = 0x7f0f02e7;

  public static final int threexdjy_family_member_male_icon = 0x7f0f02e9;

  public static final int threexdjy_family_member_search_icon = 0x7f0f02eb;

  /**
   * family_member_sort2_icon (0x02ec) comes before family_member_sort_icon (0x02ed), the reverse
   * of the bare-then-2 order seen elsewhere, because '2' (0x32) sorts below '_' (0x5F).
   */
  public static final int threexdjy_family_member_sort2_icon = 0x7f0f02ec;

  public static final int threexdjy_family_member_sort_icon = 0x7f0f02ed;

  public static final int threexdjy_family_member_type_more_icon = 0x7f0f02ee;

  public static final int threexdjy_family_member_unchose_icon = 0x7f0f02ef;

  public static final int threexdjy_family_member_woman_icon = 0x7f0f02f0;

  public static final int threexdjy_family_plaza_top_bg_vivo = 0x7f0f02f9;

  public static final int threexdjy_family_rank_icon_new = 0x7f0f02fa;

  public static final int threexdjy_family_rank_icon_new_vivo = 0x7f0f02fb;

  /**
   * The family_sort_ pairs all, default, one, seven and three take 0x0305 to 0x030e with the 2
   * name first in each pair for the same reason; the words one, seven and three order
   * alphabetically, not by the numbers they spell, so three comes last.
   */
  public static final int threexdjy_family_sort_all2_icon = 0x7f0f0305;

  public static final int threexdjy_family_sort_all_icon = 0x7f0f0306;

  public static final int threexdjy_family_sort_default2_icon = 0x7f0f0307;

  public static final int threexdjy_family_sort_default_icon = 0x7f0f0308;

  public static final int threexdjy_family_sort_one2_icon = 0x7f0f0309;

  public static final int threexdjy_family_sort_one_icon = 0x7f0f030a;

  public static final int threexdjy_family_sort_seven2_icon = 0x7f0f030b;

  public static final int threexdjy_family_sort_seven_icon = 0x7f0f030c;

  public static final int threexdjy_family_sort_three2_icon = 0x7f0f030d;

  public static final int threexdjy_family_sort_three_icon = 0x7f0f030e;

  public static final int threexdjy_family_up_icon = 0x7f0f0312;

  public static final int threexdjy_fate_boy_entrance_icon = 0x7f0f0314;

  /**
   * fate_item_chose_icon (0x0326) and fate_item_chose_normal_icon (0x0327) are neighbours, the
   * shorter name first by the prefix rule, and fate_item_location_icon follows at 0x0328.
   */
  public static final int threexdjy_fate_item_chose_icon = 0x7f0f0326;

  public static final int threexdjy_fate_item_chose_normal_icon = 0x7f0f0327;

  public static final int threexdjy_fate_item_location_icon = 0x7f0f0328;

  public static final int threexdjy_first_recharge_tag_icon = 0x7f0f032e;

  /**
   * float_screen_bg_confession and its 2 variant (0x0330, 0x0331) precede _lover (0x0332) and
   * _super (0x0333); float_screen_love_icon is 0x0335, after all bg_ names because 'b' < 'l'.
   */
  public static final int threexdjy_float_screen_bg_confession = 0x7f0f0330;

  public static final int threexdjy_float_screen_bg_confession2 = 0x7f0f0331;

  public static final int threexdjy_float_screen_bg_lover = 0x7f0f0332;

  public static final int threexdjy_float_screen_bg_super = 0x7f0f0333;

  public static final int threexdjy_float_screen_love_icon = 0x7f0f0335;

  public static final int threexdjy_gift_banner_guide_icon_left = 0x7f0f035f;

  public static final int threexdjy_gift_banner_guide_icon_right = 0x7f0f0360;

  public static final int threexdjy_gift_tag_left_icon = 0x7f0f036c;

  /**
   * The girl_ check fields (0x036e to 0x0371) repeat the boy_ order check, check_photo, uncheck,
   * uncheck_photo; the distance between the groups, 0x036e - 0x00a0 = 0x2ce or 718, is incidental,
   * so boy and girl fields must be picked by name, not by adding that gap.
   */
  public static final int threexdjy_girl_check_icon = 0x7f0f036e;

  public static final int threexdjy_girl_check_photo_icon = 0x7f0f036f;

  public static final int threexdjy_girl_uncheck_icon = 0x7f0f0370;

  public static final int threexdjy_girl_uncheck_photo_icon = 0x7f0f0371;

  public static final int threexdjy_guard_avatar_bg = 0x7f0f038d;

  public static final int threexdjy_guard_chat_extend_icon = 0x7f0f038f;

  public static final int threexdjy_guard_chat_icon = 0x7f0f0390;

  /**
   * guard_chat_refuse_btn and guard_chat_sure_btn sit at 0x0391 and 0x0392 in 'r' before 's'
   * order, and guard_chat_woman_icon (0x0394) takes the lower entry than its 1-suffixed variant
   * (0x0395).
   */
  public static final int threexdjy_guard_chat_refuse_btn = 0x7f0f0391;

  public static final int threexdjy_guard_chat_sure_btn = 0x7f0f0392;

  public static final int threexdjy_guard_chat_tip_bg = 0x7f0f0393;

  public static final int threexdjy_guard_chat_woman_icon = 0x7f0f0394;

  public static final int threexdjy_guard_chat_woman_icon1 = 0x7f0f0395;

  public static final int threexdjy_guard_gold_big_icon = 0x7f0f0396;

  public static final int threexdjy_guard_info_icon = 0x7f0f0397;

  public static final int threexdjy_head_upload_camera_icon = 0x7f0f039c;

  public static final int threexdjy_hello_dialog_close = 0x7f0f03b0;

  public static final int threexdjy_hello_icon_right = 0x7f0f03b7;

  public static final int threexdjy_hello_voice_ic = 0x7f0f03c7;

  public static final int threexdjy_high_girl_dialog_icon = 0x7f0f03c9;

  public static final int threexdjy_home_boy_rich_tag = 0x7f0f03cc;

  /**
   * home_featured_dasan_b (0x03d8) precedes home_featured_dasan_check_b (0x03d9) by the prefix
   * rule, so the plain field is first and the _check_ field next.
   */
  public static final int threexdjy_home_featured_dasan_b = 0x7f0f03d8;

  public static final int threexdjy_home_featured_dasan_check_b = 0x7f0f03d9;

  public static final int threexdjy_home_featured_like_b = 0x7f0f03da;

  public static final int threexdjy_home_featured_msg_b = 0x7f0f03db;

  public static final int threexdjy_home_location_remind_bg = 0x7f0f03ea;

  public static final int threexdjy_home_new_daily_icon = 0x7f0f03ec;

  public static final int threexdjy_home_page_un_read_more_bg = 0x7f0f0402;

  public static final int threexdjy_home_stay_dialog_bg = 0x7f0f0406;

  /**
   * The ic_beauty_ fields take 0x040a to 0x0412, then ic_beauty_whiten jumps to 0x0414 and
   * ic_reshape_eye_remove_pouch to 0x0418; all sort before the icon_ names since 'ic_' < 'ico'.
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

  public static final int threexdjy_ic_beauty_whiten = 0x7f0f0414;

  public static final int threexdjy_ic_reshape_eye_remove_pouch = 0x7f0f0418;

  /**
   * icon_approve_fail 0x0419 and icon_approve_success 0x041a precede icon_approved 0x041b and
   * icon_approving 0x041c because '_' (0x5F) sorts below 'd' and 'i'; the four state names
   * therefore appear in spelling order, not in any sequence of states.
   */
  public static final int threexdjy_icon_approve_fail = 0x7f0f0419;

  public static final int threexdjy_icon_approve_success = 0x7f0f041a;

  public static final int threexdjy_icon_approved = 0x7f0f041b;

  public static final int threexdjy_icon_approving = 0x7f0f041c;

  public static final int threexdjy_icon_baicha = 0x7f0f041f;

  public static final int threexdjy_icon_box_sign_item = 0x7f0f0420;

  public static final int threexdjy_icon_close = 0x7f0f0423;

  public static final int threexdjy_icon_close_recharge = 0x7f0f0424;

  public static final int threexdjy_icon_coins2_sign_item = 0x7f0f0425;

  public static final int threexdjy_icon_coins_sign_item = 0x7f0f0426;

  public static final int threexdjy_icon_dynamic_other_chat = 0x7f0f0427;

  public static final int threexdjy_icon_dynamic_topic_more = 0x7f0f0428;

  /**
   * icon_eye and icon_eye1 to icon_eye6 fill seven consecutive entries, 0x042a to 0x0430, so
   * icon_eye6 - icon_eye = 6 matches the suffix; since each value is an independent literal, an
   * index N should still go through explicit cases rather than that difference.
   */
  public static final int threexdjy_icon_eye = 0x7f0f042a;

  public static final int threexdjy_icon_eye1 = 0x7f0f042b;

  public static final int threexdjy_icon_eye2 = 0x7f0f042c;

  public static final int threexdjy_icon_eye3 = 0x7f0f042d;

  public static final int threexdjy_icon_eye4 = 0x7f0f042e;

  public static final int threexdjy_icon_eye5 = 0x7f0f042f;

  public static final int threexdjy_icon_eye6 = 0x7f0f0430;

  /**
   * Eleven icon_filter_ fields occupy 0x0435 to 0x043f without a gap (0x43f - 0x435 + 1 = 11),
   * ordered by their suffix spelling; a filter chosen by position in some other list cannot reuse
   * that position as an offset from 0x7f0f0435.
   */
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

  /**
   * The icon_hello_ fields run from 0x0441 to 0x0454 without a gap, twenty entries; photo1_null
   * and photo2_null (0x0447, 0x0448) sit between photo and photo_delete because '1' and '2' sort
   * below '_'.
   */
  public static final int threexdjy_icon_hello_cancel = 0x7f0f0441;

  public static final int threexdjy_icon_hello_delete = 0x7f0f0442;

  public static final int threexdjy_icon_hello_hi = 0x7f0f0443;

  public static final int threexdjy_icon_hello_hi_pai_app = 0x7f0f0444;

  public static final int threexdjy_icon_hello_next = 0x7f0f0445;

  public static final int threexdjy_icon_hello_photo = 0x7f0f0446;

  public static final int threexdjy_icon_hello_photo1_null = 0x7f0f0447;

  public static final int threexdjy_icon_hello_photo2_null = 0x7f0f0448;

  public static final int threexdjy_icon_hello_photo_delete = 0x7f0f0449;

  /**
   * icon_hello_play (0x044a) and icon_hello_stop (0x044e) are four entries apart, with recode,
   * right and save between them, so a play/stop toggle cannot flip by a fixed small offset.
   */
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

  public static final int threexdjy_icon_person_next = 0x7f0f0459;

  public static final int threexdjy_icon_person_photo = 0x7f0f045a;

  public static final int threexdjy_icon_person_up = 0x7f0f045b;

  public static final int threexdjy_icon_person_voice = 0x7f0f045c;

  public static final int threexdjy_icon_play_voice = 0x7f0f045d;

  /**
   * icon_send_remind_intimacy, _normal and _select hold 0x0462 to 0x0464; select equals normal + 1
   * only as a matter of spelling, so both should be named.
   */
  public static final int threexdjy_icon_send_remind_intimacy = 0x7f0f0462;

  public static final int threexdjy_icon_send_remind_normal = 0x7f0f0463;

  public static final int threexdjy_icon_send_remind_select = 0x7f0f0464;

  public static final int threexdjy_icon_sign_confirm1 = 0x7f0f0466;

  public static final int threexdjy_icon_sign_confirm2 = 0x7f0f0467;

  public static final int threexdjy_icon_time = 0x7f0f046b;

  public static final int threexdjy_icon_topic_details = 0x7f0f046c;

  public static final int threexdjy_icon_topic_right = 0x7f0f046d;

  public static final int threexdjy_icon_topic_square = 0x7f0f046e;

  public static final int threexdjy_icon_topic_title = 0x7f0f046f;

  public static final int threexdjy_icon_video_show_head = 0x7f0f0474;

  public static final int threexdjy_icon_yuanfen_right_check = 0x7f0f0475;

  public static final int threexdjy_icon_yuanfen_right_uncheck = 0x7f0f0476;

  /**
   * intimacy_icon_guard (0x0483) precedes the level_6_7, level_8 and level_9 fields at 0x0484 to
   * 0x0486, because 'g' < 'l'; the 6_7 name sorts first since '6' < '8', and a number taken from
   * these names gives no fixed offset to its field.
   */
  public static final int threexdjy_intimacy_icon_guard = 0x7f0f0483;

  public static final int threexdjy_intimacy_icon_level_6_7 = 0x7f0f0484;

  public static final int threexdjy_intimacy_icon_level_8 = 0x7f0f0485;

  public static final int threexdjy_intimacy_icon_level_9 = 0x7f0f0486;

  /**
   * The iv_bg_ fields interleave shape and gender: circle_boy, circle_default, circle_girl at
   * 0x048d to 0x048f, then iv_bg_gift at 0x0490, then rect_ at 0x0491 to 0x0493 and round_ at
   * 0x0494 to 0x0496. Because gift sorts into the middle, rect_boy is circle_boy + 4, not + 3, so
   * a shape-times-three formula would land on gift; the grid has to be written as explicit cases.
   */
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

  public static final int threexdjy_lib_persona_home_back_black = 0x7f0f049b;

  public static final int threexdjy_like_dynamic_icon = 0x7f0f049c;

  public static final int threexdjy_live_icon_close = 0x7f0f04b5;

  /**
   * live_icon_close sits at 0x04b5 and login_bg3 at 0x04d5, a step of 0x20, or 32 entries, another
   * case where neighbouring fields are far apart.
   */
  public static final int threexdjy_login_bg3 = 0x7f0f04d5;

  public static final int threexdjy_login_icon_phone_ui5 = 0x7f0f04da;

  public static final int threexdjy_login_icon_wx_ui5 = 0x7f0f04dc;

  public static final int threexdjy_login_quick_button_tag_ui5_bg = 0x7f0f04df;

  public static final int threexdjy_love_story_enter_icon = 0x7f0f04e5;

  public static final int threexdjy_man_check_icon = 0x7f0f04e7;

  public static final int threexdjy_man_uncheck_icon = 0x7f0f04e8;

  /**
   * The message_ic_ fields run 0x04f4 to 0x0504 without a gap, seventeen entries, and
   * message_icon_open_hide then jumps to 0x0508.
   */
  public static final int threexdjy_message_ic_clear_bottom_bg = 0x7f0f04f4;

  public static final int threexdjy_message_ic_clear_up_arrow = 0x7f0f04f5;

  public static final int threexdjy_message_ic_coins_red_packet_close = 0x7f0f04f6;

  public static final int threexdjy_message_ic_coins_red_packet_female = 0x7f0f04f7;

  public static final int threexdjy_message_ic_dialog_more_bg = 0x7f0f04f8;

  public static final int threexdjy_message_ic_fate = 0x7f0f04f9;

  /**
   * message_ic_more_1 to message_ic_more_5 take 0x04fa to 0x04fe, so more_N = 0x7f0f04f9 + N for N
   * from 1 to 5; 0x7f0f04f9 is itself message_ic_fate, so N = 0 through that formula would
   * silently return an unrelated field instead of failing, and N = 6 would reach
   * message_ic_online_service.
   */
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

  public static final int threexdjy_message_icon_open_hide = 0x7f0f0508;

  public static final int threexdjy_mine_chat_ic = 0x7f0f0510;

  public static final int threexdjy_mine_gift_wall_ic = 0x7f0f0512;

  public static final int threexdjy_mine_grade_default_bg = 0x7f0f0513;

  public static final int threexdjy_mine_hello_ic = 0x7f0f0516;

  public static final int threexdjy_mine_income_icon = 0x7f0f0518;

  public static final int threexdjy_mine_intimacy_ic = 0x7f0f0519;

  /**
   * mine_like_ic (0x051b) and mine_liked_ic (0x051c) are neighbours with the bare name first;
   * mine_share_clear_icon and mine_share_search_icon (0x0523, 0x0524) follow 'c' before 's'.
   */
  public static final int threexdjy_mine_like_ic = 0x7f0f051b;

  public static final int threexdjy_mine_liked_ic = 0x7f0f051c;

  public static final int threexdjy_mine_real_name_ic = 0x7f0f051d;

  public static final int threexdjy_mine_recharge_icon = 0x7f0f051e;

  public static final int threexdjy_mine_share_clear_icon = 0x7f0f0523;

  public static final int threexdjy_mine_share_search_icon = 0x7f0f0524;

  public static final int threexdjy_mine_user_hide_tag_ic = 0x7f0f0528;

  public static final int threexdjy_my_bg_bag = 0x7f0f052d;

  public static final int threexdjy_my_bg_bag_ui3 = 0x7f0f052e;

  public static final int threexdjy_my_bg_daily = 0x7f0f052f;

  /**
   * The my_bg_ fields carry _ui3, _ui4, _ui6 and _ui10 endings; because names compare as text,
   * each _ui10 variant sorts before its _ui6 variant, as daily_ui10 at 0x0530 before daily_ui6 at
   * 0x0531, so value order follows spelling rather than the number after ui.
   */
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

  public static final int threexdjy_my_bg_vip = 0x7f0f053d;

  public static final int threexdjy_my_bg_vip_ui10 = 0x7f0f053e;

  public static final int threexdjy_my_bg_vip_ui4 = 0x7f0f053f;

  /**
   * my_charm_goddess and its letter variants _a, _b, _c, _d, _i and _j take 0x0540 to 0x0546, and
   * the _label, _look and _tip names follow at 0x0547 to 0x054c; the single letters come first
   * because each is below 'l'.
   */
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

  /**
   * my_icon_copy_ui1 (0x0556), _ui10 (0x0557), _ui3 (0x0558), _ui4 (0x0559), _ui6 (0x055a) and
   * _ui9 (0x055b) show the text order in full: ui1 is a prefix of ui10, and ui10 is below ui3
   * since '1' < '3'. Choosing a variant by its ui number therefore needs a switch, not an offset
   * from _ui1.
   */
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

  public static final int threexdjy_my_icon_goddess = 0x7f0f056c;

  /**
   * my_icon_goddess_tag_ui1 (0x056d) sorts before my_icon_goddess_ui1 (0x056e) because 't' < 'u',
   * so tag and plain variants for the same ui number are interleaved rather than grouped.
   */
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

  /**
   * my_icon_invite offers variants ui1, ui3, ui4 and ui9 (0x0585 to 0x0588), while my_icon_help
   * above also has ui10; the set of ui endings differs from one base name to the next, so a helper
   * building a field choice from base name plus ui number must treat each base name separately.
   */
  public static final int threexdjy_my_icon_invite = 0x7f0f0584;

  public static final int threexdjy_my_icon_invite_ui1 = 0x7f0f0585;

  public static final int threexdjy_my_icon_invite_ui3 = 0x7f0f0586;

  public static final int threexdjy_my_icon_invite_ui4 = 0x7f0f0587;

  public static final int threexdjy_my_icon_invite_ui9 = 0x7f0f0588;

  public static final int threexdjy_my_icon_pay_ui3 = 0x7f0f058a;

  public static final int threexdjy_my_icon_pay_ui4 = 0x7f0f058b;

  public static final int threexdjy_my_icon_pay_woman_b = 0x7f0f058c;

  public static final int threexdjy_my_icon_pay_woman_c = 0x7f0f058d;

  public static final int threexdjy_my_icon_pay_woman_i = 0x7f0f058e;

  /**
   * my_icon_props and its letters _a, _c, _d, _i and _j fill 0x058f to 0x0594; the letter set
   * matches neither my_charm_goddess_ (which adds _b) nor my_family_icon_ (c, d, i, j), so a
   * letter valid for one group may have no field in another.
   */
  public static final int threexdjy_my_icon_props = 0x7f0f058f;

  public static final int threexdjy_my_icon_props_a = 0x7f0f0590;

  public static final int threexdjy_my_icon_props_c = 0x7f0f0591;

  public static final int threexdjy_my_icon_props_d = 0x7f0f0592;

  public static final int threexdjy_my_icon_props_i = 0x7f0f0593;

  public static final int threexdjy_my_icon_props_j = 0x7f0f0594;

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

  public static final int threexdjy_my_icon_video_cover = 0x7f0f05a9;

  public static final int threexdjy_my_icon_video_cover_ui1 = 0x7f0f05aa;

  public static final int threexdjy_my_icon_video_cover_ui10 = 0x7f0f05ab;

  public static final int threexdjy_my_icon_video_cover_ui3 = 0x7f0f05ac;

  public static final int threexdjy_my_icon_video_cover_ui4 = 0x7f0f05ad;

  public static final int threexdjy_my_icon_video_cover_ui9 = 0x7f0f05ae;

  public static final int threexdjy_my_icon_vip = 0x7f0f05af;

  /**
   * my_icon_vip_tag_ui1 and _tag_ui3 (0x05b0, 0x05b1) sit between my_icon_vip (0x05af) and
   * my_icon_vip_ui1 (0x05b2), the same 't' before 'u' split seen for the goddess fields.
   */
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

  public static final int threexdjy_new_gift_pack_gold = 0x7f0f05bc;

  public static final int threexdjy_newcomer_icon_conversation = 0x7f0f05c0;

  public static final int threexdjy_newcomer_icon_home_girl = 0x7f0f05c1;

  public static final int threexdjy_newcomer_icon_home_yuanfen = 0x7f0f05c2;

  /**
   * newcomer_tag_icon (0x05c3) precedes _big, _little and _small (0x05c4 to 0x05c6), which follow
   * alphabetical order, so any size order the words suggest is not reflected in the values.
   */
  public static final int threexdjy_newcomer_tag_icon = 0x7f0f05c3;

  public static final int threexdjy_newcomer_tag_icon_big = 0x7f0f05c4;

  public static final int threexdjy_newcomer_tag_icon_little = 0x7f0f05c5;

  public static final int threexdjy_newcomer_tag_icon_small = 0x7f0f05c6;

  public static final int threexdjy_no_logger_pop_chose = 0x7f0f05c8;

  public static final int threexdjy_no_logger_pop_chose_normal = 0x7f0f05c9;

  public static final int threexdjy_one_self_line = 0x7f0f05ce;

  public static final int threexdjy_other_icon = 0x7f0f05d7;

  public static final int threexdjy_per_family_add = 0x7f0f05d9;

  public static final int threexdjy_per_family_add_red = 0x7f0f05da;

  public static final int threexdjy_per_family_message = 0x7f0f05db;

  public static final int threexdjy_per_family_message_vivo = 0x7f0f05dc;

  /**
   * person_antifraud_icon (0x05dd) and its _normal variant (0x05de), like the personal_phone,
   * personal_real_man and personal_real_name pairs below, put the bare name first and the _normal
   * field at the next entry.
   */
  public static final int threexdjy_person_antifraud_icon = 0x7f0f05dd;

  public static final int threexdjy_person_antifraud_icon_normal = 0x7f0f05de;

  public static final int threexdjy_person_bag_tip = 0x7f0f05df;

  public static final int threexdjy_person_home_edit = 0x7f0f05e0;

  public static final int threexdjy_person_home_edit_black = 0x7f0f05e1;

  public static final int threexdjy_person_home_edit_e = 0x7f0f05e2;

  public static final int threexdjy_person_icon_add = 0x7f0f05e3;

  public static final int threexdjy_person_icon_right = 0x7f0f05e4;

  /**
   * The persona_home_ back and more fields take 0x05e5 to 0x05e8, each plain name before its
   * _black variant; lib_persona_home_back_black at 0x049b is a separate field despite the shared
   * tail, 333 entries lower (0x5e6 - 0x49b = 0x14b).
   */
  public static final int threexdjy_persona_home_back = 0x7f0f05e5;

  public static final int threexdjy_persona_home_back_black = 0x7f0f05e6;

  public static final int threexdjy_persona_home_more = 0x7f0f05e7;

  public static final int threexdjy_persona_home_more_black = 0x7f0f05e8;

  public static final int threexdjy_personal_button_like = 0x7f0f05ee;

  public static final int threexdjy_personal_button_liked = 0x7f0f05ef;

  public static final int threexdjy_personal_button_message = 0x7f0f05f0;

  public static final int threexdjy_personal_button_video = 0x7f0f05f1;

  public static final int threexdjy_personal_icon_copy = 0x7f0f05f3;

  public static final int threexdjy_personal_icon_pai = 0x7f0f05f4;

  public static final int threexdjy_personal_official_tip_icon = 0x7f0f05f6;

  public static final int threexdjy_personal_phone = 0x7f0f05f8;

  public static final int threexdjy_personal_phone_normal = 0x7f0f05f9;

  public static final int threexdjy_personal_real_man = 0x7f0f05fa;

  public static final int threexdjy_personal_real_man_normal = 0x7f0f05fb;

  public static final int threexdjy_personal_real_name = 0x7f0f05fc;

  public static final int threexdjy_personal_real_name_normal = 0x7f0f05fd;

  public static final int threexdjy_pictures_intimacy_icon = 0x7f0f0602;

  public static final int threexdjy_play_video_2 = 0x7f0f0603;

  public static final int threexdjy_play_video_3 = 0x7f0f0604;

  public static final int threexdjy_push_inner_app_bg = 0x7f0f0609;

  public static final int threexdjy_real_person_icon = 0x7f0f0610;

  /**
   * The recharge_first_ fields take 0x0615 to 0x0622 in an unbroken run of fourteen;
   * recharge_first_top_bg and recharge_first_top_bg_2 are neighbours at 0x0620 and 0x0621, and
   * recharge_last_tag_icon follows at 0x0624.
   */
  public static final int threexdjy_recharge_first_ali_icon = 0x7f0f0615;

  public static final int threexdjy_recharge_first_item_tag_icon = 0x7f0f0616;

  public static final int threexdjy_recharge_first_item_top_icon = 0x7f0f0617;

  public static final int threexdjy_recharge_first_pay_check_icon = 0x7f0f0618;

  public static final int threexdjy_recharge_first_price_icon = 0x7f0f0619;

  public static final int threexdjy_recharge_first_question_bg = 0x7f0f061a;

  public static final int threexdjy_recharge_first_question_point_icon = 0x7f0f061b;

  /**
   * recharge_first_right_icon_large (0x061c) precedes _small (0x061d) by spelling ('l' < 's'), so
   * the pair's value order carries no meaning about size.
   */
  public static final int threexdjy_recharge_first_right_icon_large = 0x7f0f061c;

  public static final int threexdjy_recharge_first_right_icon_small = 0x7f0f061d;

  public static final int threexdjy_recharge_first_stay_bg = 0x7f0f061e;

  public static final int threexdjy_recharge_first_tag_icon = 0x7f0f061f;

  public static final int threexdjy_recharge_first_top_bg = 0x7f0f0620;

  public static final int threexdjy_recharge_first_top_bg_2 = 0x7f0f0621;

  public static final int threexdjy_recharge_first_wx_icon = 0x7f0f0622;

  public static final int threexdjy_recharge_last_tag_icon = 0x7f0f0624;

  public static final int threexdjy_recharge_question_bg = 0x7f0f062e;

  public static final int threexdjy_recharge_top_bg = 0x7f0f062f;

  /**
   * red_close2 and red_icon2 sit at 0x0630 and 0x0631; redpack_bg (0x0633) comes after
   * red_pkg_icon (0x0632) because 'red_' < 'redp'.
   */
  public static final int threexdjy_red_close2 = 0x7f0f0630;

  public static final int threexdjy_red_icon2 = 0x7f0f0631;

  public static final int threexdjy_red_pkg_icon = 0x7f0f0632;

  public static final int threexdjy_redpack_bg = 0x7f0f0633;

  public static final int threexdjy_redpack_item_best = 0x7f0f0636;

  public static final int threexdjy_register_stay_dialog_icon1 = 0x7f0f0638;

  public static final int threexdjy_register_stay_dialog_icon2 = 0x7f0f0639;

  /**
   * report_check_bg and report_check_icon (0x063c, 0x063d) are followed by report_un_check_bg
   * (0x063e) and report_uncheck (0x063f); the two unchecked spellings differ, so no single string
   * rule turns a check name into its uncheck name, and each field must be named.
   */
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

  public static final int threexdjy_seekbar_bg = 0x7f0f064f;

  public static final int threexdjy_send_dy_icon = 0x7f0f0654;

  public static final int threexdjy_serch_no_user_icon = 0x7f0f065f;

  public static final int threexdjy_setting_close = 0x7f0f0660;

  public static final int threexdjy_setting_open = 0x7f0f0661;

  /**
   * sex_con0 and sex_con1 (0x0664, 0x0665) and sex_icon_0 and sex_icon_1 (0x0666, 0x0667) hold
   * consecutive entries, so a trailing digit d gives sex_con0 + d here; d = 2 from sex_con0 would
   * land on sex_icon_0, so an explicit two-way choice is the form that stays within each pair.
   */
  public static final int threexdjy_sex_con0 = 0x7f0f0664;

  public static final int threexdjy_sex_con1 = 0x7f0f0665;

  public static final int threexdjy_sex_icon_0 = 0x7f0f0666;

  public static final int threexdjy_sex_icon_1 = 0x7f0f0667;

  /**
   * The share_love_ fields fill 0x0668 to 0x066f, eight entries in a row, and
   * share_story_love_icon follows at 0x0670 because 'share_l' < 'share_s'.
   */
  public static final int threexdjy_share_love_button = 0x7f0f0668;

  public static final int threexdjy_share_love_button_2 = 0x7f0f0669;

  public static final int threexdjy_share_love_camera = 0x7f0f066a;

  public static final int threexdjy_share_love_close = 0x7f0f066b;

  public static final int threexdjy_share_love_marry_icon = 0x7f0f066c;

  public static final int threexdjy_share_love_sample_love = 0x7f0f066d;

  public static final int threexdjy_share_love_success_icon = 0x7f0f066e;

  public static final int threexdjy_share_love_video = 0x7f0f066f;

  public static final int threexdjy_share_story_love_icon = 0x7f0f0670;

  public static final int threexdjy_sign_close_ui9 = 0x7f0f0676;

  public static final int threexdjy_sign_edit_icon = 0x7f0f0677;

  public static final int threexdjy_sign_sure_coin = 0x7f0f0678;

  public static final int threexdjy_sign_sure_icon = 0x7f0f0679;

  /**
   * svip_small_icon and svip_small_normal_icon (0x069c, 0x069d), like vip_small_icon and
   * vip_small_normal_icon at 0x0732 and 0x0733, put the plain field one entry below its _normal
   * variant.
   */
  public static final int threexdjy_svip_small_icon = 0x7f0f069c;

  public static final int threexdjy_svip_small_normal_icon = 0x7f0f069d;

  public static final int threexdjy_talk_icon_add = 0x7f0f069f;

  public static final int threexdjy_talk_icon_send = 0x7f0f06a5;

  public static final int threexdjy_talk_icon_unlock_video = 0x7f0f06a6;

  public static final int threexdjy_talk_intimate_bg = 0x7f0f06a7;

  /**
   * The theme_ fields fill 0x06b3 to 0x06be without a gap, twelve entries; colour variants of one
   * name are neighbours only where no other word sorts between them, as theme_back_black_office_ic
   * (0x06b6) does between back_black_ic and back_circle_white_ic.
   */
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

  public static final int threexdjy_tip_friend_bg = 0x7f0f06c0;

  /**
   * topic_chaeck_select (0x06c3) precedes topic_check_normal (0x06c4) only because 'chaeck' <
   * 'check'; a field is reached solely by its exact name as written.
   */
  public static final int threexdjy_topic_chaeck_select = 0x7f0f06c3;

  public static final int threexdjy_topic_check_normal = 0x7f0f06c4;

  public static final int threexdjy_ui3_report_dealing = 0x7f0f06cd;

  public static final int threexdjy_ui3_report_detail = 0x7f0f06ce;

  public static final int threexdjy_ui3_report_detail_old = 0x7f0f06cf;

  public static final int threexdjy_ui3_report_finish = 0x7f0f06d0;

  public static final int threexdjy_ui9_voice_sign_play_bg = 0x7f0f06da;

  public static final int threexdjy_ui9_voice_sign_play_icon = 0x7f0f06db;

  /**
   * The ui_four_ names (0x06de onward) sort after the ui9_ fields (0x06da, 0x06db) because '9'
   * (0x39) is below '_' (0x5F); ui3_ sorts ahead of ui_ for the same reason.
   */
  public static final int threexdjy_ui_four_daily_sign_coins_mine2 = 0x7f0f06de;

  public static final int threexdjy_ui_four_daily_sign_tips = 0x7f0f06df;

  public static final int threexdjy_ui_four_daysign_gift = 0x7f0f06e0;

  public static final int threexdjy_ui_four_top_back_icon_left = 0x7f0f06e6;

  public static final int threexdjy_uncheck_icon_recharge = 0x7f0f06e7;

  public static final int threexdjy_unlike_dynamic_icon = 0x7f0f06e8;

  /**
   * user_video_cover_music_bg (0x06f4) and _music_off_bg (0x06f5) sit together, while _follow_bg
   * (0x06f3) and _un_follow_bg (0x06f6) are three entries apart, so a follow toggle cannot rely on
   * the single step the music pair happens to have.
   */
  public static final int threexdjy_user_video_cover_back_out_bg = 0x7f0f06f1;

  public static final int threexdjy_user_video_cover_chat_bg = 0x7f0f06f2;

  public static final int threexdjy_user_video_cover_follow_bg = 0x7f0f06f3;

  public static final int threexdjy_user_video_cover_music_bg = 0x7f0f06f4;

  public static final int threexdjy_user_video_cover_music_off_bg = 0x7f0f06f5;

  public static final int threexdjy_user_video_cover_un_follow_bg = 0x7f0f06f6;

  public static final int threexdjy_verify_icon_over = 0x7f0f06fc;

  public static final int threexdjy_video_end_charm_icon = 0x7f0f0705;

  public static final int threexdjy_video_end_charm_look_icon = 0x7f0f0706;

  public static final int threexdjy_video_icon_love2 = 0x7f0f0709;

  public static final int threexdjy_video_icon_share_love = 0x7f0f070a;

  public static final int threexdjy_video_show_chat_btn = 0x7f0f0712;

  /**
   * video_verify is 0x0715 and videocard 0x071a; videocard sorts after every video_ name because
   * '_' (0x5F) is below 'c' (0x63).
   */
  public static final int threexdjy_video_verify = 0x7f0f0715;

  public static final int threexdjy_videocard = 0x7f0f071a;

  public static final int threexdjy_vip_member_tab_hide = 0x7f0f072c;

  public static final int threexdjy_vip_small_icon = 0x7f0f0732;

  public static final int threexdjy_vip_small_normal_icon = 0x7f0f0733;

  /**
   * voice_sign_play_bg_j, voice_sign_play_icon_j and voice_sign_stop_icon_j hold 0x073e to 0x0740,
   * apart from the ui9_voice_sign_play_ fields at 0x06da and 0x06db; the sets differ in prefix, so
   * neither is reached from the other by changing a suffix.
   */
  public static final int threexdjy_voice_sign_play_bg_j = 0x7f0f073e;

  public static final int threexdjy_voice_sign_play_icon_j = 0x7f0f073f;

  public static final int threexdjy_voice_sign_stop_icon_j = 0x7f0f0740;

  /**
   * women_check_icon and women_uncheck_icon (0x0744, 0x0745) mirror man_check_icon and
   * man_uncheck_icon at 0x04e7 and 0x04e8: checked first, unchecked at the next entry.
   */
  public static final int threexdjy_women_check_icon = 0x7f0f0744;

  public static final int threexdjy_women_uncheck_icon = 0x7f0f0745;

  public static final int threexdjy_young_dialog_top = 0x7f0f074a;

  /**
   * This is the highest value in the class: entry 0x074b, or 1867, which as a decimal int is
   * 2131689472 + 1867 = 2131691339. The 16-bit entry field reaches 0xffff, so this index lies well
   * inside its range.
   */
  public static final int threexdjy_yue_dynamic_icon = 0x7f0f074b;
}
