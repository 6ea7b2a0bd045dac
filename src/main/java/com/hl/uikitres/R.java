package com.hl.uikitres;

public final class R {

    private R() {}

    public static final class dimen {
        public static final int uikit_font_size_1 = 2131168773;
        public static final int uikit_font_size_10 = 2131168774;
        public static final int uikit_font_size_2 = 2131168775;
        public static final int uikit_font_size_3 = 2131168776;
        public static final int uikit_font_size_4 = 2131168777;
        public static final int uikit_font_size_5 = 2131168778;
        public static final int uikit_font_size_6 = 2131168779;
        public static final int uikit_font_size_7 = 2131168780;
        public static final int uikit_font_size_8 = 2131168781;
        public static final int uikit_font_size_9 = 2131168782;

        private dimen() {}
    }


    public static final class color {
        public static final int uikit_color_1 = 2131100511;
        public static final int uikit_color_10 = 2131100512;
        public static final int uikit_color_2 = 2131100513;
        public static final int uikit_color_3 = 2131100514;
        public static final int uikit_color_4 = 2131100515;
        public static final int uikit_color_5 = 2131100516;
        public static final int uikit_color_6 = 2131100517;
        public static final int uikit_color_7 = 2131100518;
        public static final int uikit_color_8 = 2131100519;
        public static final int uikit_color_9 = 2131100520;
        public static final int uikit_fontcolor_1 = 2131100523;
        public static final int uikit_fontcolor_2 = 2131100524;

        private color() {}
    }
}
