package teldavel.android.plugin.polkadotsflowappgallery;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int icon_media_next=0x7f020001;
        public static final int icon_media_prev=0x7f020002;
        public static final int icon_zoom_in=0x7f020003;
        public static final int icon_zoom_out=0x7f020004;
        public static final int image000=0x7f020005;
        public static final int image001=0x7f020006;
        public static final int image002=0x7f020007;
        public static final int image003=0x7f020008;
        public static final int image004=0x7f020009;
        public static final int image005=0x7f02000a;
        public static final int image006=0x7f02000b;
        public static final int image007=0x7f02000c;
        public static final int image008=0x7f02000d;
        public static final int image009=0x7f02000e;
        public static final int image010=0x7f02000f;
        public static final int image011=0x7f020010;
        public static final int toolbar_back=0x7f020011;
    }
    public static final class id {
        public static final int container=0x7f060004;
        public static final int content_count=0x7f060001;
        public static final int content_index=0x7f060000;
        public static final int content_list=0x7f060002;
        public static final int content_next=0x7f06000a;
        public static final int content_player=0x7f060007;
        public static final int content_prev=0x7f060008;
        public static final int content_title=0x7f060003;
        public static final int content_view=0x7f060005;
        public static final int content_zoom=0x7f060009;
        public static final int titlebar=0x7f060006;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int picture=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int setup=0x7f050008;
        public static final int summary_custom_template_dialog=0x7f050003;
        public static final int summary_get_mainapp_from_market_dialog=0x7f050007;
        public static final int summary_start_from_mainapp_dialog=0x7f050005;
        public static final int title_custom_template_dialog=0x7f050002;
        public static final int title_get_mainapp_from_market_dialog=0x7f050006;
        public static final int title_start_from_mainapp_dialog=0x7f050004;
    }
}
