/*
 * Holds the shared fixed values for the app's map, fare, route and social screens in one
 * non-instantiable holder. It covers default map position and zoom, keys for saved state or
 * extras, integer request and selector codes, timing values, and enums naming networks, lines,
 * stations, schedules and bus routes. Nothing here changes at run time. Other classes read these
 * values by name, and any code that depends on an enum's ordinal also depends on the declaration
 * order below.
 */
package com.telrilia.android.rapidkl;

import com.google.android.gms.maps.model.LatLng;

/**
 * Members marked protected in a final class that no one can extend are reachable only from this
 * package, while the public ones can be read from anywhere.
 */
public final class Constants {
    protected static final LatLng DEF_LOCATION = new LatLng(3.149322, 101.696491);
    /**
     * In Google Maps a larger zoom number shows a closer view, so DEF_ZOOM_LEVEL_VIEW at 17 is
     * tighter than the default 13.
     */
    protected static final int DEF_ZOOM_LEVEL = 13;
    protected static final int DEF_ZOOM_LEVEL_VIEW = 17;

    public static final String PACKAGE_NAME = "com.telrilia.android.rapidkl";
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    /**
     * These keys join the package name to a suffix at compile time, so RECEIVER becomes
     * "com.telrilia.android.rapidkl.RECEIVER", and each key stays different from the others.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";

    /**
     * The key strings below are all different from one another. This matters because two equal
     * keys put in the same Bundle or Intent would overwrite each other's value.
     */
    protected static final String IN_MAPTYPE = "2maptype";
    protected static final String IN_MARKER = "2currentmarker";
    protected static final String IN_ZOOM = "2zoom";
    protected static final String IN_RESULT = "result";
    protected static final String IN_ROUTEVIEW = "2routeviewtype";
    protected static final String IN_LOADNOW = "2loadnow";
    protected static final String IN_FROM = "2from";
    protected static final String IN_TO = "2to";
    protected static final String IN_FAV_FROM = "2favfrom";
    protected static final String IN_FAV_TO = "2favto";
    protected static final String IN_HISTORY_FROM = "2historyfrom";
    protected static final String IN_HISTORY_TO = "2historyto";
    protected static final String IN_SUB = "2sub";
    protected static final String IN_BUSROUTE = "2busroute";
    protected static final String IN_STREET_TITLE = "2streettitle";
    protected static final String IN_STREET_LAT = "2streetlat";
    protected static final String IN_STREET_LNG = "2streetlng";
    protected static final String IN_TRANSITMAP = "2transitmap";
    protected static final String IN_SORT = "sorted";
    protected static final String IN_TWITTER = "2twitter";
    protected static final String IN_INSTAGRAM = "2instagram";
    protected static final String IN_FACEBOOK = "2facebook";
    protected static final String IN_PROMO = "2promo";
    protected static final String IN_SOCIAL = "2social";
    protected static final String IN_NET = "2net";

    protected static final int MAX_HISTORY = 5;
    protected static final int DEF_DISPLAY_COUNT = 3;
    /**
     * The pattern formats a number with at least one digit and two decimals, so 3.5 becomes "RM
     * 3.50" where the default locale uses a dot as its decimal mark. COST_EMPTY is the text shown
     * in place of a number.
     */
    protected static final String COST_FORMAT = "RM %1.2f";
    protected static final String COST_EMPTY = "RM -";
    protected static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    protected static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    protected static final String UBER_CLIENT_ID = "YOUR_UBER_CLIENT_ID";
    protected static final String UBER_REDIRECT_URI = "https://localhost";
    protected static final String UBER_SERVER_TOKEN = "YOUR_UBER_SERVER_TOKEN";

    /**
     * Each integer code set here and below starts at 0 and counts up by one with no gaps, so every
     * set can index an array or position list of matching size.
     */
    protected static final int FR_FARE = 0;
    protected static final int FR_ROUTE = 1;
    protected static final int FR_UBER = 2;
    protected static final int FR_MAP = 3;

