package com.welnoro.bmroadmapp;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int appicon=0x7f020000;
        public static final int background=0x7f020001;
        public static final int default2_ca32e92deb=0x7f020002;
        public static final int default__2__b211810790=0x7f020003;
        public static final int thumbs_2c5499c213=0x7f020004;
    }
    public static final class layout {
        public static final int titanium_tabgroup=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int Theme_Titanium=0x7f050000;
    }
}
