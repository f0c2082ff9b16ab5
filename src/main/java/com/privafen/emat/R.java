package com.privafen.emat;

public final class R {

    public static final class array {
        public static final int benches = 2130903040;
        public static final int benchtype = 2130903041;
        public static final int casetype = 2130903042;
        public static final int court = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int edt_background = 2130968988;
        public static final int edt_background_tint = 2130968989;
        public static final int edt_cursor = 2130968990;
        public static final int edt_drawable_start = 2130968991;
        public static final int edt_editable = 2130968992;
        public static final int edt_hint = 2130968993;
        public static final int edt_image_tint = 2130968994;
        public static final int edt_padding = 2130968995;
        public static final int edt_padding_bottom = 2130968996;
        public static final int edt_padding_end = 2130968997;
        public static final int edt_padding_start = 2130968998;
        public static final int edt_padding_top = 2130968999;
        public static final int edt_password_toggle = 2130969000;
        public static final int edt_show_drawable = 2130969001;
        public static final int edt_text_color = 2130969002;
        public static final int edt_text_hint_color = 2130969003;
        public static final int edt_text_size = 2130969004;
        public static final int edt_toggle_text_color = 2130969005;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue = 2131099682;
        public static final int colorAccent = 2131099695;
        public static final int colorPrimary = 2131099696;
        public static final int colorPrimaryDark = 2131099697;
        public static final int offWhite = 2131100399;
        public static final int purple_200 = 2131100408;
        public static final int purple_500 = 2131100409;
        public static final int purple_700 = 2131100410;
        public static final int tan = 2131100423;
        public static final int teal_200 = 2131100424;
        public static final int teal_700 = 2131100425;
        public static final int white = 2131100428;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg1 = 2131230842;
        public static final int blue_outline = 2131230843;
        public static final int board_display = 2131230844;
        public static final int boarddisplay = 2131230845;
        public static final int borderbgtran = 2131230846;
        public static final int btnsave = 2131230855;
        public static final int button_background = 2131230856;
        public static final int case_status = 2131230857;
        public static final int casestatus = 2131230858;
        public static final int casestatus1 = 2131230859;
        public static final int custom_edittext_background = 2131230860;
        public static final int database = 2131230861;
        public static final int edit_round = 2131230867;
        public static final int edittext = 2131230868;
        public static final int ematsplashscreen = 2131230869;
        public static final int ematsplashscreen_02 = 2131230870;
        public static final int github = 2131230871;
        public static final int governmentresolutions = 2131230872;
        public static final int home = 2131230873;
        public static final int ic_beam = 2131230875;
        public static final int ic_email = 2131230878;
        public static final int ic_empty = 2131230879;
        public static final int ic_home = 2131230880;
        public static final int ic_info = 2131230881;
        public static final int ic_launcher_background = 2131230883;
        public static final int ic_launcher_foreground = 2131230884;
        public static final int ic_lightbulb = 2131230885;
        public static final int ic_toys = 2131230894;
        public static final int mat_logo = 2131230906;
        public static final int order_judgement = 2131230967;
        public static final int orderjudgement = 2131230968;
        public static final int pdf = 2131230969;
        public static final int pnr_status = 2131230970;
        public static final int present_judge_1 = 2131230971;
        public static final int presentjudge = 2131230972;
        public static final int privacy = 2131230973;
        public static final int search = 2131230974;
        public static final int spinner_background = 2131230975;
        public static final int spinner_bg = 2131230976;
        public static final int textborder = 2131230978;
        public static final int warning = 2131230981;
        public static final int zndevs = 2131230982;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about = 2131296270;
        public static final int act = 2131296305;
        public static final int adv = 2131296329;
        public static final int advocate = 2131296330;
        public static final int app = 2131296340;
        public static final int appdept = 2131296341;
        public static final int applicant = 2131296342;
        public static final int bench = 2131296354;
        public static final int benches_spinner = 2131296355;
        public static final int board = 2131296358;
        public static final int boarddisplay = 2131296359;
        public static final int btnSave = 2131296365;
        public static final int btncasedetails = 2131296366;
        public static final int btncasehistory = 2131296367;
        public static final int buttongithub = 2131296369;
        public static final int caseList = 2131296374;
        public static final int casehistorybtn = 2131296375;
        public static final int caseno = 2131296376;
        public static final int casenoting = 2131296377;
        public static final int casenum = 2131296378;
        public static final int casenumb = 2131296379;
        public static final int casenumber = 2131296380;
        public static final int casestatus = 2131296381;
        public static final int casetype = 2131296382;
        public static final int court = 2131296412;
        public static final int court_spinner = 2131296413;
        public static final int date = 2131296419;
        public static final int dist = 2131296440;
        public static final int drawerLayout = 2131296449;
        public static final int emptyView = 2131296459;
        public static final int empty_icon = 2131296460;
        public static final int errorTextView = 2131296465;
        public static final int expandedListItem = 2131296468;
        public static final int filingdate = 2131296471;
        public static final int fillingdt = 2131296476;
        public static final int fragmentContainer = 2131296486;
        public static final int frameContent = 2131296488;
        public static final int group = 2131296500;
        public static final int heardate = 2131296505;
        public static final int hearingid = 2131296506;
        public static final int historyList = 2131296508;
        public static final int home = 2131296509;
        public static final int idGVcourses = 2131296515;
        public static final int img = 2131296520;
        public static final int img1 = 2131296521;
        public static final int img2 = 2131296522;
        public static final int img3 = 2131296523;
        public static final int img4 = 2131296524;
        public static final int img5 = 2131296525;
        public static final int l2 = 2131296536;
        public static final int linearicon = 2131296545;
        public static final int listTitle = 2131296547;
        public static final int navigationDrawer = 2131296609;
        public static final int orderjudgements = 2131296645;
        public static final int parties = 2131296655;
        public static final int party = 2131296656;
        public static final int partyname = 2131296657;
        public static final int pdf = 2131296661;
        public static final int pick_date = 2131296664;
        public static final int po = 2131296666;
        public static final int priacy = 2131296670;
        public static final int privacypolicy = 2131296671;
        public static final int privacytext = 2131296672;
        public static final int progressBar = 2131296673;
        public static final int progressBarHolder = 2131296674;
        public static final int resdept = 2131296681;
        public static final int resp = 2131296682;
        public static final int respdesg = 2131296683;
        public static final int respondent = 2131296684;
        public static final int retry_button = 2131296685;
        public static final int search = 2131296703;
        public static final int sectionbasic = 2131296714;
        public static final int separator = 2131296718;
        public static final int spinnerlinr = 2131296736;
        public static final int srnum = 2131296746;
        public static final int sub = 2131296756;
        public static final int subject = 2131296757;
        public static final int tableLayout = 2131296762;
        public static final int tabs = 2131296763;
        public static final int text = 2131296777;
        public static final int textView = 2131296784;
        public static final int textView1 = 2131296785;
        public static final int textView2 = 2131296786;
        public static final int toolbar = 2131296801;
        public static final int toolbar1 = 2131296802;
        public static final int tv1 = 2131296814;
        public static final int tv2 = 2131296815;
        public static final int tv3 = 2131296816;
        public static final int viewcasedetails = 2131296829;
        public static final int viewcasehistory = 2131296830;
        public static final int viewpager = 2131296831;
        public static final int webView = 2131296834;
        public static final int webview = 2131296835;
        public static final int year = 2131296845;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_board_display_pdf = 2131492892;
        public static final int activity_case_pdf = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_searchby = 2131492895;
        public static final int activity_searchby_advocate = 2131492896;
        public static final int activity_searchby_caseno = 2131492897;
        public static final int activity_searchby_casetype = 2131492898;
        public static final int activity_searchby_party = 2131492899;
        public static final int activity_searchbyfilingdate = 2131492900;
        public static final int activity_splash_screen = 2131492901;
        public static final int activity_view_case_details = 2131492902;
        public static final int activity_view_case_history = 2131492903;
        public static final int case_status = 2131492904;
        public static final int casehistory = 2131492905;
        public static final int casestatus_cards = 2131492906;
        public static final int cause_list = 2131492907;
        public static final int cnrsearch = 2131492908;
        public static final int fragment_2 = 2131492926;
        public static final int fragment_about = 2131492927;
        public static final int fragment_board__display = 2131492928;
        public static final int fragment_case__status__new = 2131492929;
        public static final int home = 2131492930;
        public static final int list_group = 2131492931;
        public static final int list_item = 2131492932;
        public static final int nav_header = 2131492984;
        public static final int order_judgement = 2131492991;
        public static final int privacy_policy = 2131492992;
        public static final int search_board_display = 2131492994;
        public static final int search_case_history = 2131492995;
        public static final int search_cnr = 2131492996;
        public static final int search_result_item = 2131492997;
        public static final int tab_5 = 2131493002;
        public static final int tabledview = 2131493003;
        public static final int tableview = 2131493004;
        public static final int toolbar = 2131493005;
        public static final int toolbar_layout = 2131493006;

