package com.example.ad_lib;

public final class R {

    public static final class drawable {
        public static int ic_launcher = 2131231163;
        public static int wsdk_ad_ic_unlock_close = 2131231648;
        public static int wsdk_ad_sponsor = 2131231649;
        public static int wsdk_ad_voice = 2131231650;
        public static int wsdk_ad_voice_mute = 2131231651;
        public static int wsdk_anim_dialog_loading = 2131231652;
        public static int wsdk_loading = 2131231653;
        public static int wsdk_shape_custom_card_bg = 2131231654;
        public static int wsdk_shape_loading_dialog_bg = 2131231655;
        public static int wsdk_shape_toast_bg = 2131231656;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialog_view = 2131362145;
        public static int tv_toast = 2131362926;

        private id() {
        }
    }

    public static final class layout {
        public static int wsdk_layout_toast_custom = 2131558756;
        public static int wsdk_loading_dialog = 2131558757;

        private layout() {
        }
    }

    public static final class string {
        public static int default_notification_channel_id = 2131886291;
        public static int tt_request_permission_descript_external_storage = 2131886640;
        public static int tt_request_permission_descript_location = 2131886641;
        public static int tt_request_permission_descript_read_phone_state = 2131886642;
        public static int wonder_os_google_version = 2131886695;

        private string() {
        }
    }

    public static final class style {
        public static int loading_dialog = 2131952801;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132082693;

        private xml() {
        }
    }

    private R() {
    }
}
