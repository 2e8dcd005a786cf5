/*
 * Holds one shared table of rail stations and answers lookups, name searches, nearest-station
 * queries, routes and fares over it. The private constructor, run by the first newInstance() call,
 * fills c_station_object with stations and directional neighbour times. It then links interchange
 * groups with setConnect and precomputes longer trip times with initStation. init(Context) must
 * run before routing or pricing, because those calls read resource arrays cached in fields.
 * getRouting is the main entry point: it builds one or two legs into a StationRoutingList, marks
 * interchange types and descriptions on the shared StationObject instances, and then prices each
 * leg through setStationCost.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The constructor is private, so once newInstance() has run there is one instance per process. All
 * station data, resource caches and per-search marks live in that instance and in the
 * StationObject entries it owns.
 */
public class Station {

    /**
     * Holds every station in insertion order. Lookups scan this list linearly, and list builders
     * copy references out of it. Callers therefore share the same StationObject instances, which
     * carry per-search state such as distance and interchange type.
     */
    private List<StationObject> c_station_object = new ArrayList<>();
    /**
     * Stays null until the first newInstance() call builds the table.
     */
    private static Station c_instance = null;
    private Resources c_resources;
    /**
     * c_cost_string rows are '$'-separated fare lists, chosen by the number after '$' in a route
     * resource. c_boardtype_string is indexed by the first field of each route segment. The c_mrt*
     * arrays stay null until getMrtCostValue first asks for that pay type, and each holds one
     * comma-separated row per SBK origin for getMrtCost.
     */
    private String[] c_cost_string, c_boardtype_string, c_mrtcash, c_mrtweek, c_mrtmonth, c_mrtcashless;
    /**
     * The word placed between a line name and its terminus in setInterchangeDescription.
     */
    private String c_towards;

    /**
     * Builds the whole station table on the first call and returns the same object on every later
     * call. The instance still needs init(Context) before fare or boarding-description work.
     */
    protected static Station newInstance() {
        if (c_instance == null) {
            c_instance = new Station();
        }

        return c_instance;
    }

    /**
     * Keeps the Resources object for later lazy loads and reads the fare, board-type and 'towards'
     * strings. Calling it again simply reloads these fields.
     */
    protected void init(Context v_context) {
        c_resources = v_context.getResources();
        c_cost_string = c_resources.getStringArray(R.array.cost_string);
        c_boardtype_string = c_resources.getStringArray(R.array.boardtype);
        c_towards = c_resources.getString(R.string.towards);
    }

    /**
     * Returns the MRT fare table for one pay type. The matching string array is loaded on first
     * use and the cached array is returned afterwards. A pay type not handled below leaves res
     * null. It reads c_resources, so init() must have run first.
     */
    private String[] getMrtCostValue(Constants.PAYTYPE v_paytype) {
        String[] res = null;

        switch (v_paytype) {
            case CASH:
                if (c_mrtcash == null) {
                    c_mrtcash = c_resources.getStringArray(R.array.mrt_cash);
                }

                res = c_mrtcash;
                break;

            case CASHLESS:
                if (c_mrtcashless == null) {
                    c_mrtcashless = c_resources.getStringArray(R.array.mrt_cashless);
                }

                res = c_mrtcashless;
                break;

            case MONTH:
                if (c_mrtmonth == null) {
                    c_mrtmonth = c_resources.getStringArray(R.array.mrt_month);
                }

                res = c_mrtmonth;
                break;

            case WEEK:
                if (c_mrtweek == null) {
                    c_mrtweek = c_resources.getStringArray(R.array.mrt_week);
                }

                res = c_mrtweek;
                break;
        }

        return res;
    }