        private layout() {
        }
    }

    public static final class menu {
        public static final int nav_drawer_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        public static final int mat_logo = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int aboutmat = 2131820571;
        public static final int app_name = 2131820573;
        public static final int desc_text = 2131820586;
        public static final int drawer_close = 2131820587;
        public static final int drawer_open = 2131820588;
        public static final int empty_message_text = 2131820589;
        public static final int empty_view_icon = 2131820590;
        public static final int github = 2131820596;
        public static final int hello_blank_fragment = 2131820597;
        public static final int privacypolicy = 2131820706;
        public static final int retry_button_text = 2131820707;
        public static final int version = 2131820715;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886091;
        public static final int TabLayoutStyle = 2131886484;
        public static final int Theme_EMAT = 2131886633;
        public static final int ToolbarTheme = 2131886823;
        public static final int btnSave = 2131887201;
        public static final int edittext = 2131887202;
        public static final int lable = 2131887203;
        public static final int subtitle = 2131887204;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CustomEditText = {16842927, 16843091, 16843092, 16843104, 16843296, 16843364, R.attr.edt_background, R.attr.edt_background_tint, R.attr.edt_cursor, R.attr.edt_drawable_start, R.attr.edt_editable, R.attr.edt_hint, R.attr.edt_image_tint, R.attr.edt_padding, R.attr.edt_padding_bottom, R.attr.edt_padding_end, R.attr.edt_padding_start, R.attr.edt_padding_top, R.attr.edt_password_toggle, R.attr.edt_show_drawable, R.attr.edt_text_color, R.attr.edt_text_hint_color, R.attr.edt_text_size, R.attr.edt_toggle_text_color};
        public static final int CustomEditText_android_gravity = 0;
        public static final int CustomEditText_android_imeOptions = 5;
        public static final int CustomEditText_android_inputType = 4;
        public static final int CustomEditText_android_lines = 2;
        public static final int CustomEditText_android_maxLength = 3;
        public static final int CustomEditText_android_maxLines = 1;
        public static final int CustomEditText_edt_background = 6;
        public static final int CustomEditText_edt_background_tint = 7;
        public static final int CustomEditText_edt_cursor = 8;
        public static final int CustomEditText_edt_drawable_start = 9;
        public static final int CustomEditText_edt_editable = 10;
        public static final int CustomEditText_edt_hint = 11;
        public static final int CustomEditText_edt_image_tint = 12;
        public static final int CustomEditText_edt_padding = 13;
        public static final int CustomEditText_edt_padding_bottom = 14;
        public static final int CustomEditText_edt_padding_end = 15;
        public static final int CustomEditText_edt_padding_start = 16;
        public static final int CustomEditText_edt_padding_top = 17;
        public static final int CustomEditText_edt_password_toggle = 18;
        public static final int CustomEditText_edt_show_drawable = 19;
        public static final int CustomEditText_edt_text_color = 20;
        public static final int CustomEditText_edt_text_hint_color = 21;
        public static final int CustomEditText_edt_text_size = 22;
        public static final int CustomEditText_edt_toggle_text_color = 23;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
