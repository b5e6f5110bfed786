package com.calviza.game.plane;

public final class R {
    public static final class attr {
        /** 指示器的颜色
         */
        public static final int pstsIndicatorColor=0x7f010000;
        /** 指示器下方分隔线的颜色
         */
        public static final int pstsUnderlineColor=0x7f010001;
        /** 指示器分隔线的颜色
         */
        public static final int pstsDividerColor=0x7f010002;
        /** 指示器的高度
         */
        public static final int pstsIndicatorHeight=0x7f010003;
        /** 指示器下方分隔线的高度
         */
        public static final int pstsUnderlineHeight=0x7f010004;
        /** 指示器分隔线的内边距
         */
        public static final int pstsDividerPadding=0x7f010005;
        /** indicator item的左右间距
         */
        public static final int pstsTabPaddingLeftRight=0x7f010006;
        /** tab内容超出屏幕时，左右的距离
         */
        public static final int pstsScrollOffset=0x7f010007;
        /** indicator item的背景色
         */
        public static final int pstsTabBackground=0x7f010008;
        /** indicator是否根据内容动态计算item的宽度
         */
        public static final int pstsShouldExpand=0x7f010009;
        /** indicator的item String是否全大写
         */
        public static final int pstsTextAllCaps=0x7f01000a;
        public static final int pstsTabTextColor=0x7f01000b;
    }
    public static final class color {
        public static final int wandou_ads_green_normal=0x7f040000;
        public static final int wandou_ads_green_pressed=0x7f040001;
        public static final int wandou_ads_green_disabled=0x7f040002;
        public static final int wandou_ad_blue_normal=0x7f040003;
        public static final int wandou_ad_blue_pressed=0x7f040004;
        public static final int wandou_ad_blue_disabled=0x7f040005;
        public static final int wandou_ads_grey_normal=0x7f040006;
        public static final int wandou_ads_grey_pressed=0x7f040007;
        public static final int wandou_font_color_black=0x7f040008;
        public static final int wandou_font_color_white=0x7f040009;
        /** 用在TabHost下面 
         */
        public static final int background_tab_pressed=0x7f04000a;
        public static final int wandou_grey=0x7f04000b;
        public static final int wandou_white=0x7f04000c;
        public static final int wandou_light_yellow=0x7f04000d;
        public static final int color_tab_text_default=0x7f04000e;
        public static final int color_tab_text_green=0x7f04000f;
    }
    public static final class dimen {
        /** Default screen margins, per the Android Design guidelines. 
         */
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int screenshot_width=0x7f050002;
        public static final int screenshot_height=0x7f050003;
        public static final int wallpaper_divider_width=0x7f050004;
        public static final int wdj_ad_container_horizontal_margin=0x7f050005;
    }
    public static final class drawable {
        /** 用在TabHost下面
         */
        public static final int background_tab=0x7f020000;
        public static final int bg_explore_actionbar=0x7f020001;
        public static final int bg_explore_bottombar_shadow=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int wdj_ad_card_background_flat=0x7f020005;
        public static final int wdj_ad_card_background_highlight=0x7f020006;
        public static final int wdj_ad_close_button_background=0x7f020007;
        public static final int wdj_ads_action_button_background=0x7f020008;
        public static final int wdj_ads_card_background_normal=0x7f020009;
        public static final int wdj_ads_card_highlighted=0x7f02000a;
        public static final int wdj_ads_card_normal=0x7f02000b;
        public static final int wdj_ads_card_pressed=0x7f02000c;
        public static final int wdj_ads_close_widget_button_background=0x7f02000d;
        public static final int wdj_ads_detail_install_button_background=0x7f02000e;
        public static final int wdj_ads_empty_background=0x7f02000f;
        public static final int wdj_ads_progress_bar_background=0x7f020010;
        public static final int wdj_ads_title_back_normal=0x7f020011;
        public static final int wdj_phoenix_themed_button_background_default=0x7f020012;
        public static final int wdj_phoenix_themed_button_background_grey=0x7f020013;
        public static final int wdj_superior_app_icon=0x7f020014;
    }
    public static final class id {
        public static final int action_button=0x7f060014;
        public static final int app_detail_action_area=0x7f060031;
        public static final int app_detail_app_sub_title=0x7f060036;
        public static final int app_detail_app_title=0x7f060035;
        public static final int app_detail_description_area=0x7f060039;
        public static final int app_detail_icon=0x7f060033;
        public static final int app_detail_image_gallery=0x7f060038;
        public static final int app_detail_install_button=0x7f060032;
        public static final int app_title_content=0x7f060034;
        public static final int app_widget_close_button=0x7f060027;
        public static final int app_widget_description=0x7f060024;
        public static final int app_widget_empty_view=0x7f060028;
        public static final int app_widget_icon=0x7f060021;
        public static final int app_widget_install_button=0x7f060026;
        public static final int app_widget_next_button=0x7f060025;
        public static final int app_widget_sub_title=0x7f060023;
        public static final int app_widget_title=0x7f060022;
        public static final int badge=0x7f060019;
        public static final int banner_ad_action_button=0x7f06000b;
        public static final int banner_ad_icon=0x7f06000a;
        public static final int banner_ad_sub_title=0x7f06000d;
        public static final int banner_ad_title=0x7f06000c;
        public static final int container=0x7f060006;
        public static final int description=0x7f060017;
        public static final int download_progress=0x7f06001c;
        public static final int download_speed=0x7f06001b;
        public static final int download_status=0x7f06001a;
        public static final int empty_view=0x7f06001d;
        public static final int icon=0x7f060013;
        public static final int number_view=0x7f060012;
        public static final int pager=0x7f06003d;
        public static final int progress=0x7f06003b;
        public static final int scroll_gallery=0x7f060037;
        public static final int sub_title=0x7f060016;
        public static final int tabs=0x7f06003c;
        public static final int tag=0x7f060018;
        public static final int tag_key_ad_id=0x7f060003;
        public static final int tag_key_ad_package=0x7f060004;
        public static final int tag_key_ad_type=0x7f060002;
        public static final int tag_key_ads_item_downloading=0x7f060001;
        public static final int tag_key_ads_item_position=0x7f060000;
        public static final int title=0x7f060015;
        public static final int title_view=0x7f060011;
        public static final int wdj_ad_banner_root=0x7f06000e;
        public static final int wdj_ad_interstitial_big_picture=0x7f06000f;
        public static final int wdj_ad_interstitial_layout=0x7f06003a;
        public static final int wdj_ad_widget_cancel=0x7f06002f;
        public static final int wdj_ad_widget_container=0x7f060009;
        public static final int wdj_ad_widget_description=0x7f06002d;
        public static final int wdj_ad_widget_divider=0x7f06002e;
        public static final int wdj_ad_widget_download=0x7f060030;
        public static final int wdj_ad_widget_icon=0x7f06002a;
        public static final int wdj_ad_widget_interstitial=0x7f060008;
        public static final int wdj_ad_widget_sub_title=0x7f06002c;
        public static final int wdj_ad_widget_title=0x7f06002b;
        public static final int wdj_ads_title_bar=0x7f060005;
        public static final int wdj_ads_widget_view=0x7f06001f;
        public static final int wdj_app_widget_container=0x7f060007;
        public static final int wdj_app_widget_content_view=0x7f060020;
        public static final int wdj_apps_list=0x7f06001e;
        public static final int wdj_big_interstitial_close_button=0x7f060010;
        public static final int wdj_big_interstitial_layout=0x7f060029;
    }
    public static final class layout {
        public static final int wdj_activity_app_wall=0x7f030000;
        public static final int wdj_activity_app_widget_container=0x7f030001;
        public static final int wdj_ad_banner_item_layout=0x7f030002;
        public static final int wdj_ad_banner_layout=0x7f030003;
        public static final int wdj_ad_interstitial_big_picture=0x7f030004;
        public static final int wdj_ad_tab_view=0x7f030005;
        public static final int wdj_app_item_in_ads_view=0x7f030006;
        public static final int wdj_app_list_view=0x7f030007;
        public static final int wdj_app_widget_view=0x7f030008;
        public static final int wdj_fragment_ad_widget=0x7f030009;
        public static final int wdj_fragment_ads_detail=0x7f03000a;
        public static final int wdj_interstitial_activity_layout=0x7f03000b;
        public static final int wdj_load_more_list_footer=0x7f03000c;
        public static final int wdj_smart_advew_default=0x7f03000d;
        public static final int wdj_tab_fragment=0x7f03000e;
    }
    public static final class string {
        /** Settings
Settings menu string, will not appear in the application 
         */
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int download_count=0x7f070003;
        public static final int no_result_text=0x7f070004;
        public static final int ads_next_text=0x7f070005;
        public static final int ads_install_text=0x7f070006;
        public static final int ads_install_at_once_text=0x7f070007;
        public static final int netop_network_error=0x7f070008;
        public static final int wdj_ad_cancel=0x7f070009;
        public static final int wdj_ad_download=0x7f07000a;
        public static final int wdj_ad_confirm_title=0x7f07000b;
    }
    public static final class style {
        /** 加粗，大字体
         */
        public static final int detail_description=0x7f080000;
        /** 加粗，很小的字体，带背景颜色
         */
        public static final int GenericProgressBackground=0x7f080001;
        public static final int GenericProgressIndicator=0x7f080002;
        /** 加粗，18的字体，有内边距，yellow的背景
         */
        public static final int text_message_count=0x7f080003;
        /** 加粗，18的字体，有内边距，principal的背景
         */
        public static final int text_message_count_tab=0x7f080004;
        /** Base application theme, dependent on API level. This theme is replaced
     by AppBaseTheme from res/values-vXX/styles.xml on newer devices.
         */
        public static final int AppBaseTheme=0x7f080005;
        /** Application theme.
             All customizations that are NOT specific to a particular API-level can go here.
         */
        public static final int AppTheme=0x7f080006;
    }
    public static final class styleable {
        /** Attributes that can be used with a PagerSlidingTabStrip.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerColor com.calviza.game.plane:pstsDividerColor}</code></td><td>指示器分隔线的颜色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerPadding com.calviza.game.plane:pstsDividerPadding}</code></td><td>指示器分隔线的内边距</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorColor com.calviza.game.plane:pstsIndicatorColor}</code></td><td>指示器的颜色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorHeight com.calviza.game.plane:pstsIndicatorHeight}</code></td><td>指示器的高度</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsScrollOffset com.calviza.game.plane:pstsScrollOffset}</code></td><td>tab内容超出屏幕时，左右的距离</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsShouldExpand com.calviza.game.plane:pstsShouldExpand}</code></td><td>indicator是否根据内容动态计算item的宽度</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabBackground com.calviza.game.plane:pstsTabBackground}</code></td><td>指示器item背景色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabPaddingLeftRight com.calviza.game.plane:pstsTabPaddingLeftRight}</code></td><td>indicator item的左右间距</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabTextColor com.calviza.game.plane:pstsTabTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsTextAllCaps com.calviza.game.plane:pstsTextAllCaps}</code></td><td>indicator的item String是否全大写</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineColor com.calviza.game.plane:pstsUnderlineColor}</code></td><td>指示器下方分隔线的颜色</td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineHeight com.calviza.game.plane:pstsUnderlineHeight}</code></td><td>指示器下方分隔线的高度</td></tr>
           </table>
           @see #PagerSlidingTabStrip_pstsDividerColor
           @see #PagerSlidingTabStrip_pstsDividerPadding
           @see #PagerSlidingTabStrip_pstsIndicatorColor
           @see #PagerSlidingTabStrip_pstsIndicatorHeight
           @see #PagerSlidingTabStrip_pstsScrollOffset
           @see #PagerSlidingTabStrip_pstsShouldExpand
           @see #PagerSlidingTabStrip_pstsTabBackground
           @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsTabTextColor
           @see #PagerSlidingTabStrip_pstsTextAllCaps
           @see #PagerSlidingTabStrip_pstsUnderlineColor
           @see #PagerSlidingTabStrip_pstsUnderlineHeight
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsDividerColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr description
          指示器分隔线的颜色
          @see android.graphics.Color#parseColor
          @attr name com.calviza.game.plane:pstsDividerColor
        */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsDividerPadding}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a dimension value, which is a floating point number appended with a units abbreviation,
          such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
          sp (scaled pixels based on preferred font size), in (inches), and
          mm (millimeters).
          @attr description
          指示器分隔线的内边距
          @attr name com.calviza.game.plane:pstsDividerPadding
        */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsIndicatorColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr description
          指示器的颜色
          @see android.graphics.Color#parseColor
          @attr name com.calviza.game.plane:pstsIndicatorColor
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsIndicatorHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a dimension value, which is a floating point number appended with a units abbreviation,
          such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
          sp (scaled pixels based on preferred font size), in (inches), and
          mm (millimeters).
          @attr description
          指示器的高度
          @attr name com.calviza.game.plane:pstsIndicatorHeight
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsScrollOffset}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a dimension value, which is a floating point number appended with a units abbreviation,
          such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
          sp (scaled pixels based on preferred font size), in (inches), and
          mm (millimeters).
          @attr description
          tab内容超出屏幕时，左右的距离
          @attr name com.calviza.game.plane:pstsScrollOffset
        */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsShouldExpand}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr description
          indicator是否根据内容动态计算item的宽度
          @attr name com.calviza.game.plane:pstsShouldExpand
        */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsTabBackground}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>This may be a reference to another resource, in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
          in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr description
          指示器item背景色
          @attr name com.calviza.game.plane:pstsTabBackground
        */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsTabPaddingLeftRight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a dimension value, which is a floating point number appended with a units abbreviation,
          such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
          sp (scaled pixels based on preferred font size), in (inches), and
          mm (millimeters).
          @attr description
          indicator item的左右间距
          @attr name com.calviza.game.plane:pstsTabPaddingLeftRight
        */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsTabTextColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.calviza.game.plane:pstsTabTextColor
        */
        public static final int PagerSlidingTabStrip_pstsTabTextColor = 11;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsTextAllCaps}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr description
          indicator的item String是否全大写
          @attr name com.calviza.game.plane:pstsTextAllCaps
        */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsUnderlineColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr description
          指示器下方分隔线的颜色
          @attr name com.calviza.game.plane:pstsUnderlineColor
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.calviza.game.plane.R.attr#pstsUnderlineHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a dimension value, which is a floating point number appended with a units abbreviation,
          such as "<code>14.5sp</code>".
           Available units are: px (pixels), dp (density-independent pixels),
          sp (scaled pixels based on preferred font size), in (inches), and
          mm (millimeters).
          @attr description
          指示器下方分隔线的高度
          @attr name com.calviza.game.plane:pstsUnderlineHeight
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
    };
}
