package raldator.app;

public final class R {
    public static final class color {
        public static int ic_launcher_background = 0x7f06007f;
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0800d0;
        public static int ic_launcher_foreground = 0x7f0800d1;
        public static int splash = 0x7f08012c;
    }

    public static final class layout {
        public static int activity_main = 0x7f0d001c;
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;
    }

    public static final class string {
        public static int app_name = 0x7f13001e;
        public static int custom_url_scheme = 0x7f13005f;
        public static int package_name = 0x7f1300e8;
        public static int title_activity_main = 0x7f1302a5;
    }

    public static final class style {
        public static int AppTheme = 0x7f14000b;
        public static int AppTheme_NoActionBar = 0x7f14000c;
        public static int AppTheme_NoActionBarLaunch = 0x7f14000d;
    }

    public static final class xml {
        public static int config = 0x7f160002;
        public static int file_paths = 0x7f160003;
    }
}