    protected static final int FR_S_ALL = 0;
    protected static final int FR_S_RAPIDKL = 1;
    protected static final int FR_S_KTM = 2;
    protected static final int FR_S_MRT = 3;
    protected static final int FR_S_KLIA = 4;

    /**
     * The PICK codes 0 to 8 are all different from one another, so a result handler can tell which
     * request came back. Any new code must use a value no other code in this set uses.
     */
    protected static final int PICK_CHART = 0;
    protected static final int PICK_FROM_STATION = 1;
    protected static final int PICK_TO_STATION = 2;
    protected static final int PICK_CONTACT_REQUEST = 3;
    protected static final int PICK_BUS_ROUTE = 4;
    protected static final int PICK_SOCIAL = 5;
    protected static final int PICK_PLACE = 6;
    protected static final int PICK_MAPSEARCH = 7;
    protected static final int PICK_UBER = 8;

    protected static final int ROUTEVIEW_LIST = 0;
    protected static final int ROUTEVIEW_MAPLITE = 1;

    protected static final int MAX_GEO_RESULT = 1;

    /**
     * MAP_FAST_INTERVAL is a fifth of MAP_INTERVAL, and MAP_EXPIRATION is twice MAP_INTERVAL.
     */
    protected static final int MAP_FAST_INTERVAL = 1000;
    protected static final int MAP_INTERVAL = 5000;
    protected static final int MAP_EXPIRATION = 10000;

    protected static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 1;
    protected static final int REQ_CODE_SPEECH_INPUT = 100;
    protected static final int MY_PERMISSION_WRITE_EXTERNAL_STORAGE = 2;

    protected static final String EXTRA_GEOFENCE_STATUS = "com.telrilia.rapidkl.EXTRA_GEOFENCE_STATUS";

    protected static final String ACTION_GEOFENCES_ERROR = "com.telrilia.rapidkl.ACTION_GEOFENCES_ERROR";

    protected static final String CATEGORY_LOCATION_SERVICES = "com.telrilia.rapidkl.CATEGORY_LOCATION_SERVICES";

    /**
     * This is typed as CharSequence, so it can be passed directly to joining methods such as
     * String.join that take a CharSequence delimiter.
     */
    protected static final CharSequence GEOFENCE_ID_DELIMITER = ",";

    /**
     * If history entries are joined with a comma, any entry that already contains a comma will
     * split into extra pieces when the string is read back.
     */
    protected static final String HIST_DELIM = ",";

    protected static final int MAP_UPDATE_COUNT = 3;
    protected static final int MAP_PAUSE_TIME = 1000;
    protected static final int ANIMATE_SPEEED_TURN = 2000;

    protected static final int AC_FROM = 0;
    protected static final int AC_TO = 1;
    protected static final int AC_SEARCH = 2;
    protected static final int AC_NEAREST = 3;

    protected static final String GEOCODE_APIKEY = "YOUR_GEOCODE_API_KEY";

    protected static final int WALK_MINUTES = 5;

    protected static final int TICKETTYPE_ADULT = 0;
    protected static final int TICKETTYPE_CHILD = 1;
    protected static final int TICKETTYPE_ALL = 2;

    protected enum UBER_LOC {
        CURRENT, FROM, TO, PLACE
    }

    protected enum SORT_TYPE {
        CODE, NAME, DISTANCE
    }

    protected enum ROUTE_TYPE {
        NORMAL, EMPTY, WARN
    }

    protected enum COST_TYPE {
        NORMAL, DISCOUNT, CHILD
    }

    protected enum INTERCHANGE_TYPE {
        NONE, START, WALK, END
    }

    protected enum VIA_ROUTE {
        ONE, TWO
    }

    /**
     * Each constant's ordinal matches its numeric suffix, for example ZONE_3.ordinal() is 3. This
     * holds only while the declaration order stays as it is.
     */
    protected enum ZONE {
        ZONE_0, ZONE_1, ZONE_2, ZONE_3, ZONE_4, ZONE_5, ZONE_6, ZONE_7, ZONE_8
    }

