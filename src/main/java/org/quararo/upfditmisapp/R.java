package org.quararo.upfditmisapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_animation = 2130771980;
        public static final int top_animation = 2130772005;

        private anim() {
        }
    }

    public static final class array {
        public static final int assets_type = 2130903040;
        public static final int sp_species = 2130903041;
        public static final int sp_status = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int chatSettingsBackground = 2131099694;
        public static final int colorAccent = 2131099696;
        public static final int colorBlue = 2131099697;
        public static final int colorGreen = 2131099698;
        public static final int colorPrimary = 2131099699;
        public static final int colorPrimaryDark = 2131099700;
        public static final int colorPrimarycp = 2131099701;
        public static final int colorRed = 2131099702;
        public static final int ic_launcher_background = 2131099762;
        public static final int icon_nav_drawer = 2131099763;
        public static final int purple_200 = 2131100247;
        public static final int purple_500 = 2131100248;
        public static final int purple_700 = 2131100249;
        public static final int teal_200 = 2131100264;
        public static final int teal_700 = 2131100265;
        public static final int white = 2131100271;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_horizontal_margin_half = 2131165267;
        public static final int activity_margin = 2131165268;
        public static final int activity_vertical_margin = 2131165269;
        public static final int fab_margin = 2131165334;
        public static final int font_size_medium = 2131165338;
        public static final int font_size_small = 2131165339;
        public static final int font_size_verysmall = 2131165340;
        public static final int icon_size = 2131165348;
        public static final int lbl_section = 2131165352;
        public static final int nav_header_height = 2131165746;
        public static final int nav_header_vertical_spacing = 2131165747;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int amrit_mahotsav = 2131230806;
        public static final int applogo_cp1 = 2131230808;
        public static final int border = 2131230813;
        public static final int bt_ui = 2131230814;
        public static final int custom_bordered_ripple = 2131230842;
        public static final int custom_borderless_ripple = 2131230843;
        public static final int deptlogo = 2131230844;
        public static final int footer = 2131230851;
        public static final int green_i = 2131230854;
        public static final int green_i1 = 2131230855;
        public static final int green_i11 = 2131230856;
        public static final int ic_arrow = 2131230858;
        public static final int ic_hand_background = 2131230864;
        public static final int ic_hand_icon = 2131230865;
        public static final int ic_launcher = 2131230867;
        public static final int ic_launcher_foreground = 2131230868;
        public static final int ic_lock = 2131230869;
        public static final int ic_logout_svgrepo_com = 2131230870;
        public static final int ic_menu_camera = 2131230874;
        public static final int ic_menu_gallery = 2131230875;
        public static final int ic_menu_slideshow = 2131230876;
        public static final int ic_person = 2131230881;
        public static final int ic_setting = 2131230882;
        public static final int placeholder = 2131230925;
        public static final int plantation_anya_vibhag = 2131230926;
        public static final int plantation_appraisal = 2131230927;
        public static final int qrheader = 2131230928;
        public static final int qrheader1 = 2131230929;
        public static final int qrheader11 = 2131230930;
        public static final int red_i = 2131230931;
        public static final int red_i1 = 2131230932;
        public static final int side_nav_bar = 2131230933;
        public static final int wetland = 2131230938;
        public static final int workingplanam = 2131230939;
        public static final int workingplanam_old = 2131230940;
        public static final int yellow_i = 2131230941;
        public static final int yellow_i1 = 2131230942;

        private drawable() {
        }
    }

    public static final class font {
        public static final int fontawesome = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int Aanshik1 = 2131361793;
        public static final int Aanshik1_D = 2131361794;
        public static final int Comp1 = 2131361798;
        public static final int Comp1_D = 2131361799;
        public static final int EditDSM = 2131361800;
        public static final int EditGBH = 2131361801;
        public static final int EditReceiverMobile = 2131361802;
        public static final int EditReceiverName = 2131361803;
        public static final int EditRemarks = 2131361804;
        public static final int EditSpotName = 2131361805;
        public static final int EditleftPlants = 2131361806;
        public static final int InputLayout2 = 2131361808;
        public static final int Pending1 = 2131361811;
        public static final int Pending1_D = 2131361812;
        public static final int action_settings = 2131361873;
        public static final int app_bar_dashboard = 2131361890;
        public static final int app_bar_dashboard_wp = 2131361891;
        public static final int areaTextView = 2131361893;
        public static final int block = 2131361905;
        public static final int block_name = 2131361906;
        public static final int btnGeoTagged = 2131361913;
        public static final int btnOffReport = 2131361914;
        public static final int btnReport = 2131361915;
        public static final int btnSubmit = 2131361916;
        public static final int btnSync = 2131361917;
        public static final int btnUpload1 = 2131361918;
        public static final int btn_Privacy = 2131361919;
        public static final int btn_create = 2131361920;
        public static final int btn_login = 2131361921;
        public static final int btnnew = 2131361922;
        public static final int button2 = 2131361923;
        public static final int card1 = 2131361928;
        public static final int card_Aanshik = 2131361929;
        public static final int card_Comp = 2131361930;
        public static final int card_Pending = 2131361931;
        public static final int card_cp1 = 2131361932;
        public static final int card_qrscan = 2131361933;
        public static final int checkbox_select = 2131361944;
        public static final int cv = 2131361974;
        public static final int dateTextView = 2131361976;
        public static final int deliveryDate = 2131361982;
        public static final int deliveryDate1 = 2131361983;
        public static final int demandNo = 2131361985;
        public static final int deptname = 2131361987;
        public static final int deptname1 = 2131361988;
        public static final int dialogButtonOK = 2131361994;
        public static final int district = 2131362003;
        public static final int divTextView = 2131362004;
        public static final int divisionView = 2131362005;
        public static final int drawer_layout = 2131362016;
        public static final int edt_DSM = 2131362027;
        public static final int edt_GBH = 2131362028;
        public static final int edt_ReceiverMobile = 2131362029;
        public static final int edt_ReceiverName = 2131362030;
        public static final int edt_Remarks = 2131362031;
        public static final int edt_SpotName = 2131362032;
        public static final int edt_leftPlants = 2131362033;
        public static final int edt_password = 2131362034;
        public static final int edt_sitename = 2131362035;
        public static final int edt_user_name = 2131362036;
        public static final int footer = 2131362058;
        public static final int gpnp = 2131362066;
        public static final int gpnp_name = 2131362067;
        public static final int grid_Aanshik = 2131362070;
        public static final int grid_Comp = 2131362071;
        public static final int grid_Pending = 2131362072;
        public static final int grid_qrcp1 = 2131362073;
        public static final int grid_qrcp10 = 2131362074;
        public static final int grid_qrcp2 = 2131362075;
        public static final int grid_qrcp3 = 2131362076;
        public static final int grid_qrcp4 = 2131362077;
        public static final int grid_qrcp5 = 2131362078;
        public static final int grid_qrcp6 = 2131362079;
        public static final int grid_qrcp7 = 2131362080;
        public static final int grid_qrcp8 = 2131362081;
        public static final int grid_qrcp9 = 2131362082;
        public static final int grid_qrcp91 = 2131362083;
        public static final int grid_qrscan = 2131362084;
        public static final int imageView1 = 2131362102;
        public static final int imageView2 = 2131362103;
        public static final int imageView3 = 2131362104;
        public static final int imageViewC1 = 2131362105;
        public static final int imageViewC2 = 2131362106;
        public static final int imageViewC3 = 2131362107;
        public static final int imageViewG1 = 2131362108;
        public static final int imageViewG2 = 2131362109;
        public static final int imageViewG3 = 2131362110;
        public static final int imgN1 = 2131362111;
        public static final int imgN11 = 2131362112;
        public static final int imgN2 = 2131362113;
        public static final int imgN22 = 2131362114;
        public static final int imgN3 = 2131362115;
        public static final int imgN33 = 2131362116;
        public static final int imgN4 = 2131362117;
        public static final int imgN44 = 2131362118;
        public static final int imgN5 = 2131362119;
        public static final int latTextView = 2131362130;
        public static final int mGridView = 2131362143;
        public static final int mask = 2131362144;
        public static final int myProgressBar = 2131362202;
        public static final int nameTextView = 2131362203;
        public static final int nav_header_icon = 2131362205;
        public static final int nav_logout = 2131362207;
        public static final int nav_main = 2131362208;
        public static final int nav_view = 2131362209;
        public static final int nurseryName = 2131362228;
        public static final int nurseryName1 = 2131362229;
        public static final int officeMobile = 2131362231;
        public static final int officeMobile1 = 2131362232;
        public static final int officeName = 2131362233;
        public static final int officeName1 = 2131362234;
        public static final int officerName = 2131362235;
        public static final int officerName1 = 2131362236;
        public static final int pmsTextView = 2131362254;
        public static final int propellantTextView = 2131362259;
        public static final int qr1 = 2131362260;
        public static final int qrscan = 2131362261;
        public static final int range = 2131362263;
        public static final int rangeTextView = 2131362264;
        public static final int range_name = 2131362265;
        public static final int rl = 2131362273;
        public static final int rl1 = 2131362274;
        public static final int rl_cp1 = 2131362275;
        public static final int rl_custom_layout = 2131362276;
        public static final int scanner_view = 2131362284;
        public static final int scrollView = 2131362289;
        public static final int siteTextView = 2131362311;
        public static final int spacecraftImageView = 2131362322;
        public static final int spinnerAssets = 2131362325;
        public static final int spinnerSpecies = 2131362326;
        public static final int spinnerStatus = 2131362327;
        public static final int spinnerTL1 = 2131362328;
        public static final int spinnerTL3 = 2131362329;
        public static final int spinnerTL31 = 2131362330;
        public static final int spinner_Assets = 2131362331;
        public static final int spinner_Block = 2131362332;
        public static final int spinner_Gram = 2131362333;
        public static final int spinner_Species = 2131362334;
        public static final int spinner_Status = 2131362335;
        public static final int spinner_Tehsil = 2131362336;
        public static final int textView = 2131362383;
        public static final int text_hdr1 = 2131362384;
        public static final int text_hdr2 = 2131362385;
        public static final int text_hdr22 = 2131362386;
        public static final int texthdrtotal = 2131362390;
        public static final int texthdrtotal_D = 2131362391;
        public static final int textinfo = 2131362392;
        public static final int textinfo1 = 2131362393;
        public static final int textinfo11 = 2131362394;
        public static final int textinfol = 2131362395;
        public static final int textsync = 2131362402;
        public static final int toolbar = 2131362408;
        public static final int totalPlants = 2131362411;
        public static final int totalPlants1 = 2131362412;
        public static final int txt1 = 2131362422;
        public static final int txt1_1 = 2131362423;
        public static final int txt2 = 2131362424;
        public static final int txtAlert = 2131362425;
        public static final int txtDept = 2131362426;
        public static final int txtDept1 = 2131362427;
        public static final int txtH2Dis = 2131362428;
        public static final int txtH2Div = 2131362429;
        public static final int txtH2Lat = 2131362430;
        public static final int txtH2NOPlants = 2131362431;
        public static final int txtH2Prabhari = 2131362432;
        public static final int txtH2Sinchai = 2131362433;
        public static final int txtH2Site = 2131362434;
        public static final int txtH2Suraksha = 2131362435;
        public static final int txtH2Village = 2131362436;
        public static final int txtH2landtype = 2131362437;
        public static final int txtMangPlants = 2131362438;
        public static final int txtMangPlants1 = 2131362439;
        public static final int txtPno = 2131362440;
        public static final int txtSno = 2131362441;
        public static final int txtSpcecies = 2131362442;
        public static final int txtStatus = 2131362443;
        public static final int txtVer = 2131362444;
        public static final int txtgpnp = 2131362445;
        public static final int txtgpnp1 = 2131362446;
        public static final int txtgps = 2131362447;
        public static final int txtleftPlants = 2131362448;
        public static final int txtliftedPlants = 2131362449;
        public static final int txtliftedPlants1 = 2131362450;
        public static final int udhyaan = 2131362451;
        public static final int view1 = 2131362458;
        public static final int yearTextView = 2131362476;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_dashboard = 2131558428;
        public static final int activity_dashboard_wetland = 2131558429;
        public static final int activity_dashboard_wpactivity = 2131558430;
        public static final int activity_demand_fully_lifted = 2131558431;
        public static final int activity_demand_not_lifted = 2131558432;
        public static final int activity_demand_partial_lifted = 2131558433;
        public static final int activity_demand_receive = 2131558434;
        public static final int activity_demand_receive_details_notlifted = 2131558435;
        public static final int activity_demand_received_details = 2131558436;
        public static final int activity_demand_received_details_partial = 2131558437;
        public static final int activity_demand_species_receiver = 2131558438;
        public static final int activity_forest_demand_fully_lifted = 2131558439;
        public static final int activity_forest_demand_not_lifted = 2131558440;
        public static final int activity_forest_demand_partial_lifted = 2131558441;
        public static final int activity_login = 2131558442;
        public static final int activity_main = 2131558443;
        public static final int activity_nmsdashboard = 2131558444;
        public static final int activity_offline_working_plan = 2131558445;
        public static final int activity_offline_working_plan_report = 2131558446;
        public static final int activity_qrscan = 2131558447;
        public static final int activity_wetland_mapping = 2131558448;
        public static final int activity_wetland_mapping_report = 2131558449;
        public static final int activity_workingplanam = 2131558450;
        public static final int activity_workingplanamreport = 2131558451;
        public static final int app_bar_dashboard = 2131558452;
        public static final int app_bar_dashboard_wp = 2131558453;
        public static final int content_dashboard = 2131558454;
        public static final int content_dashboard_wp = 2131558455;
        public static final int custom = 2131558456;
        public static final int custom_species = 2131558458;
        public static final int footer = 2131558475;
        public static final int model = 2131558494;
        public static final int model_fullylifted = 2131558495;
        public static final int model_rpt = 2131558496;
        public static final int model_species = 2131558497;
        public static final int model_species_details = 2131558498;
        public static final int nav_header_dashboard = 2131558529;
        public static final int wp_details = 2131558556;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;
        public static final int dashboard = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int deptlogo = 2131689472;
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cert = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int app_name = 2131886109;
        public static final int dismiss = 2131886136;
        public static final int fa_info_circle = 2131886139;
        public static final int menu_logout = 2131886181;
        public static final int nav_header_desc = 2131886220;
        public static final int nav_header_subtitle = 2131886221;
        public static final int nav_header_title = 2131886222;
        public static final int nav_header_title1 = 2131886223;
        public static final int navigation_drawer_close = 2131886224;
        public static final int navigation_drawer_open = 2131886225;
        public static final int title_activity_dashboard = 2131886233;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UPFDITMISAPP = 2131952222;
        public static final int Theme_UPFDITMISAPP1 = 2131952226;
        public static final int Theme_UPFDITMISAPP2 = 2131952227;
        public static final int Theme_UPFDITMISAPP_AppBarOverlay = 2131952223;
        public static final int Theme_UPFDITMISAPP_NoActionBar = 2131952224;
        public static final int Theme_UPFDITMISAPP_PopupOverlay = 2131952225;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths = 2132082690;
        public static final int network_security_config = 2132082691;

        private xml() {
        }
    }
}
