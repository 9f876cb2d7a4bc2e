package com.alnevo.screw.pin.jam.puzzle;

public final class R {

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886182;
        public static int default_web_client_id = 2131886292;
        public static int gcm_defaultSenderId = 2131886333;
        public static int google_api_key = 2131886335;
        public static int google_app_id = 2131886336;
        public static int google_crash_reporting_api_key = 2131886337;
        public static int google_storage_bucket = 2131886338;
        public static int project_id = 2131886510;

        private string() {
        }
    }

    private R() {
    }
}