    protected enum PAYTYPE {
        CASH, CASHLESS, WEEK, MONTH, ONEWAY, RETURN
    }

    protected enum SEARCHDISPLAY {
        ICON, ICON_TEXT
    }

    /**
     * Declaration order fixes the ordinals: RAPIDKL is 0 and GOKL is 1.
     */
    protected enum TRANSIT_MAP {
        RAPIDKL, GOKL
    }

    protected enum SOCIAL_TYPE {
        TWITTER, INSTAGRAM, FACEBOOK
    }

    // Net
    protected enum NET {
        /**
         * ALL is declared last here, while in RAPIDKL_BUS it comes first. Its ordinal is therefore
         * 4 in this enum and 0 in that one.
         */
        RAPIDKL, KTMKOMUTER, MRT, KLIA, ALL
    }

    protected enum SUB {
        AMPANG, SRIPETALING, KELANAJAYA, MONORAIL, BRTSUNWAY, KTM_SEREMBAN, KTM_PORTKLANG, SGBULOH_KAJANG, SGBULOH_PUTRAJAYA, KLIA_EXPRESS, KLIA_TRANSIT, ALL
    }

    /**
     * NONE comes first and so has ordinal 0. Each station code after it has ordinal one higher
     * than the one before, so KJ1 is 1. Inserting or moving a code shifts the ordinal of every
     * entry after it.
     */
    protected enum ST {
        NONE,
        KJ1, KJ2, KJ3, KJ4, KJ5, KJ6, KJ7, KJ8, KJ9, KJ10,
        KJ11, KJ12, KJ13, KJ14, KJ15, KJ16, KJ17, KJ18, KJ19,
        KJ20, KJ21, KJ22, KJ23, KJ24, KJ25, KJ26, KJ27, KJ28,
        KJ29, KJ30, KJ31, SB1, SB2, SB3, SB4, SB5,
        SB6, SB7, KJ32, KJ33, KJ34, KJ35, KJ36, KJ37,
        AG8, AG7, AG6, AG5, AG4, AG3, AG2,
        SP1, SP2, SP3, SP4, SP5, SP6, SP7,
        SP8, SP9, SP10,
        AG1SP11, SP12, SP13, SP14, SP15, SP16, SP17,
        SP18, SP19, SP20, SP21, SP22, SP24, SP25,
        SP26, SP27, SP28, SP29, SP31,
        MR1, MR2, MR3, MR4, MR5, MR6, MR7, MR8, MR9, MR10, MR11,
        KA15, KA14, KA13, KA12, KA11, KA10, KA09, KA08, KA07, KA06, KA05, KC05, KC04, KC03, KC02, KC01, KA04, KA03, KA02, KA01,
        KD02, KD03, KD04, KD05, KD06, KD07, KD08, KD09, KD10, KD11, KD12, KD13, KD14, KD15, KD16, KD17, KD18, KD19,
        KB01, KB02, KB03, KB04, KB05, KB06, KB07, KB08, KB09, KB10, KB11, KB12, KB13, KB14, KB15, KB16, KB17, KB18, KB19,
        SBK01, SBK02, SBK04, SBK05, SBK07, SBK08, SBK09, SBK10, SBK11, SBK12, SBK13, SBK14, SBK15, SBK16, SBK17, SSP1, SSP2, SSP3,
        SSP4, SSP5, SSP6, SSP7, SSP8, SSP9, SSP10, SSP11, SSP12, SSP13, SSP14, SSP15, SSP16, SSP17, SSP18, SSP19, SBK18,
        SBK19, SBK20, SBK21, SBK22, SBK23, SBK24, SBK25, SBK26, SBK27, SBK28, SBK29, SBK30, SBK31, SBK32, SBK33,
        SSP20, SSP21, SSP22, SSP23, SSP24, SSP25, SSP25A, SSP26, SSP27, SSP28, SSP29, SSP30, SSP31, SSP32, SSP33, SSP34, SSP35, SSP36,
        KLE01, KLE02, KLE03,
        KLT01, KLT02, KLT03, KLT04, KLT05, KLT06
    }

