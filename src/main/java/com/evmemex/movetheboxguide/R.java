package com.evmemex.movetheboxguide;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int list_cell_bg_selected=0x7f020001;
        public static final int list_cell_bg_selector=0x7f020002;
        public static final int list_cell_bg_unselected=0x7f020003;
    }
    public static final class id {
        public static final int detailedtext=0x7f060001;
        public static final int icon=0x7f060002;
        public static final int nametext=0x7f060000;
        public static final int webview=0x7f060003;
    }
    public static final class layout {
        public static final int detailed_list_view_cell=0x7f030000;
        public static final int detailed_with_icon_list_view_cell=0x7f030001;
        public static final int html_view=0x7f030002;
        public static final int main=0x7f030003;
        public static final int simple_list_view_cell=0x7f030004;
        public static final int simple_with_icon_list_view_cell=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
    public static final class array {
        public static final int main_menu_items=0x7f050000;
        public static final int level_menu_items=0x7f050001;
    }
}
