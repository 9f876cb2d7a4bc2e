package com.example.ad_lib;

/**  aapt-generated resource ids. */
public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_launcher = 2131231188;
    public static final int wsdk_ad_ic_unlock_close = 2131231669;
    public static final int wsdk_ad_sponsor = 2131231670;
    public static final int wsdk_ad_voice = 2131231671;
    public static final int wsdk_ad_voice_mute = 2131231672;
    public static final int wsdk_anim_dialog_loading = 2131231673;
    public static final int wsdk_loading = 2131231674;
    public static final int wsdk_shape_custom_card_bg = 2131231675;
    public static final int wsdk_shape_loading_dialog_bg = 2131231676;
    public static final int wsdk_shape_toast_bg = 2131231677;

    private drawable() {
    }
  }

  public static final class id {
    public static final int dialog_view = 2131362129;
    public static final int tv_toast = 2131362894;

    private id() {
    }
  }

  public static final class layout {
    public static final int wsdk_layout_toast_custom = 2131558706;
    public static final int wsdk_loading_dialog = 2131558707;

    private layout() {
    }
  }

  public static final class string {
    public static final int ad_attribution = 2131886110;
    public static final int default_notification_channel_id = 2131886271;
    public static final int wonder_os_google_version = 2131886721;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme_AdAttribution = 2131951659;
    public static final int loading_dialog = 2131952829;

    private style() {
    }
  }

  public static final class xml {
    public static final int network_security_config = 2132082690;

    private xml() {
    }
  }
}
