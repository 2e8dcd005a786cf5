/*
 * Models a rail station: its code, the lines it sits on, map and street coordinates, and per-trip
 * state such as distance, duration, schedule time, favourite flag and interchange kind.
 * Route-building code fills the mutable fields and links stations through setConnect and setTime.
 * Display code then reads labels and drawable ids. These are derived from the first entry of the
 * subline list and from the interchange kind. Three static comparators order stations by distance,
 * name or code. A shared none station with code NONE serves as the empty value.
 */
package com.telrilia.android.rapidkl;

import android.support.annotation.DrawableRes;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StationObject extends NamePlace {
    /**
     * Built by the private constructor, so its subline and connect lists stay null. getNetwork
     * therefore answers ALL for it, and getConnect answers null.
     */
    private final static StationObject noneStation = new StationObject();
    /**
     * Null means no duration. Otherwise only its hour and minute fields are read, by getDuration.
     */
    private Calendar c_duration;
    @DrawableRes
    private int c_interchange_image;
    private float c_distance;
    /**
     * Times to other stations, keyed by their code. setTime fills it and getTime reads it in both
     * directions.
     */
    private HashMap<Constants.ST, Integer> c_time;
    private Constants.INTERCHANGE_TYPE c_interchange = Constants.INTERCHANGE_TYPE.NONE;
    private String c_interchange_desc;
    private final Constants.ST c_stationcode;
    /**
     * Null unless both street coordinates given to the constructor are non-zero.
     */
    private final LatLng c_street_coord;
    private List<Constants.SUB> c_subline;
    private List<StationObject> c_connect;
    private boolean c_isfav;
    private Calendar c_station_time;

    public static Comparator<StationObject> distanceComparator = new Comparator<StationObject>() {
        @Override
        public int compare(StationObject stationObject, StationObject t1) {
            // Compares with less-than and greater-than rather than subtraction, returning -1, 1 or
            // 0. A NaN distance compares as equal to every other value.
            return stationObject.getDistance() < t1.getDistance() ? -1 : stationObject.getDistance() > t1.getDistance() ? 1 : 0;
        }
    };

    public static Comparator<StationObject> nameComparator = new Comparator<StationObject>() {
        @Override
        public int compare(StationObject stationObject, StationObject t1) {
            // String.compareTo orders by UTF-16 code unit, so the ordering is case-sensitive.
            return stationObject.getName().compareTo(t1.getName());
        }
    };

    public static Comparator<StationObject> codeComparator = new Comparator<StationObject>() {
        @Override
        public int compare(StationObject stationObject, StationObject t1) {
            // The ordinal difference orders stations by their declaration order in Constants.ST.
            // Ordinals are small and non-negative, so the subtraction cannot overflow.
            return stationObject.getCode().ordinal() - t1.getCode().ordinal();
        }
    };

    /**
     * Copies the subline list, so later changes to the caller's list do not reach this station. A
     * null list gives an empty one.
     */
    StationObject(List<Constants.SUB> v_subline, Constants.ST v_stationcode,
                                          String v_name, double v_lat, double v_lng,
                                          double v_st_lat, double v_st_lang, String v_placeid) {
        super(v_name, v_placeid, new LatLng(v_lat, v_lng));
        c_subline = new ArrayList<>();
        if (v_subline != null) {
            c_subline.addAll(v_subline);
        }
        c_interchange_desc = "";
        c_stationcode = v_stationcode;
        c_duration = null;
        c_connect = new ArrayList<>();
        // A zero in either value drops the street point; for example (3.1, 0.0) gives null.
        // getStreetCoordinate then falls back to getCoordinate.
        if ((v_st_lat != 0.0) && (v_st_lang != 0.0)) {
            c_street_coord = new LatLng(v_st_lat, v_st_lang);
        } else {
            c_street_coord = null;
        }
        c_time = new HashMap<>();
    }

    /**
     * Only reachable from this class, for the none station. The subline list, connect list,
     * distance and schedule time stay unset, and the interchange kind keeps its NONE default.
     */
    private StationObject() {
        super("", null, null);
        c_stationcode = Constants.ST.NONE;
        c_street_coord = null;
        c_interchange_image = 0;
        c_isfav = false;
        c_time = new HashMap<>();
        c_duration = null;
    }

    static StationObject getNoneStation() {
        return noneStation;
    }

    StationObject(Constants.SUB v_subline, Constants.ST v_stationcode,
                  String v_name, double v_lat, double v_lng,
                  double v_st_lat, double v_st_lang, String v_placeid) {
        // Wraps the single line in a one-element list, which the main constructor then copies into
        // its own ArrayList.
        this(Collections.singletonList(v_subline), v_stationcode, v_name, v_lat, v_lng, v_st_lat, v_st_lang, v_placeid);
    }

    void setInterchangeImageConnect(@DrawableRes int v_image) {
        c_interchange_image = v_image;
    }

    protected String getDuration() {
        // Pads hours to two places with a space and minutes with a zero, so 75 minutes gives "
        // 1:15". No duration gives "--:--".
        return (c_duration == null) ? "--:--" : String.format(Locale.getDefault(), "%1$2d:%2$02d", c_duration.get(Calendar.HOUR_OF_DAY), c_duration.get(Calendar.MINUTE));
    }

    /**
     * -1 clears the duration. Any other value rebuilds it from midnight on the reused Calendar.
     */
    protected void setDuration(int v_duration) {
        if (v_duration == -1) {
            c_duration = null;
        } else {
            if (c_duration == null) c_duration = Calendar.getInstance();
            c_duration.set(Calendar.HOUR_OF_DAY, 0);
            c_duration.set(Calendar.MINUTE, 0);
            // Adding to a zeroed clock wraps across days: 1500 minutes shows as 1:00 and -30 as
            // 23:30, because only hour and minute are displayed.
            c_duration.add(Calendar.MINUTE, v_duration);
        }
    }

    @DrawableRes
    protected int getInterchangeImageConnect() {
        return c_interchange_image;
    }

    /**
     * Appends without checking for duplicates. getConnect hands out this same list, not a copy.
     */
    protected void setConnect(StationObject v_station) {
        c_connect.add(v_station);
    }

    protected List<StationObject> getConnect() {
        return c_connect;
    }

    protected void setIsFav(boolean v_isfav) {
        c_isfav = v_isfav;
    }

    protected boolean getIsFav() {
        return c_isfav;
    }

    protected void setScheduleTime(Calendar v_station_time) {
        if (v_station_time == null) {
            c_station_time = null;
        } else {
            // Stores a clone, so later changes to the caller's Calendar do not alter this
            // station's time.
            c_station_time = (Calendar) v_station_time.clone();
        }
    }

    protected String getScheduleTime() {
        return Common.getCalendarString(c_station_time);
    }

    protected String getNetworkName() {
        return Common.getNetworkName(getNetwork());
    }

    /**
     * Classifies by the first line in the subline list only. A station on several lines reports
     * the network of whichever line was listed first.
     */
    protected Constants.NET getNetwork() {
        List<Constants.SUB> s = getSubline();
        // Null only for the none station, whose subline list is never created.
        if (s == null) {
            return Constants.NET.ALL;
        } else {
            switch (s.get(0)) {
                case AMPANG:
                case SRIPETALING:
                case KELANAJAYA:
                case MONORAIL:
                case BRTSUNWAY:
                    return Constants.NET.RAPIDKL;
                case KTM_PORTKLANG:
                case KTM_SEREMBAN:
                    return Constants.NET.KTMKOMUTER;
                case KLIA_EXPRESS:
                case KLIA_TRANSIT:
                    return Constants.NET.KLIA;
                case SGBULOH_KAJANG:
                case SGBULOH_PUTRAJAYA:
                    return Constants.NET.MRT;
                default:
                    return Constants.NET.ALL;
            }
        }
    }

    protected Constants.ST getCode() {
        return c_stationcode;
    }

    protected List<Constants.SUB> getSubline() {
        return c_subline;
    }

    protected void setDistance(float v_distance) {
        c_distance = v_distance;
    }

    protected float getDistance() {
        return c_distance;
    }

    protected void setInterchangeDescription(String v_desc) {
        c_interchange_desc = v_desc;
    }

    protected String getInterchangeDescription() {
        // Maps a null description, which the none station has, to an empty string.
        return (c_interchange_desc == null) ? "" : c_interchange_desc;
    }

    protected void setInterchange(Constants.INTERCHANGE_TYPE v_interchange) {
        c_interchange = v_interchange;
    }

    protected Constants.INTERCHANGE_TYPE getInterchange() {
        return c_interchange;
    }

    protected LatLng getStreetCoordinate() {
        return (c_street_coord == null) ? getCoordinate() : c_street_coord;
    }

    /**
     * Looks up the time in both directions, so one setTime call serves both orders. After
     * a.setTime(b's code, 3), both a.getTime(b) and b.getTime(a) give 3. The same code gives 0,
     * and no entry in either direction gives -1.
     */
    protected int getTime(StationObject v_next) {
        if (getCode() == v_next.getCode())
            return 0;
        Constants.ST s_code;
        // This station's own entry wins when both stations hold an entry for each other.
        if (this.c_time.containsKey(s_code = v_next.getCode())) {
            return this.c_time.get(s_code);
        } else if (v_next.c_time.containsKey(s_code = this.getCode())) {
            return v_next.c_time.get(s_code);
        } else {
            return -1;
        }
    }

    /**
     * Overwrites any earlier time for the same code. Returns this so calls can be chained.
     */
    protected StationObject setTime(Constants.ST v_next, int v_time) {
        this.c_time.put(v_next, v_time);
        return this;
    }

    @DrawableRes
    protected int getInterchangeImage() {
        int res = 0;

        // Any line not listed leaves 0, meaning no drawable. Both Sungai Buloh lines share one
        // image.
        switch (getSubline().get(0)) {
            case AMPANG:
                res = R.drawable.ic_m_ag; // Ampang
                break;

            case SRIPETALING:
                res = R.drawable.ic_m_sp; // Sri Petaling
                break;

            case KELANAJAYA:
                res = R.drawable.ic_m_kj; // Kelana Jaya
                break;

            case MONORAIL:
                res = R.drawable.ic_m_mono; // Monorail
                break;

            case BRTSUNWAY:
                res = R.drawable.ic_m_brt; // BRT Sunway
                break;

            case KTM_PORTKLANG:
                res = R.drawable.ic_m_ktm_pk; // KTM Port Klang
                break;

            case KTM_SEREMBAN:
                res = R.drawable.ic_m_ktm_sb; // KTM Seremban
                break;

            case KLIA_EXPRESS:
                res = R.drawable.ic_m_klia_e; // KLIA Express
                break;

            case KLIA_TRANSIT:
                res = R.drawable.ic_m_klia_t; // KLIA Transit
                break;

            case SGBULOH_KAJANG:
                res = R.drawable.ic_m_ssp; // Sungai Buloh - Kajang
                break;

            case SGBULOH_PUTRAJAYA:
                res = R.drawable.ic_m_ssp; // Sungai Buloh - Putrajaya
                break;
        }

        return res;
    }

    @DrawableRes
    protected int getImage() {
        int res = 0;
        // START picks an icon by network and first line. WALK and END use fixed icons. Any other
        // interchange kind, including the NONE default, returns 0.
        switch (getInterchange()) {
            case START:
                switch (getNetwork()) {
                    case RAPIDKL:
                        switch (getSubline().get(0)) {
                            case AMPANG:
                                res = R.drawable.ic_s_ag; // Ampang
                                break;

                            case SRIPETALING:
                                res = R.drawable.ic_s_sp; // Sri Petaling
                                break;

                            case KELANAJAYA:
                                res = R.drawable.ic_s_kj; // Kelana Jaya
                                break;

                            case MONORAIL:
                                res = R.drawable.ic_s_mono; // Monorail
                                break;

                            case BRTSUNWAY:
                                res = R.drawable.ic_s_brt; // BRT Sunway
                                break;
                        }
                        break;

                    case KTMKOMUTER:
                        // Any line on this network other than KTM_SEREMBAN gets the Port Klang
                        // icon.
                        res = ((getSubline().get(0) == Constants.SUB.KTM_SEREMBAN) ? R.drawable.ic_s_ktm_sb : R.drawable.ic_s_ktm_pk);
                        break;

                    case KLIA:
                        res = ((getSubline().get(0) == Constants.SUB.KLIA_EXPRESS) ? R.drawable.ic_s_klia_e : R.drawable.ic_s_klia_t);
                        break;
                    case MRT:
                        res = R.drawable.ic_s_mrt; // MRT Malaysia
                        break;
                }
                break;

            case WALK:
                res = R.drawable.ic_walk;
                break;
            case END:
                res = R.drawable.ic_racing_flag;
                break;
        }
        return res;
    }

    @DrawableRes
    protected int getImageId() {
        int res = 0;
        // Chooses by network rather than by line, except for KLIA, which splits on Express versus
        // Transit. ALL returns 0.
        switch (getNetwork()) {
            case RAPIDKL:
                res = R.drawable.ic_myrapid;
                break;
            case KLIA:
                res = ((getSubline().get(0) == Constants.SUB.KLIA_EXPRESS) ? R.drawable.ic_l_klia_e : R.drawable.ic_l_klia_t);
                break;
            case MRT:
                res = R.drawable.ic_mrtmalaysia;
                break;
            case KTMKOMUTER:
                res = R.drawable.ic_ktmkomuter;
                break;
            default:
                break;
        }
        return res;
    }

    String getNameFull() {
        String res;
        // Listed codes get the code appended, so name X with code SP3 gives "X (SP3)". KLE01 and
        // KLT01 get an Express or Transit suffix instead, and all other codes return the bare
        // name.
        switch (c_stationcode) {
            case SP3:
            case SP7:
            case SP9:
            case SP16:
            case SP31:
            case SBK16:
            case SBK18:
            case KJ9:
            case KJ13:
            case KJ14:
            case KJ15:
            case KJ37:
            case SSP13:
            case SSP16:
            case SSP20:
            case SSP25:
            case MR1:
            case MR4:
            case MR6:
            case MR11:
                res = getName() + " (" + getCodeString() + ")";
                break;
            case KLE01:
                res = getName() + " (Express)";
                break;
            case KLT01:
                res = getName() + " (Transit)";
                break;
            default:
                res = getName();
                break;
        }
        return res;
    }

    String getCodeString() {
        // Uses the enum constant's name, so the text matches the Constants.ST identifier exactly.
        return c_stationcode.name();
    }
}