    /**
     * Builds the table in a fixed order: all stations first, then the setConnect groups, then
     * initStation. setConnect and initStation look stations up in c_station_object, so they must
     * come after every add.
     */
    private Station() {

        // Each entry gives a sub-line (or a list of sub-lines for a shared station), a code, a
        // display name, a latitude/longitude pair, a second pair that is 0,0 for most entries, and
        // an identifier string. setTime(code, t) stores the time from this station to the named
        // one, in that direction only. It returns a StationObject, so several calls can chain
        // inside add.
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ1, "Gombak", 3.230957, 101.724191, 0, 0, "ChIJQXDBHoo4zDERcMMkSNyDlSo").setTime(Constants.ST.KJ2, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ2, "Taman Melati", 3.219466, 101.721865, 0, 0, "ChIJ24NHZW84zDERI9F3bqFeICY").setTime(Constants.ST.KJ3, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ3, "Wangsa Maju", 3.205595, 101.731740, 0, 0, "ChIJLZbzej44zDERIRoAfaCDrT0").setTime(Constants.ST.KJ4, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ4, "Sri Rampai", 3.198869, 101.737531, 0, 0, "ChIJv7sP6CQ4zDERzP4UhDwntg0").setTime(Constants.ST.KJ5, 4));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ5, "Setiawangsa", 3.175675, 101.735829, 0, 0, "ChIJv5hKrYY3zDER9XdgHY8qD0Y").setTime(Constants.ST.KJ6, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ6, "Jelatek", 3.166952, 101.735321, 0, 0, "ChIJXVLhH7w3zDERTBAAty7CVLg").setTime(Constants.ST.KJ7, 1));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ7, "Dato' Keramat", 3.165291, 101.732119, 0, 0, "ChIJZWSZ2rg3zDERLJNNjQ9yz7A").setTime(Constants.ST.KJ8, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ8, "Damai", 3.164723, 101.724697, 0, 0, "ChIJxbpDvcY3zDERyWWJfPdeKt0").setTime(Constants.ST.KJ9, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ9, "Ampang Park", 3.160198, 101.718834, 0, 0, "ChIJ2xTA5c83zDERL_eXPYHek1M").setTime(Constants.ST.KJ10, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ10, "KLCC", 3.158959, 101.714087, 0, 0, "ChIJg4ZG3tA3zDERSBT9CHeCIBI").setTime(Constants.ST.KJ11, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ11, "Kampung Baru", 3.161312, 101.706646, 0, 0, "ChIJrVcIUNg3zDER5inaVJ6mT0k").setTime(Constants.ST.KJ12, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ12, "Dang Wangi", 3.156181, 101.703008, 0, 0, "ChIJEe9G4CtIzDER217JIdZOT74").setTime(Constants.ST.KJ13, 3));
        // KJ13 stores times both to the next KJ station and to SP7. SP7 stores 5 back to KJ13
        // while KJ13 stores 4 to SP7, so the two directions of one link can differ.
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ13, "Masjid Jamek", 3.150102, 101.696876, 0, 0, "ChIJ7Yo0k9JJzDER69OOsZEYqYI").setTime(Constants.ST.SP7, 4).setTime(Constants.ST.KJ14, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ14, "Pasar Seni", 3.142410, 101.695340, 0, 0, "ChIJf-Je4s9JzDERmkV5aDO_V60").setTime(Constants.ST.KJ15, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ15, "KL Sentral", 3.134270, 101.686052, 3.133650, 101.685366, "ChIJp_kvRMBJzDERNwU4WTrkwt4").setTime(Constants.ST.KJ16, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ16, "Bangsar", 3.127735, 101.679073, 0, 0, "ChIJD5-vBZRJzDERHp_KdkxiLyI").setTime(Constants.ST.KJ17, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ17, "Abdullah Hukum", 3.118650, 101.672910, 0, 0, "ChIJlXURYY9JzDER5CI15VPzZCM").setTime(Constants.ST.KJ18, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ18, "Kerinchi", 3.115129, 101.667107, 0, 0, "ChIJ6zfa2oZJzDERu_Fc_ZHCkW0").setTime(Constants.ST.KJ19, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ19, "Universiti", 3.114548, 101.661789, 0, 0, "ChIJh3EhJHC0zTERQdZHXcbrhR4").setTime(Constants.ST.KJ20, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ20, "Taman Jaya", 3.103816, 101.645245, 0, 0, "ChIJdSFfQttLzDERUQ_8Z9LYWP8").setTime(Constants.ST.KJ21, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ21, "Asia Jaya", 3.104113, 101.638277, 3.104355, 101.638255, "ChIJR3xIkudLzDER9ULlxpjmQLM").setTime(Constants.ST.KJ22, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ22, "Taman Paramount", 3.104563, 101.623132, 0, 0, "ChIJHyo8QfpLzDER7EQD5ERUiaU").setTime(Constants.ST.KJ23, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ23, "Taman Bahagia", 3.110790, 101.612856, 0, 0, "ChIJTTDhqgFMzDERYq8wjlZfmJI").setTime(Constants.ST.KJ24, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ24, "Kelana Jaya", 3.112809, 101.604293, 3.112920, 101.604606, "ChIJ-a9mUx1MzDERei-sN3x25YM").setTime(Constants.ST.KJ25, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ25, "Lembah Subang", 3.112090, 101.591240, 0, 0, "ChIJgcb4Dp5OzDERPEUOU3CYUX8").setTime(Constants.ST.KJ26, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ26, "Ara Damansara", 3.108397, 101.586514, 3.107601, 101.585579, "ChIJFeTqpiZMzDER--g5iwI6Avc").setTime(Constants.ST.KJ27, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ27, "Glenmarie", 3.095839, 101.590470, 0, 0, "ChIJ83jrqz9MzDERqDInOjYhQm4").setTime(Constants.ST.KJ28, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ28, "Subang Jaya", 3.084440, 101.587940, 3.085079, 101.588139, "ChIJFY7sEdBMzDER0-cmAvfz-Us").setTime(Constants.ST.KJ29, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ29, "SS 15", 3.075859, 101.586130, 0, 0, "ChIJWUZY6l5MzDERNHflF4EiSDo").setTime(Constants.ST.KJ30, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ30, "SS 18", 3.067161, 101.586078, 0, 0, "ChIJ2T4kv_BMzDERC5bdDXXcGnY").setTime(Constants.ST.KJ31, 4));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ31, "USJ 7", 3.054785, 101.591964, 0, 0, "ChIJ94HDuupMzDER9kWMzpxPi40").setTime(Constants.ST.KJ32, 4).setTime(Constants.ST.SB7, 2));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ32, "Taipan", 3.047774, 101.590174, 0, 0, "ChIJUwN14sZMzDERpI2GDAX6Mu4").setTime(Constants.ST.KJ33, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ33, "Wawasan", 3.035049, 101.588104, 0, 0, "ChIJS33HTstMzDER0pZ6mqUH-n0").setTime(Constants.ST.KJ34, 3));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ34, "USJ 21", 3.029881, 101.581711, 0, 0, "ChIJ9Y4QADKzzTERuzt1Igi8K3k").setTime(Constants.ST.KJ35, 4));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ35, "Alam Megah", 3.023134, 101.572083, 3.023422, 101.572897, "ChIJJ2xaoyezzTERWkKLTpbjOTo").setTime(Constants.ST.KJ36, 8));
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ36, "Subang Alam", 3.009612, 101.572159, 3.009270, 101.571543, "ChIJHavaxR2zzTERnJW3wt87sGY").setTime(Constants.ST.KJ37, 3));
        // This station is also entered as SP31 with the same coordinates and identifier.
        // setConnect later links the two codes, and getFindCheckConnect treats SP31→KJ37 as a
        // direct walk.
        c_station_object.add(new StationObject(Constants.SUB.KELANAJAYA, Constants.ST.KJ37, "Putra Heights", 2.995433, 101.574968, 2.995256, 101.574447, "ChIJL0QdNx2zzTERJkdEnjSCPN0"));

        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG8, "Ampang", 3.150591, 101.760165, 0, 0, "ChIJ-RxjiP02zDERljX8fPtNIfk").setTime(Constants.ST.AG7, 5));
        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG7, "Cahaya", 3.140660, 101.756750, 0, 0, "ChIJy3HFXfc2zDER_4_8GgphC6Y").setTime(Constants.ST.AG6, 2));
        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG6, "Cempaka", 3.138324, 101.752979, 0, 0, "ChIJ40n_jozPzTERy3UE1t3pJKs").setTime(Constants.ST.AG5, 1));
        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG5, "Pandan Indah", 3.134721, 101.746681, 0, 0, "ChIJl0jdhl82zDERxwdeiUsYbds").setTime(Constants.ST.AG4, 2));
        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG4, "Pandan Jaya", 3.130135, 101.738945, 0, 0, "ChIJTZOmaWg2zDERZ9pfyrpsKDw").setTime(Constants.ST.AG3, 3));
        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG3, "Maluri", 3.123777, 101.727526, 3.123863, 101.727822, "ChIJQ9jUDj82zDERM1QtQtwVkX0").setTime(Constants.ST.AG2, 2));
        c_station_object.add(new StationObject(Constants.SUB.AMPANG, Constants.ST.AG2, "Miharja", 3.120860, 101.718070, 0, 0, "ChIJgw7nWAU2zDERzYZV6hZEZ-g").setTime(Constants.ST.AG1SP11, 3));
        // A single entry listed on both AMPANG and SRIPETALING. Sub-line filters return it for
        // either line, and getStationInterchange can pick it as the change point between them.
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.AMPANG, Constants.SUB.SRIPETALING), Constants.ST.AG1SP11, "Chan Sow Lin", 3.127668, 101.715790, 0, 0, "ChIJmY87mRk2zDER2r4xFGshTt8").setTime(Constants.ST.SP12, 3).setTime(Constants.ST.SP10, 2));

        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP10, "Pudu", 3.134860, 101.712027, 0, 0, "ChIJLayxZSE2zDER9WfuLzTb0BA").setTime(Constants.ST.SP9, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP9, "Hang Tuah", 3.139740, 101.706460, 3.140317, 101.705772, "ChIJSWXKcNhJzDERE2LI-Jgsvlg").setTime(Constants.ST.SP8, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP8, "Plaza Rakyat", 3.144620, 101.701650, 3.145483, 101.702993, "ChIJpRnU0dZJzDERZ7q3r3TCnTw").setTime(Constants.ST.SP7, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP7, "Masjid Jamek", 3.149707, 101.696376, 0, 0, "ChIJ-V23kdJJzDERAbgoi-SALxQ").setTime(Constants.ST.KJ13, 5).setTime(Constants.ST.SP6, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP6, "Bandaraya", 3.155480, 101.694550, 0, 0, "ChIJyVjVEzJIzDER9zeGfoatTHo").setTime(Constants.ST.SP5, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP5, "Sultan Ismail", 3.161210, 101.694130, 0, 0, "ChIJiwQmCzBIzDERfJmK5_YBUIk").setTime(Constants.ST.SP4, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP4, "Pwtc", 3.166540, 101.693630, 3.167078, 101.693552, "ChIJSWAEnDxIzDERtaEOgs0OtGg").setTime(Constants.ST.SP3, 5));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP3, "Titiwangsa", 3.173300, 101.695960, 0, 0, "ChIJ3ZiBLhhIzDER5L2EPKUwvlY").setTime(Constants.ST.SP2, 2).setTime(Constants.ST.MR11, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP2, "Sentul", 3.178513, 101.695547, 0, 0, "ChIJFRt4xA1IzDERG5N7T-z8C58").setTime(Constants.ST.SP1, 4));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP1, "Sentul Timur", 3.185860, 101.695260, 0, 0, "ChIJh8LfVA9IzDERKlN_YZ1X-Ag"));

        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP12, "Cheras", 3.112695, 101.714344, 0, 0, "ChIJx2i0ewc2zDERjdUvYgUhXOU").setTime(Constants.ST.SP13, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP13, "Salak Selatan", 3.102057, 101.706287, 0, 0, "ChIJ6-CH4gdKzDERBNgqCHxqCs0").setTime(Constants.ST.SP14, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP14, "Bandar Tun Razak", 3.089394, 101.712682, 0, 0, "ChIJtaITh4s1zDERU80aFm_LrXE").setTime(Constants.ST.SP15, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP15, "Bandar Tasik Selatan", 3.076030, 101.711270, 0, 0, "ChIJn1h4a4E1zDERbRUNkz02HAI").setTime(Constants.ST.SP16, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP16, "Sungai Besi", 3.063842, 101.708035, 0, 0, "ChIJhVntDX01zDER3pyVlw756yQ").setTime(Constants.ST.SP17, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP17, "Bukit Jalil", 3.058068, 101.692168, 3.058507, 101.691685, "ChIJL5uMOpFKzDERPIGNbkAt7P0").setTime(Constants.ST.SP18, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP18, "Sri Petaling", 3.061090, 101.686786, 0, 0, "ChIJe25Z-JJKzDERghs92wPpVlc").setTime(Constants.ST.SP19, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP19, "Awan Besar", 3.062054, 101.670472, 3.061633, 101.669124, "ChIJrZABQeVKzDERVFBTUtw0scA").setTime(Constants.ST.SP20, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP20, "Muhibbah", 3.062050, 101.662509, 0, 0, "ChIJsaKtv-JKzDER1DG5Etxcy_M").setTime(Constants.ST.SP21, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP21, "Alam Sutera", 3.054773, 101.656484, 0, 0, "ChIJbcOCRx9LzDERzF0HnCVGyzY").setTime(Constants.ST.SP22, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP22, "Kinrara BK5", 3.050170, 101.644299, 0, 0, "ChIJHZ-BnT5LzDERX_VNrTVo1J4").setTime(Constants.ST.SP24, 4));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP24, "IOI Puchong", 3.048088, 101.620901, 0, 0, "ChIJhapjXFlLzDERfE-ObNrJpl0").setTime(Constants.ST.SP25, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP25, "Pusat Bandar Puchong", 3.033185, 101.616025, 0, 0, "ChIJtwZCV1VLzDERoibuzujZsTk").setTime(Constants.ST.SP26, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP26, "Taman Perindustrian Puchong", 3.022809, 101.613455, 0, 0, "ChIJXcXHT1izzTERNj6orXqiBPc").setTime(Constants.ST.SP27, 2));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP27, "Bandar Puteri", 3.017016, 101.612752, 0, 0, "ChIJGaHDVF6zzTERHod9MhLyZdU").setTime(Constants.ST.SP28, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP28, "Puchong Perdana", 3.007832, 101.605008, 0, 0, "ChIJvSTohGWzzTERdLZt5Lh2cmM").setTime(Constants.ST.SP29, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP29, "Puchong Prima", 2.999888, 101.596695, 0, 0, "ChIJ7eHtcHSzzTER_x3ZVRDAbnQ").setTime(Constants.ST.SP31, 3));
        c_station_object.add(new StationObject(Constants.SUB.SRIPETALING, Constants.ST.SP31, "Putra Heights", 2.995433, 101.574968, 2.995256, 101.574447, "ChIJL0QdNx2zzTERJkdEnjSCPN0").setTime(Constants.ST.KJ37, 7));

        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR1, "KL Sentral", 3.132607, 101.687839, 0, 0, "ChIJxbuFxMFJzDER4my-ytff1cc").setTime(Constants.ST.MR2, 2));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR2, "Tun Sambanthan", 3.131502, 101.690813, 0, 0, "ChIJo8lz5ulJzDER7FAwgWzAaXw").setTime(Constants.ST.MR3, 3));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR3, "Maharajalela", 3.138880, 101.699160, 0, 0, "ChIJXw80sttJzDERlW_vzD--IvI").setTime(Constants.ST.MR4, 4));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR4, "Hang Tuah", 3.140720, 101.706080, 0, 0, "ChIJz43REdhJzDERC0LylUI9yBY").setTime(Constants.ST.SP9, 3).setTime(Constants.ST.MR5, 1));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR5, "Imbi", 3.142830, 101.709450, 0, 0, "ChIJkW5aXig2zDERRt1fAjm6urw").setTime(Constants.ST.MR6, 2));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR6, "Bukit Bintang", 3.146022, 101.711500, 0, 0, "ChIJjQRGWSk2zDERAmEOPy-wxBg").setTime(Constants.ST.MR7, 2));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR7, "Raja Chulan", 3.150764, 101.710299, 0, 0, "ChIJlbTMMSs2zDERzNkDboPCst4").setTime(Constants.ST.MR8, 3));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR8, "Bukit Nanas", 3.156300, 101.704930, 0, 0, "ChIJq3PZiSlIzDERN-vT3E1J64Y").setTime(Constants.ST.MR9, 2));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR9, "Medan Tuanku", 3.159350, 101.698880, 0, 0, "ChIJ-SYTBS9IzDERpg2zyfxOIe4").setTime(Constants.ST.MR10, 3));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR10, "Chow Kit", 3.167395, 101.698423, 0, 0, "ChIJr08koCNIzDERe462UA976FQ").setTime(Constants.ST.MR11, 3));
        c_station_object.add(new StationObject(Constants.SUB.MONORAIL, Constants.ST.MR11, "Titiwangsa", 3.173300, 101.695960, 0, 0, "ChIJ3ZiBLhhIzDERMCwFZdhZoMo").setTime(Constants.ST.MR10, 2));

        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB1, "Sunway-Setia Jaya", 3.082934, 101.612271, 3.083558, 101.612318, "ChIJl4fvE3hMzDERRsfdafcBIKA").setTime(Constants.ST.SB2, 2));
        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB2, "Mentari", 3.076207, 101.610209, 0, 0, "ChIJX_h2gH5MzDERxydfzFby7oA").setTime(Constants.ST.SB3, 3).setTime(Constants.ST.SB1, 4));
        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB3, "Sunway Lagoon", 3.070749, 101.610661, 0, 0, "ChIJJTHt3YhMzDERvM3wesdMZds").setTime(Constants.ST.SB4, 3).setTime(Constants.ST.SB2, 1));
        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB4, "SunMed", 3.065616, 101.608560, 0, 0, "ChIJW-ykkIRMzDERZ4HCscwRI7A").setTime(Constants.ST.SB5, 3));
        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB5, "SunU-Monash", 3.065912, 101.601084, 3.065324, 101.601076, "ChIJWV9-RI5MzDERMoJTiROIA6I").setTime(Constants.ST.SB6, 3));
        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB6, "South Quay-USJ1", 3.061619, 101.596587, 0, 0, "ChIJm79VTZJMzDERhRqDAgJIas0").setTime(Constants.ST.SB7, 4));
        c_station_object.add(new StationObject(Constants.SUB.BRTSUNWAY, Constants.ST.SB7, "USJ 7 BRT", 3.055225, 101.591950, 0, 0, "ChIJbW-ZuOpMzDERBQUJQUSLNG4").setTime(Constants.ST.SB6, 2));

        // initStation runs over this sub-line in both code orders, and each pass reads the time
        // stored on each station for the next one. Many entries therefore store a time to the
        // neighbour on each side.
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD19, "Port Klang", 2.999699, 101.391342, 0, 0, "ChIJ5cVY_wCrzTERnSJkaSFmV6k").setTime(Constants.ST.KD18, 7));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD18, "Jalan Kastam", 3.012984, 101.402371, 0, 0, "ChIJGXopIRerzTERQ7ESl3mS0BI").setTime(Constants.ST.KD19, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD17, "Kampung Raja Uda", 3.020270, 101.410289, 0, 0, "ChIJmTsLHEGrzTERl4bXWpEUxZ0").setTime(Constants.ST.KD18, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD16, "Teluk Gadong", 3.033941, 101.424944, 0, 0, "ChIJvXRyVlKrzTERlfsrBMMVS8o").setTime(Constants.ST.KD17, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD15, "Teluk Pulai", 3.040133, 101.431575, 0, 0, "ChIJCeBv8lVTzDERm9B8mrDALBg").setTime(Constants.ST.KD16, 3).setTime(Constants.ST.KD14, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD14, "Klang", 3.042940, 101.450050, 0, 0, "ChIJz4H-T0xTzDERFEXVL3f1Yes").setTime(Constants.ST.KD15, 4).setTime(Constants.ST.KD13, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD13, "Bukit Badak", 3.035833, 101.470278, 0, 0, "ChIJI7v80tKszTER0w5q5fnozJ8").setTime(Constants.ST.KD14, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD12, "Padang Jawa", 3.052222, 101.492500, 0, 0, "ChIJT5m1EMNSzDERUuLEkmDnkbU").setTime(Constants.ST.KD13, 5).setTime(Constants.ST.KD11, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD11, "Shah Alam", 3.056389, 101.525278, 0, 0, "ChIJO8BMImBNzDERe4edsvFFc9Q").setTime(Constants.ST.KD12, 5).setTime(Constants.ST.KD10, 7));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD10, "Batu Tiga", 3.075892, 101.559739, 0, 0, "ChIJ-15pbqhNzDERT1FaA256tMU").setTime(Constants.ST.KD11, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD09, "Subang Jaya", 3.084654, 101.587737, 3.083462, 101.587799, "ChIJHRcLWkNMzDERrWu4MFFOxmQ").setTime(Constants.ST.KD10, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD08, "Setia Jaya", 3.083056, 101.611111, 0, 0, "ChIJLzXF5XlMzDER4GO3KVNal_4").setTime(Constants.ST.KD09, 4).setTime(Constants.ST.KD07, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD07, "Seri Setia", 3.084444, 101.621667, 0, 0, "ChIJyRyiS49LzDERtIeG7gheUuk").setTime(Constants.ST.KD08, 2));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD06, "Kampung Dato Harun", 3.084444, 101.632222, 0, 0, "ChIJ7V69t5BLzDERKLuUQaJigD0").setTime(Constants.ST.KD07, 2).setTime(Constants.ST.KD05, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD05, "Jalan Templer", 3.083362, 101.656280, 3.083418, 101.657005, "ChIJlxK3CLJLzDERKLfALXr1vd8").setTime(Constants.ST.KD06, 2));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD04, "Petaling", 3.086040, 101.663843, 0, 0, "ChIJNeDWDkxKzDERGfpjZJsPXlE").setTime(Constants.ST.KD05, 2).setTime(Constants.ST.KD03, 2));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD03, "Pantai Dalam", 3.095556, 101.670001, 0, 0, "ChIJuxQzAjdKzDER9gpElEMBwt8").setTime(Constants.ST.KD04, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KD02, "Angkasapuri", 3.113056, 101.673333, 0, 0, "ChIJrzHoD4hJzDER7_8lxoiYWg4").setTime(Constants.ST.KD03, 3).setTime(Constants.ST.KA01, 7));
        // KA01 to KA04 belong to both KTM sub-lines, so they appear in both lists that initStation
        // builds.
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.KTM_PORTKLANG, Constants.SUB.KTM_SEREMBAN), Constants.ST.KA01, "KL Sentral", 3.134420, 101.686250, 0, 0, "ChIJnygR-MBJzDERHfHDwxNTt5g").setTime(Constants.ST.KB01, 5).setTime(Constants.ST.KD02, 8).setTime(Constants.ST.KA02, 4));
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.KTM_PORTKLANG, Constants.SUB.KTM_SEREMBAN), Constants.ST.KA02, "Kuala Lumpur", 3.140058, 101.692723, 0, 0, "ChIJHw-XCcVJzDERkeZHhwNqvZs").setTime(Constants.ST.KA01, 6).setTime(Constants.ST.KA03, 5));
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.KTM_PORTKLANG, Constants.SUB.KTM_SEREMBAN), Constants.ST.KA03, "Bank Negara", 3.154722, 101.693056, 0, 0, "ChIJDQ5fTjJIzDER7EkijOYvSgI").setTime(Constants.ST.KA02, 5));
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.KTM_PORTKLANG, Constants.SUB.KTM_SEREMBAN), Constants.ST.KA04, "Putra", 3.165363, 101.690932, 0, 0, "ChIJP_CJ6ztIzDER5qqRDsLGh74").setTime(Constants.ST.KA03, 3).setTime(Constants.ST.KC01, 7));

        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KC05, "Batu Caves", 3.237733, 101.681396, 0, 0, "ChIJY1Up-QxHzDERwPQb94pSkAc").setTime(Constants.ST.KC04, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KC04, "Taman Wahyu", 3.214474, 101.672201, 0, 0, "ChIJ7SVwQ7dHzDERkuH8BHRV0ww").setTime(Constants.ST.KC03, 1));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KC03, "Kampung Batu", 3.204440, 101.675690, 0, 0, "ChIJIdEHS8RHzDERDOWSEu5N7ks").setTime(Constants.ST.KC02, 2).setTime(Constants.ST.KC04, 2));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KC02, "Batu Kentonmen", 3.198246, 101.681163, 0, 0, "ChIJr8rZVNxHzDERomJ4DGDCTbI").setTime(Constants.ST.KC01, 4).setTime(Constants.ST.KC03, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KC01, "Sentul", 3.182625, 101.688819, 0, 0, "ChIJFRt4xA1IzDERG5N7T-z8C58").setTime(Constants.ST.KA04, 6).setTime(Constants.ST.KC02, 5));

        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA05, "Segambut", 3.186270, 101.663928, 0, 0, "ChIJ0-YMa9hHzDER3PTHfLIaF7Q").setTime(Constants.ST.KA04, 5).setTime(Constants.ST.KA06, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA06, "Kepong", 3.202500, 101.637222, 3.202541, 101.637375, "ChIJBzXv6hdGzDERwU_O8pp3Qzs").setTime(Constants.ST.KA05, 4));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA07, "Kepong Sentral", 3.208611, 101.628056, 0, 0, "ChIJ3-CcYxJGzDERE4dNTRBYRfg").setTime(Constants.ST.KA06, 3).setTime(Constants.ST.KA08, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA08, "Sungai Buloh", 3.206299, 101.580150, 0, 0, "ChIJBYbJO5pFzDER49Jip_n0PLg").setTime(Constants.ST.KA07, 7).setTime(Constants.ST.KA09, 10));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA09, "Kuang", 3.258249, 101.554726, 3.257342, 101.554388, "ChIJRXDpFZFEzDERkZg9YzztZK4").setTime(Constants.ST.KA08, 8).setTime(Constants.ST.KA10, 11));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA10, "Rawang", 3.319147, 101.575047, 0, 0, "ChIJ71r5jWhCzDEREJUfgboKeFo").setTime(Constants.ST.KA09, 9).setTime(Constants.ST.KA11, 9));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA11, "Serendah", 3.375963, 101.614543, 0, 0, "ChIJvzTzwIlpzDERmT4eM19yjAY").setTime(Constants.ST.KA10, 10));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA12, "Batang Kali", 3.468399, 101.637880, 0, 0, "ChIJJ1pvJFBszDER437jgcZPpKg").setTime(Constants.ST.KA11, 8));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA13, "Rasa", 3.499907, 101.634264, 0, 0, "ChIJd7UEGI1tzDERQG5Ho5FBEB4").setTime(Constants.ST.KA12, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA14, "Kuala Kubu Bahru", 3.553241, 101.639592, 0, 0, "ChIJCf1Kk2t_zDER7Y7Lh5ObSb4").setTime(Constants.ST.KA13, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_PORTKLANG, Constants.ST.KA15, "Tanjung Malim", 3.684444, 101.518056, 3.684936, 101.518435, "ChIJ_UtLv-aHyzERxaY8ZBjNgJw").setTime(Constants.ST.KA14, 13));

        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB01, "MidValley", 3.118611, 101.678611, 0, 0, "ChIJkfcJIYxJzDERxpay8ECH5dc").setTime(Constants.ST.KB02, 2).setTime(Constants.ST.KA01, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB02, "Seputeh", 3.113600, 101.681347, 0, 0, "ChIJGY-2YYpJzDEROxHJQbWiVbA").setTime(Constants.ST.KB03, 4).setTime(Constants.ST.KB01, 3));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB03, "Salak Selatan", 3.101800, 101.706240, 0, 0, "ChIJDYDGBQhKzDERrndJdy--khI").setTime(Constants.ST.KB04, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB04, "Bandar Tasik Selatan", 3.076381, 101.711035, 0, 0, "ChIJ08ahPIE1zDERsSnMvemxXuk").setTime(Constants.ST.KB05, 8).setTime(Constants.ST.KB03, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB05, "Serdang", 3.023082, 101.715948, 0, 0, "ChIJxaC5e6XKzTERD6nxDKHT6Tw").setTime(Constants.ST.KB06, 10).setTime(Constants.ST.KB04, 7));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB06, "Kajang", 2.982405, 101.790561, 0, 0, "ChIJj-huZo_LzTER3rn2mzf_G0o").setTime(Constants.ST.KB07, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB07, "UKM", 2.940668, 101.785932, 0, 0, "ChIJF97my0jJzTERYZmo-P6w2Mc").setTime(Constants.ST.KB08, 6).setTime(Constants.ST.KB06, 4));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB08, "Bangi", 2.904033, 101.786297, 2.903874, 101.785724, "ChIJS1aZ5NLLzTER_x2wADoX-9M").setTime(Constants.ST.KB09, 10).setTime(Constants.ST.KB07, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB09, "Batang Benar", 2.829717, 101.826696, 0, 0, "ChIJC6FdzE7EzTERG5r_-cyNhvc").setTime(Constants.ST.KB10, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB10, "Nilai", 2.802070, 101.799585, 0, 0, "ChIJxRHHigHEzTERU_cWHxYJYPk").setTime(Constants.ST.KB11, 7));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB11, "Labu", 2.754050, 101.826546, 0, 0, "ChIJ7yrs90vCzTERKLxnBcem3QQ").setTime(Constants.ST.KB12, 6).setTime(Constants.ST.KB10, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB12, "Tiroi", 2.741330, 101.871768, 0, 0, "ChIJ4Y5yLsHCzTERNDUpvokltKs").setTime(Constants.ST.KB13, 8));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB13, "Seremban", 2.718653, 101.940658, 2.719216, 101.940820, "ChIJNQJQTYfdzTERhk7Uxl_I8dQ").setTime(Constants.ST.KB14, 6));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB14, "Senawang", 2.690420, 101.972010, 0, 0, "ChIJSWd6rTHnzTERJ4Xm4Pk9lmI").setTime(Constants.ST.KB15, 5));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB15, "Sungai Gadut", 2.660207, 101.996275, 0, 0, "ChIJe-yJvzjhzTERkgIZvLNeK4g").setTime(Constants.ST.KB16, 14));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB16, "Rembau", 2.592908, 102.094773, 0, 0, "ChIJ3aFdHEEIzjERfMDdHzjLefY").setTime(Constants.ST.KB17, 14));
        c_station_object.add(new StationObject(Constants.SUB.KTM_SEREMBAN, Constants.ST.KB17, "Pulau Sebang / Tampin", 2.463269, 102.227072, 0, 0, "ChIJWX4QTmsDzjER8IK1j2n4KR0").setTime(Constants.ST.KB16, 15));

        // SBK01, SBK02 and SBK04 are listed on both MRT sub-lines, so either sub-line filter
        // returns them.
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.SGBULOH_KAJANG, Constants.SUB.SGBULOH_PUTRAJAYA), Constants.ST.SBK01, "Sungai Buloh", 3.206299, 101.580150, 0, 0, "ChIJBYbJO5pFzDER49Jip_n0PLg").setTime(Constants.ST.SBK02, 3));
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.SGBULOH_KAJANG, Constants.SUB.SGBULOH_PUTRAJAYA), Constants.ST.SBK02, "Kampung Selamat", 3.197298, 101.578424, 0, 0, "ChIJp3VmeJ1FzDERU_yhMOdJXD8").setTime(Constants.ST.SBK04, 4));
        c_station_object.add(new StationObject(Arrays.asList(Constants.SUB.SGBULOH_KAJANG, Constants.SUB.SGBULOH_PUTRAJAYA), Constants.ST.SBK04, "Kwasa Damansara", 3.176408, 101.572346, 3.175779, 101.573659, "ChIJ6VTLx3VPzDERW4Md-tnrevw").setTime(Constants.ST.SBK05, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK05, "Kwasa Sentral", 3.169955, 101.564818, 3.167180, 101.568572, "ChIJ8UuV16NPzDERNoC9cSXbjWM").setTime(Constants.ST.SBK07, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK07, "Kota Damansara", 3.149836, 101.579383, 0, 0, "ChIJ7wE7VfxOzDERJbPX-TsKiyM").setTime(Constants.ST.SBK08, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK08, "Surian", 3.149858, 101.593407, 0, 0, "ChIJnwgCLN5OzDERpNkEHO-Sp8Q").setTime(Constants.ST.SBK09, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK09, "Mutiara Damansara", 3.155262, 101.608718, 0, 0, "ChIJMzRFcylPzDERP2-M0LxMNQ4").setTime(Constants.ST.SBK10, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK10, "Bandar Utama", 3.146535, 101.618822, 0, 0, "ChIJi3arYixJzDERbD8UgCCXPIM").setTime(Constants.ST.SBK11, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK11, "Taman Tun Dr Ismail", 3.136039, 101.630875, 0, 0, "ChIJUWiJIi9JzDERMMykuHgFP3w").setTime(Constants.ST.SBK12, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK12, "Phileo Damansara", 3.129170, 101.643093, 0, 0, "ChIJ9ekpNWlJzDER0T_Euie6unA").setTime(Constants.ST.SBK13, 4));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK13, "Pusat Bandar Damansara", 3.143194, 101.662378, 0, 0, "ChIJqwwU-KlJzDERpzyUF94YwPY").setTime(Constants.ST.SBK14, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK14, "Semantan", 3.151032, 101.665309, 0, 0, "ChIJmatyPKtJzDERR4VeXZSrBaw").setTime(Constants.ST.SBK15, 4));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK15, "Muzium Negara (KL Sentral)", 3.137300, 101.686188, 0, 0, "ChIJeaDR38ZJzDERUX0aBoDTjZA").setTime(Constants.ST.SBK16, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK16, "Pasar Seni", 3.142265, 101.695740, 0, 0, "ChIJL5_u4tFJzDERKHZXESJNM5Q").setTime(Constants.ST.SBK17, 1));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK17, "Merdeka", 3.142004, 101.701995, 0, 0, "ChIJORWImM1JzDERWTN2vAb5CzQ").setTime(Constants.ST.SBK18, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK18, "Bukit Bintang", 3.146786, 101.711304, 0, 0, "ChIJ2S0HAyo2zDERg94Jy1u7n78").setTime(Constants.ST.SBK19, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK19, "Tun Razak Exchange", 3.142807, 101.719892, 3.142321, 101.720934, "ChIJCy0Gpzo2zDERQqKov5USEsg").setTime(Constants.ST.SBK20, 1));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK20, "Cochrane", 3.132877, 101.725428, 0, 0, "ChIJMc-dwj02zDERoKWHhxQm6kg").setTime(Constants.ST.SBK21, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK21, "Maluri SBK", 3.123772, 101.728334, 0, 0, "ChIJAU573hI2zDERjfLR_rI9j1c").setTime(Constants.ST.SBK22, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK22, "Taman Pertama", 3.112087, 101.729368, 0, 0, "ChIJsUsDr9g1zDERVTdrzNjQyN0").setTime(Constants.ST.SBK23, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK23, "Taman Midah", 3.104751, 101.731863, 0, 0, "ChIJ9S_-AOo1zDERaCAgmhhRcpc").setTime(Constants.ST.SBK24, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK24, "Taman Mutiara", 3.092988, 101.738945, 3.093138, 101.739664, "ChIJOXPXecc1zDERMTNsg-uiRcU").setTime(Constants.ST.SBK25, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK25, "Taman Connaught", 3.079183, 101.745151, 0, 0, "ChIJaRGmmKQ1zDERVo49FPqNBBc").setTime(Constants.ST.SBK26, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK26, "Taman Suntex", 3.071537, 101.763558, 0, 0, "ChIJ-7EzR1g0zDER5j9nMzvxem8").setTime(Constants.ST.SBK27, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK27, "Sri Raya", 3.062332, 101.772846, 0, 0, "ChIJY-Cgg_I0zDERsIOOhN_1VIQ").setTime(Constants.ST.SBK28, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK28, "Bandar Tun Hussein Onn", 3.048210, 101.775062, 3.047882, 101.775983, "ChIJ3QN9XtA0zDERNsImLW2uF7w").setTime(Constants.ST.SBK29, 1));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK29, "Batu Sebelas Cheras", 3.041374, 101.773274, 0, 0, "ChIJoWAGFMc0zDERrQ8GfqbxJI4").setTime(Constants.ST.SBK30, 3));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK30, "Bukit Dukung", 3.026454, 101.771054, 0, 0, "ChIJ85KMacg0zDERuidYiTCh5J0").setTime(Constants.ST.SBK31, 4));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK31, "Sungai Jernih", 3.000956, 101.783823, 0, 0, "ChIJu1mRe2rLzTERXg22uS6Xur0").setTime(Constants.ST.SBK32, 1));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK32, "Stadium Kajang", 2.993999, 101.786319, 0, 0, "ChIJl58aI3jLzTERuTtL_ecmQSU").setTime(Constants.ST.SBK33, 2));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_KAJANG, Constants.ST.SBK33, "Kajang", 2.981830, 101.790071, 0, 0, "ChIJlx0XDo_LzTERI_ctP6KStqw"));
        // These SGBULOH_PUTRAJAYA entries have no setTime, and getMrtCost has no row or column for
        // them. Fares for trips ending here come out as -1.
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP1, "Damansara Damai", 3.188807, 101.587371, 0, 0, "ChIJOdgpxopFzDER27TOaKXjAmM"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP2, "Sri Damansara West", 3.186178, 101.602971, 0, 0, "ChIJn-rvAcdJzDERCL-JKYFaLrY"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP3, "Sri Damansara East", 3.196563, 101.619218, 0, 0, "ChIJGfpem_1FzDERTV-6alOLR_M"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP4, "Kepong Sentral", 3.208611, 101.628056, 0, 0, "ChIJ3-CcYxJGzDERE4dNTRBYRfg"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP5, "Metro Prima", 3.214220, 101.639301, 0, 0, "ChIJ35pfkUBGzDERuup-yz1DT3Y"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP6, "Kepong Baru", 3.211595, 101.647523, 0, 0, "ChIJx4lcsj9GzDERSSnbR50Yu2A"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP7, "Jinjang", 3.211033, 101.642303, 0, 0, "ChIJoUaOA0VGzDERM5enfC9gvg8"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP8, "Sri Delima", 3.204173, 101.668440, 0, 0, "ChIJuXfzu15GzDER0lheeap-cFE"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP9, "Kampung Batu", 3.204429, 101.675677, 0, 0, "ChIJIdEHS8RHzDERDOWSEu5N7ks"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP10, "Kentonmen", 3.198257, 101.681155, 0, 0, "ChIJr8rZVNxHzDERomJ4DGDCTbI"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP11, "Jalan Ipoh", 3.201950, 101.676598, 0, 0, "ChIJS6navhRIzDERMO98_H09ufI"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP12, "Sentul West", 3.178789, 101.686143, 3.178457, 101.685713, "ChIJayVDfg1IzDERhTcHjZfL7m4"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP13, "Titiwangsa", 3.172477, 101.695733, 3.173017, 101.695650, "ChIJ1_5mgBdIzDERLkvkEr1yh10"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP14, "Hospital Kuala Lumpur", 3.173231, 101.701935, 0, 0, "ChIJT22kUB9IzDERTxqDL7foYpg"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP15, "Kampung Baru North", 3.169375, 101.711163, 0, 0, "ChIJrVcIUNg3zDER5inaVJ6mT0k"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP16, "Ampang Park", 3.160071, 101.719089, 0, 0, "ChIJI9U3-s83zDERHlI9k7j2FDs"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP17, "KLCC East", 3.156224, 101.711097, 0, 0, "ChIJH5xmLdE3zDERKa4a_IywVck"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP18, "Conlay", 3.139061, 101.715093, 0, 0, "ChIJyQJ2wQQ2zDEReDd5UJdgpB4"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP19, "Tun Razak Exchange", 3.142807, 101.719892, 3.142321, 101.720934, "ChIJCy0Gpzo2zDERQqKov5USEsg"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP20, "Chan Sow Lin", 3.127608, 101.715657, 0, 0, "ChIJ26C7fRs2zDERmaUZQ3aQoDM"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP21, "Bandar Malaysia North", 3.126325, 101.702257, 0, 0, "ChIJuVTzTt1JzDERQnKL0EfKdE4"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP22, "Bandar Malaysia South", 3.104325, 101.698644, 0, 0, "ChIJK6KDR_9JzDERgJDqrEZtjLc"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP23, "Kuchai Lama", 3.084203, 101.691890, 0, 0, "ChIJj8xaoWtKzDERuwL1Oh054YQ"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP24, "Taman Naga Emas", 3.075021, 101.702425, 0, 0, "ChIJ2Wh520U1zDERE7cU8d7iLf8"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP25, "Sungai Besi", 3.065858, 101.707451, 0, 0, "ChIJh0ISBGY1zDER1NDpGl67UUM"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP25A, "Technology Park (Provis)", 3.054965, 101.707137, 0, 0, "ChIJoSMalJhKzDERq9hQMkh5-kU"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP26, "Serdang Raya North", 3.047821, 101.705111, 0, 0, "ChIJv4o9Wn7KzTERj9hdLnwYR9Y"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP27, "Serdang Raya South", 3.040032, 101.705755, 0, 0, "ChIJ52pCpaZKzDERs5ItqAtOo1E"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP28, "Seri Kembangan", 3.029866, 101.707583, 0, 0, "ChIJA-EhF1-1zTERkZJQHF6dLGg"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP29, "UPM", 3.019779, 101.712718, 0, 0, "ChIJtwipGH_KzTER9Ivy1ZLviuI"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP30, "Taman Universiti (Provis)", 3.008183, 101.694149, 0, 0, "ChIJ_47Ev261zTERrwt2nownuDo"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP31, "Equine Park", 3.003459, 101.683135, 0, 0, "ChIJ9evQ0Ke1zTERrNBHewyv_1c"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP32, "Taman Putra Permai", 2.983369, 101.660460, 0, 0, "ChIJW2Cw9wa1zTERD5MIHxFKY4w"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP33, "16 Sierra", 2.965626, 101.654924, 0, 0, "ChIJn4HxXDG0zTERIkCcy28Stmw"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP34, "Cyberjaya North", 2.957922, 101.656957, 0, 0, "ChIJ45NqN-62zTERzrxIC_u7HiQ"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP35, "Cyberjaya City Centre", 2.936750, 101.664553, 2.937050, 101.663966, "ChIJb0pytpS2zTER2O1IEX_wZpQ"));
        c_station_object.add(new StationObject(Constants.SUB.SGBULOH_PUTRAJAYA, Constants.ST.SSP36, "Putrajaya Sentral", 2.931565, 101.670949, 0, 0, "ChIJsQVYfVy2zTERshbUAbPqTI0"));

        c_station_object.add(new StationObject(Constants.SUB.KLIA_TRANSIT, Constants.ST.KLT01, "KL Sentral", 3.134695, 101.686987, 0, 0, "ChIJE8KXA8FJzDERnSaGyKE6UKo").setTime(Constants.ST.KLT02, 7));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_TRANSIT, Constants.ST.KLT02, "Bandar Tasik Selatan", 3.076345, 101.710637, 0, 0, "ChIJicQ1nX81zDERuAFFIkE70zw").setTime(Constants.ST.KLT01, 10));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_TRANSIT, Constants.ST.KLT03, "Putrajaya/Cyberjaya", 2.931330, 101.671042, 0, 0, "ChIJIwuORCW2zTERbK-BqY9eFoU").setTime(Constants.ST.KLT02, 11).setTime(Constants.ST.KLT04, 9));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_TRANSIT, Constants.ST.KLT04, "Salak Tinggi", 2.825366, 101.713099, 0, 0, "ChIJ68tKhGTHzTERK2MrTLAu9oE").setTime(Constants.ST.KLT03, 8).setTime(Constants.ST.KLT05, 9));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_TRANSIT, Constants.ST.KLT05, "KLIA Transit", 2.754447, 101.704978, 0, 0, "ChIJERKi1IC_zTERC_q1Z7t4J5g").setTime(Constants.ST.KLT04, 6).setTime(Constants.ST.KLT06, 3));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_TRANSIT, Constants.ST.KLT06, "KLIA 2 Transit", 2.744764, 101.685604, 0, 0, "ChIJz5pEz5S_zTER9V7E-AAYxbE").setTime(Constants.ST.KLT05, 4));

        // KLIA_EXPRESS is not passed to initStation, so only the neighbour times written here
        // exist for this sub-line.
        c_station_object.add(new StationObject(Constants.SUB.KLIA_EXPRESS, Constants.ST.KLE01, "KL Sentral", 3.134695, 101.686987, 0, 0, "ChIJE8KXA8FJzDERnSaGyKE6UKo").setTime(Constants.ST.KLE02, 30));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_EXPRESS, Constants.ST.KLE02, "KLIA Express", 2.754447, 101.704978, 0, 0, "ChIJERKi1IC_zTERC_q1Z7t4J5g").setTime(Constants.ST.KLE01, 28).setTime(Constants.ST.KLE03, 3));
        c_station_object.add(new StationObject(Constants.SUB.KLIA_EXPRESS, Constants.ST.KLE03, "KLIA 2 Express", 2.744764, 101.685604, 0, 0, "ChIJz5pEz5S_zTER9V7E-AAYxbE").setTime(Constants.ST.KLE02, 5));

        // Each call makes every listed station a connection of every other one and gives each the
        // icon. This group of six codes yields 30 directed links.
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KJ15, Constants.ST.MR1, Constants.ST.KA01, Constants.ST.SBK15, Constants.ST.KLE01, Constants.ST.KLT01);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.SSP16, Constants.ST.KJ9);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.KJ14, Constants.ST.SBK16);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.AG3, Constants.ST.SBK21);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.SSP20, Constants.ST.AG1SP11);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.SSP13, Constants.ST.SP3, Constants.ST.MR11);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.SSP25, Constants.ST.SP16);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.MR6, Constants.ST.SBK18);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.SP8, Constants.ST.SBK17);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KC03, Constants.ST.SSP9);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KJ28, Constants.ST.KD09);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SP6, Constants.ST.KA03);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SP4, Constants.ST.KA04);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SP13, Constants.ST.KB03);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SP15, Constants.ST.KB04, Constants.ST.KLT02);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KD08, Constants.ST.SB1);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KA07, Constants.ST.SSP4);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KB06, Constants.ST.SBK33);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SBK01, Constants.ST.KA08);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SSP36, Constants.ST.KLT03);

        // These four pairs also appear in getFindCheckConnect, which lets getRoutingFind treat
        // each of them as a direct two-station walk.
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.KJ13, Constants.ST.SP7);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.KJ31, Constants.ST.SB7);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.KJ37, Constants.ST.SP31);
        setConnect(R.drawable.ic_swap_horiz_black_24dp, Constants.ST.SP9, Constants.ST.MR4);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.KJ12, Constants.ST.MR8);
        setConnect(R.drawable.ic_directions_walk_black_24dp, Constants.ST.SP5, Constants.ST.MR9);

        // Runs last because it reads the neighbour times stored by the entries above, including
        // any times rewritten by setConnect.
        initStation();
    }

    /**
     * Precomputes times between non-adjacent stations on KTM_PORTKLANG, KTM_SEREMBAN and
     * KLIA_TRANSIT only. Each list is sorted by code and processed twice: once in that order and
     * once reversed, so both directions get totals built from the directional neighbour times. The
     * same ArrayList is reused because getSubLineList clears it before filling.
     */
    private void initStation() {
        ArrayList<StationObject> list = new ArrayList<>();

        getSubLineList(list, Constants.SUB.KTM_PORTKLANG, Constants.SORT_TYPE.CODE);
        initStationDuration(0, list);

        // Reversing in place makes the second pass read each station's stored time to the station
        // before it in code order. This fills in the opposite direction.
        Collections.reverse(list);
        initStationDuration(0, list);

        // KTM Seremban
        getSubLineList(list, Constants.SUB.KTM_SEREMBAN, Constants.SORT_TYPE.CODE);
        initStationDuration(0, list);
        Collections.reverse(list);
        initStationDuration(0, list);

        // KLIA Transit
        getSubLineList(list, Constants.SUB.KLIA_TRANSIT, Constants.SORT_TYPE.CODE);
        initStationDuration(0, list);
        Collections.reverse(list);
        initStationDuration(0, list);
    }

    /**
     * Precomputes cumulative times from the station at v_idx to every station two or more
     * positions further along v_list, then recurses with v_idx + 1. The first hop is never written
     * (past_first_hop is still false), so the neighbour time given in the station table is kept as
     * it is.
     * Example: A→B 3, B→C 2, C→D 4 gives A→C 5 and A→D 9, and the next level gives B→D 6. v_list
     * must not be empty, and the recursion is as deep as the list is long.
     */
    private void initStationDuration(int v_idx, List<StationObject> v_list) {
        // st stays fixed as the station receiving the totals. ptr moves one station per iteration,
        // so dura sums the neighbour times hop by hop away from st.
        StationObject st = v_list.get(v_idx);
        StationObject ptr = st;
        int dura = 0;
        boolean past_first_hop = false;

        for (int i = v_idx + 1; i < v_list.size(); i++) {
            StationObject nx = v_list.get(i);

            // Each hop reads the time stored on the earlier station for the next one. A forward
            // pass and a reversed pass therefore read different values for the same pair; for
            // example, KD19→KD18 is 7 but KD18→KD19 is 5.
            dura += ptr.getTime(nx);

            ptr = nx;
            if (past_first_hop) {
                st.setTime(ptr.getCode(), dura);
            }
            past_first_hop = true;
        }

        // The call for the last index runs no loop iterations and writes nothing, which ends the
        // recursion.
        if (v_idx < v_list.size() - 1) {
            initStationDuration(v_idx + 1, v_list);
        }
    }

    /**
     * Links every code in v_list to every other code, so a group of n stations gets n×(n−1)
     * directed links, and sets icon v_img on each. Codes are resolved with findStationByCode, so
     * the stations must already be in c_station_object.
     */
    private void setConnect(@DrawableRes int v_img, Constants.ST... v_list) {
        for (Constants.ST st_from : v_list) {
            StationObject s_from = findStationByCode(st_from);

            s_from.setInterchangeImageConnect(v_img);
            for (Constants.ST st_to : v_list) {
                // This is an enum identity test, so a station is never linked to itself, even if
                // its code is listed twice.
                if (st_from != st_to) {
                    StationObject s_to = findStationByCode(st_to);

                    s_from.setConnect(s_to);
                    if (s_from.getNetwork() != s_to.getNetwork()) {
                        // Cross-network pairs get a fixed time of WALK_MINUTES. Same-network pairs keep the
                        // times set in the table.
                        s_from.setTime(st_to, Constants.WALK_MINUTES);
                    }
                }
            }
        }
    }

    /**
     * Finds the station with the given code by linear scan. NONE, and any code not in the table,
     * give the object from StationObject.getNoneStation(), so a match failure is signalled by that
     * object's code rather than by null.
     */
    protected StationObject getStation(Constants.ST v_stationcode) {
        if (v_stationcode != Constants.ST.NONE) {
            for (StationObject object : c_station_object) {
                if (object.getCode() == v_stationcode) {
                    return object;
                }
            }
        } else {
            return StationObject.getNoneStation();
        }

        return StationObject.getNoneStation();
    }

    /**
     * Replaces the contents of v_subline with the sub-lines of one network. ALL gives all eleven,
     * in RAPIDKL, KTMKOMUTER, MRT, KLIA order. Any other network value leaves the list empty.
     * getRoutingFindOtherNetwork uses this to list every line an origin's network can start from.
     */
    protected void getNetworkSubLine(Constants.NET v_net, List<Constants.SUB> v_subline) {
        v_subline.clear();

        if (v_net == Constants.NET.RAPIDKL || v_net == Constants.NET.ALL) {
            v_subline.addAll(Arrays.asList(Constants.SUB.AMPANG, Constants.SUB.KELANAJAYA, Constants.SUB.SRIPETALING, Constants.SUB.MONORAIL, Constants.SUB.BRTSUNWAY));
        }

        if (v_net == Constants.NET.KTMKOMUTER || v_net == Constants.NET.ALL) {
            v_subline.addAll(Arrays.asList(Constants.SUB.KTM_PORTKLANG, Constants.SUB.KTM_SEREMBAN));
        }

        if (v_net == Constants.NET.MRT || v_net == Constants.NET.ALL) {
            v_subline.addAll(Arrays.asList(Constants.SUB.SGBULOH_KAJANG, Constants.SUB.SGBULOH_PUTRAJAYA));
        }

        if (v_net == Constants.NET.KLIA || v_net == Constants.NET.ALL) {
            v_subline.addAll(Arrays.asList(Constants.SUB.KLIA_EXPRESS, Constants.SUB.KLIA_TRANSIT));
        }
    }

    /**
     * Lists the four concrete networks, without ALL.
     */
    private List<Constants.NET> getNetworkAll() {
        return Arrays.asList(Constants.NET.RAPIDKL, Constants.NET.KTMKOMUTER, Constants.NET.MRT, Constants.NET.KLIA);
    }

    /**
     * Maps a sub-line to a fixed display label. Any sub-line not named below gets the empty
     * string.
     */
    protected String getSubLineName(Constants.SUB v_subline) {
        String s;

        switch (v_subline) {
            case BRTSUNWAY:
                s = "BRT Sunway";
                break;

            case AMPANG:
                s = "Ampang";
                break;

            case KELANAJAYA:
                s = "Kelana Jaya";
                break;

            case MONORAIL:
                s = "Monorail";
                break;

            case SRIPETALING:
                s = "Sri Petaling";
                break;

            case KTM_SEREMBAN:
                s = "Seremban";
                break;

            case KTM_PORTKLANG:
                s = "Port Klang";
                break;

            case SGBULOH_KAJANG:
                s = "SgBuloh - Kajang";
                break;

            case SGBULOH_PUTRAJAYA:
                s = "SgBuloh - Putrajaya";
                break;

            case KLIA_EXPRESS:
                s = "KLIA Express";
                break;

            case KLIA_TRANSIT:
                s = "KLIA Transit";
                break;

            default:
                s = "";
                break;
        }

        return s;
    }

    /**
     * Fills nearest_station with the stations closest to (lat, lng), nearest first. Each distance
     * is written onto the shared StationObject, so a later DISTANCE sort in sortStation uses the
     * distances from the most recent call.
     */
    void findNearest(List<StationObject> nearest_station, double lat, double lng) {
        // The same two Location objects are reused for every station, with only their coordinates
        // updated.
        Location from = new Location("");
        Location to = new Location("");

        nearest_station.clear();
        from.setLatitude(lat);
        from.setLongitude(lng);
        for (StationObject o : c_station_object) {
            to.setLatitude(o.getCoordinate().latitude);
            to.setLongitude(o.getCoordinate().longitude);
            // Location.distanceTo returns the approximate distance between the two points in
            // metres.
            o.setDistance(from.distanceTo(to));

            nearest_station.add(o);
        }
        Collections.sort(nearest_station, StationObject.distanceComparator);

        // Example: if the sorted list held 120 stations and the display count were 5, i would run
        // from 119 down to 5 and remove 115 entries. Removing from the end means no elements
        // shift. When the list is already no longer than the count, nothing is removed.
        int from_idx = nearest_station.size() - 1;
        // Removes from the end down to index DEF_DISPLAY_COUNT, leaving the nearest DEF_DISPLAY_COUNT.
        for (int i = from_idx; i >= Constants.DEF_DISPLAY_COUNT; i--) {
            nearest_station.remove(i);
        }
    }

    /**
     * Same linear scan as getStation but without the NONE short-cut. It is used during
     * construction by setConnect and during routing to fetch fixed interchange stations such as
     * KJ31 and SB7.
     */
    private StationObject findStationByCode(Constants.ST v_code) {
        for (StationObject o : c_station_object) {
            if (o.getCode() == v_code) {
                return o;
            }
        }

        return StationObject.getNoneStation();
    }

    /**
     * Requires the code string to match exactly (compareTo returning 0). getRoutingFindContext
     * uses this to turn station codes written in route resources back into stations. No match
     * gives the none station.
     */
    protected StationObject findStationByCodeString(String name) {
        for (StationObject o : c_station_object) {
            if (o.getCodeString().compareTo(name) == 0) {
                return o;
            }
        }

        return StationObject.getNoneStation();
    }

    /**
     * Looks up the string resource named '<fromCode>_<toCode>' and, failing that,
     * '<toCode>_<fromCode>', so one resource serves both directions. Resources.getIdentifier
     * returns 0 for an unknown name, and null is returned only when neither name exists. The
     * resource text is split on '/'.
     */
    private String getResource(Context v_context, StationObject v_from, StationObject v_to, boolean v_getcost) {
        Resources resource = v_context.getResources();
        String packagename = v_context.getPackageName();
        int id = resource.getIdentifier(v_from.getCodeString() + "_" + v_to.getCodeString(), "string", packagename);
        boolean reverse = false;
        String[] res;

        if (id == 0) {
            id = resource.getIdentifier(v_to.getCodeString() + "_" + v_from.getCodeString(), "string", packagename);
            reverse = true;

            if (id == 0) {
                return null;
            }
        }

        res = v_context.getString(id).split("/");

        if (res.length == 2) {
            // With exactly two parts, a cost request always takes part 0. A route request takes
            // part 1 when the name was found in reversed order, so the second half holds the route
            // for the opposite direction. Example: asking B→A and finding only A_B with text
            // 'r1/r2' gives 'r2' for routing and 'r1' for cost.
            return res[(v_getcost ? 0 : (reverse ? 1 : 0))];
        }

        // With one part, or more than two, the first part answers every request in both
        // directions.
        return res[0];
    }

    /**
     * Reads one fare from an MRT table whose rows are SBK origins and whose columns are RAPIDKL
     * and SBK stations. The stored value is in tenths. Returns -1 when either station has no row
     * or column.
     */
    private double getMrtCost(StationObject v_from, StationObject v_to, String[] v_cost) {
        double res = -1;

        // Ensures the station with the larger enum ordinal is in v_from, calling itself once with
        // the arguments swapped otherwise. Each pair is looked up in one orientation only, and a
        // pair whose larger-ordinal member is not in sts gives -1.
        if (v_from.getCode().ordinal() >= v_to.getCode().ordinal()) {
            String[] s_cost;

            // Row order: v_cost[i] belongs to sts[i], so each table must have 31 rows in exactly
            // this order.
            Constants.ST[] sts = new Constants.ST[] {Constants.ST.SBK01, Constants.ST.SBK02, Constants.ST.SBK04, Constants.ST.SBK05, Constants.ST.SBK07, Constants.ST.SBK08, Constants.ST.SBK09, Constants.ST.SBK10,
                    Constants.ST.SBK11, Constants.ST.SBK12, Constants.ST.SBK13, Constants.ST.SBK14, Constants.ST.SBK15, Constants.ST.SBK16, Constants.ST.SBK17, Constants.ST.SBK18, Constants.ST.SBK19, Constants.ST.SBK20,
                    Constants.ST.SBK21, Constants.ST.SBK22, Constants.ST.SBK23, Constants.ST.SBK24, Constants.ST.SBK25, Constants.ST.SBK26, Constants.ST.SBK27, Constants.ST.SBK28, Constants.ST.SBK29, Constants.ST.SBK30,
                    Constants.ST.SBK31, Constants.ST.SBK32, Constants.ST.SBK33
            };
            // Column order of every comma-separated row: 37 KJ codes, 36 AG/SP codes, 11 MR codes,
            // 7 SB codes and 31 SBK codes, 122 in all. The SBK columns therefore start at index
            // 91.
            Constants.ST[] dest = new Constants.ST[] {Constants.ST.KJ1, Constants.ST.KJ2, Constants.ST.KJ3, Constants.ST.KJ4, Constants.ST.KJ5, Constants.ST.KJ6, Constants.ST.KJ7, Constants.ST.KJ8, Constants.ST.KJ9, Constants.ST.KJ10,
                    Constants.ST.KJ11, Constants.ST.KJ12, Constants.ST.KJ13, Constants.ST.KJ14, Constants.ST.KJ15, Constants.ST.KJ16, Constants.ST.KJ17, Constants.ST.KJ18, Constants.ST.KJ19, Constants.ST.KJ20, Constants.ST.KJ21,
                    Constants.ST.KJ22, Constants.ST.KJ23, Constants.ST.KJ24, Constants.ST.KJ25, Constants.ST.KJ26, Constants.ST.KJ27, Constants.ST.KJ28, Constants.ST.KJ29, Constants.ST.KJ30, Constants.ST.KJ31, Constants.ST.KJ32,
                    Constants.ST.KJ33, Constants.ST.KJ34, Constants.ST.KJ35, Constants.ST.KJ36, Constants.ST.KJ37,

                    Constants.ST.AG8, Constants.ST.AG7, Constants.ST.AG6, Constants.ST.AG5, Constants.ST.AG4, Constants.ST.AG3, Constants.ST.AG2, Constants.ST.AG1SP11, Constants.ST.SP10, Constants.ST.SP9, Constants.ST.SP8,
                    Constants.ST.SP7, Constants.ST.SP6, Constants.ST.SP5, Constants.ST.SP4, Constants.ST.SP3, Constants.ST.SP2, Constants.ST.SP1, Constants.ST.SP12, Constants.ST.SP13, Constants.ST.SP14, Constants.ST.SP15,
                    Constants.ST.SP16, Constants.ST.SP17, Constants.ST.SP18, Constants.ST.SP19, Constants.ST.SP20, Constants.ST.SP21, Constants.ST.SP22, Constants.ST.SP24, Constants.ST.SP25, Constants.ST.SP26, Constants.ST.SP27,
                    Constants.ST.SP28, Constants.ST.SP29, Constants.ST.SP31,

                    Constants.ST.MR1, Constants.ST.MR2, Constants.ST.MR3, Constants.ST.MR4, Constants.ST.MR5, Constants.ST.MR6, Constants.ST.MR7, Constants.ST.MR8, Constants.ST.MR9, Constants.ST.MR10, Constants.ST.MR11,
                    Constants.ST.SB1, Constants.ST.SB2, Constants.ST.SB3, Constants.ST.SB4, Constants.ST.SB5, Constants.ST.SB6, Constants.ST.SB7,

                    Constants.ST.SBK01, Constants.ST.SBK02, Constants.ST.SBK04, Constants.ST.SBK05, Constants.ST.SBK07, Constants.ST.SBK08, Constants.ST.SBK09, Constants.ST.SBK10,
                    Constants.ST.SBK11, Constants.ST.SBK12, Constants.ST.SBK13, Constants.ST.SBK14, Constants.ST.SBK15, Constants.ST.SBK16, Constants.ST.SBK17, Constants.ST.SBK18, Constants.ST.SBK19, Constants.ST.SBK20,
                    Constants.ST.SBK21, Constants.ST.SBK22, Constants.ST.SBK23, Constants.ST.SBK24, Constants.ST.SBK25, Constants.ST.SBK26, Constants.ST.SBK27, Constants.ST.SBK28, Constants.ST.SBK29, Constants.ST.SBK30,
                    Constants.ST.SBK31, Constants.ST.SBK32, Constants.ST.SBK33
            };

            for (int i = 0; i < sts.length; i++) {
                if (v_from.getCode() == sts[i]) {
                    s_cost = v_cost[i].split(",");

                    for (int j = 0; j < dest.length; j++) {
                        if (v_to.getCode() == dest[j]) {
                            // Example: sts index 3 (SBK05) and dest index 0 (KJ1) read the first
                            // field of v_cost[3]. A stored 25 becomes 2.5, while -1 is kept
                            // unchanged as the no-fare marker.
                            res = Double.valueOf(s_cost[j]);

                            if (res != -1) {
                                res /= 10;
                            }

                            return res;
                        }
                    }

                    // The origin has a row but the destination has no column, so res is still -1.
                    return res;
                }
            }

            return res;
        } else {
            return getMrtCost(v_to, v_from, v_cost);
        }
    }

    /**
     * Fills one leg's fare lists (NORMAL, DISCOUNT or CHILD) and the matching fare labels on
     * v_routing. Nothing is set when both ends have the same code. Nothing is set either when a
     * non-MRT pair has no fare resource.
     */
    private void setStationCost(Context v_context, StationRouting v_routing, StationObject v_from, StationObject v_to) {
        String cost;
        String[] res = null;

        if (v_from.getCode() != v_to.getCode()) {
            // Any leg touching the MRT network is priced from the SBK tables. setCostStation has
            // already merged RAPIDKL–MRT trips into one leg, so the other end may be a RAPIDKL
            // station.
            if (v_from.getNetwork() == Constants.NET.MRT || v_to.getNetwork() == Constants.NET.MRT) {
                List<Double> s_cost;

                s_cost = new ArrayList<>();

                v_routing.setCostType(Arrays.asList(R.string.cash, R.string.cashless, R.string.weekly, R.string.monthly, R.string.concession));
                // Only trips with an end on SGBULOH_KAJANG have table prices. Other MRT trips get
                // -1 in all five slots of both lists.
                if (isSubLine(v_from, Constants.SUB.SGBULOH_KAJANG) || isSubLine(v_to, Constants.SUB.SGBULOH_KAJANG)) {
                    s_cost.add(getMrtCost(v_from, v_to, getMrtCostValue(Constants.PAYTYPE.CASH)));
                    s_cost.add(getMrtCost(v_from, v_to, getMrtCostValue(Constants.PAYTYPE.CASHLESS)));
                    s_cost.add(getMrtCost(v_from, v_to, getMrtCostValue(Constants.PAYTYPE.WEEK)));
                    s_cost.add(getMrtCost(v_from, v_to, getMrtCostValue(Constants.PAYTYPE.MONTH)));
                    // Concession is half the cash fare, rounded down to 0.1. Example: cash 2.5
                    // gives floor(12.5)/10 = 1.2. A cash value of -1 keeps the concession at -1.
                    s_cost.add((s_cost.get(0) == -1) ? -1 : (Math.floor((s_cost.get(0) * 5)) / 10));
                    v_routing.setCost(Constants.COST_TYPE.NORMAL, s_cost);

                    s_cost = new ArrayList<>();
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    v_routing.setCost(Constants.COST_TYPE.DISCOUNT, s_cost);
                } else {
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    s_cost.add(-1.0);
                    v_routing.setCost(Constants.COST_TYPE.NORMAL, s_cost);
                    v_routing.setCost(Constants.COST_TYPE.DISCOUNT, s_cost);
                }
            } else {
                // Cost request: getResource returns the part before '/' of the pair's resource,
                // whichever direction it was found in.
                cost = getResource(v_context, v_from, v_to, true);

                if (cost != null) {
                    switch (v_from.getNetwork()) {
                        case RAPIDKL:
                            List<Double> s_cost;
                            String s_route;
                            int idx;

                            // Trips with a BRTSUNWAY end hold their fares directly in the
                            // resource, '$'-separated. Other RAPIDKL pairs store a route whose
                            // first '^' alternative carries '$n', pointing at row n−1 of
                            // c_cost_string.
                            if (isBrtSunwayLine(v_from, v_to)) {
                                res = cost.split("\\$");
                            } else {
                                s_route = cost.split("\\^")[0];

                                // fare index follows the first '$'
                                idx = Integer.parseInt(s_route.substring(s_route.indexOf("$") + 1)) - 1;
                                // Example: a first route ending in '$3' gives idx 2, so fares come
                                // from c_cost_string[2]. An idx at or past the array length leaves
                                // res null, and no fare is set.
                                if (idx < c_cost_string.length) {
                                    res = c_cost_string[idx].split("\\$");
                                }
                            }

                            if (res != null) {
                                // get cost
                                s_cost = convertDouble(res);
                                // Appends a concession slot derived from the first (token) fare,
                                // the same way as the MRT branch: half, rounded down to 0.1.
                                s_cost.add(Math.floor((s_cost.get(0) * 5)) / 10);
                                v_routing.setCost(Constants.COST_TYPE.NORMAL, s_cost);
                                v_routing.setCostType(Arrays.asList(R.string.token, R.string.cashless, R.string.weekly, R.string.monthly, R.string.concession));

                                // get discount
                                s_cost = convertDouble(res);
                                s_cost.add(Math.floor((s_cost.get(0) * 5)) / 10);
                                for (int i = 1; i < s_cost.size(); i++) {
                                    if (s_cost.get(i) != -1) {
                                        s_cost.set(i, s_cost.get(i) / 2);
                                    }
                                }
                                v_routing.setCost(Constants.COST_TYPE.DISCOUNT, s_cost);
                            }
                            break;

                        case KTMKOMUTER:
                            List<Double> s_disc;

                            // get cost
                            res = cost.split("\\$");
                            v_routing.setCost(Constants.COST_TYPE.NORMAL, convertDouble(res));
                            v_routing.setCostType(Arrays.asList(R.string.cash, R.string.cashless, R.string.weekly, R.string.monthly, R.string.concession));

                            // get discount
                            s_disc = convertDouble(res);
                            // Discount keeps only the cashless fare, passed through
                            // getKtmLinkCost, and half of the fifth value. Cash, weekly and
                            // monthly become -1.
                            s_disc.set(0, -1.0);
                            s_disc.set(1, getKtmLinkCost(s_disc.get(1)));
                            s_disc.set(2, -1.0);
                            s_disc.set(3, -1.0);
                            s_disc.set(4, s_disc.get(4) / 2);
                            v_routing.setCost(Constants.COST_TYPE.DISCOUNT, s_disc);
                            break;

                        case KLIA: {
                            String[] s_klia_cost;

                            // KLIA text has the form 'adult fares|child fares'. Part 0 becomes
                            // NORMAL and part 1 becomes CHILD, each split on '$'.
                            s_klia_cost = cost.split("\\|");
                            v_routing.setCost(Constants.COST_TYPE.NORMAL, convertDouble(s_klia_cost[0].split("\\$")));
                            v_routing.setCost(Constants.COST_TYPE.CHILD, convertDouble(s_klia_cost[1].split("\\$")));
                            // Express legs get two labels and Transit legs four. The choice looks
                            // only at the first sub-line of v_from.
                            v_routing.setCostType(
                                            (v_from.getSubline().get(0) == Constants.SUB.KLIA_EXPRESS) ? Arrays.asList(R.string.one_way, R.string.klia_return) : Arrays.asList(R.string.one_way, R.string.klia_return, R.string.travel_card_weekly, R.string.travel_card_monthly));
                            break;
                        }
                    }
                }
            }
        };
    }

    /**
     * Returns its argument unchanged, so the discounted KTM cashless fare equals the normal one.
     */
    private double getKtmLinkCost(double v_cost) {
        return v_cost;
    }

    /**
     * Parses each field with Double.valueOf, keeping the order. A non-numeric field throws
     * NumberFormatException up through the caller.
     */
    private List<Double> convertDouble(String[] v_cost) {
        List<Double> s_res = new ArrayList<>();

        for (String s : v_cost) {
            s_res.add(Double.valueOf(s));
        }

        return s_res;
    }

    /**
     * Unfiltered form, used by initStation and the routing code.
     */
    private void getSubLineList(List<StationObject> v_station, Constants.SUB v_sub, Constants.SORT_TYPE v_sorttype) {
        getSubLineList(v_station, v_sub, null, v_sorttype);
    }

    /**
     * Replaces v_station's contents with the stations on v_sub, optionally keeping only those
     * whose name contains v_contain, ignoring case, and then sorts them. A null or empty filter
     * keeps every station.
     */
    protected void getSubLineList(List<StationObject> v_station, Constants.SUB v_sub, String v_contain, Constants.SORT_TYPE v_sorttype) {
        boolean isempty = TextUtils.isEmpty(v_contain);
        String s_name;

        v_station.clear();
        if (!isempty) {
            v_contain = v_contain.toUpperCase();
        }

        for (StationObject s : c_station_object) {
            s_name = s.getName().toUpperCase();

            for (Constants.SUB subline : s.getSubline()) {
                if (subline == v_sub) {
                    if (isempty || s_name.contains(v_contain)) {
                        v_station.add(s);
                    }

                    // Stops at the first matching sub-line, so a station listed on several
                    // sub-lines is added only once.
                    break;
                }
            }
        }

        sortStation(v_station, v_sorttype);
    }

    /**
     * Convenience form: every station of the network, sorted by code.
     */
    protected void getNetworkList(List<StationObject> v_station, Constants.NET v_net) {
        getNetworkList(v_station, v_net, null, Constants.SORT_TYPE.CODE);
    }

    /**
     * Works like getSubLineList but filters by network, where ALL matches every station. The name
     * test uppercases both the filter and the name.
     */
    protected void getNetworkList(List<StationObject> v_station, Constants.NET v_net, String v_contain, Constants.SORT_TYPE v_sorttype) {
        boolean isempty = TextUtils.isEmpty(v_contain);
        Constants.NET net;

        v_station.clear();
        if (!isempty) {
            v_contain = v_contain.toUpperCase();
        }

        for (StationObject s : c_station_object) {
            net = s.getNetwork();

            if (net == v_net || v_net == Constants.NET.ALL) {
                if (isempty || s.getName().toUpperCase().contains(v_contain)) {
                    v_station.add(s);
                }
            }
        }

        sortStation(v_station, v_sorttype);
    }

    /**
     * Sorts in place and returns the same list so calls can chain. A sort type not named below
     * leaves the order unchanged.
     */
    protected List<StationObject> sortStation(List<StationObject> v_list, Constants.SORT_TYPE v_sorttype) {
        switch (v_sorttype) {
            case NAME:
                Collections.sort(v_list, StationObject.nameComparator);
                break;

            case CODE:
                Collections.sort(v_list, StationObject.codeComparator);
                break;

            case DISTANCE:
                Collections.sort(v_list, StationObject.distanceComparator);
                break;
        }

        return v_list;
    }

    /**
     * Collects the connections of v_from that could start the second leg to v_to. Each must be on
     * v_to's network. For KLIA it must also share v_to's first sub-line, which keeps Express and
     * Transit apart.
     */
    private void getIsConnect(StationObject v_from, StationObject v_to, List<StationObject> v_connect_list) {
        v_connect_list.clear();

        for (StationObject s_station : v_from.getConnect()) {
            // connection must be on the destination's network
            if (s_station.getNetwork() == v_to.getNetwork()) {
                // for KLIA connect must be same network + subline
                if (s_station.getNetwork() != Constants.NET.KLIA || isSubLine(s_station, v_to.getSubline().get(0))) {
                    // At the KJ15/MR1 group, KJ15 is skipped when the destination is on MONORAIL,
                    // and MR1 is kept only then. Example: from KA01 to MR6, the RAPIDKL
                    // connections KJ15 and MR1 reduce to MR1.
                    if ((s_station.getCode() != Constants.ST.KJ15 || !isSubLine(v_to, Constants.SUB.MONORAIL)) && (s_station.getCode() != Constants.ST.MR1 || isSubLine(v_to, Constants.SUB.MONORAIL))) {
                        v_connect_list.add(s_station);
                    }
                }
            }
        }
    }

    /**
     * Finds a two-leg trip across networks. It tries every station st on the origin's lines with
     * each connection c onto the destination's network, scores each pair by the total station
     * count of both legs, and finally rebuilds the best pair with the requested via.
     */
    private void getRoutingFindOtherNetwork(Context v_context, StationRoutingList v_routing, StationObject v_from, StationObject v_to, Constants.VIA_ROUTE v_via) {
        List<StationObject> st_station, s_q_from, s_q_to;
        List<Constants.SUB> s_subline;
        List<StationObject> connect_list = new ArrayList<>();
        int distance, dist1, dist2, dist;
        StationObject s_from, s_to;
        boolean is_better;

        s_from = StationObject.getNoneStation();
        s_to = StationObject.getNoneStation();

        // Start value above any expected count. A candidate is taken only if it scores below the
        // current best, so a pair needing 999 or more stations is never chosen.
        distance = 999;
        s_subline = new ArrayList<>();

        // A KLIA origin searches only its own line. Other networks search all their sub-lines.
        if (v_from.getNetwork() == Constants.NET.KLIA) {
            s_subline.add(v_from.getSubline().get(0));
        } else {
            // find subline from this network
            getNetworkSubLine(v_from.getNetwork(), s_subline);
        }

        st_station = new ArrayList<>();

        s_q_from = new ArrayList<>();
        s_q_to = new ArrayList<>();

        for (Constants.SUB subline : s_subline) {
            getSubLineList(st_station, subline, Constants.SORT_TYPE.CODE);

            for (StationObject st : st_station) {
                getIsConnect(st, v_to, connect_list);

                for (StationObject c : connect_list) {
                    // Each trial call clears and refills v_routing and rewrites interchange marks
                    // on the shared stations. That is why the chosen pair is built again at the
                    // end.
                    dist1 = getConnectInterchange(v_context, v_routing, v_from, v_to, Constants.VIA_ROUTE.ONE, st, c);
                    dist2 = getConnectInterchange(v_context, v_routing, v_from, v_to, Constants.VIA_ROUTE.TWO, st, c);
                    is_better = false;

                    // Takes the smaller of the two via results, preferring TWO on a tie. If TWO
                    // fails, ONE's result is used, even when it is -1 too.
                    if (dist2 != -1 && dist1 >= dist2) {
                        dist = dist2;
                    } else {
                        dist = dist1;
                    }

                    if (dist != -1) {
                        if (dist < distance) {
                            // A strictly shorter MR1 candidate does not replace a KJ15 best when
                            // the origin is on SRIPETALING.
                            if (st.getCode() != Constants.ST.MR1 || s_from.getCode() != Constants.ST.KJ15 || !isSubLine(v_from, Constants.SUB.SRIPETALING)) {
                                is_better = true;
                            }
                        } else if (dist == distance) {
                            // On a tie, the current best is replaced only when the new st is KJ15.
                            if (st.getCode() == Constants.ST.KJ15) {
                                is_better = true;
                            }
                        }

                        // Every valid pair is recorded, not only improvements, so the substitution
                        // below can search them.
                        s_q_from.add(st);
                        s_q_to.add(c);

                        if (is_better) {
                            distance = dist;
                            s_from = st;
                            s_to = c;
                        }
                    }
                }
            }
        }

        // If the best start is KJ15 or SBK15, the first recorded pair starting at KJ14 or SBK16
        // replaces it, whatever that pair's own count. With no such pair, the best stays.
        if (s_from.getCode() == Constants.ST.KJ15 || s_from.getCode() == Constants.ST.SBK15) {
            for (int i = 0; i < s_q_from.size(); i++) {
                if (s_q_from.get(i).getCode() == Constants.ST.KJ14 || s_q_from.get(i).getCode() == Constants.ST.SBK16) {
                    s_from = s_q_from.get(i);
                    s_to = s_q_to.get(i);
                    break;
                }
            }
        }

        // If no pair produced a route, s_from is still the none station and no final build
        // happens.
        if (s_from.getCode() != Constants.ST.NONE) {
            getConnectInterchange(v_context, v_routing, v_from, v_to, v_via, s_from, s_to);
        }
    }

    /**
     * Builds a trip as two same-network legs: origin to v_connect_from, then v_connect_to to
     * destination. Both legs are stored in v_routing after it is cleared. Returns the total
     * station count of both legs, or -1 if either leg fails, in which case nothing is added.
     * Example: legs of 5 and 3 stations return 8.
     */
    private int getConnectInterchange(Context v_context, StationRoutingList v_routing, StationObject v_from, StationObject v_to, Constants.VIA_ROUTE v_via, StationObject v_connect_from, StationObject v_connect_to) {
        StationRouting s_routing_from, s_routing_to;
        int res = -1;

        s_routing_from = new StationRouting(Constants.ROUTE_TYPE.NORMAL);
        s_routing_to = new StationRouting(Constants.ROUTE_TYPE.NORMAL);

        v_routing.init();
        if (getSameNetwork(v_context, v_from, v_connect_from, v_via, s_routing_from) && getSameNetwork(v_context, v_connect_to, v_to, v_via, s_routing_to)) {
            v_routing.add(s_routing_from);
            v_routing.add(s_routing_to);

            // route length is the total number of stations
            res = s_routing_from.getRouteLine().size() + s_routing_to.getRouteLine().size();

            // The first leg's last station is marked as a walking change. A one-station second
            // leg, as when v_connect_to is the destination itself, is marked as the end.
            if (s_routing_from.getRouteLine().size() > 0) {
                s_routing_from.getLast().setInterchange(Constants.INTERCHANGE_TYPE.WALK);
                if (s_routing_to.getRouteLine().size() == 1) {
                    s_routing_to.getLast().setInterchange(Constants.INTERCHANGE_TYPE.END);
                }
            }
        }

        return res;
    }

    /**
     * True when v_subline appears in the station's sub-line list.
     */
    protected boolean isSubLine(StationObject v_from, Constants.SUB v_subline) {
        boolean res = false;

        for (Constants.SUB s : v_from.getSubline()) {
            if (s == v_subline) {
                res = true;
                break;
            }
        }

        return res;
    }

    /**
     * Handles RAPIDKL trips with a BRTSUNWAY end. When neither end is BRT it returns false without
     * changes, so getSameNetwork falls back to the resource route. Otherwise it routes along one
     * line, uses a listed walk pair, or changes between SB7 and KJ31.
     */
    private boolean checkBrtSunwayLine(Context v_context, StationRouting v_routing, StationObject v_from, StationObject v_to, Constants.VIA_ROUTE v_via) {
        boolean res;

        if (!isBrtSunwayLine(v_from, v_to)) {
            res = false;
        } else {
            // both stations on the same subline
            if (v_from.getSubline().get(0) == v_to.getSubline().get(0)) {
                res = (getRoutingFindOtherSubLine(v_routing.getRouteLine(), v_from, v_to));
            } else {
                // A listed walk pair such as SB7 and KJ31 becomes a two-station route.
                res = getFindConnect(v_routing.getRouteLine(), v_from, v_to);
                if (!res) {
                    StationObject s_inter;
                    StationObject s_inter_sw;
                    List<StationObject> s_routing;

                    // interchange between Kelana Jaya USJ 7 and BRT Sunway USJ 7
                    s_inter = findStationByCode(Constants.ST.KJ31);
                    s_inter_sw = findStationByCode(Constants.ST.SB7);

                    // From BRT: the BRT part ends at SB7, then the part from KJ31 onward is
                    // appended by getRoutingFindContext. The result is true only when that second
                    // part is found.
                    if (isSubLine(v_from, Constants.SUB.BRTSUNWAY)) {
                        // route from origin to USJ 7 BRT Sunway
                        getRoutingFindOtherSubLine(v_routing.getRouteLine(), v_from, s_inter_sw);
                        s_inter_sw.setInterchange(Constants.INTERCHANGE_TYPE.WALK);
                        // Board-type text index 1 marks the change, so c_boardtype_string needs at
                        // least two entries.
                        s_inter_sw.setInterchangeDescription(c_boardtype_string[1]);

                        // continue from Kelana Jaya USJ 7 to destination
                        if (getRoutingFindContext(v_context, v_routing, s_inter, v_to, v_via)) {
                            res = true;
                        }
                    } else {
                        // Towards BRT: the RAPIDKL part to KJ31 comes from resources first. The
                        // BRT part from SB7 is built in a separate list and appended only if that
                        // first part succeeded.
                        s_routing = new ArrayList<>();
                        if (getRoutingFindContext(v_context, v_routing, v_from, s_inter, v_via)) {
                            getRoutingFindOtherSubLine(s_routing, s_inter_sw, v_to);
                            s_inter.setInterchange(Constants.INTERCHANGE_TYPE.WALK);
                            s_inter.setInterchangeDescription(c_boardtype_string[1]);

                            v_routing.getRouteLine().addAll(s_routing);
                            res = true;
                        }
                    }
                }
            }
        }

        return res;
    }

    /**
     * Clears v_routing, fills it with one or two legs from v_from to v_to, then prices them. Route
     * searches also write interchange types and descriptions onto the shared StationObject
     * instances, so those reflect the latest search.
     */
    protected void getRouting(Context v_context, StationRoutingList v_routing, StationObject v_from, StationObject v_to, Constants.VIA_ROUTE v_via) {
        StationRouting s_routing;

        v_routing.init();
        // Same code: one WARN leg holding the station marked END. When both ends are NONE, nothing
        // is added.
        if (v_from.getCode() == v_to.getCode()) {
            v_from.setInterchange(Constants.INTERCHANGE_TYPE.END);
            if (v_from.getCode() != Constants.ST.NONE) {
                v_routing.add(new StationRouting(Constants.ROUTE_TYPE.WARN).addStation(v_from));
            }
        } else if (v_from.getCode() == Constants.ST.NONE) {
            v_to.setInterchange(Constants.INTERCHANGE_TYPE.END);
            v_routing.add(new StationRouting(Constants.ROUTE_TYPE.EMPTY).addStation(v_to));
        } else if (v_to.getCode() == Constants.ST.NONE) {
            v_from.setInterchange(Constants.INTERCHANGE_TYPE.END);
            v_routing.add(new StationRouting(Constants.ROUTE_TYPE.EMPTY).addStation(v_from));
        } else {
            // Same network uses one leg. Otherwise the cross-network search builds two.
            if (v_from.getNetwork() == v_to.getNetwork()) {
                s_routing = new StationRouting(Constants.ROUTE_TYPE.NORMAL);

                if (getSameNetwork(v_context, v_from, v_to, v_via, s_routing)) {
                    v_routing.add(s_routing);
                }
            } else {
                getRoutingFindOtherNetwork(v_context, v_routing, v_from, v_to, v_via);
            }

            // Pricing runs on whatever legs were added.
            setCostStation(v_context, v_routing, v_from, v_to);
        };
    }

    /**
     * For a RAPIDKL–MRT trip, the two legs are joined into the first one, with walk_to_other text
     * on its last station, so setStationCost prices the whole trip once from the MRT tables. The
     * merge reads legs 0 and 1, so it relies on the cross-network search having added both. Every
     * remaining leg is then priced from its first to its last station.
     */
    private void setCostStation(Context v_context, StationRoutingList v_routing, StationObject v_from, StationObject v_to) {
        StationRouting s;

        // RapidKL <-> MRT: merge both legs into a single route
        if ((v_from.getNetwork() == Constants.NET.RAPIDKL && v_to.getNetwork() == Constants.NET.MRT) || (v_to.getNetwork() == Constants.NET.RAPIDKL && v_from.getNetwork() == Constants.NET.MRT)) {
            s = v_routing.get(0);
            s.setNextRoute(null);
            s.getLast().setInterchangeDescription(v_context.getString(R.string.walk_to_other));
            s.setRouteType(Constants.ROUTE_TYPE.NORMAL);

            // Appends the second leg after the first. Both connection stations stay in the joined
            // line, one at each side of the walk.
            s.getRouteLine().addAll(v_routing.get(1).getRouteLine());
            v_routing.remove(1);
        }

        for (StationRouting r : v_routing.getRouting()) {
            setStationCost(v_context, r, r.getFirst(), r.getLast());
        }
    }

    /**
     * Builds one leg inside a single network into v_routing and reports success. RAPIDKL tries the
     * BRT handling, then resource-described routes. Other networks walk their sub-line lists
     * directly, changing sub-line once when needed.
     */
    private boolean getSameNetwork(Context v_context, StationObject v_from, StationObject v_to, Constants.VIA_ROUTE v_via, StationRouting v_routing) {
        boolean found;

        if (v_from.getCode() == v_to.getCode()) {
            v_routing.setRouteType(Constants.ROUTE_TYPE.WARN);
            v_routing.addStation(v_from);
            v_from.setInterchange(Constants.INTERCHANGE_TYPE.END);

            found = true;
        } else if (v_from.getNetwork() == Constants.NET.RAPIDKL) {
            // BRT Sunway needs special handling
            found = checkBrtSunwayLine(v_context, v_routing, v_from, v_to, v_via);

            // if not brt sunway, check via routing list
            if (!found) {
                found = getRoutingFindContext(v_context, v_routing, v_from, v_to, v_via);
            }
        } else {
            found = getRoutingFindOtherSubLine(v_routing.getRouteLine(), v_from, v_to);
        }

        return found;
    }

    /**
     * Returns how many '^'-separated route alternatives the resource gives for a RAPIDKL pair. Any
     * other pair, or a pair without a resource, gives 1. When a BRT end is on a different first
     * sub-line from the other end, KJ31 stands in for the BRT end, so the count covers the non-BRT
     * part.
     */
    protected int getRouteCount(Context v_context, StationObject v_from, StationObject v_to) {
        int res = 1;

        if (v_from.getNetwork() == Constants.NET.RAPIDKL && v_to.getNetwork() == Constants.NET.RAPIDKL) {
            String s_route;

            // different subway must change to Kelana Jaya and USJ 7(BRT Sunway)
            if (isBrtSunwayLine(v_from, v_to) && v_from.getSubline().get(0) != v_to.getSubline().get(0)) {
                // use Kelana Jaya USJ 7 as the interchange
                if (isSubLine(v_from, Constants.SUB.BRTSUNWAY)) {
                    v_from = findStationByCode(Constants.ST.KJ31);
                } else {
                    v_to = findStationByCode(Constants.ST.KJ31);
                }
            }

            s_route = getResource(v_context, v_from, v_to, false);

            if (s_route != null) {
                // Example: route text 'a^b^c' gives 3.
                res = s_route.split("\\^").length;
            }
        }

        return res;
    }

    /**
     * Maps the via choice to an index into the '^'-separated alternatives: TWO gives 1, and
     * anything else gives 0.
     */
    private int getViaInteger(Constants.VIA_ROUTE v_via) {
        int i = 0;

        switch (v_via) {
            case TWO:
                i = 1;
                break;
        }

        return i;
    }

    /**
     * True if either end is on BRTSUNWAY.
     */
    private boolean isBrtSunwayLine(StationObject v_from, StationObject v_to) {
        return (isSubLine(v_from, Constants.SUB.BRTSUNWAY) || isSubLine(v_to, Constants.SUB.BRTSUNWAY));
    }

    /**
     * Builds a RAPIDKL route from the pair's route resource. The via picks one '^' alternative.
     * Its text before '$' is a '|'-separated list of 'boardType,stationCode' segments; the last
     * segment holds only a board type and runs to v_to. Each segment is routed with
     * getRoutingFindOtherSubLine and appended to v_routing's route line.
     */
    private boolean getRoutingFindContext(Context v_context, StationRouting v_routing, StationObject v_from, StationObject v_to, Constants.VIA_ROUTE v_via) {
        boolean res;
        StationObject s_from;
        StationObject s_to;
        List<StationObject> s_routing;
        String resource;

        res = false;
        s_from = v_from;
        s_to = v_to;
        s_routing = v_routing.getRouteLine();
        // Route request: when the resource has two '/' parts, getResource picks the half for this
        // direction.
        resource = getResource(v_context, v_from, v_to, false);

        List<StationObject> st_list = new ArrayList<>();

        if (resource != null) {
            String route;
            String[] route_list, parts, segments;
            int idx;

            route_list = resource.split("\\^");
            idx = getViaInteger(v_via);
            // A via index beyond the number of alternatives returns false with nothing added.
            if (idx < route_list.length) {
                route = route_list[idx];
                idx = route.indexOf("$");
                // Records how many alternatives exist for this pair.
                v_routing.setViaCount(route_list.length);

                // drop everything from the first '$'
                if (idx >= 0) {
                    route = route.substring(0, idx);
                }

                // Example: '2,X|0$3' is cut to '2,X|0' and split into '2,X' and '0'. The first
                // segment routes from the origin to X with board type 2 described on the origin,
                // and the second from X to v_to with board type 0 described on X.
                segments = route.split("\\|");
                for (String segment : segments) {
                    parts = segment.split(",");

                    if (parts.length == 2) {
                        s_to = findStationByCodeString(parts[1]);
                    }

                    // find from other subline
                    st_list.clear();
                    if (getRoutingFindOtherSubLine(st_list, s_from, s_to)) {
                        // remove interchange
                        removeInterchange(st_list, s_from.getCode(), s_to.getCode());

                        // update interchange description
                        if (!isBrtSunwayLine(v_from, v_to)) {
                            // Board-type text is skipped on trips with a BRTSUNWAY end. parts[0]
                            // must parse as an index into c_boardtype_string.
                            s_from.setInterchangeDescription(c_boardtype_string[Integer.parseInt(parts[0])]);
                        }

                        // merge from, to station
                        if (res) {
                            // A later segment starts at the previous segment's end station. That
                            // station is removed from the end of the line once before appending,
                            // so it appears only once.
                            s_routing.remove(s_routing.size() - 1);
                        }
                        s_routing.addAll(st_list);
                        res = true;
                    }

                    // The next segment starts here even if this segment failed to route.
                    s_from = s_to;
                    s_to = v_to;
                }
            }
        }

        return res;
    }

    /**
     * Clears the interchange type of every station in v_list except the two endpoints, so within a
     * segment only its start and end stay marked.
     */
    private void removeInterchange(List<StationObject> v_list, Constants.ST v_from, Constants.ST v_to) {
        for (StationObject st : v_list) {
            if (st.getCode() != v_from && st.getCode() != v_to) {
                st.setInterchange(Constants.INTERCHANGE_TYPE.NONE);
            }
        }
    }

    /**
     * Returns how many positions apart the two stations are in v_list. A station that is not found
     * counts as index -1. Example: indices 2 and 7 give 5.
     */
    private int getDistance(List<StationObject> v_list, StationObject v_from, StationObject v_to) {
        int from_idx, to_idx;

        from_idx = -1;
        to_idx = -1;
        for (int i = 0; i < v_list.size(); i++) {
            if (v_list.get(i).getCode() == v_from.getCode()) {
                from_idx = i;
            }

            if (v_list.get(i).getCode() == v_to.getCode()) {
                to_idx = i;
            }

            if (from_idx != -1 && to_idx != -1) {
                break;
            }
        }

        return Math.abs(to_idx - from_idx);
    }

    /**
     * Finds a change station from v_from toward v_to. It scans each of v_from's sub-lines and
     * keeps the station nearest to v_from by list position that shares any sub-line with v_to.
     * Ties keep the first one found, and null means there is none. Example: from SP1 to AG5, the
     * SRIPETALING list holds AG1SP11, which is also on AMPANG, so AG1SP11 is returned.
     */
    private StationObject getStationInterchange(StationObject v_from, StationObject v_to) {
        StationObject res = null;
        int d, distance;
        List<StationObject> st_list;

        st_list = new ArrayList<>();
        distance = 0;
        for (Constants.SUB from_subline : v_from.getSubline()) {
            getSubLineList(st_list, from_subline, Constants.SORT_TYPE.CODE);

            for (StationObject o : st_list) {
                if (o.getCode() != v_from.getCode()) {
                    for (Constants.SUB o_subline : o.getSubline()) {
                        for (Constants.SUB to_subline : v_to.getSubline()) {
                            if (o_subline == to_subline) {
                                if (res == null) {
                                    res = o;
                                    // The first candidate sets the distance. Later ones replace it
                                    // only when strictly nearer, with positions taken from the
                                    // list of the sub-line being scanned.
                                    distance = getDistance(st_list, v_from, o);
                                } else {
                                    d = getDistance(st_list, v_from, o);
                                    if (d < distance) {
                                        distance = d;
                                        res = o;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return res;
    }

    /**
     * Writes the boarding text onto v_from when v_to is already marked END: line name, c_towards,
     * then a terminus chosen by comparing code ordinals. Otherwise, and always for AMPANG,
     * MONORAIL and SRIPETALING, the description is set to null, which clears any earlier text.
     */
    private void setInterchangeDescription(StationObject v_from, StationObject v_to) {
        String desc = null;
        Constants.SUB subline = v_from.getSubline().get(0);

        // station on several sublines: pick the one shared with the destination
        if (v_from.getSubline().size() > 1) {
            Constants.SUB s_to_subline = v_to.getSubline().get(0);

            for (Constants.SUB s_subline : v_from.getSubline()) {
                if (s_subline == s_to_subline) {
                    subline = s_subline;
                    break;
                }
            }
        }

        // Relies on getRoutingFind having marked the leg's last station END before this call.
        if (v_to.getInterchange() == Constants.INTERCHANGE_TYPE.END) {
            switch (subline) {
                case AMPANG:
                    break;

                case BRTSUNWAY:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "BRT Sunway " + c_towards + " USJ 7";
                    } else {
                        desc = "BRT Sunway " + c_towards + " Sunway Setia Jaya";
                    }
                    break;

                case KELANAJAYA:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "Kelana Jaya " + c_towards + " Putra Heights";
                    } else {
                        desc = "Kelana Jaya " + c_towards + " Gombak";
                    }
                    break;

                case KLIA_EXPRESS:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "KLIA Express " + c_towards + " KLIA";
                    } else {
                        desc = "KLIA Express " + c_towards + " KL Sentral";
                    }
                    break;

                case KLIA_TRANSIT:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "KLIA Transit " + c_towards + " KLIA";
                    } else {
                        desc = "KLIA Transit " + c_towards + " KL Sentral";
                    }
                    break;

                case KTM_PORTKLANG:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "KTM Komuter " + c_towards + " Port Klang";
                    } else {
                        desc = "KTM Komuter " + c_towards + " Tanjung Malim";
                    }
                    break;

                case KTM_SEREMBAN:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "KTM Komuter " + c_towards + " Seremban";
                    } else {
                        desc = "KTM Komuter " + c_towards + " Batu Caves";
                    }
                    break;

                case MONORAIL:
                    break;

                case SGBULOH_KAJANG:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "MRT Sungai Buloh " + c_towards + " Kajang";
                    } else {
                        desc = "MRT Sungai Buloh " + c_towards + " Sungai Buloh";
                    }
                    break;

                case SGBULOH_PUTRAJAYA:
                    if (v_from.getCode().ordinal() < v_to.getCode().ordinal()) {
                        desc = "MRT Sungai Buloh " + c_towards + " Putrajaya";
                    } else {
                        desc = "MRT Sungai Buloh " + c_towards + " Sungai Buloh";
                    }
                    break;

                case SRIPETALING:
                    break;
            }
        }

        v_from.setInterchangeDescription(desc);
    }

    /**
     * Routes along one shared sub-line if possible. Otherwise it changes once at the station from
     * getStationInterchange: it appends the leg to that station, without the station itself, then
     * the leg from it, marked START. Returns true as soon as a change station exists, even if a
     * leg could not be built.
     */
    private boolean getRoutingFindOtherSubLine(List<StationObject> v_routing, StationObject v_from, StationObject v_to) {
        if (!getRoutingFind(v_routing, v_from, v_to)) {
            boolean found = false;
            List<StationObject> st_list;

            st_list = new ArrayList<>();

            // if not find, find other subline
            for (Constants.SUB from_subline : v_from.getSubline()) {
                for (Constants.SUB to_subline : v_to.getSubline()) {
                    if (to_subline == from_subline) {
                        continue;
                    } else {
                        StationObject st = getStationInterchange(v_from, v_to);
                        if (st == null) {
                            continue;
                        }

                        found = true;
                        st_list.clear();

                        if (getRoutingFind(st_list, v_from, st)) {
                            // The change station is dropped from the first leg because the second
                            // leg begins with it.
                            st_list.remove(st_list.size() - 1);
                            setInterchangeDescription(v_from, st);
                            v_routing.addAll(st_list);
                        }
                        st_list.clear();
                        if (getRoutingFind(st_list, st, v_to)) {
                            setInterchangeDescription(st, v_to);
                            // Forces START on the second leg's first station, including when that
                            // leg came from a walk pair and getFindConnect had marked it WALK.
                            st_list.get(0).setInterchange(Constants.INTERCHANGE_TYPE.START);
                            v_routing.addAll(st_list);
                        }

                        break;
                    }
                }

                if (found) {
                    return found;
                }
            }

            return found;
        } else {
            setInterchangeDescription(v_from, v_to);
        }

        return true;
    }

    /**
     * Lists six directed station pairs that count as a direct walking link. getFindConnect tests
     * both orders of a pair.
     */
    private boolean getFindCheckConnect(Constants.ST v_from, Constants.ST v_to) {
        // special for special connection
        return ((v_from == Constants.ST.KJ13 && v_to == Constants.ST.SP7) || (v_from == Constants.ST.SP31 && v_to == Constants.ST.KJ37) || (v_from == Constants.ST.SP9 && v_to == Constants.ST.MR4) || (v_from == Constants.ST.KJ15 && v_to == Constants.ST.MR1) || (v_from == Constants.ST.SP3 && v_to == Constants.ST.MR11) || (v_from == Constants.ST.SB7 && v_to == Constants.ST.KJ31));
    }

    /**
     * For a listed pair, appends exactly [v_from, v_to], marks v_from WALK and v_to END, and
     * returns true. For any other pair, v_routing is left untouched.
     */
    private boolean getFindConnect(List<StationObject> v_routing, StationObject v_from, StationObject v_to) {
        boolean found;

        if (getFindCheckConnect(v_from.getCode(), v_to.getCode()) || getFindCheckConnect(v_to.getCode(), v_from.getCode())) {
            v_from.setInterchange(Constants.INTERCHANGE_TYPE.WALK);
            v_to.setInterchange(Constants.INTERCHANGE_TYPE.END);

            v_routing.add(v_from);
            v_routing.add(v_to);

            found = true;
        } else {
            found = false;
        }

        return found;
    }

    /**
     * Finds a route on a sub-line shared by both stations. A listed walk pair is tried first.
     * Otherwise it collects the stations between the two codes in code-sorted order, reversed if
     * the trip runs against that order, and marks the first START and the last END.
     */
    private boolean getRoutingFind(List<StationObject> v_routing, StationObject v_from, StationObject v_to) {
        if (!getFindConnect(v_routing, v_from, v_to)) {
            Constants.ST st_from, st_to;
            List<StationObject> st_station;
            boolean reverse;
            boolean found;

            st_from = v_from.getCode();
            st_to = v_to.getCode();
            reverse = false;
            found = false;
            st_station = new ArrayList<>();

            // The scan always runs from the lower ordinal to the higher. reverse records whether
            // the collected list must be flipped at the end.
            if (v_from.getCode().ordinal() > v_to.getCode().ordinal()) {
                st_from = v_to.getCode();
                st_to = v_from.getCode();
                reverse = true;
            }

            // Sub-lines of v_from that v_to does not share are skipped.
            for (Constants.SUB subline : v_from.getSubline()) {
                found = false;
                for (Constants.SUB subline_to : v_to.getSubline()) {
                    if (subline == subline_to) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    found = false;
                    boolean in_range = false;

                    getSubLineList(st_station, subline, Constants.SORT_TYPE.CODE);
                    for (StationObject s : st_station) {
                        // Every station scanned up to st_to has its interchange type reset,
                        // including those before the collected range.
                        s.setInterchange(Constants.INTERCHANGE_TYPE.NONE);

                        if (s.getCode() == st_from) {
                            in_range = true;
                        }

                        // v_routing may be null, which tests only whether a route exists.
                        // Otherwise the stations from st_from to st_to inclusive are collected.
                        if (in_range && v_routing != null) {
                            v_routing.add(s);
                        }

                        if (s.getCode() == st_to) {
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        if (v_routing != null) {
                            if (reverse) {
                                // Reverses the whole list, not only the stations just added, so
                                // callers pass an empty or freshly cleared list.
                                Collections.reverse(v_routing);
                            }
                            v_routing.get(0).setInterchange(Constants.INTERCHANGE_TYPE.START);
                            v_routing.get(v_routing.size() - 1).setInterchange(Constants.INTERCHANGE_TYPE.END);
                        }

                        break;
                    } else {
                        if (v_routing != null) {
                            // st_to was not reached on this sub-line, so the partial list is
                            // discarded before the next shared sub-line is tried.
                            v_routing.clear();
                        }
                    }
                }
            }

            return found;
        } else {
            return true;
        }
    }
}