    protected enum SCHEDULE_TYPE {
        FIXED, INTERVAL, NONE
    }

    /**
     * The sixteen constants form four groups of four. Each group covers the forward and reverse
     * directions on weekdays and weekends.
     */
    protected enum SCHEDULE {
        KTM_SR_FORWARD_WEEKDAY,
        KTM_SR_FORWARD_WEEKEND,
        KTM_SR_REVERSE_WEEKDAY,
        KTM_SR_REVERSE_WEEKEND,
        KTM_PK_FORWARD_WEEKDAY,
        KTM_PK_FORWARD_WEEKEND,
        KTM_PK_REVERSE_WEEKDAY,
        KTM_PK_REVERSE_WEEKEND,
        KLIA_E_FORWARD_WEEKDAY,
        KLIA_E_FORWARD_WEEKEND,
        KLIA_E_REVERSE_WEEKDAY,
        KLIA_E_REVERSE_WEEKEND,
        KLIA_T_FORWARD_WEEKDAY,
        KLIA_T_FORWARD_WEEKEND,
        KLIA_T_REVERSE_WEEKDAY,
        KLIA_T_REVERSE_WEEKEND
    }

    // Rapid KL
    protected enum RAPIDKL_BUS {
        /**
         * ALL has ordinal 0, and the named groups follow from 1 to 9.
         */
        ALL, AMPANG, CHERAS, DAMANSARA, JLN_IPOH, JLN_KLANGLAMA, JLN_PAHANG, LEBUH_PSKTN, SG_BESI, PUCHONG
    }

    /**
     * Each trailing comment gives a group number and label for the constants on its line. Ordinals
     * still run on without a break across groups. The first line holds twelve constants, ordinals
     * 0 to 11, so R_302 has ordinal 12 even though its comment says group 1.
     */
    protected enum RAPIDKL_BUS_ROUTE {
        R_300, R_301, R_303, BET7, T300, T301, T302, T303, T304, T350, T351, T352,  // 0=300
        R_302, GREEN, PURPLE, // 1=302
        R_400, R_401, R_450, R_452, R_506, BET2, T403, T404, T405, T406, T450, T451, // 2=400
        R_402, R_420, R_421, T400, T401, T402, // 3=402
        T850, R_800, R_801, R_802, R_850, BET1, T800, T851,  // 4=850
        R_821, R_822, R_851, R_852,  // 5=821
        R_170, R_171, R_172, R_173, R_180, R_190, R_202, T120, T180, T190, // 6=170
        R_640, R_650, R_651, R_652, T640, // 7=640
        R_690, R_600, R_602, R_671, // 8=690
        R_200, R_201, R_220, R_221, R_222, R_250, R_251, R_254, BET16, BET17, T200, T201, T202, T203, T221, T222, T223, T224, T250, T251, T204, // 9=200
        R_783, Citta_Mall, Paradigm_Mall, PJ01, PJ02, T780, T781, T782, T783, T784, T785, T786, T787, T788, T789, T790, T791, // 10=783
        R_772, R_780, T771, T772, T773, T774, T776, T777, T778, // 11=772
        R_641, R_781, R_782, // 12=641
        R_708, // 13=708
        R_750, R_751, R_752, R_753, R_754, R_770, R_771, BET3, BET4, // 14=750
        /**
         * This line begins with KLG_1 rather than a number, and its comment uses that name as the
         * group label.
         */
        KLG_1, SA01, SJ01, T715, T750, T751, T752, T753, T754, T755, T756, T757, T758, T759, T770, // 15=KLG_1
        R_540, R_541, R_551, R_580, R_581, R_590, T580, T581, T582, T583, T570, // 16=540
        /**
         * Adding routes anywhere but the end changes the ordinals of the constants after them.
         */
        T600, T601, T602, T603, T604, T605 // 17=600
    }
}
