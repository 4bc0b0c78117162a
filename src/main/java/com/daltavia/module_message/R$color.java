/*
 * Holds integer identifiers for named colors, one public static final int per name, with no
 * methods and no state beyond these constants. Callers read a field by name and pass the number
 * on; nothing here turns an identifier into an actual color, so each field is a key and never the
 * color itself. The names run in character-code order and the numbers rise with them, with some
 * stretches on consecutive numbers and jumps in between. Every field is a compile-time constant,
 * so Java copies its number into each class that reads it, and those copies change only when that
 * class is compiled again.
 */
package com.daltavia.module_message;

/**
 * Declared final and holding only static members, so nothing gains from creating or extending it.
 * The dollar sign is an ordinary character in this top-level class name and has to be written out
 * in full wherever the class is referenced. Every field is public, so any package can read it, and
 * final, so no code can reassign one at run time. Since all fields are plain int constants, they
 * can also serve as case labels in a switch statement.
 */
public final class R$color {
    /**
     * The abc_ names open the listing at 2131099649, the lowest value in the class. No field holds
     * zero or a negative number, so a caller that uses 0 to mean "no color chosen" cannot clash
     * with any identifier here. From this line through base_color_c856ef the numbers are
     * consecutive: 36 fields on 2131099649 through 2131099684. A new name inserted in sorted
     * position should keep both the name order and the rising numbers intact.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    /**
     * The borderless and plain colored-text names are separate identifiers, 2131099651 and
     * 2131099652. Every field is a bare int, so the compiler cannot stop one identifier being
     * passed where another is meant, or a color identifier being mixed up with any other int such
     * as a count or an index.
     */
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    /**
     * The status_guard pair shows the general pattern for a plain name and its _light variant: two
     * unrelated constants, 2131099654 and 2131099655, one apart only because their names sort next
     * to each other. Code that needs the light version must name that field, not add one to the
     * plain one.
     */
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    /**
     * Four search_url names sit on four consecutive numbers, 2131099662 through 2131099665. The
     * bare abc_search_url_text is its own identifier, distinct from the _normal, _pressed and
     * _selected ones, and its number comes first because the shorter name sorts before its longer
     * variants.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    /**
     * The abc_tint_ names run from 2131099668 to 2131099673, one per line. The suffixes after
     * abc_tint_ are part of the name only; nothing in this class links a tint identifier to the
     * control it names.
     */
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    /**
     * accent_color is 2131099674 and the two accent_material_ names follow at 2131099675 and
     * 2131099676. The shared prefix gives no link between them: each is a separate key and must be
     * named separately wherever it is used.
     */
    public static final int accent_color = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    /**
     * Each _dark name here sits directly before its _light partner and one number lower, e.g.
     * background_floating_material_dark is 2131099679 and the _light version is 2131099680.
     * Nothing in the class promises this spacing. A few lines below, the numbers jump by six, so
     * code choosing between dark and light should reference both fields by name rather than derive
     * one from the other.
     */
    public static final int background_floating_material_dark = 2131099679;
    public static final int background_floating_material_light = 2131099680;
    public static final int background_material_dark = 2131099681;
    public static final int background_material_light = 2131099682;
    /**
     * The digits after base_color_ are part of the name, not the stored value: this field holds
     * 2131099683. The same suffix in color_999999 maps to 2131099903, a different identifier, so
     * two fields whose names end alike need not refer to the same entry.
     */
    public static final int base_color_999999 = 2131099683;
    public static final int base_color_c856ef = 2131099684;
    /**
     * Here the numbers jump from 2131099684 on base_color_c856ef to 2131099690, leaving five
     * values between them that match no field in this class. A loop stepping from the first value
     * to the last one by one would hit numbers with no name attached, so any reverse lookup from
     * number to name has to tolerate misses.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099690;
    public static final int bright_foreground_disabled_material_light = 2131099691;
    public static final int bright_foreground_inverse_material_dark = 2131099692;
    public static final int bright_foreground_inverse_material_light = 2131099693;
    public static final int bright_foreground_material_dark = 2131099694;
    public static final int bright_foreground_material_light = 2131099695;
    /**
     * From this line the run continues without gaps until cardview_shadow_start_color at
     * 2131099701. The button pair uses the same dark-then-light order as the background pairs
     * above.
     */
    public static final int button_material_dark = 2131099696;
    public static final int button_material_light = 2131099697;
    /**
     * The four cardview names take 2131099698 through 2131099701. Within the pair of shadow names,
     * end_color comes before start_color because "e" sorts before "s", so reading them in number
     * order yields the end color first.
     */
    public static final int cardview_dark_background = 2131099698;
    public static final int cardview_light_background = 2131099699;
    public static final int cardview_shadow_end_color = 2131099700;
    public static final int cardview_shadow_start_color = 2131099701;
    /**
     * The chat_ names do not share one block: chat_gold_color is 2131099718, chat_hi_color is
     * 2131099720, chat_page_recharge_item_bt_color jumps to 2131099750 and chat_time_color to
     * 2131099788. A range check such as "between chat_gold_color and chat_tip_color2" would also
     * take in many numbers that belong to no field here.
     */
    public static final int chat_gold_color = 2131099718;
    public static final int chat_hi_bg_color = 2131099719;
    public static final int chat_hi_color = 2131099720;
    public static final int chat_page_recharge_item_bt_color = 2131099750;
    public static final int chat_time_color = 2131099788;
    /**
     * The digits in chat_tip_bg1, bg2 and bg6 are not offsets. The three fields hold 2131099789,
     * 2131099790 and 2131099791. Computing bg6 as chat_tip_bg1 + 5 gives 2131099794, which is no
     * field in this class, while the real chat_tip_bg6 is only two above bg1. Always read the
     * named field.
     */
    public static final int chat_tip_bg1 = 2131099789;
    public static final int chat_tip_bg2 = 2131099790;
    public static final int chat_tip_bg6 = 2131099791;
    /**
     * chat_tip_color1 and chat_tip_color2 follow directly at 2131099792 and 2131099793, after the
     * three background names. So the numeric suffixes of the two tip families are unrelated to
     * each other as well as to their positions.
     */
    public static final int chat_tip_color1 = 2131099792;
    public static final int chat_tip_color2 = 2131099793;
    /**
     * chatroom_bg_color at 2131099804 and circle at 2131099819 are each preceded by a gap: ten
     * unused numbers after chat_tip_color2 and fourteen after chatroom_bg_color. The name circle
     * is a color identifier like every other field here. It carries no shape data.
     */
    public static final int chatroom_bg_color = 2131099804;
    public static final int circle = 2131099819;
    /**
     * From color_000000 at 2131099821 to color_FFFCF2 at 2131100149, every line adds exactly one:
     * 329 fields on 329 consecutive numbers. Within this run, digits sort before uppercase letters
     * and uppercase before lowercase, so a name with lowercase hex such as color_00ffffff lands
     * after color_00F0FF. The characters after color_ only name the entry; the stored value is
     * always a ten-digit identifier.
     */
    public static final int color_000000 = 2131099821;
    public static final int color_007AFF = 2131099822;
    public static final int color_00C800 = 2131099823;
    public static final int color_00F0FF = 2131099824;
    /**
     * color_00ffffff has an eight-character suffix while its neighbours have six. Length plays no
     * part in ordering except where one name is a prefix of another; comparison is character by
     * character, so "00f" sorts after "00F" and before "038".
     */
    public static final int color_00ffffff = 2131099825;
    public static final int color_038D03 = 2131099826;
    public static final int color_0B0B0B = 2131099827;
    public static final int color_16050C = 2131099828;
    public static final int color_1A1A1A = 2131099829;
    public static final int color_1C1C1E = 2131099830;
    public static final int color_1D2128 = 2131099831;
    public static final int color_1F1926 = 2131099832;
    /**
     * Lowercase hex letters place color_1b1b2e after color_1F1926 and before color_252525, because
     * "b" has a higher character code than "F" but "1" is still lower than "2". Anyone inserting a
     * name by hand should apply the same character-code comparison.
     */
    public static final int color_1b1b2e = 2131099833;
    public static final int color_252525 = 2131099834;
    public static final int color_26191D = 2131099835;
    public static final int color_26FFEFD9 = 2131099836;
    public static final int color_28132F = 2131099837;
    public static final int color_28C625 = 2131099838;
    public static final int color_2B98FF = 2131099839;
    public static final int color_2BCC91 = 2131099840;
    public static final int color_2BCCC7 = 2131099841;
    public static final int color_2CFF24 = 2131099842;
    public static final int color_311E0D = 2131099843;
    public static final int color_321B79 = 2131099844;
    public static final int color_32B7FA = 2131099845;
    public static final int color_32D9FA = 2131099846;
    /**
     * color_33000000, color_333330, color_333333 and color_33FFFFFF hold 2131099847 through
     * 2131099850. Names that look similar sit on neighbouring numbers here, so a typo between two
     * of them still compiles and just gives a different identifier.
     */
    public static final int color_33000000 = 2131099847;
    public static final int color_333330 = 2131099848;
    public static final int color_333333 = 2131099849;
    public static final int color_33FFFFFF = 2131099850;
    public static final int color_33f42e2e = 2131099851;
    public static final int color_343235 = 2131099852;
    public static final int color_34C759 = 2131099853;
    public static final int color_3A3B3C = 2131099854;
    public static final int color_3A9FE4 = 2131099855;
    public static final int color_3F75FF = 2131099856;
    public static final int color_403333 = 2131099857;
    public static final int color_40ffff = 2131099858;
    public static final int color_4A4A4D = 2131099859;
    public static final int color_4D000000 = 2131099860;
    public static final int color_4EC936 = 2131099861;
    public static final int color_4d333333 = 2131099862;
    public static final int color_4dffffff = 2131099863;
    public static final int color_50ccccc = 2131099864;
    public static final int color_51474A = 2131099865;
    public static final int color_55479C = 2131099866;
    public static final int color_556DE9 = 2131099867;
    public static final int color_5B1EFF = 2131099868;
    public static final int color_5EFF5E = 2131099869;
    public static final int color_60ffff = 2131099870;
    public static final int color_617255EF = 2131099871;
    public static final int color_617452FD = 2131099872;
    public static final int color_61FD5271 = 2131099873;
    public static final int color_62402D = 2131099874;
    public static final int color_64359D = 2131099875;
    public static final int color_66000000 = 2131099876;
    public static final int color_666666 = 2131099877;
    public static final int color_67ADEF = 2131099878;
    public static final int color_68DBFF = 2131099879;
    public static final int color_696969 = 2131099880;
    public static final int color_6C7684 = 2131099881;
    public static final int color_6E3AF9 = 2131099882;
    public static final int color_70ffff = 2131099883;
    public static final int color_7255EF = 2131099884;
    public static final int color_73FFEE = 2131099885;
    public static final int color_764DFF = 2131099886;
    public static final int color_776982 = 2131099887;
    public static final int color_7A7A7A = 2131099888;
    public static final int color_7D7A73 = 2131099889;
    public static final int color_82FF678A = 2131099890;
    public static final int color_82FF9EB4 = 2131099891;
    public static final int color_8484EF = 2131099892;
    public static final int color_84E299 = 2131099893;
    public static final int color_853E3E = 2131099894;
    public static final int color_865E36 = 2131099895;
    public static final int color_8D5F18 = 2131099896;
    public static final int color_8E8E8E = 2131099897;
    public static final int color_8E8E93 = 2131099898;
    public static final int color_8F4F00 = 2131099899;
    public static final int color_905032 = 2131099900;
    public static final int color_979797 = 2131099901;
    public static final int color_990A00 = 2131099902;
    /**
     * color_999999 holds 2131099903, which differs from base_color_999999 at 2131099683 even
     * though the two names end alike. Equal-looking suffixes never make two identifiers equal, so
     * comparing identifiers tells only whether the same field was chosen, not whether two names
     * refer to one color.
     */
    public static final int color_999999 = 2131099903;
    public static final int color_99ffffff = 2131099904;
    public static final int color_9D9D9D = 2131099905;
    public static final int color_9E7255EF = 2131099906;
    public static final int color_A8E1BB7C = 2131099907;
    public static final int color_A8FFE7BE = 2131099908;
    public static final int color_AA1833 = 2131099909;
    public static final int color_AAAEB7 = 2131099910;
    public static final int color_ABB8FF = 2131099911;
    public static final int color_AC43FF = 2131099912;
    public static final int color_AEAEB2 = 2131099913;
    public static final int color_B080FF = 2131099914;
    public static final int color_B110FD = 2131099915;
    public static final int color_B355F4 = 2131099916;
    public static final int color_B39565 = 2131099917;
    public static final int color_B85CE6 = 2131099918;
    public static final int color_B9B9BE = 2131099919;
    public static final int color_BBBBBB = 2131099920;
    public static final int color_BD3FFF = 2131099921;
    public static final int color_BEA2FF = 2131099922;
    public static final int color_C4C4C4 = 2131099923;
    public static final int color_C7C7CC = 2131099924;
    public static final int color_CA5D15 = 2131099925;
    public static final int color_CC27211B = 2131099926;
    public static final int color_CC4234 = 2131099927;
    /**
     * color_CCFFFFFF at 2131099928 and color_ccf3f3f3 further down at 2131100158 sit far apart
     * because their first letters differ only in case. Java identifiers are case sensitive, so a
     * name must be written with exactly the case shown or it will not compile.
     */
    public static final int color_CCFFFFFF = 2131099928;
    public static final int color_CEA76B = 2131099929;
    public static final int color_CF83FF = 2131099930;
    public static final int color_D1CEC2 = 2131099931;
    public static final int color_D1D1D6 = 2131099932;
    public static final int color_D7D7FF = 2131099933;
    public static final int color_D868FF = 2131099934;
    public static final int color_D8D8D8 = 2131099935;
    public static final int color_D9C19B = 2131099936;
    public static final int color_D9FFEFD9 = 2131099937;
    public static final int color_DBDBDB = 2131099938;
    public static final int color_DF5736 = 2131099939;
    public static final int color_E07F93 = 2131099940;
    public static final int color_E0E0E0 = 2131099941;
    public static final int color_E1BB7C = 2131099942;
    public static final int color_E1E1E1 = 2131099943;
    public static final int color_E2E2E2 = 2131099944;
    public static final int color_E5E5EA = 2131099945;
    public static final int color_E6999999 = 2131099946;
    public static final int color_E6C7FF = 2131099947;
    public static final int color_E6E6E6 = 2131099948;
    public static final int color_E7E7E7 = 2131099949;
    public static final int color_E8A642 = 2131099950;
    public static final int color_E8C3FF = 2131099951;
    public static final int color_E955C8 = 2131099952;
    public static final int color_EA1DFC = 2131099953;
    public static final int color_EAEAF4 = 2131099954;
    public static final int color_EDC73B = 2131099955;
    public static final int color_EDEDED = 2131099956;
    public static final int color_EDEDFF = 2131099957;
    public static final int color_EDF134 = 2131099958;
    public static final int color_EE6B83 = 2131099959;
    public static final int color_EEEEEE = 2131099960;
    public static final int color_EFEFEF = 2131099961;
    public static final int color_F0D9FF = 2131099962;
    public static final int color_F0E9FF = 2131099963;
    public static final int color_F0F0F0 = 2131099964;
    public static final int color_F0FEFF = 2131099965;
    public static final int color_F19100 = 2131099966;
    public static final int color_F2417F = 2131099967;
    public static final int color_F2709C = 2131099968;
    public static final int color_F2DEFE = 2131099969;
    public static final int color_F2F2F7 = 2131099970;
    public static final int color_F34F4F = 2131099971;
    public static final int color_F3AFD3 = 2131099972;
    public static final int color_F3CA4F = 2131099973;
    public static final int color_F3F3F3 = 2131099974;
    public static final int color_F42E2E = 2131099975;
    public static final int color_F4C4F3 = 2131099976;
    public static final int color_F4CD91 = 2131099977;
    public static final int color_F4F4F4 = 2131099978;
    public static final int color_F5F5F5 = 2131099979;
    public static final int color_F65872 = 2131099980;
    public static final int color_F68D7C = 2131099981;
    public static final int color_F6E976 = 2131099982;
    public static final int color_F6EBFF = 2131099983;
    public static final int color_F6EEFF = 2131099984;
    public static final int color_F6F6F6 = 2131099985;
    public static final int color_F73E8E = 2131099986;
    public static final int color_F76A4E = 2131099987;
    public static final int color_F7B377 = 2131099988;
    public static final int color_F7F7F7 = 2131099989;
    public static final int color_F7F7FA = 2131099990;
    public static final int color_F87878 = 2131099991;
    public static final int color_F878F2 = 2131099992;
    public static final int color_F8DF7B = 2131099993;
    public static final int color_F8EEFF = 2131099994;
    public static final int color_F8F3F4 = 2131099995;
    public static final int color_F8F9FB = 2131099996;
    public static final int color_F95107 = 2131099997;
    public static final int color_F9F9F9 = 2131099998;
    public static final int color_FADCDC = 2131099999;
    public static final int color_FAF5FF = 2131100000;
    public static final int color_FB005C = 2131100001;
    public static final int color_FB4364 = 2131100002;
    public static final int color_FBD6EB = 2131100003;
    public static final int color_FC1D52 = 2131100004;
    public static final int color_FC4646 = 2131100005;
    public static final int color_FC4848 = 2131100006;
    public static final int color_FC67FA = 2131100007;
    public static final int color_FCA31D = 2131100008;
    public static final int color_FD4F95 = 2131100009;
    public static final int color_FD9833 = 2131100010;
    public static final int color_FE6C85 = 2131100011;
    public static final int color_FE7070 = 2131100012;
    public static final int color_FE816B = 2131100013;
    public static final int color_FE929A = 2131100014;
    public static final int color_FED490 = 2131100015;
    public static final int color_FEEDF3 = 2131100016;
    /**
     * color_FF0000 holds 2131100017, not the digits in its name. From here to color_FFFCF2 the
     * names share an FF prefix and fill 2131100017 through 2131100149. Their order is decided by
     * the characters after that prefix.
     */
    public static final int color_FF0000 = 2131100017;
    public static final int color_FF0004 = 2131100018;
    public static final int color_FF004D = 2131100019;
    public static final int color_FF005A = 2131100020;
    public static final int color_FF0860 = 2131100021;
    public static final int color_FF096C = 2131100022;
    public static final int color_FF1414 = 2131100023;
    public static final int color_FF1A4E = 2131100024;
    public static final int color_FF1A5A = 2131100025;
    /**
     * color_FF1A75 and color_FF1A76 differ by one character and by one number, 2131100026 and
     * 2131100027. Their names and their values are both this close, so a slip between them passes
     * the compiler and any range check.
     */
    public static final int color_FF1A75 = 2131100026;
    public static final int color_FF1A76 = 2131100027;
    public static final int color_FF1E70 = 2131100028;
    public static final int color_FF2020 = 2131100029;
    public static final int color_FF2828 = 2131100030;
    public static final int color_FF2B4D = 2131100031;
    public static final int color_FF2E2E = 2131100032;
    public static final int color_FF2E68 = 2131100033;
    public static final int color_FF3075 = 2131100034;
    public static final int color_FF376F = 2131100035;
    public static final int color_FF383D = 2131100036;
    public static final int color_FF3B30 = 2131100037;
    public static final int color_FF3D8B = 2131100038;
    public static final int color_FF3E3E = 2131100039;
    public static final int color_FF4392 = 2131100040;
    public static final int color_FF43E1 = 2131100041;
    public static final int color_FF4444 = 2131100042;
    public static final int color_FF4A61 = 2131100043;
    public static final int color_FF4D94 = 2131100044;
    public static final int color_FF535B = 2131100045;
    public static final int color_FF5E82 = 2131100046;
    public static final int color_FF6752 = 2131100047;
    public static final int color_FF678A = 2131100048;
    public static final int color_FF6AAB = 2131100049;
    public static final int color_FF7094 = 2131100050;
    public static final int color_FF709F = 2131100051;
    public static final int color_FF70A9 = 2131100052;
    public static final int color_FF7506 = 2131100053;
    public static final int color_FF7E7E = 2131100054;
    public static final int color_FF7EB1 = 2131100055;
    public static final int color_FF7F22 = 2131100056;
    public static final int color_FF838C = 2131100057;
    public static final int color_FF83A0 = 2131100058;
    public static final int color_FF8800 = 2131100059;
    public static final int color_FF8A9F = 2131100060;
    public static final int color_FF8AB9 = 2131100061;
    public static final int color_FF8C45 = 2131100062;
    public static final int color_FF9142 = 2131100063;
    public static final int color_FF9472 = 2131100064;
    public static final int color_FF9500 = 2131100065;
    public static final int color_FF953F = 2131100066;
    public static final int color_FF9A00 = 2131100067;
    public static final int color_FF9B9B = 2131100068;
    public static final int color_FF9EB4 = 2131100069;
    public static final int color_FFA00D = 2131100070;
    public static final int color_FFA0B0 = 2131100071;
    public static final int color_FFA69B = 2131100072;
    public static final int color_FFABBA = 2131100073;
    public static final int color_FFB1D9 = 2131100074;
    public static final int color_FFB2BF = 2131100075;
    public static final int color_FFB6D3 = 2131100076;
    public static final int color_FFBB8A = 2131100077;
    public static final int color_FFBCCE = 2131100078;
    public static final int color_FFBDE4 = 2131100079;
    public static final int color_FFBE00 = 2131100080;
    public static final int color_FFC700 = 2131100081;
    public static final int color_FFC9D9 = 2131100082;
    public static final int color_FFCC00 = 2131100083;
    public static final int color_FFCC68 = 2131100084;
    public static final int color_FFCDD8 = 2131100085;
    public static final int color_FFCFD8 = 2131100086;
    public static final int color_FFD1D1 = 2131100087;
    public static final int color_FFD2BD = 2131100088;
    public static final int color_FFD2E4 = 2131100089;
    public static final int color_FFD3ED = 2131100090;
    public static final int color_FFD4DE = 2131100091;
    public static final int color_FFD6DE = 2131100092;
    public static final int color_FFD7EA = 2131100093;
    public static final int color_FFD8C0 = 2131100094;
    public static final int color_FFD9ED = 2131100095;
    public static final int color_FFDBDB = 2131100096;
    public static final int color_FFDCDC = 2131100097;
    public static final int color_FFDDE7 = 2131100098;
    public static final int color_FFDEAF = 2131100099;
    public static final int color_FFDEEF = 2131100100;
    public static final int color_FFE0ED = 2131100101;
    public static final int color_FFE2AA = 2131100102;
    public static final int color_FFE2E2 = 2131100103;
    public static final int color_FFE38C = 2131100104;
    public static final int color_FFE3F8 = 2131100105;
    public static final int color_FFE500 = 2131100106;
    public static final int color_FFE59B = 2131100107;
    public static final int color_FFE600 = 2131100108;
    public static final int color_FFE6F3 = 2131100109;
    public static final int color_FFE7B9 = 2131100110;
    public static final int color_FFE7BE = 2131100111;
    public static final int color_FFE9CA = 2131100112;
    public static final int color_FFE9FB = 2131100113;
    public static final int color_FFEAD7 = 2131100114;
    public static final int color_FFEAF2 = 2131100115;
    public static final int color_FFEDAE = 2131100116;
    public static final int color_FFEDE3 = 2131100117;
    public static final int color_FFEDF3 = 2131100118;
    public static final int color_FFEDFB = 2131100119;
    public static final int color_FFEEF4 = 2131100120;
    public static final int color_FFEFD6 = 2131100121;
    public static final int color_FFEFD9 = 2131100122;
    public static final int color_FFEFF3 = 2131100123;
    public static final int color_FFF0D6 = 2131100124;
    public static final int color_FFF0F0 = 2131100125;
    public static final int color_FFF0F3 = 2131100126;
    public static final int color_FFF0F5 = 2131100127;
    public static final int color_FFF0F6 = 2131100128;
    public static final int color_FFF0F8 = 2131100129;
    public static final int color_FFF1A3 = 2131100130;
    public static final int color_FFF1CD = 2131100131;
    public static final int color_FFF2CE = 2131100132;
    public static final int color_FFF2F4 = 2131100133;
    public static final int color_FFF2F5 = 2131100134;
    public static final int color_FFF2F7 = 2131100135;
    public static final int color_FFF3E2 = 2131100136;
    public static final int color_FFF4F6 = 2131100137;
    public static final int color_FFF4F9 = 2131100138;
    public static final int color_FFF500 = 2131100139;
    public static final int color_FFF6CD = 2131100140;
    public static final int color_FFF6ED = 2131100141;
    public static final int color_FFF7C3 = 2131100142;
    public static final int color_FFF7F2 = 2131100143;
    public static final int color_FFF7F8 = 2131100144;
    public static final int color_FFF8E0 = 2131100145;
    public static final int color_FFF9F0 = 2131100146;
    public static final int color_FFFBE7 = 2131100147;
    public static final int color_FFFBF3 = 2131100148;
    public static final int color_FFFCF2 = 2131100149;
    /**
     * Lowercase names start here at 2131100150, immediately after the last uppercase FF name. They
     * run consecutively through color_black at 2131100155, then one number is skipped before
     * color_cccccc at 2131100157.
     */
    public static final int color_b3000000 = 2131100150;
    public static final int color_b857f4 = 2131100151;
    public static final int color_b8b8b8 = 2131100152;
    public static final int color_be57f1 = 2131100153;
    public static final int color_bfffffff = 2131100154;
    /**
     * color_black is one of several black names, each with its own identifier: this one is
     * 2131100155, common_black is 2131100189, main_color_black 2131100702, ps_color_black
     * 2131100953 and ucrop_color_black 2131101092. Code that treats identifiers as equal only when
     * they are the same number will see all five as different entries.
     */
    public static final int color_black = 2131100155;
    public static final int color_cccccc = 2131100157;
    public static final int color_ccf3f3f3 = 2131100158;
    /**
     * The name color_d694ff_app carries a trailing _app and is used exactly as written. Its value,
     * 2131100159, sits between color_ccf3f3f3 and color_d6d6d6 because the sort is character by
     * character.
     */
    public static final int color_d694ff_app = 2131100159;
    public static final int color_d6d6d6 = 2131100160;
    public static final int color_e6000000 = 2131100161;
    public static final int color_e9e8ec = 2131100162;
    /**
     * Role names such as color_empty_view_text sort among the hex-suffixed names by the same
     * character rule, so this field at 2131100163 falls between color_e9e8ec and color_f2fcf9f4.
     * Grouping by purpose is not reflected in the numbers.
     */
    public static final int color_empty_view_text = 2131100163;
    public static final int color_f2fcf9f4 = 2131100164;
    public static final int color_f7fff7fa = 2131100165;
    public static final int color_fa55d8 = 2131100166;
    public static final int color_fa7b90 = 2131100167;
    /**
     * The four family tab names are consecutive, 2131100168 to 2131100171, in the order normal_bg,
     * normal_text, selected_bg, selected_text. Code that switches a tab between normal and
     * selected states needs to reference each field. The play tab set further down has the same
     * shape but starts at 2131100180, twelve higher, and nothing here fixes that distance.
     */
    public static final int color_family_tab_normal_bg = 2131100168;
    public static final int color_family_tab_normal_text = 2131100169;
    public static final int color_family_tab_selected_bg = 2131100170;
    public static final int color_family_tab_selected_text = 2131100171;
    public static final int color_feadba = 2131100172;
    public static final int color_ff56d6 = 2131100173;
    public static final int color_ff6780 = 2131100174;
    public static final int color_ffaeaeb2 = 2131100175;
    public static final int color_ffd400 = 2131100176;
    /**
     * The three my_page_price_panel names hold 2131100177, 2131100178 and 2131100179. Alphabetical
     * order puts bg first, then price_text before plain text, because "p" sorts before "t".
     */
    public static final int color_my_page_price_panel_bg = 2131100177;
    public static final int color_my_page_price_panel_price_text = 2131100178;
    public static final int color_my_page_price_panel_text = 2131100179;
    /**
     * The play tab set mirrors the family tab set: offsets 0 to 3 from 2131100180 give normal_bg,
     * normal_text, selected_bg, selected_text. The match depends only on both sets using the same
     * four suffixes; adding a suffix to one set alone would shift every later number in it.
     */
    public static final int color_play_tab_normal_bg = 2131100180;
    public static final int color_play_tab_normal_text = 2131100181;
    public static final int color_play_tab_selected_bg = 2131100182;
    public static final int color_play_tab_selected_text = 2131100183;
    public static final int color_riches_group_bg = 2131100184;
    public static final int color_topic_details_normal_text = 2131100185;
    public static final int color_topic_details_selected_text = 2131100186;
    /**
     * color_transparent at 2131100187 and color_white at 2131100188 are distinct from transparent
     * at 2131101048 and white at 2131101119. Choosing between the prefixed and unprefixed names
     * selects a different identifier, even where the names suggest the same thing.
     */
    public static final int color_transparent = 2131100187;
    public static final int color_white = 2131100188;
    public static final int common_black = 2131100189;
    /**
     * The largest jump in the class sits before this line: common_black is 2131100189 and
     * country_line_bg is 2131100260, leaving seventy numbers in between that match no field. From
     * here through dialogBgColorStart2 at 2131100304 the numbers run without gaps.
     */
    public static final int country_line_bg = 2131100260;
    public static final int dating_remind_bg_color = 2131100261;
    public static final int dating_remind_text_color = 2131100262;
    public static final int design_bottom_navigation_shadow_color = 2131100263;
    public static final int design_box_stroke_color = 2131100264;
    /**
     * The design_dark_default_color_ set and the design_default_color_ set each hold the same
     * thirteen suffixes in the same sorted order, so every default name is exactly thirteen above
     * its dark partner, e.g. background at 2131100265 and 2131100278, surface at 2131100277 and
     * 2131100290. That stride lasts only as long as both sets keep identical suffix lists.
     */
    public static final int design_dark_default_color_background = 2131100265;
    public static final int design_dark_default_color_error = 2131100266;
    public static final int design_dark_default_color_on_background = 2131100267;
    public static final int design_dark_default_color_on_error = 2131100268;
    public static final int design_dark_default_color_on_primary = 2131100269;
    public static final int design_dark_default_color_on_secondary = 2131100270;
    public static final int design_dark_default_color_on_surface = 2131100271;
    public static final int design_dark_default_color_primary = 2131100272;
    public static final int design_dark_default_color_primary_dark = 2131100273;
    public static final int design_dark_default_color_primary_variant = 2131100274;
    public static final int design_dark_default_color_secondary = 2131100275;
    public static final int design_dark_default_color_secondary_variant = 2131100276;
    public static final int design_dark_default_color_surface = 2131100277;
    public static final int design_default_color_background = 2131100278;
    public static final int design_default_color_error = 2131100279;
    public static final int design_default_color_on_background = 2131100280;
    public static final int design_default_color_on_error = 2131100281;
    public static final int design_default_color_on_primary = 2131100282;
    public static final int design_default_color_on_secondary = 2131100283;
    public static final int design_default_color_on_surface = 2131100284;
    public static final int design_default_color_primary = 2131100285;
    public static final int design_default_color_primary_dark = 2131100286;
    public static final int design_default_color_primary_variant = 2131100287;
    public static final int design_default_color_secondary = 2131100288;
    public static final int design_default_color_secondary_variant = 2131100289;
    public static final int design_default_color_surface = 2131100290;
    public static final int design_error = 2131100291;
    /**
     * The seven design_fab_ shadow and stroke names fill 2131100292 through 2131100298. The shadow
     * names sort end, mid, start, and the stroke names sort by end or top first, then inner or
     * outer, so number order is not visual order.
     */
    public static final int design_fab_shadow_end_color = 2131100292;
    public static final int design_fab_shadow_mid_color = 2131100293;
    public static final int design_fab_shadow_start_color = 2131100294;
    public static final int design_fab_stroke_end_inner_color = 2131100295;
    public static final int design_fab_stroke_end_outer_color = 2131100296;
    public static final int design_fab_stroke_top_inner_color = 2131100297;
    public static final int design_fab_stroke_top_outer_color = 2131100298;
    public static final int design_icon_tint = 2131100299;
    public static final int design_snackbar_background_color = 2131100300;
    /**
     * The camelCase dialog names sort as End, End2, Start, Start2, holding 2131100301 through
     * 2131100304. Mixed case takes part in the character-code sort like any other name. After
     * these four, one number is skipped before dim_foreground_disabled_material_dark at
     * 2131100306.
     */
    public static final int dialogBgColorEnd = 2131100301;
    public static final int dialogBgColorEnd2 = 2131100302;
    public static final int dialogBgColorStart = 2131100303;
    public static final int dialogBgColorStart2 = 2131100304;
    public static final int dim_foreground_disabled_material_dark = 2131100306;
    public static final int dim_foreground_disabled_material_light = 2131100307;
    public static final int dim_foreground_material_dark = 2131100308;
    public static final int dim_foreground_material_light = 2131100309;
    /**
     * error_color_material_dark at 2131100321 follows dim_foreground_material_light at 2131100309,
     * so eleven numbers are unused between them. The light partner comes next at 2131100322.
     */
    public static final int error_color_material_dark = 2131100321;
    public static final int error_color_material_light = 2131100322;
    public static final int family_remind_tip_color = 2131100323;
    public static final int fate_home_bg_color = 2131100324;
    public static final int fate_home_top_menu_text_color = 2131100325;
    /**
     * foreground_material_dark at 2131100327 comes after a one-number gap from
     * fate_home_top_menu_text_color at 2131100325. Between foreground_material_light at 2131100328
     * and green at 2131100342 lie thirteen more unused numbers.
     */
    public static final int foreground_material_dark = 2131100327;
    public static final int foreground_material_light = 2131100328;
    public static final int green = 2131100342;
    public static final int highlighted_text_material_dark = 2131100343;
    public static final int highlighted_text_material_light = 2131100344;
    public static final int home_info_complete_remind_bg_color = 2131100345;
    public static final int index_bar_text = 2131100346;
    /**
     * live_room_msg_bg at 2131100355 and live_text_two at 2131100361 share a prefix but are six
     * apart, with no field between them here. The next jump, to 2131100364, starts the long m3_
     * stretch.
     */
    public static final int live_room_msg_bg = 2131100355;
    public static final int live_text_two = 2131100361;
    /**
     * From m3_appbar_overlay_color at 2131100364 to message_tab_selected_text_color at 2131100849,
     * every line adds one: 486 fields on consecutive numbers. This stretch covers all m3_,
     * main_color, material_ and message_ names.
     */
    public static final int m3_appbar_overlay_color = 2131100364;
    public static final int m3_assist_chip_icon_tint_color = 2131100365;
    public static final int m3_assist_chip_stroke_color = 2131100366;
    public static final int m3_button_background_color_selector = 2131100367;
    public static final int m3_button_foreground_color_selector = 2131100368;
    public static final int m3_button_outline_color_selector = 2131100369;
    public static final int m3_button_ripple_color = 2131100370;
    public static final int m3_button_ripple_color_selector = 2131100371;
    public static final int m3_calendar_item_disabled_text = 2131100372;
    public static final int m3_calendar_item_stroke_color = 2131100373;
    public static final int m3_card_foreground_color = 2131100374;
    public static final int m3_card_ripple_color = 2131100375;
    public static final int m3_card_stroke_color = 2131100376;
    public static final int m3_checkbox_button_icon_tint = 2131100377;
    public static final int m3_checkbox_button_tint = 2131100378;
    public static final int m3_chip_assist_text_color = 2131100379;
    public static final int m3_chip_background_color = 2131100380;
    public static final int m3_chip_ripple_color = 2131100381;
    public static final int m3_chip_stroke_color = 2131100382;
    public static final int m3_chip_text_color = 2131100383;
    public static final int m3_dark_default_color_primary_text = 2131100384;
    public static final int m3_dark_default_color_secondary_text = 2131100385;
    public static final int m3_dark_highlighted_text = 2131100386;
    public static final int m3_dark_hint_foreground = 2131100387;
    public static final int m3_dark_primary_text_disable_only = 2131100388;
    public static final int m3_default_color_primary_text = 2131100389;
    public static final int m3_default_color_secondary_text = 2131100390;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100391;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100392;
    public static final int m3_dynamic_dark_highlighted_text = 2131100393;
    public static final int m3_dynamic_dark_hint_foreground = 2131100394;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100395;
    public static final int m3_dynamic_default_color_primary_text = 2131100396;
    public static final int m3_dynamic_default_color_secondary_text = 2131100397;
    public static final int m3_dynamic_highlighted_text = 2131100398;
    public static final int m3_dynamic_hint_foreground = 2131100399;
    public static final int m3_dynamic_primary_text_disable_only = 2131100400;
    public static final int m3_efab_ripple_color_selector = 2131100401;
    public static final int m3_elevated_chip_background_color = 2131100402;
    public static final int m3_fab_efab_background_color_selector = 2131100403;
    public static final int m3_fab_efab_foreground_color_selector = 2131100404;
    public static final int m3_fab_ripple_color_selector = 2131100405;
    public static final int m3_filled_icon_button_container_color_selector = 2131100406;
    public static final int m3_highlighted_text = 2131100407;
    public static final int m3_hint_foreground = 2131100408;
    public static final int m3_icon_button_icon_color_selector = 2131100409;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100410;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100411;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100412;
    public static final int m3_navigation_item_background_color = 2131100413;
    public static final int m3_navigation_item_icon_tint = 2131100414;
    public static final int m3_navigation_item_ripple_color = 2131100415;
    public static final int m3_navigation_item_text_color = 2131100416;
    public static final int m3_popupmenu_overlay_color = 2131100417;
    public static final int m3_primary_text_disable_only = 2131100418;
    public static final int m3_radiobutton_button_tint = 2131100419;
    public static final int m3_radiobutton_ripple_tint = 2131100420;
    public static final int m3_ref_palette_black = 2131100421;
    /**
     * Tone suffixes sort as text, not as numbers: neutral0 is 2131100422, neutral10 2131100423,
     * neutral100 2131100424 and neutral20 2131100425. A tone value therefore cannot be turned into
     * an identifier by scaling, and tone 100 sits third in each block, not last.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100422;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100423;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100424;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100425;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100426;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100427;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100428;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100429;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100430;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100431;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100432;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100433;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100434;
    /**
     * Every m3_ref_palette tone block has the same thirteen suffixes, 0, 10, 100, 20 through 90,
     * 95 and 99, so blocks start thirteen apart: dynamic_neutral0 is 2131100422,
     * dynamic_neutral_variant0 2131100435 and dynamic_primary0 2131100448. The black and white
     * names stand outside these blocks.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100435;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100436;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100437;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100438;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100439;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100440;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100441;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100442;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100443;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100444;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100445;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100446;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100447;
    public static final int m3_ref_palette_dynamic_primary0 = 2131100448;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100449;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100450;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100451;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100452;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100453;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100454;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100455;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100456;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100457;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100458;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100459;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100460;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100461;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100462;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100463;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100464;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100465;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100466;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100467;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100468;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100469;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100470;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100471;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100472;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100473;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100474;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100475;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100476;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100477;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100478;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100479;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100480;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100481;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100482;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100483;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100484;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100485;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100486;
    /**
     * The plain palette adds error tones that the dynamic palette lacks, so m3_ref_palette_error0
     * at 2131100487 follows dynamic_tertiary99 directly. Because of this extra block, the distance
     * from a dynamic name to its plain partner is not the same for every tone family.
     */
    public static final int m3_ref_palette_error0 = 2131100487;
    public static final int m3_ref_palette_error10 = 2131100488;
    public static final int m3_ref_palette_error100 = 2131100489;
    public static final int m3_ref_palette_error20 = 2131100490;
    public static final int m3_ref_palette_error30 = 2131100491;
    public static final int m3_ref_palette_error40 = 2131100492;
    public static final int m3_ref_palette_error50 = 2131100493;
    public static final int m3_ref_palette_error60 = 2131100494;
    public static final int m3_ref_palette_error70 = 2131100495;
    public static final int m3_ref_palette_error80 = 2131100496;
    public static final int m3_ref_palette_error90 = 2131100497;
    public static final int m3_ref_palette_error95 = 2131100498;
    public static final int m3_ref_palette_error99 = 2131100499;
    public static final int m3_ref_palette_neutral0 = 2131100500;
    public static final int m3_ref_palette_neutral10 = 2131100501;
    public static final int m3_ref_palette_neutral100 = 2131100502;
    public static final int m3_ref_palette_neutral20 = 2131100503;
    public static final int m3_ref_palette_neutral30 = 2131100504;
    public static final int m3_ref_palette_neutral40 = 2131100505;
    public static final int m3_ref_palette_neutral50 = 2131100506;
    public static final int m3_ref_palette_neutral60 = 2131100507;
    public static final int m3_ref_palette_neutral70 = 2131100508;
    public static final int m3_ref_palette_neutral80 = 2131100509;
    public static final int m3_ref_palette_neutral90 = 2131100510;
    public static final int m3_ref_palette_neutral95 = 2131100511;
    public static final int m3_ref_palette_neutral99 = 2131100512;
    public static final int m3_ref_palette_neutral_variant0 = 2131100513;
    public static final int m3_ref_palette_neutral_variant10 = 2131100514;
    public static final int m3_ref_palette_neutral_variant100 = 2131100515;
    public static final int m3_ref_palette_neutral_variant20 = 2131100516;
    public static final int m3_ref_palette_neutral_variant30 = 2131100517;
    public static final int m3_ref_palette_neutral_variant40 = 2131100518;
    public static final int m3_ref_palette_neutral_variant50 = 2131100519;
    public static final int m3_ref_palette_neutral_variant60 = 2131100520;
    public static final int m3_ref_palette_neutral_variant70 = 2131100521;
    public static final int m3_ref_palette_neutral_variant80 = 2131100522;
    public static final int m3_ref_palette_neutral_variant90 = 2131100523;
    public static final int m3_ref_palette_neutral_variant95 = 2131100524;
    public static final int m3_ref_palette_neutral_variant99 = 2131100525;
    public static final int m3_ref_palette_primary0 = 2131100526;
    public static final int m3_ref_palette_primary10 = 2131100527;
    public static final int m3_ref_palette_primary100 = 2131100528;
    public static final int m3_ref_palette_primary20 = 2131100529;
    public static final int m3_ref_palette_primary30 = 2131100530;
    public static final int m3_ref_palette_primary40 = 2131100531;
    public static final int m3_ref_palette_primary50 = 2131100532;
    public static final int m3_ref_palette_primary60 = 2131100533;
    public static final int m3_ref_palette_primary70 = 2131100534;
    public static final int m3_ref_palette_primary80 = 2131100535;
    public static final int m3_ref_palette_primary90 = 2131100536;
    public static final int m3_ref_palette_primary95 = 2131100537;
    public static final int m3_ref_palette_primary99 = 2131100538;
    public static final int m3_ref_palette_secondary0 = 2131100539;
    public static final int m3_ref_palette_secondary10 = 2131100540;
    public static final int m3_ref_palette_secondary100 = 2131100541;
    public static final int m3_ref_palette_secondary20 = 2131100542;
    public static final int m3_ref_palette_secondary30 = 2131100543;
    public static final int m3_ref_palette_secondary40 = 2131100544;
    public static final int m3_ref_palette_secondary50 = 2131100545;
    public static final int m3_ref_palette_secondary60 = 2131100546;
    public static final int m3_ref_palette_secondary70 = 2131100547;
    public static final int m3_ref_palette_secondary80 = 2131100548;
    public static final int m3_ref_palette_secondary90 = 2131100549;
    public static final int m3_ref_palette_secondary95 = 2131100550;
    public static final int m3_ref_palette_secondary99 = 2131100551;
    public static final int m3_ref_palette_tertiary0 = 2131100552;
    public static final int m3_ref_palette_tertiary10 = 2131100553;
    public static final int m3_ref_palette_tertiary100 = 2131100554;
    public static final int m3_ref_palette_tertiary20 = 2131100555;
    public static final int m3_ref_palette_tertiary30 = 2131100556;
    public static final int m3_ref_palette_tertiary40 = 2131100557;
    public static final int m3_ref_palette_tertiary50 = 2131100558;
    public static final int m3_ref_palette_tertiary60 = 2131100559;
    public static final int m3_ref_palette_tertiary70 = 2131100560;
    public static final int m3_ref_palette_tertiary80 = 2131100561;
    public static final int m3_ref_palette_tertiary90 = 2131100562;
    public static final int m3_ref_palette_tertiary95 = 2131100563;
    public static final int m3_ref_palette_tertiary99 = 2131100564;
    public static final int m3_ref_palette_white = 2131100565;
    public static final int m3_selection_control_ripple_color_selector = 2131100566;
    public static final int m3_simple_item_ripple_color = 2131100567;
    public static final int m3_slider_active_track_color = 2131100568;
    public static final int m3_slider_halo_color = 2131100569;
    public static final int m3_slider_inactive_track_color = 2131100570;
    public static final int m3_slider_thumb_color = 2131100571;
    public static final int m3_switch_thumb_tint = 2131100572;
    public static final int m3_switch_track_tint = 2131100573;
    /**
     * The m3_sys_color_dark_ set has 27 names and the dynamic_dark set has 23, with no error
     * names. The distance between them therefore changes partway through: dark_background
     * 2131100574 to dynamic_dark_background 2131100601 is 27, while dark_surface 2131100597 to
     * dynamic_dark_surface 2131100620 is 23. Each variant has to be named, never computed.
     */
    public static final int m3_sys_color_dark_background = 2131100574;
    public static final int m3_sys_color_dark_error = 2131100575;
    public static final int m3_sys_color_dark_error_container = 2131100576;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100577;
    public static final int m3_sys_color_dark_inverse_primary = 2131100578;
    public static final int m3_sys_color_dark_inverse_surface = 2131100579;
    public static final int m3_sys_color_dark_on_background = 2131100580;
    public static final int m3_sys_color_dark_on_error = 2131100581;
    public static final int m3_sys_color_dark_on_error_container = 2131100582;
    public static final int m3_sys_color_dark_on_primary = 2131100583;
    public static final int m3_sys_color_dark_on_primary_container = 2131100584;
    public static final int m3_sys_color_dark_on_secondary = 2131100585;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100586;
    public static final int m3_sys_color_dark_on_surface = 2131100587;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100588;
    public static final int m3_sys_color_dark_on_tertiary = 2131100589;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100590;
    public static final int m3_sys_color_dark_outline = 2131100591;
    public static final int m3_sys_color_dark_outline_variant = 2131100592;
    public static final int m3_sys_color_dark_primary = 2131100593;
    public static final int m3_sys_color_dark_primary_container = 2131100594;
    public static final int m3_sys_color_dark_secondary = 2131100595;
    public static final int m3_sys_color_dark_secondary_container = 2131100596;
    public static final int m3_sys_color_dark_surface = 2131100597;
    public static final int m3_sys_color_dark_surface_variant = 2131100598;
    public static final int m3_sys_color_dark_tertiary = 2131100599;
    public static final int m3_sys_color_dark_tertiary_container = 2131100600;
    public static final int m3_sys_color_dynamic_dark_background = 2131100601;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100602;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100603;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100604;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100605;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100606;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100607;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100608;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100609;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100610;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100611;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100612;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100613;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100614;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100615;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100616;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100617;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100618;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100619;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100620;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100621;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100622;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100623;
    public static final int m3_sys_color_dynamic_light_background = 2131100624;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100625;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100626;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100627;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100628;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100629;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100630;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100631;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100632;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100633;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100634;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100635;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100636;
    public static final int m3_sys_color_dynamic_light_outline = 2131100637;
    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100638;
    public static final int m3_sys_color_dynamic_light_primary = 2131100639;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100640;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100641;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100642;
    public static final int m3_sys_color_dynamic_light_surface = 2131100643;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100644;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100645;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100646;
    /**
     * The light set repeats the 27 suffixes of the dark set, starting at 2131100647, and the
     * dynamic_light set above repeats the 23 of dynamic_dark. Only sets with the same suffix lists
     * keep a fixed spacing between matching names.
     */
    public static final int m3_sys_color_light_background = 2131100647;
    public static final int m3_sys_color_light_error = 2131100648;
    public static final int m3_sys_color_light_error_container = 2131100649;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100650;
    public static final int m3_sys_color_light_inverse_primary = 2131100651;
    public static final int m3_sys_color_light_inverse_surface = 2131100652;
    public static final int m3_sys_color_light_on_background = 2131100653;
    public static final int m3_sys_color_light_on_error = 2131100654;
    public static final int m3_sys_color_light_on_error_container = 2131100655;
    public static final int m3_sys_color_light_on_primary = 2131100656;
    public static final int m3_sys_color_light_on_primary_container = 2131100657;
    public static final int m3_sys_color_light_on_secondary = 2131100658;
    public static final int m3_sys_color_light_on_secondary_container = 2131100659;
    public static final int m3_sys_color_light_on_surface = 2131100660;
    public static final int m3_sys_color_light_on_surface_variant = 2131100661;
    public static final int m3_sys_color_light_on_tertiary = 2131100662;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100663;
    public static final int m3_sys_color_light_outline = 2131100664;
    public static final int m3_sys_color_light_outline_variant = 2131100665;
    public static final int m3_sys_color_light_primary = 2131100666;
    public static final int m3_sys_color_light_primary_container = 2131100667;
    public static final int m3_sys_color_light_secondary = 2131100668;
    public static final int m3_sys_color_light_secondary_container = 2131100669;
    public static final int m3_sys_color_light_surface = 2131100670;
    public static final int m3_sys_color_light_surface_variant = 2131100671;
    public static final int m3_sys_color_light_tertiary = 2131100672;
    public static final int m3_sys_color_light_tertiary_container = 2131100673;
    public static final int m3_tabs_icon_color = 2131100674;
    public static final int m3_tabs_icon_color_secondary = 2131100675;
    public static final int m3_tabs_ripple_color = 2131100676;
    public static final int m3_tabs_ripple_color_secondary = 2131100677;
    public static final int m3_tabs_text_color = 2131100678;
    public static final int m3_tabs_text_color_secondary = 2131100679;
    public static final int m3_text_button_background_color_selector = 2131100680;
    public static final int m3_text_button_foreground_color_selector = 2131100681;
    public static final int m3_text_button_ripple_color_selector = 2131100682;
    public static final int m3_textfield_filled_background_color = 2131100683;
    public static final int m3_textfield_indicator_text_color = 2131100684;
    public static final int m3_textfield_input_text_color = 2131100685;
    public static final int m3_textfield_label_color = 2131100686;
    public static final int m3_textfield_stroke_color = 2131100687;
    public static final int m3_timepicker_button_background_color = 2131100688;
    public static final int m3_timepicker_button_ripple_color = 2131100689;
    public static final int m3_timepicker_button_text_color = 2131100690;
    public static final int m3_timepicker_clock_text_color = 2131100691;
    public static final int m3_timepicker_display_background_color = 2131100692;
    public static final int m3_timepicker_display_ripple_color = 2131100693;
    public static final int m3_timepicker_display_stroke_color = 2131100694;
    public static final int m3_timepicker_display_text_color = 2131100695;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100696;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100697;
    public static final int m3_tonal_button_ripple_color_selector = 2131100698;
    /**
     * The main_color family holds eight names on 2131100699 through 2131100706. The plain
     * main_color comes first, then the numbered ones, then the suffixed ones in character order.
     * main_color_default and main_color_default2 are separate identifiers.
     */
    public static final int main_color = 2131100699;
    public static final int main_color2 = 2131100700;
    public static final int main_color3 = 2131100701;
    public static final int main_color_black = 2131100702;
    public static final int main_color_btn = 2131100703;
    public static final int main_color_btn2 = 2131100704;
    public static final int main_color_default = 2131100705;
    public static final int main_color_default2 = 2131100706;
    public static final int material_blue_grey_800 = 2131100707;
    public static final int material_blue_grey_900 = 2131100708;
    public static final int material_blue_grey_950 = 2131100709;
    public static final int material_cursor_color = 2131100710;
    public static final int material_deep_teal_200 = 2131100711;
    public static final int material_deep_teal_500 = 2131100712;
    public static final int material_divider_color = 2131100713;
    public static final int material_dynamic_neutral0 = 2131100714;
    public static final int material_dynamic_neutral10 = 2131100715;
    public static final int material_dynamic_neutral100 = 2131100716;
    public static final int material_dynamic_neutral20 = 2131100717;
    public static final int material_dynamic_neutral30 = 2131100718;
    public static final int material_dynamic_neutral40 = 2131100719;
    public static final int material_dynamic_neutral50 = 2131100720;
    public static final int material_dynamic_neutral60 = 2131100721;
    public static final int material_dynamic_neutral70 = 2131100722;
    public static final int material_dynamic_neutral80 = 2131100723;
    public static final int material_dynamic_neutral90 = 2131100724;
    public static final int material_dynamic_neutral95 = 2131100725;
    public static final int material_dynamic_neutral99 = 2131100726;
    public static final int material_dynamic_neutral_variant0 = 2131100727;
    public static final int material_dynamic_neutral_variant10 = 2131100728;
    public static final int material_dynamic_neutral_variant100 = 2131100729;
    public static final int material_dynamic_neutral_variant20 = 2131100730;
    public static final int material_dynamic_neutral_variant30 = 2131100731;
    public static final int material_dynamic_neutral_variant40 = 2131100732;
    public static final int material_dynamic_neutral_variant50 = 2131100733;
    public static final int material_dynamic_neutral_variant60 = 2131100734;
    public static final int material_dynamic_neutral_variant70 = 2131100735;
    public static final int material_dynamic_neutral_variant80 = 2131100736;
    public static final int material_dynamic_neutral_variant90 = 2131100737;
    public static final int material_dynamic_neutral_variant95 = 2131100738;
    public static final int material_dynamic_neutral_variant99 = 2131100739;
    public static final int material_dynamic_primary0 = 2131100740;
    public static final int material_dynamic_primary10 = 2131100741;
    public static final int material_dynamic_primary100 = 2131100742;
    public static final int material_dynamic_primary20 = 2131100743;
    public static final int material_dynamic_primary30 = 2131100744;
    public static final int material_dynamic_primary40 = 2131100745;
    public static final int material_dynamic_primary50 = 2131100746;
    public static final int material_dynamic_primary60 = 2131100747;
    public static final int material_dynamic_primary70 = 2131100748;
    public static final int material_dynamic_primary80 = 2131100749;
    public static final int material_dynamic_primary90 = 2131100750;
    public static final int material_dynamic_primary95 = 2131100751;
    public static final int material_dynamic_primary99 = 2131100752;
    public static final int material_dynamic_secondary0 = 2131100753;
    public static final int material_dynamic_secondary10 = 2131100754;
    public static final int material_dynamic_secondary100 = 2131100755;
    public static final int material_dynamic_secondary20 = 2131100756;
    public static final int material_dynamic_secondary30 = 2131100757;
    public static final int material_dynamic_secondary40 = 2131100758;
    public static final int material_dynamic_secondary50 = 2131100759;
    public static final int material_dynamic_secondary60 = 2131100760;
    public static final int material_dynamic_secondary70 = 2131100761;
    public static final int material_dynamic_secondary80 = 2131100762;
    public static final int material_dynamic_secondary90 = 2131100763;
    public static final int material_dynamic_secondary95 = 2131100764;
    public static final int material_dynamic_secondary99 = 2131100765;
    public static final int material_dynamic_tertiary0 = 2131100766;
    public static final int material_dynamic_tertiary10 = 2131100767;
    public static final int material_dynamic_tertiary100 = 2131100768;
    public static final int material_dynamic_tertiary20 = 2131100769;
    public static final int material_dynamic_tertiary30 = 2131100770;
    public static final int material_dynamic_tertiary40 = 2131100771;
    public static final int material_dynamic_tertiary50 = 2131100772;
    public static final int material_dynamic_tertiary60 = 2131100773;
    public static final int material_dynamic_tertiary70 = 2131100774;
    public static final int material_dynamic_tertiary80 = 2131100775;
    public static final int material_dynamic_tertiary90 = 2131100776;
    public static final int material_dynamic_tertiary95 = 2131100777;
    public static final int material_dynamic_tertiary99 = 2131100778;
    /**
     * material_grey_ suffixes also sort as text: 100 at 2131100779, 300 at 2131100780, then 50 at
     * 2131100781 before 600, 800, 850 and 900. A shade number cannot be mapped to its field by
     * arithmetic on either the shade or the position.
     */
    public static final int material_grey_100 = 2131100779;
    public static final int material_grey_300 = 2131100780;
    public static final int material_grey_50 = 2131100781;
    public static final int material_grey_600 = 2131100782;
    public static final int material_grey_800 = 2131100783;
    public static final int material_grey_850 = 2131100784;
    public static final int material_grey_900 = 2131100785;
    public static final int material_harmonized_color_error = 2131100786;
    public static final int material_harmonized_color_error_container = 2131100787;
    public static final int material_harmonized_color_on_error = 2131100788;
    public static final int material_harmonized_color_on_error_container = 2131100789;
    public static final int material_on_background_disabled = 2131100790;
    public static final int material_on_background_emphasis_high_type = 2131100791;
    public static final int material_on_background_emphasis_medium = 2131100792;
    public static final int material_on_primary_disabled = 2131100793;
    public static final int material_on_primary_emphasis_high_type = 2131100794;
    public static final int material_on_primary_emphasis_medium = 2131100795;
    public static final int material_on_surface_disabled = 2131100796;
    public static final int material_on_surface_emphasis_high_type = 2131100797;
    public static final int material_on_surface_emphasis_medium = 2131100798;
    public static final int material_on_surface_stroke = 2131100799;
    public static final int material_personalized_color_background = 2131100800;
    public static final int material_personalized_color_error = 2131100801;
    public static final int material_personalized_color_error_container = 2131100802;
    public static final int material_personalized_color_on_background = 2131100803;
    public static final int material_personalized_color_on_error = 2131100804;
    public static final int material_personalized_color_on_error_container = 2131100805;
    public static final int material_personalized_color_on_primary = 2131100806;
    public static final int material_personalized_color_on_primary_container = 2131100807;
    public static final int material_personalized_color_on_secondary = 2131100808;
    public static final int material_personalized_color_on_secondary_container = 2131100809;
    public static final int material_personalized_color_on_surface = 2131100810;
    public static final int material_personalized_color_on_surface_inverse = 2131100811;
    public static final int material_personalized_color_on_surface_variant = 2131100812;
    public static final int material_personalized_color_on_tertiary = 2131100813;
    public static final int material_personalized_color_on_tertiary_container = 2131100814;
    public static final int material_personalized_color_primary = 2131100815;
    public static final int material_personalized_color_primary_container = 2131100816;
    public static final int material_personalized_color_primary_inverse = 2131100817;
    public static final int material_personalized_color_secondary = 2131100818;
    public static final int material_personalized_color_secondary_container = 2131100819;
    public static final int material_personalized_color_surface = 2131100820;
    public static final int material_personalized_color_surface_inverse = 2131100821;
    public static final int material_personalized_color_surface_outline = 2131100822;
    public static final int material_personalized_color_surface_variant = 2131100823;
    public static final int material_personalized_color_tertiary = 2131100824;
    public static final int material_personalized_color_tertiary_container = 2131100825;
    public static final int material_slider_active_tick_marks_color = 2131100826;
    public static final int material_slider_active_track_color = 2131100827;
    public static final int material_slider_halo_color = 2131100828;
    public static final int material_slider_inactive_tick_marks_color = 2131100829;
    public static final int material_slider_inactive_track_color = 2131100830;
    public static final int material_slider_thumb_color = 2131100831;
    public static final int material_timepicker_button_background = 2131100832;
    public static final int material_timepicker_button_stroke = 2131100833;
    public static final int material_timepicker_clock_text_color = 2131100834;
    public static final int material_timepicker_clockface = 2131100835;
    public static final int material_timepicker_modebutton_tint = 2131100836;
    /**
     * The message_list_, message_menu_ and message_tab_ names fill 2131100837 through 2131100849
     * and end the long consecutive stretch. msg_num_bg follows at 2131100852, two numbers being
     * skipped.
     */
    public static final int message_list_add_family_button_text_color = 2131100837;
    public static final int message_list_age_text_color = 2131100838;
    public static final int message_list_default_nickname_color = 2131100839;
    public static final int message_list_distance_text_color = 2131100840;
    public static final int message_list_location_text_color = 2131100841;
    public static final int message_list_my_family_tag_bg_color = 2131100842;
    public static final int message_list_my_family_tag_text_color = 2131100843;
    public static final int message_list_pinned_color = 2131100844;
    public static final int message_list_time_text_color = 2131100845;
    public static final int message_menu_normal_text_color = 2131100846;
    public static final int message_menu_title_text_color = 2131100847;
    public static final int message_tab_normal_text_color = 2131100848;
    public static final int message_tab_selected_text_color = 2131100849;
    /**
     * From msg_num_bg at 2131100852 through mtrl_textinput_hovered_box_stroke_color at 2131100907,
     * numbers are again consecutive: 56 fields. Within the mtrl_ names, selector and plain names
     * mix freely in character order.
     */
    public static final int msg_num_bg = 2131100852;
    public static final int mtrl_btn_bg_color_selector = 2131100853;
    public static final int mtrl_btn_ripple_color = 2131100854;
    public static final int mtrl_btn_stroke_color_selector = 2131100855;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100856;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100857;
    public static final int mtrl_btn_text_color_disabled = 2131100858;
    public static final int mtrl_btn_text_color_selector = 2131100859;
    public static final int mtrl_btn_transparent_bg_color = 2131100860;
    public static final int mtrl_calendar_item_stroke_color = 2131100861;
    public static final int mtrl_calendar_selected_range = 2131100862;
    public static final int mtrl_card_view_foreground = 2131100863;
    public static final int mtrl_card_view_ripple = 2131100864;
    public static final int mtrl_chip_background_color = 2131100865;
    public static final int mtrl_chip_close_icon_tint = 2131100866;
    public static final int mtrl_chip_surface_color = 2131100867;
    public static final int mtrl_chip_text_color = 2131100868;
    public static final int mtrl_choice_chip_background_color = 2131100869;
    public static final int mtrl_choice_chip_ripple_color = 2131100870;
    public static final int mtrl_choice_chip_text_color = 2131100871;
    public static final int mtrl_error = 2131100872;
    public static final int mtrl_fab_bg_color_selector = 2131100873;
    public static final int mtrl_fab_icon_text_color_selector = 2131100874;
    public static final int mtrl_fab_ripple_color = 2131100875;
    public static final int mtrl_filled_background_color = 2131100876;
    public static final int mtrl_filled_icon_tint = 2131100877;
    public static final int mtrl_filled_stroke_color = 2131100878;
    public static final int mtrl_indicator_text_color = 2131100879;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100880;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100881;
    public static final int mtrl_navigation_bar_item_tint = 2131100882;
    public static final int mtrl_navigation_bar_ripple_color = 2131100883;
    public static final int mtrl_navigation_item_background_color = 2131100884;
    public static final int mtrl_navigation_item_icon_tint = 2131100885;
    public static final int mtrl_navigation_item_text_color = 2131100886;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100887;
    public static final int mtrl_on_surface_ripple_color = 2131100888;
    public static final int mtrl_outlined_icon_tint = 2131100889;
    public static final int mtrl_outlined_stroke_color = 2131100890;
    public static final int mtrl_popupmenu_overlay_color = 2131100891;
    public static final int mtrl_scrim_color = 2131100892;
    public static final int mtrl_switch_thumb_icon_tint = 2131100893;
    public static final int mtrl_switch_thumb_tint = 2131100894;
    public static final int mtrl_switch_track_decoration_tint = 2131100895;
    public static final int mtrl_switch_track_tint = 2131100896;
    public static final int mtrl_tabs_colored_ripple_color = 2131100897;
    public static final int mtrl_tabs_icon_color_selector = 2131100898;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100899;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100900;
    public static final int mtrl_tabs_ripple_color = 2131100901;
    public static final int mtrl_text_btn_text_color_selector = 2131100902;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100903;
    public static final int mtrl_textinput_disabled_color = 2131100904;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100905;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100906;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100907;
    /**
     * The three notification_ names start at 2131100909, one number after the last mtrl_ field.
     * The official_account names continue straight on to 2131100915, and two numbers are skipped
     * before the permissionx names.
     */
    public static final int notification_action_color_filter = 2131100909;
    public static final int notification_icon_bg_color = 2131100910;
    public static final int notification_material_background_media_default_color = 2131100911;
    public static final int official_account_bg_color = 2131100912;
    public static final int official_account_content_color = 2131100913;
    public static final int official_account_title_bg_color = 2131100914;
    public static final int official_account_title_text_color = 2131100915;
    /**
     * From permissionx_default_dialog_bg at 2131100918 through publish_dynamic_topic_text_color at
     * 2131100976, the 59 fields are consecutive. The persona_video pair inside this stretch puts
     * color_end at 2131100922 before color_start at 2131100923, so reading by number gives end
     * first.
     */
    public static final int permissionx_default_dialog_bg = 2131100918;
    public static final int permissionx_split_line = 2131100919;
    public static final int permissionx_text_color = 2131100920;
    public static final int permissionx_tint_color = 2131100921;
    public static final int persona_video_color_end = 2131100922;
    public static final int persona_video_color_start = 2131100923;
    public static final int primary_dark_material_dark = 2131100924;
    public static final int primary_dark_material_light = 2131100925;
    public static final int primary_material_dark = 2131100926;
    public static final int primary_material_light = 2131100927;
    public static final int primary_text_default_material_dark = 2131100928;
    public static final int primary_text_default_material_light = 2131100929;
    public static final int primary_text_disabled_material_dark = 2131100930;
    public static final int primary_text_disabled_material_light = 2131100931;
    /**
     * The ps_color_ names have suffixes of different lengths, and the sort compares them character
     * by character. ps_color_20 at 2131100933 comes before ps_color_20c064 at 2131100934 because
     * it is a prefix of it, and ps_color_99_black sits before ps_color_9b because "9" sorts before
     * "b".
     */
    public static final int ps_color_0077F6 = 2131100932;
    public static final int ps_color_20 = 2131100933;
    public static final int ps_color_20c064 = 2131100934;
    public static final int ps_color_33 = 2131100935;
    public static final int ps_color_394a3e = 2131100936;
    public static final int ps_color_4d = 2131100937;
    public static final int ps_color_4e4d4e = 2131100938;
    public static final int ps_color_529BeA = 2131100939;
    public static final int ps_color_53575e = 2131100940;
    public static final int ps_color_66 = 2131100941;
    public static final int ps_color_70 = 2131100942;
    public static final int ps_color_80 = 2131100943;
    public static final int ps_color_8D57FC = 2131100944;
    public static final int ps_color_99_black = 2131100945;
    public static final int ps_color_9b = 2131100946;
    /**
     * Uppercase again sorts before lowercase: ps_color_E4E4E4 at 2131100947 comes before
     * ps_color_a83 at 2131100948. The remaining ps_color_ names, including black, white, grey and
     * several transparent ones, are separate identifiers from the unprefixed fields with similar
     * names.
     */
    public static final int ps_color_E4E4E4 = 2131100947;
    public static final int ps_color_a83 = 2131100948;
    public static final int ps_color_aab2bd = 2131100949;
    public static final int ps_color_ba3 = 2131100950;
    public static final int ps_color_bd = 2131100951;
    public static final int ps_color_bfe85d = 2131100952;
    public static final int ps_color_black = 2131100953;
    public static final int ps_color_blue = 2131100954;
    public static final int ps_color_e = 2131100955;
    public static final int ps_color_e0ff6100 = 2131100956;
    public static final int ps_color_eb = 2131100957;
    public static final int ps_color_ec = 2131100958;
    public static final int ps_color_f0 = 2131100959;
    public static final int ps_color_f2 = 2131100960;
    public static final int ps_color_fa = 2131100961;
    public static final int ps_color_fa632d = 2131100962;
    public static final int ps_color_ff572e = 2131100963;
    public static final int ps_color_ffd042 = 2131100964;
    public static final int ps_color_ffe85d = 2131100965;
    public static final int ps_color_grey = 2131100966;
    public static final int ps_color_grey_3e = 2131100967;
    public static final int ps_color_half_grey = 2131100968;
    public static final int ps_color_half_white = 2131100969;
    public static final int ps_color_light_grey = 2131100970;
    public static final int ps_color_transparent = 2131100971;
    public static final int ps_color_transparent_e0db = 2131100972;
    public static final int ps_color_transparent_white = 2131100973;
    public static final int ps_color_white = 2131100974;
    public static final int publish_dynamic_topic_default_text_color = 2131100975;
    public static final int publish_dynamic_topic_text_color = 2131100976;
    /**
     * rect at 2131100978 and register_btn_next at 2131100979 follow a one-number gap. The
     * ripple_material pair then jumps to 2131100990, leaving ten unused numbers.
     */
    public static final int rect = 2131100978;
    public static final int register_btn_next = 2131100979;
    public static final int ripple_material_dark = 2131100990;
    public static final int ripple_material_light = 2131100991;
    public static final int secondary_text_default_material_dark = 2131100992;
    public static final int secondary_text_default_material_light = 2131100993;
    public static final int secondary_text_disabled_material_dark = 2131100994;
    public static final int secondary_text_disabled_material_light = 2131100995;
    /**
     * send_press_color1 and send_press_color2 hold 2131100997 and 2131100998, after a one-number
     * gap. shadow follows at 2131100999, then two numbers are skipped before the switch_thumb
     * names.
     */
    public static final int send_press_color1 = 2131100997;
    public static final int send_press_color2 = 2131100998;
    public static final int shadow = 2131100999;
    /**
     * The six switch_thumb_ names take 2131101002 through 2131101007 in the order disabled, plain,
     * normal, each as a dark-then-light pair. Five numbers are skipped before
     * theme_background_color at 2131101013.
     */
    public static final int switch_thumb_disabled_material_dark = 2131101002;
    public static final int switch_thumb_disabled_material_light = 2131101003;
    public static final int switch_thumb_material_dark = 2131101004;
    public static final int switch_thumb_material_light = 2131101005;
    public static final int switch_thumb_normal_material_dark = 2131101006;
    public static final int switch_thumb_normal_material_light = 2131101007;
    /**
     * The 27 theme_ names are consecutive from 2131101013 to 2131101039. Within the gradient pair,
     * theme_button_gradient_end_color at 2131101019 comes before theme_button_gradient_star_color
     * at 2131101020. The latter is spelled star, and callers must use that exact spelling.
     */
    public static final int theme_background_color = 2131101013;
    public static final int theme_badge_color = 2131101014;
    public static final int theme_banner_indicator_normal_color = 2131101015;
    public static final int theme_banner_indicator_selected_color = 2131101016;
    public static final int theme_border_color = 2131101017;
    public static final int theme_button_disable_color = 2131101018;
    public static final int theme_button_gradient_end_color = 2131101019;
    public static final int theme_button_gradient_star_color = 2131101020;
    public static final int theme_button_normal_color = 2131101021;
    public static final int theme_button_pressed_color = 2131101022;
    public static final int theme_divider_color = 2131101023;
    public static final int theme_elevation_color = 2131101024;
    public static final int theme_highlight_color = 2131101025;
    public static final int theme_highlight_red_color = 2131101026;
    public static final int theme_highlight_yellow_color = 2131101027;
    public static final int theme_live_cover_border_color = 2131101028;
    public static final int theme_switch_thumb_color = 2131101029;
    public static final int theme_switch_track_color = 2131101030;
    public static final int theme_tab_indicator_color = 2131101031;
    public static final int theme_tab_title_normal_color = 2131101032;
    public static final int theme_tab_title_selected_color = 2131101033;
    public static final int theme_text_big_title_color = 2131101034;
    public static final int theme_text_content_color = 2131101035;
    public static final int theme_text_hint_text_color = 2131101036;
    public static final int theme_text_main_title_color = 2131101037;
    public static final int theme_text_sub_title_color = 2131101038;
    public static final int theme_text_tips_text_color = 2131101039;
    /**
     * title_bar_bg_day at 2131101043 comes after three unused numbers. The tooltip pair takes
     * 2131101044 and 2131101045, and one number is skipped before tran_white at 2131101047, a name
     * separate from every transparent_ field.
     */
    public static final int title_bar_bg_day = 2131101043;
    public static final int tooltip_background_dark = 2131101044;
    public static final int tooltip_background_light = 2131101045;
    public static final int tran_white = 2131101047;
    /**
     * The transparent_ names run consecutively from 2131101048, with each percentage holding a
     * black then white pair. The percentages go 05 through 80 in steps of five and then 90 and 95,
     * so computing a pair from the percentage fails past 80. transparent_90_black is 2131101081,
     * while 2131101049 + 2 × (90/5 − 1) gives 2131101083, which is transparent_95_black.
     */
    public static final int transparent = 2131101048;
    public static final int transparent_05_black = 2131101049;
    public static final int transparent_05_white = 2131101050;
    public static final int transparent_10_black = 2131101051;
    public static final int transparent_10_white = 2131101052;
    public static final int transparent_15_black = 2131101053;
    public static final int transparent_15_white = 2131101054;
    public static final int transparent_20_black = 2131101055;
    public static final int transparent_20_white = 2131101056;
    public static final int transparent_25_black = 2131101057;
    public static final int transparent_25_white = 2131101058;
    public static final int transparent_30_black = 2131101059;
    public static final int transparent_30_white = 2131101060;
    public static final int transparent_35_black = 2131101061;
    public static final int transparent_35_white = 2131101062;
    public static final int transparent_40_black = 2131101063;
    public static final int transparent_40_white = 2131101064;
    public static final int transparent_45_black = 2131101065;
    public static final int transparent_45_white = 2131101066;
    public static final int transparent_50_black = 2131101067;
    public static final int transparent_50_white = 2131101068;
    public static final int transparent_55_black = 2131101069;
    public static final int transparent_55_white = 2131101070;
    public static final int transparent_60_black = 2131101071;
    public static final int transparent_60_white = 2131101072;
    public static final int transparent_65_black = 2131101073;
    public static final int transparent_65_white = 2131101074;
    public static final int transparent_70_black = 2131101075;
    public static final int transparent_70_white = 2131101076;
    public static final int transparent_75_black = 2131101077;
    public static final int transparent_75_white = 2131101078;
    public static final int transparent_80_black = 2131101079;
    public static final int transparent_80_white = 2131101080;
    public static final int transparent_90_black = 2131101081;
    public static final int transparent_90_white = 2131101082;
    public static final int transparent_95_black = 2131101083;
    public static final int transparent_95_white = 2131101084;
    /**
     * triangle at 2131101085 closes the consecutive transparent_ stretch. Two numbers are skipped
     * before the ucrop_ names, which run without gaps from 2131101088 to
     * ucrop_scale_text_view_selector at 2131101115.
     */
    public static final int triangle = 2131101085;
    public static final int ucrop_color_20 = 2131101088;
    public static final int ucrop_color_80 = 2131101089;
    public static final int ucrop_color_active_aspect_ratio = 2131101090;
    public static final int ucrop_color_active_controls_color = 2131101091;
    public static final int ucrop_color_black = 2131101092;
    public static final int ucrop_color_blaze_orange = 2131101093;
    public static final int ucrop_color_crop_background = 2131101094;
    public static final int ucrop_color_default_crop_frame = 2131101095;
    public static final int ucrop_color_default_crop_grid = 2131101096;
    public static final int ucrop_color_default_dimmed = 2131101097;
    public static final int ucrop_color_default_logo = 2131101098;
    public static final int ucrop_color_divider_line = 2131101099;
    public static final int ucrop_color_ebony_clay = 2131101100;
    public static final int ucrop_color_heather = 2131101101;
    public static final int ucrop_color_inactive_aspect_ratio = 2131101102;
    public static final int ucrop_color_inactive_controls_color = 2131101103;
    public static final int ucrop_color_progress_wheel_line = 2131101104;
    public static final int ucrop_color_statusbar = 2131101105;
    public static final int ucrop_color_toolbar = 2131101106;
    public static final int ucrop_color_toolbar_widget = 2131101107;
    public static final int ucrop_color_white = 2131101108;
    public static final int ucrop_color_widget = 2131101109;
    public static final int ucrop_color_widget_active = 2131101110;
    public static final int ucrop_color_widget_background = 2131101111;
    public static final int ucrop_color_widget_rotate_angle = 2131101112;
    public static final int ucrop_color_widget_rotate_mid_line = 2131101113;
    public static final int ucrop_color_widget_text = 2131101114;
    public static final int ucrop_scale_text_view_selector = 2131101115;
    /**
     * white holds 2131101119, the highest value in the class, after three unused numbers. Across
     * all 1214 fields, the values lie between 2131099649 and this one. Any code that tests
     * membership by range would also accept the unused numbers in between.
     */
    public static final int white = 2131101119;
}
