package android.support.viewpager;

public final class R {
  public static final class attr {
    public static final int font = 2130968860;
    public static final int fontProviderAuthority = 2130968862;
    public static final int fontProviderCerts = 2130968863;
    public static final int fontProviderFetchStrategy = 2130968864;
    public static final int fontProviderFetchTimeout = 2130968865;
    public static final int fontProviderPackage = 2130968866;
    public static final int fontProviderQuery = 2130968867;
    public static final int fontStyle = 2130968868;
    public static final int fontVariationSettings = 2130968869;
    public static final int fontWeight = 2130968870;
    public static final int ttcIndex = 2130969264;
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099840;
    public static final int notification_icon_bg_color = 2131099843;
    public static final int ripple_material_light = 2131099873;
    public static final int secondary_text_default_material_light = 2131099875;
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165282;
    public static final int compat_button_inset_vertical_material = 2131165283;
    public static final int compat_button_padding_horizontal_material = 2131165284;
    public static final int compat_button_padding_vertical_material = 2131165285;
    public static final int compat_control_corner_material = 2131165286;
    public static final int notification_action_icon_size = 2131165369;
    public static final int notification_action_text_size = 2131165370;
    public static final int notification_big_circle_margin = 2131165371;
    public static final int notification_content_margin_start = 2131165372;
    public static final int notification_large_icon_height = 2131165373;
    public static final int notification_large_icon_width = 2131165374;
    public static final int notification_main_column_padding_top = 2131165375;
    public static final int notification_media_narrow_margin = 2131165376;
    public static final int notification_right_icon_size = 2131165377;
    public static final int notification_right_side_padding_top = 2131165378;
    public static final int notification_small_icon_background_padding = 2131165379;
    public static final int notification_small_icon_size_as_large = 2131165380;
    public static final int notification_subtext_size = 2131165381;
    public static final int notification_top_pad = 2131165382;
    public static final int notification_top_pad_large_text = 2131165383;
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231251;
    public static final int notification_bg = 2131231252;
    public static final int notification_bg_low = 2131231253;
    public static final int notification_bg_low_normal = 2131231254;
    public static final int notification_bg_low_pressed = 2131231255;
    public static final int notification_bg_normal = 2131231256;
    public static final int notification_bg_normal_pressed = 2131231257;
    public static final int notification_icon_background = 2131231258;
    public static final int notification_template_icon_bg = 2131231259;
    public static final int notification_template_icon_low_bg = 2131231260;
    public static final int notification_tile_bg = 2131231261;
    public static final int notify_panel_notification_icon_bg = 2131231262;
  }

  public static final class id {
    public static final int action_container = 2131296286;
    public static final int action_divider = 2131296288;
    public static final int action_image = 2131296289;
    public static final int action_text = 2131296295;
    public static final int actions = 2131296296;
    public static final int async = 2131296313;
    public static final int blocking = 2131296351;
    public static final int chronometer = 2131296443;
    public static final int forever = 2131296851;
    public static final int icon = 2131296947;
    public static final int icon_group = 2131296948;
    public static final int info = 2131296967;
    public static final int italic = 2131296970;
    public static final int line1 = 2131297067;
    public static final int line3 = 2131297068;
    public static final int normal = 2131297243;
    public static final int notification_background = 2131297244;
    public static final int notification_main_column = 2131297245;
    public static final int notification_main_column_container = 2131297246;
    public static final int right_icon = 2131297444;
    public static final int right_side = 2131297447;
    public static final int tag_transition_group = 2131297570;
    public static final int text = 2131297571;
    public static final int text2 = 2131297572;
    public static final int time = 2131297582;
    public static final int title = 2131297585;
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361803;
  }

  public static final class layout {
    public static final int notification_action = 2131427570;
    public static final int notification_action_tombstone = 2131427571;
    public static final int notification_template_custom_big = 2131427581;
    public static final int notification_template_icon_group = 2131427582;
    public static final int notification_template_part_chronometer = 2131427586;
    public static final int notification_template_part_time = 2131427587;
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131624324;
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131689758;
    public static final int TextAppearance_Compat_Notification_Info = 2131689759;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131689761;
    public static final int TextAppearance_Compat_Notification_Time = 2131689764;
    public static final int TextAppearance_Compat_Notification_Title = 2131689766;
    public static final int Widget_Compat_NotificationActionContainer = 2131689888;
    public static final int Widget_Compat_NotificationActionText = 2131689889;
  }

  public static final class styleable {
    public static final int[] FontFamily = {
      2130968862,
      2130968863,
      2130968864,
      2130968865,
      2130968866,
      2130968867
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = {
      android.R.attr.font,
      android.R.attr.fontWeight,
      android.R.attr.fontStyle,
      android.R.attr.ttcIndex,
      android.R.attr.fontVariationSettings,
      2130968860,
      2130968868,
      2130968869,
      2130968870,
      2130969264
    };
  }
}
