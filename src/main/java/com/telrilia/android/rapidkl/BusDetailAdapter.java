/*
 * Lists the stops of one bus route as from/to rows, each tagged with a fare zone, and prices a
 * trip between two rows the user taps. A caller passes in a mutable list and the activity's data
 * binding, then calls refresh with a route; initData empties that same list and refills it from a
 * hard-coded table, where each addBusDetail call turns successive name pairs into rows of one
 * zone. onBindViewHolder fills each recycled RouteViewHolder and attaches a tap handler that
 * stores row positions in c_zone_from and c_zone_to. showFare turns those two positions into the
 * zone caption and the adult and concession fares, using only how far apart the two rows' zone
 * constants sit in Constants.ZONE.
 */
package com.telrilia.android.rapidkl;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrilia.android.rapidkl.databinding.ActivityBusBinding;

import java.util.List;
import java.util.Locale;

/**
 * Adapter listing the details of a bus route and showing the fare between
 * the selected zones.
 */
public class BusDetailAdapter extends RecyclerView.Adapter<BusDetailAdapter.RouteViewHolder> {
    /**
     * Holds the very list object the caller supplied. initData clears it and appends to it in
     * place, so the caller sees the same rows, and the list must accept clear and add. Row order
     * here is the order of the addBusDetail calls, and both selection fields store positions into
     * this list.
     */
    private List<BusRouteDetail> c_bus_detail;
    /**
     * Activity binding that showFare writes into: busfareZone gets the "from - to" caption, and
     * busfareAdult and busfareConcession get either a formatted price or Constants.COST_EMPTY. The
     * adapter only writes to it and never reads from it.
     */
    private ActivityBusBinding c_binding;
    /**
     * Position in c_bus_detail of the row chosen as the trip start, or -1 when none is chosen. The
     * tap handler treats -1 here as "the next tap picks the start".
     */
    private int c_zone_from;
    /**
     * Position of the row chosen as the trip end, or -1. It is -1 right after the first tap of a
     * selection and becomes a position on the second tap. A value other than -1 tells the tap
     * handler that the next tap begins a new selection.
     */
    private int c_zone_to;

    /**
     * Stores both references without calling initData, so until refresh runs the list shows
     * whatever rows the caller already put in it. Both positions start at -1 so that the first tap
     * is taken as a start.
     */
    BusDetailAdapter(List<BusRouteDetail> v_bus_detail, ActivityBusBinding v_binding) {
        c_binding = v_binding;
        c_bus_detail = v_bus_detail;
        c_zone_from = -1;
        c_zone_to = -1;
    }

    @Override
    public int getItemCount ( ) {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder and the get
        // there is never reached. An empty list, such as one left by the default branch of
        // initData, also gives zero rows.
        return (c_bus_detail != null) ? c_bus_detail.size() : 0;
    }

    /**
     * Rebuilds the rows for the route carried by v_busObject, which must not be null because
     * getBusRoute is called on it. The selection is cleared first because the stored positions
     * point into the old rows: after initData they could name a different stop or lie past the new
     * end, and showFare reads them with get.
     */
    protected void refresh(BusObject v_busObject) {
        c_zone_from = -1;
        c_zone_to = -1;
        initData(v_busObject.getBusRoute());
        // The list was replaced in place as a whole, so no item-level notification can describe
        // the change. This makes RecyclerView ask getItemCount again and rebind every visible
        // holder; without it the old route's rows would stay on screen, or positions past the new
        // size could be bound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        // position lies in 0 to getItemCount() - 1, because RecyclerView binds only positions it
        // was told exist.
        BusRouteDetail busDetail = c_bus_detail.get(position);

        // Fills the texts, arrow icons and zone color. Each of them is set on every call because
        // the holder may still show the row it held before.
        holder.init(busDetail);

        // The row object travels on the view's tag, and the listener reads it back when the tap
        // happens. It therefore always acts on the row the holder is showing, even after the
        // holder has been rebound to another position.
        holder.c_detail.setTag(busDetail);
        // A new listener is set on every bind. A view keeps only one click listener, so the
        // previous one is replaced rather than stacked. The anonymous class reads and writes the
        // adapter's selection fields and list directly.
        holder.c_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this method only ever stores BusRouteDetail objects as
                // the tag of c_detail.
                BusRouteDetail busDetail = (BusRouteDetail) v.getTag();
                // The first tap picks the from zone, the next the to zone, and a third starts again.
                if (c_zone_from == -1 || c_zone_to != -1) {
                    // indexOf returns the position of the first list element equal to the tapped
                    // row. Trace with rows 0 to 9 and state (-1, -1): tapping row 5 gives (5, -1);
                    // tapping row 9 then gives (5, 9) and a fare; tapping row 2 gives (2, -1)
                    // again. If the tagged row is no longer in the list, indexOf yields -1 and the
                    // state reads as if nothing were picked.
                    c_zone_from = c_bus_detail.indexOf(busDetail);
                    c_zone_to = -1;
                } else {
                    // The second tap may land above the first, giving a to position smaller than
                    // the from position. showFare takes the absolute zone gap, so the order of the
                    // taps does not matter. Tapping the same row twice gives equal positions and a
                    // gap of zero.
                    c_zone_to = c_bus_detail.indexOf(busDetail);
                }
                // Runs after every tap. After the first tap of a selection, the caption already
                // shows the start name with a blank end, and both fare fields are cleared.
                showFare();
            }
        });
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row layout's parameters be
        // resolved for the RecyclerView, while RecyclerView itself adds the view when it needs it.
        return new RouteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.busroute_detail, parent, false));
    }

    /**
     * Renders the current selection into the binding. The caption is always written. Fares are
     * written only when both positions are set; otherwise both fare fields get
     * Constants.COST_EMPTY.
     */
    private void showFare() {
        String fareZone = "";
        BusRouteDetail detailFrom = null;
        BusRouteDetail detailTo = null;
        // Each side is looked up only when its position is set, so with one side chosen the
        // caption shows that zone name and leaves the other side blank.
        if (c_zone_from != -1) {
            // The position came from indexOf on this same list, and refresh resets it to -1 before
            // the list changes, so it lies within the current rows.
            detailFrom = c_bus_detail.get(c_zone_from);
            fareZone += detailFrom.getZoneName();
        }
        // The separator is appended whatever is selected. With nothing chosen the caption is " -
        // "; with only a start it is the start's zone name followed by " - ".
        fareZone += " - ";
        if (c_zone_to != -1) {
            detailTo = c_bus_detail.get(c_zone_to);
            fareZone += detailTo.getZoneName();
        }
        // The caption is written before the fare check, so it updates on every tap even when the
        // prices end up cleared.
        c_binding.busfareZone.setText(fareZone);
        // Both rows are non-null only when both positions are set, which the tap handler allows
        // only on the second tap of a selection.
        if ((detailFrom != null) && (detailTo != null)) {
            // The gap is measured between the declaration positions of the two rows' zones in
            // Constants.ZONE, not between the row positions. Example: zones at ordinals 3 and 1
            // give |3 - 1| = 2, so fares[2] = 2.5 is the adult fare. Two rows from one
            // addBusDetail call share a zone and always give a gap of 0. Math.abs keeps the gap
            // non-negative whichever row was tapped first.
            int zones = Math.abs(detailFrom.getZone().ordinal() - detailTo.getZone().ordinal());
            // Adult fare indexed by zone gap: index 0 for a gap of zero, up to index 7 for a gap
            // of seven. The array is built again on each call.
            double[] fares = {1.0, 1.9, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0};
            // A gap of 8 or more has no entry and goes to the else branch, which shows
            // Constants.COST_EMPTY instead of a price. Because of Math.abs the index is never
            // negative.
            if (zones < fares.length) {
                // Formatted with the default locale, so the decimal separator follows the device
                // settings.
                c_binding.busfareAdult.setText(String.format(Locale.getDefault(), Constants.COST_FORMAT, fares[zones]));
                // Concession is half the adult fare rounded down to one decimal place: multiply by
                // 5 (half, times ten), take the floor, divide by 10. Traces: 1.0 gives
                // floor(5.0)/10 = 0.5; 1.9 gives floor(9.5)/10 = 0.9; 2.5 gives floor(12.5)/10 =
                // 1.2; 3.5 gives floor(17.5)/10 = 1.7; 5.0 gives 2.5.
                c_binding.busfareConcession.setText(String.format(Locale.getDefault(), Constants.COST_FORMAT, Math.floor(fares[zones] * 5.0) / 10.0));
            }
            else {
                // A gap beyond the table clears both fares, even though the caption already names
                // both zones.
                c_binding.busfareAdult.setText(Constants.COST_EMPTY);
                c_binding.busfareConcession.setText(Constants.COST_EMPTY);
            }
        }
        else {
            // Reached whenever either side is unset, including right after the first tap of a
            // selection.
            c_binding.busfareAdult.setText(Constants.COST_EMPTY);
            c_binding.busfareConcession.setText(Constants.COST_EMPTY);
        }
    }

    /**
     * Appends rows of one zone from a flat list of names read two at a time. Arguments 0 and 1
     * become the first row's from and to, arguments 2 and 3 the second row's, and so on. A
     * trailing argument without a partner adds no row, and null may stand on either side. Example:
     * ("Sri Kota", "Bukit Ledang", null, "KL Sentral") appends two rows, the second with no from
     * name. Rows go to the end of c_bus_detail, so call order is row order.
     */
    private void addBusDetail(Constants.ZONE v_zone, String... v_arg) {
        for (int i=0; i<v_arg.length; i++) {
            // Only odd indexes add a row, each taking the pair (i-1, i). With three arguments, i =
            // 1 adds one row and i = 2 adds nothing, so the third argument is never used.
            if (i % 2 == 1)
                c_bus_detail.add(new BusRouteDetail(v_arg[i-1], v_arg[i], v_zone));
        }
    }

    /**
     * Empties the list first so that no row from a previous route remains, then appends every row
     * of the chosen route. A route without a case here falls to default and leaves the list empty,
     * which getItemCount reports as zero rows.
     */
    private void initData(Constants.RAPIDKL_BUS_ROUTE v_busroute){
        c_bus_detail.clear();

        // Where a case uses several zones, its calls run in order along the route and each call
        // forms a block of rows sharing one zone. That zone sets the color band drawn by
        // RouteViewHolder and the gap used by showFare. A case with a single call puts every row
        // in one zone, so any pair of taps prices at fares[0]: 1.0 adult and 0.5 concession.
        switch (v_busroute) {
            // Builds five blocks in this order: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. Counting
            // pairs, they hold 15, 1, 14, 1 and 8 rows, so positions 0-14 are ZONE_3, 15 is
            // ZONE_0, 16-29 ZONE_2, 30 ZONE_0 and 31-38 ZONE_1, 39 rows in all. A tap on position
            // 0 and then on 38 prices the gap between the ZONE_3 and ZONE_1 ordinals.
            case R_300:
                addBusDetail(Constants.ZONE.ZONE_3, "Hub Pandan Mewah", "Hub Pandan Mewah", "Jalan Mewah 3",
                        "Hospital Ampang", "Hospital Ampang", "Shell", "Shell", "Puteri Park", "Puteri Park", "Esso",
                        "Klink Wan Julia", "Klink Wan Julia", "Rumah Teres", "Telefon Awam", "Warung Nasi Lemak",
                        "Spg JT Tambahan 3", "Klinik Makmor", "Klinik Makmor", "Loji", "Loji", "Ramzan Corner",
                        "Surau Baitul Islah", "Surau Baitul Islah", "Kedai Makan Md Nor", "Kedai Makan Md Nor",
                        "Hub Sri Nilam", "Rumah No 149", "Spg Jalan Wawasan 2", "SK Ampang Campuran",
                        "Ampang Water Front");
                // A single pair, so this ZONE_0 block is one row running from the first name to
                // the second, drawn with a transparent band.
                addBusDetail(Constants.ZONE.ZONE_0, "Hub Sri Nilam", "Dewan Ahmad Razali");
                addBusDetail(Constants.ZONE.ZONE_2, "Car Wash", "LRT Ampang", "Shell", "Taman Ahmad Razali",
                        "Sek Tamil", "Desa 288", "LRT Ampang", "Ampang Point", "Taman Ahmad Razali", "Risda",
                        "Ampang Point (Opp)", "BHP", "Petronas", "Shell", "3 Towers (Opp)", "RRI", "Esso",
                        "Outdoor Centre", "Great Eastern", "Hotel Sucasa", "Perkeso", "Perabot Rozel", "Hock Choon",
                        null, "Proton Edar", null, "Citibank / Intercontinental Hotel", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Menara Atlan", "Ampang Park");
                // Sixteen arguments give eight ZONE_1 rows. The last two carry a from name with no
                // to, so their to arrows are cleared.
                addBusDetail(Constants.ZONE.ZONE_1, "KLCC", "Hotel Corus", "Angkasa Raya", "KLCC (Opp)",
                        "Renaissance Hotel", "Maya Hotel", "LRT Dang Wangi", "Renaissance Hotel", "RIMA College",
                        "LRT Dang Wangi", "AIA", "Kompleks Wilayah", "Garden City Hotel", null, "Plaza City One", null);
                break;

            // One call tagged ZONE_1, so every row shares one zone and any two taps show fares[0]:
            // 1.0 adult and 0.5 concession.
            case R_301:
                addBusDetail(Constants.ZONE.ZONE_1, "Hub Sri Nilam", "Hub Sri Nilam", "Spg SEK", "Ampang Campuran",
                        "Flet Bayu Murni", "Flet Bayu Murni", "Kondo Pandan Mewah", "Tadika Noraziah", "Ilham Tomyam",
                        "Rumah No 9", "Surau Sofwa", "Rest Al Sharjah", "Emerald Montessori", "Flet Lembah Maju",
                        "Tadika Subuh", "Tadika Twinkle Star", "Rest Al Sharjah", "SK Taman Muda", "Food Court",
                        "Kedai Gunting", "Tadika Twinkle Star", "Lim Tayar", "SK Taman Muda", "Puteri Park",
                        "Petron Taman Batu Muda", "Petronas", "Jalan Taman Muda Pasar", "Shell", "Lim Tayar",
                        "Kedai Makan Quang Xi", "Petronas", "Kedai Buah", "Sek Taman Seraya", "Soon Akuarium",
                        "Bulatan Seraya", "Glenview Kondo", "Seri Kenanga", "Kedai H'ware", "Petron", "Servis Volvo",
                        "Masjid Cheras Baru", "Padang Bola", "Kilang Granit", "Kedai H'ware", "Madrasah Amaliah",
                        "Jalan Kurai K 5", "Rest CSL", "Jalan Kurai K 3", "Pemborong Binaan", "Spg Jalan Cheras",
                        "BKT A", "Kuil / BHP", "Surau BKT A", "Galaxy Motor", "Surau BKT A Masjid", null,
                        "Toyota Sales / Servis", null, "Rhb Taman Midah", null);
                break;

            // Uses the same zone sequence as R_300 (ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1) but
            // with its own rows. Block sizes differ, so a given position need not fall in the same
            // zone on both routes.
            case R_303:
                addBusDetail(Constants.ZONE.ZONE_3, "Hub Taman Mulia Jaya", "Hub Taman Mulia Jaya", "Flet", "Flet",
                        "Spg Jalan 7", "Spg Jalan 7", "Spg Jalan 9", "Spg Jalan 9", "Tadika", "Tadika",
                        "Rest Fatimah Gaos", "Rest Fatimah Gaos", "Spg Jalan 7", "Tangki Air", "Loji", "Loji",
                        "Spg Tiga", "Spg Tiga", "Kedai H'ware", "Kedai H'ware", "Jalan Bukit Belacan",
                        "Gerai Taman Bukit Ampang", "Spg Taman Watan", "Spg Taman Watan", "Kedai Baiki Barang Letrik",
                        "Ampang Water Front", "Spg Kosas", "Dewan Ahmad Razali", "Car Wash", null, "Shell", null,
                        "Sek Tamil", null);
                // One row whose from and to name the same stop, forming the whole ZONE_0 block
                // between the ZONE_3 and ZONE_2 blocks.
                addBusDetail(Constants.ZONE.ZONE_0, "LRT Ampang", "LRT Ampang");
                addBusDetail(Constants.ZONE.ZONE_2, "Taman Ahmad Razali", "Taman Ahmad Razali", "Ampang Point (Opp)",
                        "Desa 288", "Petronas", "Ampang Point", "3 Towers (Opp)", "Risda", "Esso", "BHP",
                        "Great Eastern", "Shell", "Perkeso", "RRI", "Hock Choon", "Hotel Sucasa", "Proton Edar",
                        "Perabot Rozel");
                // Eight arguments make four ZONE_0 rows. The last three have only a from name, so
                // their to arrows are cleared.
                addBusDetail(Constants.ZONE.ZONE_0, "LRT Ampang Park / Rhb Easy", "Ampang Park",
                        "Citibank / Intercontinental Hotel", null, "Menara Atlan", null, "KLCC", null);
                addBusDetail(Constants.ZONE.ZONE_1, "Angkasa Raya", "Hotel Corus", "Renaissance Hotel", "KLCC (Opp)",
                        "LRT Dang Wangi", "Maya Hotel", "RIMA College", "Renaissance Hotel", "AIA", "LRT Dang Wangi",
                        null, "Kompleks Wilayah", null, "Plaza City One", null, "Garden City Hotel");
                break;

            // Seventeen names, each paired with null, give 17 ZONE_1 rows that carry only a from
            // side; RouteViewHolder.init clears every to icon. All rows share one zone, so every
            // pair of taps prices at fares[0].
            case BET7:
                addBusDetail(Constants.ZONE.ZONE_1, "Hub Sri Nilam", null, "Car Wash", null, "Shell", null, "Sek Tamil",
                        null, "LRT Ampang", null, "Taman Ahmad Razali", null, "Citibank / Intercontinental Hotel", null,
                        "Menara Atlan", null, "KLCC", null, "Angkasa Raya", null, "Renaissance Hotel", null,
                        "LRT Dang Wangi", null, "RIMA College", null, "AIA", null, "Jalan Gereja", null,
                        "Jalan Tun HS Lee", null, "Bagunan Lin Ho", null);
                break;

            // Thirty-four arguments give 17 ZONE_1 rows. The later rows pair a from name with
            // null, so they show only the from arrow. One zone throughout, so any trip shows 1.0
            // adult and 0.5 concession.
            case T300:
                addBusDetail(Constants.ZONE.ZONE_1, "Hab Bukit Indah", "Hab Bukit Indah", "Flet Taman Kosas",
                        "Tadika Hunny", "SK Taman Kosas", "Spg Bukit Indah 3/11", "Jalan Seven Seven", "Emerald Hill",
                        "Car Wash", "Spg Bukit Indah 1/11", "Shell", "Rumah No 11A", "Sek Tamil", "Tadika Nur Laila",
                        "LRT Ampang", "Sek Ugama Pasti Ilmi", "Taman Ahmad Razali", "Rumah No 15", null,
                        "Taman Kanak-kanak", null, "Tudor Court", null, "Rumah Teres", null, "Rumah Rais Yatim", null,
                        "Rest Tawakal", null, "Klinik Suria", null, "7 Eleven", null, "Ampang Point");
                break;

            // A single ZONE_1 call. Many names appear in both columns of different rows, and each
            // pair still becomes its own row. One zone, so the fare never changes from fares[0].
            case T301:
                addBusDetail(Constants.ZONE.ZONE_1, "Hub Taman Mulia Jaya", "Hub Taman Mulia Jaya",
                        "Hub Lembah Jaya Utama", "Flet", "Flet", "Spg Jalan 7", "Jalan Permai 8", "Spg Jalan 9",
                        "Spg Jalan 7", "Tadika", "Spg Tiga", "Rest Fatimah Gaos", "Spg Jalan 9", "Tangki Air",
                        "Kedai H'ware", "Loji", "Jalan Bukit Belacan", "Spg Tiga", "Tadika", "Kedai H'ware",
                        "Spg Taman Watan", "Gerai Taman Bukit Ampang", "Rest Fatimah Gaos", "Spg Taman Watan",
                        "Kedai Baiki Barang Letrik", "Hub Lembah Jaya Utama", "Spg Jalan 7", "Ampang Waterfront",
                        "Spg Kosas", "Dewan Ahmad Razali", "Loji", "Jalan Permai 8", "Spg Tiga", "Spg Tiga", "Car Wash",
                        "LRT Ampang", "Kedai H'ware", "Taman Ahmad Razali", "Jalan Bukit Belacan", "Desa 288",
                        "LRT Ampang", "Spg Taman Watan", "Spg Taman Watan", "Ampang Point", "Kedai Baiki Barang Letrik",
                        "Ampang Waterfront", "Taman Ahmad Razali", "Dewan Ahmad Razali", "Spg Kosas", "LRT Ampang",
                        "Ampang Point (Opp)", "Taman Ahmad Razali", "Car Wash", "Desa 288", "Shell", "Ampang Point",
                        "Sek Tamil", null, "LRT Ampang", null, "Taman Ahmad Razali", null, "Ampang Point (Opp)", null);
                break;

            // A single ZONE_1 call, so the fare shown for any two rows is fares[0], 1.0 adult and
            // 0.5 concession.
            case T302:
                addBusDetail(Constants.ZONE.ZONE_1, "Hub Taman Mulia Jaya", "Hub Taman Mulia Jaya", "Flet", "Flet",
                        "Spg Jalan 7", "Spg Jalan 7", "Kedai Runcit", "Kedai Runcit", "Tadika", "Tadika", "Rumah No 39",
                        "Spg Jalan Dagang 18", "Kuil", "Kuil", "Pekan Tasek Permai", "Pekan Tasek Permai",
                        "Dewan Kemas", "Masjid", "Sik Cheong", "Rest Shiraj", "Tadika Kemas / Loji",
                        "Tadika Kemas / Loji (Opp)", "Surau Baitul Islah", "Surau Baitul Islah", "Kedai Makan Md Nor",
                        "Kedai Makan Md Nor", "Rumah No 149", "Surau", "Sk Ampang Campuran", "Sk Ampang Campuran",
                        "Rumah Kedai", "Rumah Kedai", "Kedai Kopi Yau Loy", "Kedai Nesi", "Rest Villa", "7 Eleven",
                        "7 Eleven", "Tokong Cina", "Tokong Cina", "Spectrum", "Spectrum", "Dewan Ahmad Razali", "Shell",
                        "LRT Ampang", "Sek Tamil", "Taman Ahmad Razali", "LRT Ampang", "Desa 288", "Taman Ahmad Razali",
                        "Ampang Point", "Ampang Point (Opp)", null);
                break;

            // Twenty-two arguments give 11 ZONE_1 rows, the last four with one side null. All taps
            // price at a gap of zero.
            case T303:
                addBusDetail(Constants.ZONE.ZONE_1, "Ampang Point (Opp)", "Ampang Point (Opp)", "PPR",
                        "Taman Ahmad Razali", "7 Eleven", "Galaxy", "Jalan Nirwana 38", "Rumah No 4", "Klinik Ibu",
                        "Klinik Ibu", "Masjid Al Hidayah", "Masjid Al Hidayah", "Kedai Burger A-Z", "Kedai Jahit", null,
                        "Kedai Burger A-Z", null, "Surau Al Falak", null, "Atrium", null, "Flat Taman Bakti");
                break;

            // Thirty-two arguments give 16 ZONE_1 rows, the later ones with only one side named.
            // One zone throughout.
            case T304:
                addBusDetail(Constants.ZONE.ZONE_1, "Hab Bukit Indah", "Had Bukit Indah", "Flat Taman Kosas",
                        "Tadika Hunny", "SK Taman Kosas", "Simpang Bukit Indah 3/11", "Jalan Seven Eleven",
                        "Emerald Hill", "Car Wash", "Simpang Bukit Indah 1/11", "Shell", "Rumah No 11A",
                        "Sekolah Tamil", "SM Kosas", "Stesen LRT Ampang", "Padang SM Kosas", "Taman Ahamd Razali",
                        "7 Eleven", "Ampang Point (Opp)", "Simpang Jalan Wawasan 2", null, "Ampang Waterfront", null,
                        "Dewan Ahmad Razali", null, "Stesen LRT Ampang", null, "Taman Ahmad Razali", null, "Desa 288",
                        null, "Ampang Point");
                break;

            // A single ZONE_1 call whose tail pairs names with null, so those rows show one arrow.
            // Every trip prices at fares[0].
            case T350:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Cempaka", "LRT Cempaka", "Flet Dahlia", "Apt K7",
                        "Hub Pandan Indah Depoh", "Apt N 1", "Flet Merpati Masjid", "Padang", "Stor Shell Gas",
                        "Petron", "Kondo Pandan Mewah", "Tadika Noraziah", "Ilham Tomyam", "Apt Blok BD", "Surau Sofwa",
                        "RHB", "Emerald Montessori", "Maxisegar", "Pandan Capital", "Steven Corner",
                        "Hospital Pandan Indah", "SK Pandan Indah", "Balai Polis Pandah Indah", "SM Pandan Indah",
                        "SK Pandan Indah", "Taman Kencana", "SM Pandan Indah", "The Riveira", "The Riveira",
                        "Petron Taman Batu Muda", "Petron Taman Batu Muda", "Kedai Gunting", "Jalan Taman Muda Pasar",
                        "Lim Tayar", "Lim Tayar", "Puteri Park", "Petronas", "Petronas", "Sek Taman Seraya", "Shell",
                        "Bulatan Seraya", "Kedai Makan Quang Xi", null, "Seni Kenanga", null, "Petron", null,
                        "Masjid Cheras Baru", null, "Klang", null, "Flet");
                break;

            case T351:
                // Compared with T350, this list inserts the pair (null, "Blok M2") as the fourth
                // row. Because two arguments are added, the pairs after it keep the same partners
                // as in T350. One zone, so fares never vary.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Cempaka", "LRT Cempaka", "Flet Dahlia", "Apt K7",
                        "Hub Pandan Indah Depoh", "Apt N 1", null, "Blok M2", "Flet Merpati Masjid", "Padang",
                        "Stor Shell Gas", "Petron", "Kondo Pandan Mewah", "Tadika Noraziah", "Ilham Tomyam",
                        "Apt Blok BD", "Surau Sofwa", "RHB", "Emerald Montessori", "Maxisegar", "Pandan Capital",
                        "Steven Corner", "Hospital Pandan Indah", "SK Pandan Indah", "Balai Polis Pandah Indah",
                        "SM Pandan Indah", "SK Pandan Indah", "Taman Kencana", "SM Pandan Indah", "The Riveira",
                        "The Riveira", "Petron Taman Batu Muda", "Petron Taman Batu Muda", "Kedai Gunting",
                        "Jalan Taman Muda Pasar", "Lim Tayar", "Lim Tayar", "Puteri Park", "Petronas", "Petronas",
                        "Sek Taman Seraya", "Shell", "Bulatan Seraya", "Kedai Makan Quang Xi", null, "Seni Kenanga",
                        null, "Petron", null, "Masjid Cheras Baru", null, "Klang", null, "Flet");
                break;

            // Both route values fall through to one list, so they show identical rows, colors and
            // fares.
            case T352:
            case R_302:
                addBusDetail(Constants.ZONE.ZONE_1, "Hub Titiwangsa", "Hub Titiwangsa", "Perkim/Puswari", "HKL",
                        "Damai Hospital", "Grand Seasons", "Shell / Monorel", "Hotel Putra Muda",
                        "NS Penyelidikan Perubatan", "Sri Benteng Auto", "TPCA", "SRK Jalan Raja Muda",
                        "SRK Jalan Raja Muda", "Yayasan Selangor", "Yayasan Selangor", "Petronas", "Menara Selborn",
                        "Flet Sg Baru", "Flet Sg Baru", "Rest Kampong", "Yow Chuan Plaza", "Ambank",
                        "Citibank / Intercontinental Hotel", null, "Menara Atlan", null, "KLCC", null);
                break;

            // Twenty arguments give 10 ZONE_1 rows. The seventh row has no from name, so only its
            // to arrow shows.
            case GREEN:
                addBusDetail(Constants.ZONE.ZONE_1, "KLCC", "KLCC", "Angkasa Raya", "Menara Atlan", "Renaissance Hotel",
                        "Citibank / Intercontinental Hotel", "Hard Rock Cafe", "Jalan Ampang", "Menara Hap Seng",
                        "Exxon Mobil", "Wisma Lim Foo Yong", "Impiana Hotel", null, "Impiana Hotel", "Wisma Genting",
                        "Wisma KFC", "Jalan Raja  Chulan", "Menara Dion", "Stahill", "HSBC/7 Eleven");
                break;

            // Sixteen arguments give 8 ZONE_1 rows, all with both sides named. Any pair of taps
            // shows fares[0].
            case PURPLE:
                addBusDetail(Constants.ZONE.ZONE_1, "Jalan Sultan Mohd", "Jalan Sultan Mohd", "Maybank",
                        "Wisma Olympia", "Bangunan Lin Ho", "Wisma Budiman", "Telekom", "Ambank", "Wisma Olympia",
                        "Menara Boustead", "Menara KL", "Starhill Gallery", "Wisma Lim Foo Yong", "HSBC / 7 Eleven",
                        "Wisma Genting", "Jalan Raja Chulan");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. The last ZONE_0 and ZONE_1
            // calls repeat, argument for argument, the last two calls of R_401 and R_580, so these
            // three routes end with the same rows.
            case R_400:
                addBusDetail(Constants.ZONE.ZONE_3, "Rest Marhabah", "Rest Marhabah", "7 Eleven / Spg Baiduri",
                        "Rumah 2 Tingkat", "Padang Taman Dalia", "Taska Lovely Star", "Pusat Aksesori Kereta",
                        "Rumah 2 Tingkat", "Pusat Latihan Muzik", "Taska Lovely Star", "Tadika Mayter",
                        "Rumah 2 Tingkat", "Shell", "Petronas", "SRA Al Mubarakah", "Flet Damai Indah",
                        "Loji / Petronas", "Kuarters Polis / Bintang", "Pasaraya Econsave / FNC",
                        "Kuarters Polis / Bintang/", "Caltex / Esso", "Padang Bola / Gerai Makan", "Leisure Mall",
                        "SRK Desa Baiduri", null, "Taman Sri Taming", null, "Spg Taman Sri Taming", null,
                        "Proton / Rest ABC", null, "Taman Sri Bahgia", null, "Rest Ahmad Bukit Angsana", null,
                        "Kedai Buah / Taman Suria Jaya", null, "Shell", null, "Flet Taman Bukit Cheras", null,
                        "Len Sen Apartment", null, "Phoenix Office", null, "Caltex / Taynton", null, "Leisure Mall",
                        null, "CIMB Taman Mutiara");
                // One row, the whole ZONE_0 block between the ZONE_3 and ZONE_2 blocks.
                addBusDetail(Constants.ZONE.ZONE_0, "RHB Taman Midah", "Spg Jalan Kuari / Taman Midah");
                addBusDetail(Constants.ZONE.ZONE_2, "Galaxy Motor", "Kuil / BHP", "Flet Sri Sabah", "Pandu Sri Puteri",
                        "Stadium Badminton", "Bangunan Maksak / Court", "LRT Maluri", "Aeon Maluri 1",
                        "Aeon Maluri 1 (Opp)", "Fayathin Food Court", "Klinik DBKL", "Jejantas", "Kondo Brickfields",
                        "Gereja", "JKR Batu 2 1/2", null);
                // Six arguments give three ZONE_0 rows, all with both sides named.
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar / Bomba", "Pasar Pudu / Pejabat Pos", "Majestic / LRT Pudu",
                        "Majestic / LRT Pudu", "Bekas Penjara Pudu", "Times Square");
                // Sixteen arguments give eight ZONE_1 rows. The last five pair a from name with
                // null, so only their from arrows show.
                addBusDetail(Constants.ZONE.ZONE_1, "Monorel Imbi / Times Square", "HQ E N E", "Plaza Imbi",
                        "Hospital Thung Shin", "HSBC / 7 Eleven", "Hub Lebuh Pudu", "Menara Boustead", null, "Ambank",
                        null, "Wisma Budiman", null, "Wisma Olympia", null, "Jalan Tun HS Lee", null);
                break;

            // Seven blocks in the order ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. A
            // trip from a ZONE_4 row to a ZONE_1 row prices by the gap between those two
            // constants' ordinals; if that gap reaches 8, the fare fields show
            // Constants.COST_EMPTY.
            case R_401:
                addBusDetail(Constants.ZONE.ZONE_4, "KTM Komuter Serdang (Opp)", "KTM Komuter Serdang (Opp)",
                        "KTM Komuter Serdang", "The Mines", "The Mines", "SK Taman Sg Besi Indah", "Petronas",
                        "Wisma Tanjung Balai", "Taman Sg Besi Indah / Seri Jasa", "Taman Sri Timah / Jejantas",
                        "Wisma Tanjung Balai", "Shell", "Taman Bukit Belimbing", "CIMB / Petronas", "Kilang Giacomo",
                        "Rumah Teres", "Kg Bahru Balakong", "Spg Impian Ehsan", "Bandar Tun Hussein Onn",
                        "Spg Cheras Jaya", "Jusco / Jejantas", "Jejantas / Tokong Cina", "Avenue", "Jusco / Econsave",
                        "Rumah Teres", "Rest Ketam Istimewa", "SR Agama", "Taman Cheras Perdana 3",
                        "SMK Cheras Perdana", "Pasaraya Seng Soon", "Pasaraya Seng Soon", "Petronas", "Petronas",
                        "Pangsapuri Wira", "Jalan Tun Perak 4", "Padang Permainan", "Jalan Lagenda Utama",
                        "Pusat Komputer", "MN Lagenda Mas", "Dewan Orang Ramai / TNB", "Taman Putri Jaya",
                        "Pers Soka Gakkai Malaysia", "Dewan Orang Ramai", "Blok B Taman Kota Cheras",
                        "Pers Soka Gakkai Malaysia", "Kilang Papan", "Gerai", "SRA Batu 10", "Kilang Papan",
                        "SRA Batu 9", "SRA Batu 10", "Balai Polis Batu 9", "Sekolah Seri Murni", "SK Batu 9",
                        "Balai Polis Batu 9", null, "SK Batu 9", null, "Batu 9 - Rest Dzul Corner", null);
                // A single ZONE_0 row between the ZONE_4 and ZONE_3 blocks.
                addBusDetail(Constants.ZONE.ZONE_0, "Tol Batu 9", "PGA / Cuepacs");
                addBusDetail(Constants.ZONE.ZONE_3, "PGA / Maktab PDRM", "Petronas / WD Lope", "Plaza Phoenix",
                        "Plaza Phoenix", "Caltex / Esso", "Caltex / Taynton", "Leisure Mall", "Leisure Mall", null,
                        "CIMB Taman Mutiara", null, "Cahaya Auto");
                // Six arguments give three ZONE_0 rows. The third has no from name, so it shows
                // only the to arrow.
                addBusDetail(Constants.ZONE.ZONE_0, "RHB Taman Midah", "Flat Desa Aman", "Galaxy Motor",
                        "1 Let Desa Aman", null, "Spg Jalan Kuari / Taman Midah");
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Sri Sabah", "Kuil / BHP", "Stadium Badminton",
                        "Pandu Sri Puteri", "LRT Maluri", "Bangunan Maksak / Court", "Aeon Maluri 1 (Opp)",
                        "Terminal Maluri", "Klinik DBKL", "Aeon Maluri 1", "Kondo Brunsfield", "Fayathin Food Court",
                        "JKR Batu 2 1/2", "Jejantas", null, "Geraja");
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar / Bomba", "Pasar Pudu / Pejabat Pos", "Majestic / LRT Pudu",
                        "Majestic / LRT Pudu", "Bekas Penjara Pudu", "Times Square");
                addBusDetail(Constants.ZONE.ZONE_1, "Monorel Imbi / Times Square", "HQ E N E", "Plaza Imbi",
                        "Hospital Thung Shin", "HSBC / 7 Eleven", "Hub Lebuh Pudu", "Menara Boustead", null, "Ambank",
                        null, "Wisma Budiman", null, "Wisma Olympia", null, "Jalan Tun HS Lee", null);
                break;

            // Nine blocks: ZONE_5, ZONE_0, ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            // Each ZONE_0 block is short, and every block shares its zone across all its rows.
            case R_450:
                addBusDetail(Constants.ZONE.ZONE_5, "Terminal Reko", "Terminal Reko", "Plaza Perabot",
                        "Plaza Perabot (Opp)", "Shell", "Shell (Opp)", "Reko Inn", "Sweet Dream Desa Jaya (Opp)",
                        "Sweet Dream", "Klinik Sri Reko (Opp)", "Klinik Rao", "Kedai Motor Suzuki (Opp)",
                        "Klinik Sri Reko", "Kuil (Opp)", "Kedai Motor Suzuki", "Gudang Ktm", "Kuil", null, "Gudang Ktm",
                        null);
                // Four arguments give two ZONE_0 rows. The second has a from name only.
                addBusDetail(Constants.ZONE.ZONE_0, "Maybank Pekan Kajang", "Hospital KPMC / Kajang Plaza",
                        "Kompleks Kota Kajang", null);
                addBusDetail(Constants.ZONE.ZONE_4, "Oct Century Trading Sdn Bhd", "Kompleks Kota Kajang", "Smk SAAS",
                        "Smk SAAS", "RTM", "RTM", "Toyokar Sdn Bhd", "Syarikat Maju Berjaya Trading",
                        "Spg Balak / Caltex", "Shell", "Masjid Sikamat", "Syarikat Tenaga Muda", "Narakt Tomyam",
                        "Naratk Tomyam", "Kedai H'ware / Kencana Auto", "Bengkel Setia Kawan",
                        "Spg Bandar Sg Long / Lampu Isyarat", "Cars World Sdn Bhd", null, "Perabot Al Qamra", null,
                        "Spg Sg Long");
                addBusDetail(Constants.ZONE.ZONE_0, "Spg Pekan Batu 11", "Pusat Flora Cheras", "Spg Cheras Perdana",
                        "Spg Pekan Batu 11");
                addBusDetail(Constants.ZONE.ZONE_3, "Taman Batu 10", "Masjid Batu 10", "Kilang Papan", "Kilang Papan",
                        "SRA Batu 10", "SRA Batu 10", "Sek Seri Murni", "SRK Batu 9", "Balai Polis Batu 9",
                        "Balai Polis Batu 9", "SK Batu 9", "SK Batu 9", "Batu 9 - Rest Dzul Corner", "Rest Thoiba",
                        "PGA / Maktab PDRM", "Petronas / WD Lope", "Plaza Phoenix", "Plaza Phoenix", "Caltex / Esso",
                        "Caltex / Thaynton", "Leisure Mall", "Leisure Mall", null, "CIMB Taman Mutiara");
                addBusDetail(Constants.ZONE.ZONE_0, "RHB Taman Midah", "Spg Jalan Kuari / Taman Midah", "Galaxy Motor",
                        null);
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Sri Sabah", "Kuil / BHP", "Stadium Badminton",
                        "Pandu Sri Puteri", "LRT Maluri", "Bangunan Maksak / Court", "Aeon Maluri 1 (Opp)",
                        "Aeon Maluri 1", "Klinik DBKL", "Fayathin Food Court", "Kondo Brunsfield", "Jejantas",
                        "JKR Batu 2 1/2", "Geraja");
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar / Bomba", "Pasar Pudu / Pejabat Pos", "Majestic / LRT Pudu",
                        "Majestic / LRT Pudu", "Bekas Penjara Pudu", "Times Square");
                // Six arguments give three ZONE_1 rows. The last is (null, a to name), so it shows
                // only the to arrow.
                addBusDetail(Constants.ZONE.ZONE_1, "Hotel Swiss Garden", "HQ E N E", "Mydin Sinar Kota",
                        "Hospital Thung Shin", null, "Hub Lebuh Pudu");
                break;

            // Thirteen calls, starting with ZONE_8. After the ZONE_6 block and its ZONE_0 row, the
            // ZONE_5, ZONE_4 and ZONE_3 blocks follow one another with no ZONE_0 row between them.
            // The list then ends with ZONE_0, ZONE_2, ZONE_0 and ZONE_1.
            case R_452:
                addBusDetail(Constants.ZONE.ZONE_8, "Hub Tasik Kesuma", "Hub Tasik Kesuma (Opp)", "Tasek Kesuma",
                        "Kolej Tinggi Mara", "Kuil", "Bandar Tasek Kesuma", "SK Rinching", "Rumah Teres",
                        "Kedai Perabot", "Rinching H'ware", "SRJK Tamil Rinching", null, "Tesco", null,
                        "Taman Sri Wanikawasagam", null, "Econsave", null, "Kedai Makan", null, "SK Semenyih", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Rest Green Land", "Taman Rinching", "Kedai H'ware", null);
                addBusDetail(Constants.ZONE.ZONE_7, "Taman Paling Jaya", "Tesco", "Pasaraya Billion", "Pizza Hut",
                        "Klinik Kesihatan Kajang", "IPD Polis", "HSBC", "Spg Broga - Balai Polis", "SM Teknik Kajang",
                        "Rest Kawan Kita", "Taman Indah", "Mini Market Star", "Taman Zamrud", "Rest Suren",
                        "Kedai Tayar", "Taman Paling Jaya", null, "Tangki Air", null, "Klinik Kesihatan Kajang", null,
                        "Kedai Perabot - Taman Semenyih");
                addBusDetail(Constants.ZONE.ZONE_0, "Taman Sg Jelok 1", "SM Teknik Kajang");
                addBusDetail(Constants.ZONE.ZONE_6, "Rest MZ Sri Tanjung (Opp)", "BHP", "Taman Kajang Baru",
                        "Taman Zamrud", "TTDI Grove", "Taman Sg Jelok", null, "Rest MZ Sri Tanjung", null,
                        "Flat Taman Indah Sg Jelok", null, "Kedai Perabot Hateh", null, "Flat Kajang Perdana");
                addBusDetail(Constants.ZONE.ZONE_0, "Bank Muamalat", "Jejantas Kajang Perdana");
                addBusDetail(Constants.ZONE.ZONE_5, "Desa Impian", "Giat Mara Prima Saujana 2",
                        "Jejantas SK Saujana Impian", "Petronas Prima Saujan 2", "Tesco Saujana Impian", "Desa Impian",
                        null, "Simpang Prima Saujana", null, "Jejantas SK Saujan Impian 1", null,
                        "Tesco Saujana Impian (Opp)");
                // A single ZONE_4 row that forms a whole block, with the same name on both sides.
                addBusDetail(Constants.ZONE.ZONE_4, "Spg Pekan Batu 11", "Spg Pekan Batu 11");
                // Four arguments give two ZONE_3 rows, placed directly after the one-row ZONE_4
                // block.
                addBusDetail(Constants.ZONE.ZONE_3, "Leisure Mall", "Leisure Mall", "RHB Taman Midah",
                        "CIMB Taman Midah");
                addBusDetail(Constants.ZONE.ZONE_0, "Galaxy Motor", "Spg Jalan Kuari / Taman Midah");
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Sri Sabah", "Kuil / BHP", "Stadium Badminton",
                        "Pandu Sri Puteri", "LRT Maluri", "Bangunan Maksak / Court", "Aeon Maluri 1 (Opp)",
                        "Aeon Maluri 1", "Klinik DBKL", "Fayathin Food Court", "Kondo Brunsfield", "Jejantas",
                        "JKR Batu 2 1/2", null, "Pasar / Bomba", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Majestic / LRT Pudu", "Gereja", "Bekas Penjara Pudu",
                        "Pasar Pudu / Pejabat Pos");
                // Ten arguments give five ZONE_1 rows. Only the first names both sides; the other
                // four have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "Hotel Swiss Garden", "Majestic / LRT Pudu", null, "Times Square",
                        null, "HQ E N E", null, "Hospital Thung Shin", null, "Mydin Sinar Kota");
                break;

            // Twenty-two arguments give 11 ZONE_1 rows. The fifth row has no to name. One zone
            // throughout, so every trip shows fares[0].
            case R_506:
                addBusDetail(Constants.ZONE.ZONE_1, "Putrajaya Sentral", "Putrajay Sentral", "Tesco",
                        "Tesco / Poliklinik City", "IOI Mall", "IOI Mall / Public Bank", "Western Digital",
                        "POS Malaysia", "Jabatan Landskap", null, "KJMC", "SMK Kelana Jaya", "LRT Kelana Jaya",
                        "LRT Kelana Jaya", "Taman Megah", "Jalan SS2.3", "Jejantas  / Uptown", "Lorong Bahagia", "TV3",
                        "LDP / SPG", "Jusco", "Terminal Bandar Utama");
                break;

            // One ZONE_2 call, so all rows share ZONE_2 and any pair of taps still gives a gap of
            // zero and fares[0].
            case BET2:
                addBusDetail(Constants.ZONE.ZONE_2, "UTAR", "Sg Long Golf & Country Club", "Shell",
                        "Apartment Green Acre", "Taman Rakan", null, "Kuil / Taman Rakan", "Smk Sungai Long",
                        "Veterinar", "Rumah Teres Sek 7", "Spg Pekan Batu 11", "Rumah Teres", "Spg Cheras Perdana",
                        "Rumah Teres / Spg R Green View", "Taman Batu 10", "Shell", "Tol Batu 9",
                        "Spg Jalan Temenggung", "Plaza Phoenix", "Ambank / Sek 5", "Caltex / Esso",
                        "Tokong China / Sek 5", "Leisure Mall", "Rest BMC / Sek 5", "RHB Taman Midah", "TNB",
                        "Galaxy Motor", "Spg Sek 3", "Champion Club / Fajar", "Taska Alhannah", "Wisma Pudu Emas",
                        "Petronas", "Majestic / LRT Pudu", "Rumah Contoh", "Bekas Penjara Pud", "Taman Rakan", null,
                        "Kuil / Taman Rakan", null, "Jabatan Haiwan / Veterinar", null, "Spg Pekan Batu 11", null,
                        "Masjid Batu 10", null, "PGA / Cuepacs", null, "Petronas / WD Lope", null, "Plaza Phoenix",
                        null, "Caltex / Taynton", null, "Leisure Mall", null, "CIMB Taman Mutiara", null,
                        "Spg Jalan Kuari / Taman Midah", null, "Kuil / BHP", null, "Champion Club / Fajar", null,
                        "Wisma Pudu Emas", null, "Majestic / LRT Pudu", null, "Times Square", null, "HQ E N E", null,
                        "Hospital Thung Shin", null, "Hub Lebuh Pudu");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1. In the ZONE_2 block, rows 7 and 8 are both
            // built from ("Taman Mudun", "Taman Mudun"). If BusRouteDetail equality compares
            // contents, tapping row 8 records position 7 through indexOf. The two rows carry the
            // same names and zone, so the caption and fare come out the same either way.
            case T403:
                addBusDetail(Constants.ZONE.ZONE_2, "Rest Ban Hin", "Rest ban Hin", "Taman Segar Perdana",
                        "Taman Segar Perdana", "Pangsapuri Permata", "Pangsapuri Permata", "Rumah Teres", "Rumah Teres",
                        "Fishmart", "Fishmart", "7 Eleven", "7 Eleven", "Taman Sunway Cheras", "Taman Sunway Cheras",
                        "Taman Mudun", "Taman Mudun", "Taman Mudun", "Taman Mudun", "Taman Sunway Cheras",
                        "Taman Sunway Cheras", "7 Eleven", "7 Eleven", "Taman Alam Jaya 2A", "Taman Alam Jaya 2A",
                        "Jalan Koop Cuepaces 3", "SR Taman Cuepaces", "Flet / Anjung Auto Trade",
                        "Flet / Anjung Auto Trade", "PGA / Kedai Perabot", "PGA", "PGA / Maktab PDRM",
                        "Petronas / WD Lope", "Plaza Phoenix", "Plaze Phoenix", "Caltex / Esso", null);
                // Four arguments give two ZONE_0 rows.
                addBusDetail(Constants.ZONE.ZONE_0, "Leisure Mall", "Caltex / Taynton",
                        "Jejantas / Apartment Sri Cendakia", "Leisure Mall");
                // A ZONE_1 block whose rows after the first pair a name with null, so each of
                // those rows shows a single arrow.
                addBusDetail(Constants.ZONE.ZONE_1, "Pangsapuri Desa Tun Razak", "Cimb Taman Mutiara", null,
                        "Flat Desa Aman", null, "1 Let DSesa Aman", null, "Jejantas", null, "Jalan Dato Haji Harun",
                        null, "Univesiti UCSI", null, "Bangunan UCSI", null, "BHP", null, "Jejantas / Star Net", null,
                        "Jejantas Shell McDonald", null, "PPR Desa Tun Razak", null, "LRT Bandar Tasek Selatan");
                break;

            // A single ZONE_1 call. The last row pairs a from name with null.
            case T404:
                addBusDetail(Constants.ZONE.ZONE_1, "Apt Taman Supreme", "Apt Taman Supreme", "Maybank", "Cimb",
                        "Klinik Kerajaan", "Klinik Kerajaan Iby Mengandung", "Ketumbar Seafood Chalet",
                        "Rumah Teres No 52", "Cheras Utama", "Ketumbar Seafood Chalet", "Rumah No 20",
                        "Kondo Cheras Utama", "P/Raya Publik", "P/Raya Publik", "Madrasah Amaliah", "Servis Volvo",
                        "Rest CSL", "Padang Bola", "Pemborong Binaan", "Kedai H'ware", "Bkt A", "Jalan Kuari K 5",
                        "Surau Bkt A Masjid", "Jalan Kuari K 3", "Toyota Sales / Servis", "Spg Jalan Cheras",
                        "Spg Jalan Kuari / Taman Midah", "Kuil / BHP", "RHB Taman Midah", null, "Galaxy Motor", null);
                break;

            // A single ZONE_1 call, so any two taps show 1.0 adult and 0.5 concession.
            case T405:
                addBusDetail(Constants.ZONE.ZONE_1, "Rest Ban Hin", "Rest ban Hin", "7 Eleven", "7 Eleven",
                        "Taman Segar Jaya 2", "P/Puri Cemara", "P/Puri Cemara", "Taman Bukit Segar 1",
                        "Taman Bukit Segar", "Bayu Mas", "Hartamas Pencawang TNB", "Kedai Dobi / Blok 44",
                        "Blok A4 Kedai Dobi", "P/Puri Cengal", "P/Puri Cengal", "P/Puri Kempas", "P/Puri Kempas",
                        "P/Puri Meranti", "P/Puri Meranti", "Petronas", "Jab Perhilitan", "Leisure Mall", "Petronas",
                        "Cimb Taman Mutiara", "Caltex / Esso", "Cahaya Auto", "Leisure Mall", "Flat Desa Aman", null,
                        "1 Let Desa Aman");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. Each ZONE_0 call holds four
            // names, so two rows.
            case T406:
                addBusDetail(Constants.ZONE.ZONE_3, "TNB Pangsun", "TNB Pangsun", "Sek Kuala Pangsun",
                        "Sek Kuala Pangsun", "Kg Orang Asli", "Lubuk Manggis", "Pondok Permai", "Perumahan Jab Hutan",
                        "Perumahan Jab Hutan", "Kedai Makan hj Rahman", "TNB", "Masjid Kg Lubuk Kelubi",
                        "Masjid Lubuk Kelubi", "Sra Kg Kuala Perdek", "Sra Kg Kuala Perdek", "SK Lubuk Kelubi",
                        "SK Lubuk Kelubi", "Kg Lubuk Perdek", "Kg Lubuk Kelubi", "Pekan Batu 18",
                        "Kedai Motor Heng Hap", "Rest Anjung Damai", "Pekan batu 18", "JKKK Batu 17 Dusun Tua",
                        "Pusat Apprentis Batu 18", "SK Dusun Tua", "Perniagaan Rosli", "Sra Dusun Tua", "KS Dusun Tua",
                        "Kedai H'ware / IKBN", "Masjid Al Muttaqin", "Leina Tailor", "Dewan Orang Ramai Dusun Tua",
                        "Gerai Makanan", "Kedai H'ware", "Mn Sri Kundang", "Leina Tailor", "Kg Sg Semungkis",
                        "Pusat Semaian Pokok", "Felcra Semungkis", "Mn Sri Kundang", "Pasar Mini Desa Raya",
                        "Kg Sg Semungkis", "Kg Sg Gahal", "Putra Tomyam", null, "Madrasah Insaniah", null,
                        "Kg Sg Gahal", null, "Taman Indah Jaya", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Dewan Dato Nazir", "Pertubuhan Peladang", "Arena Seafood",
                        "Dewan Dato Nazir");
                addBusDetail(Constants.ZONE.ZONE_2, "Kedai Santan", "Arena Seafood", "Pekan Nanding",
                        "Madrasah Kg Dusun", "Petronas", "Taman Sri Nanding", "Taman Sri Nanding / Kubur",
                        "Kg Dusun Nanding", "Kedai Lampin", "Taman Perkasa / Kubur", "Pembinaan Hj Ariffin",
                        "Rest Sup Sadique", "Balai Raya Kg Sg Serai", "Kedai Lampin", "Kg Sg Serai",
                        "Pembinaan Hj Ariffin", "Koleksi Anggerik", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Taman Desa Pelangi", "Sk Sg Serai", "D'Jaz Halal House",
                        "Taman Desa Pelangi");
                addBusDetail(Constants.ZONE.ZONE_1, "Taman Vilas", "D'Jaz Halal House", "Bengkel Endraz",
                        "Balai Raya Kg Bukit Raya", "Char Keow Tiaw Nabil", "Aztex Motor", "Taman Cheras Intan",
                        "Taman Vilas", "Balai Polis Batu 9", "Bengkel Endraz", "SK Batu 9", "SK Bukit Raya",
                        "Batu 9 - Rest Dzul Corner", "Taman Cheras Intan", "Masjid Batu 10", "Klinik Kerajaan", null,
                        "Car Clinic", null, "Balai Polis Batu 9", null, "SK Batu 9", null, "Rest Thoiba", null,
                        "TM Batu 10");
                break;

            // Three blocks: ZONE_2, a ZONE_0 block of one row whose from and to names match, then
            // ZONE_1.
            case T450:
                addBusDetail(Constants.ZONE.ZONE_2, "SK Beranang", "SK Beranang", "Dewan Haji Mat Silin",
                        "Kedai Gunting - Beranang", "Rest Tomyam", "Jalan Sasapan Kelubi", "Jalan Sasapan Kelubi",
                        "Kedai Motor", "Batu Rembau Kuil", "Kawasan Industri Beranang", "Taman Industri Mahkota",
                        "Kolej Profesional MARA", "Kuil", "Bandar Tasek Kesuma", "Spg Industri Beranang", "Rumah Teres",
                        "Kolej Profesional MARA", "Rinching H'ware", "Kolej Tinggi MARA", "Taman Rinching",
                        "Apt Baiduri Blok H", null, "Kedai Serbanika Maryani", null, "Tasek Kesuma", null, "Kuil", null,
                        "SK Rinching", null, "Kedai Perabot", null, "Sek Ren Jen Keb Tamil Rinching", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Tesco", "Tesco");
                addBusDetail(Constants.ZONE.ZONE_1, "Taman Sri Wanikawasagam", "Pizza Hut", "Econsave", "IPD Polis",
                        "Kedai Makan", "Spg Broga - Balai Polis", "SK Semenyih", "Rest Kawan Kita", "Rest Green Land",
                        "Mini Market Star", "Kedai H'ware", "Rest Suren", "Taman Paling Jaya", "Taman Paling Jaya",
                        "Pasaraya Billion", "Tangki Air", "Klinik Kesihatan Kajang", "Klinik Kesihatan Kajang", "HSBC",
                        "Kedai Perabot - Taman Semenyih", "SM Teknik Kajang", "SM Teknik Kajang", "Taman Indah",
                        "Shell", "Taman Zamrud", "BHP", "Kedai Tayar", "Taman Zamrud", "Metro Point - KFC",
                        "Spg Sungai Jelok - Caltex", "Syabas", "SM Tinggi Kajang", "LH Smart", "Hospital Kajang", null,
                        "Wisma CTL / Pekan Kajang");
                break;

            // A single long ZONE_1 call whose tail pairs each name with null. Every trip prices at
            // fares[0].
            case T451:
                addBusDetail(Constants.ZONE.ZONE_1, "Pekan Kajang", "Pekan Kajang", "Gudang KTM",
                        "Wisma CTL / Pekan Kajang", "Kuil (Opp)", "Gudang KTM", "Kedai Motor Suzuki (Opp)", "Kuil",
                        "Klinik Sri Reko (Opp)", "Kedai Motor Suzuki", "Sweet Dream Desa Jaya (Opp)", "Klinik Sri Reko",
                        "Shell (Opp)", "Klinik Rao", "Plaza Perabot (Opp)", "Sweet Dream", "Kg Sungai Tangkas",
                        "Reko Inn", "Rest Umi", "Shell", "Rest Namera", "Plaza Perabot", "Pintu Masuk UKM",
                        "Kg Sungai Tangkas", "Pintu Masuk UKM", "Rest Umi (Opp)", "Kolej MAS", "Kedai Tayar Dunlop",
                        "Dewan Gemilang", "Pintu Belakang UKM", "Kolej Rahim Kajai", "Masjid", "Tun Hussein Onn",
                        "Pengajian Bahasa", "Perpustakaan TS Lanang", "Sains Maklumat", "Pusat Kesihatan",
                        "Kolej Zaaba Blok C", "Kajian Bahasa", "Fakulti Kejuruteraan", "Fakulti Kejuruteraan",
                        "Kajian Bahasa", "Kolej Zaaba Blok C", "Pusat Kesihatan", "Sains Maklumat",
                        "Perpustakaan TS Lanang", "Pengajian Bahasa", "Tun Hussein Onn", "Masjid", "Kolej Rahim Kajai",
                        "Garden / Landscape", "Dewan Gemilang", "ILKAP", "Kolej MAS", "Bangi Gateway Hotel",
                        "Pintu Masuk UKM", "Balai Polis Bangi", "ILKAP (Opp)", "Hitachi (Opp)", "Flat UKM Blok 6",
                        "Giant Bangi Utama (Opp)", "Flat Seksyen 3", "Mahkamah Syariah Bangi",
                        "Surau Al Sobah Seksyen 3", null, "Flat Jubli Perak Seksyen 4", null, "Rest Alreef", null,
                        "Petronas Seksyen 16", null, "Perumahan Teres Seksyen 16", null, "Bangi Gateway (Opp)", null,
                        "Bomba", null, "SRA Bangi Seksyen 6", null, "Hitachi", null, "Giant Bangi Utama", null,
                        "Bangunan Sultan Hisamudin Bangi", null, "Wisma KLIA College", null, "Affin Bank", null,
                        "Ayuni Hotel (Opp)", null, "Petronas Seksyen 9 Bangi");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_402:
                addBusDetail(Constants.ZONE.ZONE_2, "Terminal Maluri", "Terminal Maluri", "Bgn Maksak / Court",
                        "Aeon Maluri 1", "Pandu Sri Puteri", "Fayathin Food Court", "Flet Sri Sabah", "Jejantas",
                        "Stadium Badminton", "Gereja", "LRT Maluri", "Wisma Indah", "Aeon Maluri 1 (Opp)", "Petronas",
                        "Klinik DBKL", "PNB / BMW", "Kondo Brunsfield", "RHB Bank", "JKR Batu 2 1/2", "Tabung Haji",
                        "Tokong", "Jalan Ampang", "Masjid Alam Shah", "Exxon Mobil", "Wisma Time", "Impiana Hotel",
                        "Jalan Tun Razak", "Jalan Ampang", "Tabung Jaji", "KLCC", null, "Menara Atlan");
                // Four arguments give two ZONE_0 rows. The second has only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "LRT Ampang Park / RHB Easy", "Citibank / Intercontinental Hotel",
                        "Citibank / Intercontinental Hotel", null);
                addBusDetail(Constants.ZONE.ZONE_1, "Menara Atlan", "LRT Ampang Park / RHB Easy", "KLCC",
                        "Yow Chuan Plaza", "Ambank", "Hospital Puswari", "Rest Kampong", "Istana Budaya",
                        "Flet Sg Baru", "Taman Titiwangsa", "Jalan Tun Razak", "HKL", "IJN", "Grand Seasons",
                        "Padang HKL", "Shell / Monorel", null, "Damai Hospital", null, "Perkim / Puswari", null,
                        "Hub Titiwangsa");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. Both ZONE_0 blocks are single
            // rows with the same name on both sides.
            case R_420:
                addBusDetail(Constants.ZONE.ZONE_3, "Hub Pandan Indah Depoh", "Hub Pandan Indah Depoh",
                        "Flet Merpati / Masjid", "Flet Dahlia", "Kondo Pandan Mewah", "Spg LRT Cempaka", "Ilham Tomyam",
                        "Apt K 7", "Surau Sofwa", "Apt N I", "Emerald Montessori", "Blok M2", "Pandan Capital",
                        "Padang", "Hospital Pandan Indah", "Petron", "Balai Polis Pandan Indah", "Tadika Noraziah",
                        "SK Pandan Indah", "Apt Blok BD", "SM Pandan Indah", "RHB", "Taman Kencana Trafik Light",
                        "Maxisegar", "Rumah Teres Taman Kencana", "Steven Corner", "Flet Cheras Indah",
                        "SK Pandan Indah", "Bawah Jejambat", "SM Pandan Indah", "Shell Taman Bakti", "Taman Kencana",
                        "Pondok Polis", "Flet Cheras Indah", "Cuci Kereta", "Jejambat", "Used Cars", "Kedai Buah", null,
                        "Tangki Air");
                addBusDetail(Constants.ZONE.ZONE_0, "Casaria", "Casaria");
                addBusDetail(Constants.ZONE.ZONE_2, "Kedai Kulit Chai & Sons", "Kolej Teknologi YPC", "Petronas Gas",
                        "Maybank", "Kuarters TM", "Telekom", "Kuarters Kerajaan", "Kelab Telekom", "SM Cochrane",
                        "SM Cochrane", "Kedai Letrik", "Kedai Letrik", "Majestic / LRT Pudu", "Pasar Pudu / RHB Bank",
                        "Bekas Penjara Pudu", "Majestic / LRT Pudu");
                addBusDetail(Constants.ZONE.ZONE_0, "Monorel Imbi / Times Square", "Times Square");
                addBusDetail(Constants.ZONE.ZONE_1, "Plaza Imbi", "HQ E N E", "HSBC / 7 Eleven", "Hospital Thung Shin",
                        "Menara Boustead", "Menara Maybank", "Ambank", null, "Wisma Budiman", null, "Wisma Olympia");
                break;

            // Four blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_1. The ZONE_2 block runs straight into the
            // ZONE_1 block with no ZONE_0 row between them.
            case R_421:
                addBusDetail(Constants.ZONE.ZONE_3, "Hub Taman Dagang", "Hub Taman Dagang", "Terminal / Tomyam",
                        "Terminal / Tomyam", "Tom Yam No 1", "Tom Yam No 1", "Giant", "Giant", "Kondo City Garden",
                        "Klinik Dr Fauziah", "Shell", "Tangki Air", "Klinik Ibu", "Blok Mawar", "Masjid Al Hidayah",
                        "Pasaraya Mariam", "Mini Rest", "Klinik Ibu", "Dewan Jantan", "Masjid Al Hidayah",
                        "Pasar Minggu", "Kedai Jahit", "Masjid Al Rahimah", "Dewan Jantan", "Markas Pas Kampung Pandan",
                        "Pasar Minggu", "Rest Kampung Pandan", "Masjid Al Rahimah", "Kedai Dobi", "Naza",
                        "Klinik Kampung Pandan", "Flet Desa Pandan", "7 Eleven", "Sek Aminuddin Baki", "Petronas",
                        "Kuil Sikh", "Sek Aminuddin Baki", "Bulatan Kampung Pandan", "Kuil Sikh", "Apt Ixora",
                        "Bulatan Kampung Pandan", null, "Petronas", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Kedai Letrik", "Kedai Letrik");
                // Eight arguments give four ZONE_2 rows. The last two have only a to name.
                addBusDetail(Constants.ZONE.ZONE_2, "Majestic / LRT Pudu", "Pasar Pudu / RHB Bank",
                        "Bekas Penjara Pudu", "Majestic / LRT Pudu", null, "Times Square", null, "HQ E N E");
                // Fourteen arguments give seven ZONE_1 rows. Only the first names both sides; the
                // other six show only the from arrow.
                addBusDetail(Constants.ZONE.ZONE_1, "Monorel Imbi / Times Square", "Menara Maybank", "Plaza Imbi", null,
                        "HSBC / 7 Eleven", null, "Menara Boustead", null, "Ambank", null, "Wisma Budiman", null,
                        "Wisma Olympia", null);
                break;

            // A single ZONE_1 call whose tail rows carry only a to name. One zone, so fares never
            // vary.
            case T400:
                addBusDetail(Constants.ZONE.ZONE_1, "Petronas", "Petronas", "Sri Penanga", "JPJ", "JPJ Cheras",
                        "Apt Blok A", "Villa Laman Tasek", "Dwi Tasek", "Wisma Zelan", "Wisma Zelan",
                        "Taman Tasek Permaisuri", "Unit Berkuda DBKL", "Unit Berkuda DBKL", "Spg Jalan 9",
                        "Spg Jalan 9", "Masjid", "Rumah Teres", "Flet Seri Kota Blok G", "Spg Lorong Makmur 6",
                        "Rumah No 14B", "Rumah 35", "Rumah No 33", "Ramly Burger", "Ramly Burger",
                        "Klinik Rosman / BHP", "Surau Makarimul Akhlak", "Flat Sri Labuan", "Padang Bolasepak",
                        "Pusat Latihan DBKL", "Bomba Bandar Tun Razak", "HUKM", "Wisma Belia", "SM Teknik", "HUKM",
                        "Maktab Per Ilmu Khas", "MPT", "Stadium Velodrom", "Maktab Perguruan Sains", "Flet Sri Sabah",
                        "Velodrom", "Stadium Badminton", "Pandu Sri Puteri", null, "Bgn Maksak / Court", null,
                        "Terminal Maluri", null, "Aeon Maluri 1", null, "LRT Maluri");
                break;

            // A single ZONE_1 call. Some names repeat on several rows, and each pair still forms
            // its own row.
            case T401:
                addBusDetail(Constants.ZONE.ZONE_1, "Petronas", "Petronas", "Perodua Sebelah Kanan", "JPJ",
                        "Villa Taman Tasek", "Apt Blok A", "Vista Tasek", "Dwi Tasek", "Masjid Azzubair", "BTPN WP",
                        "Pasar", "SMK Seri Permaisuri", "Rumah Pangsa Sri Melaka Blok 40", "Masjid Azzubair",
                        "Rumah Pangsa Sri Melaka Blok 26", "Pasar / Petronas", "Flet Sri Melaka Blok 20",
                        "Rumah Pangsa Sri Melaka Blok 40", "Tadika Bunga Orkid",
                        "Rumah Pangsa Pangsa Sri Melaka Blok 26", "Masjid Azzubair", "Flet Sri Melaka Blok 24",
                        "Pondok Polis Sri Permaisuri", "Kondo Sri Emas", "Rumah Pangsa Sri Johor Blok 53",
                        "Masjid Azzubair", "Rumah Pangsa Sri Johor Blok 51", "Pondok Polis Sri Permaisuri",
                        "Pondok Polis Sri Permaisuri", "Rumah Pangsa Sri Johor Blok 53", "Rumah Pangsa Blok 29",
                        "Rumah Pangsa Sri Johor Blok 51", "Rumah Pangsa Blok 13 / 17", "Pondok Polis Sri Permaisuri",
                        "Rumah Pangsa Blok 3", "Rumah Pangsa Ikan Emas Blok 33", "Rumah Panjang",
                        "Rumah Pangsa Ikan Emas Blok 23", "Rumah Pangsa Sri Pinang Blok 13", "Rumah Blok 3",
                        "Rumah Pangsa Sri Sabah", "Block 3", "Stadium Badminton", "Rumah Pangsa Sri Pinang Blok 13",
                        null, "Rumah Pangsa Sri Sabah", null, "Bgn Maksak / Court", null, "Terminal Maluri", null,
                        "Aeon Maluri 1", null, "Aeon Maluri 1 (Opp)", null, "LRT Maluri");
                break;

            // Twenty arguments give 10 ZONE_1 rows, all with both sides named.
            case T402:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Salak Selatan", "LRT Salak Selatan", "JPJ Cheras",
                        "Sri Penara", "Villa Laman Tasek", "Apt Cendana", "Proton", "Kondo Amani", "Rest Bistro",
                        "Unit Berkuda DBKL", "Kondo Mentari", "Taman Tasek Permaisuri", "Kondo Amani", "Wisma Zelan",
                        "Wisma Zelan", "SM Sains Selangor", "SM Sains Selangor", "Stadium Bolasepak KL",
                        "Stadium Bolasepak KL", "HUKM");
                break;

            // Twenty-four arguments give 12 ZONE_1 rows. The last four carry only a from name.
            case T850:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Bangsar", "LRT Bangsar", "Rumah No 22", "Dataran Maybank",
                        "Rumah No 52", "Alam Flora", "Klinik Haiwan", "Rumah No 73", "Rumah No 136", "Rumah No 164",
                        "No 114", "Rumah No 226", "Bangsar Shopping Center", "SMK Bukit Bandaraya", "Kondo Sri Penaga",
                        "Bangsar Shopping Center", "Petron", null, "MBSB", null, "Shell", null, "Menara Millenium",
                        null);
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. The last three calls give one,
            // four, one and two rows in turn after the first block.
            case R_800:
                addBusDetail(Constants.ZONE.ZONE_3, "Hentian Bandar Utama", "Hentian Bandar Utama", "Public Bank",
                        "SRJK Puay Chai", "CIMB", "SMK Bandar Utama", "Villa Flora", "One Utama Old Wing",
                        "Kiara Park Apt", "Public Bank", "Jejantas", "Petron", "Presto", "Rumah No 88", "SMK TTDI",
                        "Pondok Polis", "Rumah No 129", "Telekom", "Rumah No 140", "Rumah No 150", "Perto Romano",
                        "Perto Romano (Opp)", "Est Olive Fusion", "Devis Corner", "CIMB / Bank Islam", "Rest Ismail",
                        "Lorong Bahagia", "BHP", "Jejantas / Uptown", "Lutheran Church", "Bank Rakyat", "York", "York",
                        "OCBC", "7 Eleven", "Kubur Islam", "Tropicana Mall", null, "Desa Kiara", null, "Oval Damansara",
                        null, "Petronas", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Eastin Hotel", "Eastin Hotel");
                // Eight arguments give four ZONE_2 rows. The last has only a from name.
                addBusDetail(Constants.ZONE.ZONE_2, "Victoria Station", "Victoria Station", "Petron", "HSBC", "UOA",
                        "Rest Subway", "Wisma Damansara", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Duta Vista", "Wisma Damansara");
                // Four arguments give two ZONE_1 rows: (Sri Kota, Bukit Ledang), then a row with
                // only the to name KL Sentral.
                addBusDetail(Constants.ZONE.ZONE_1, "Sri Kota", "Bukit Ledang", null, "KL Sentral");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_801:
                addBusDetail(Constants.ZONE.ZONE_2, "Hentian Bandar Utama", "Terminal Bandar Utama", "Kompleks 1 Utama",
                        "MK Land", "LDP Bandar Utama", "Rest Tomyam", "Ikea", "Manhattan Business Hotel", "Rest Tomyam",
                        null, "MK Land", null);
                // One ZONE_0 row between the ZONE_2 and ZONE_1 blocks.
                addBusDetail(Constants.ZONE.ZONE_0, "Shell", "Shell Sri Damansara");
                addBusDetail(Constants.ZONE.ZONE_1, "Baba Curry House (Opp)", "Baba Curry House", "Taska Sri Damansara",
                        "Taska Sri Damansara", "Peradesa Tropika", "Peradesa Tropika", "Apt Sri Damansara Blok A",
                        "Apt Sri Damansara Blok G", "Flet Meranti", "Flet Meranti", "Kacamata Harmony",
                        "Kacamata Harmony (Opp)", "Twin Tech Kolej", "Kepong Sentral", "Pusat Kereta Berjaya",
                        "Caltex / Hub", "Kepng Sentral", "Metro Prima / Jusco", "McDonalds / KFC", null);
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1. Most rows in the first block pair a name with
            // null.
            case R_802:
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Dedap", "Flet Dedap", "SRK Seksyen 11", "Shell", "TNB",
                        "Pelangi Astana", "Masjid Kota Damansara", "Ikea", "Apt Carmila", null, "Apt Siantan", null,
                        "Jotun", null, "Flet Semarak", null, "Flet Melati", null, "Flet Mawar", null,
                        "Gugusan Matahari", null, "Casa Indah", null, "Dataran Sunway", null, "Palm Spring", null,
                        "Pelangi Astana", null, "Ikea", null, "Sungai Pencala", null);
                // Four arguments give two ZONE_0 rows. The second has only a to name.
                addBusDetail(Constants.ZONE.ZONE_0, "Bandar Utama", "LDP Bandar Utama", null, "Hentian Bandar Utama");
                addBusDetail(Constants.ZONE.ZONE_1, "Jejantas / Uptown", "SRJK Puay Chai", "Bank Rakyat",
                        "SMK Bandar Utama", "York", "TV3", "7 Eleven", "BHP", "Bomba", "Lutheran Church",
                        "Jalan SS 2/3", "York", "LRT Kelana Jaya", "OCBC", null, "Kampung Kayu Ara", null, "KDU", null,
                        "Taman Megah", null, "LRT Kelana Jaya 7 Eleven", null, "KJMC");
                break;

            // Row positions: 0-1 are ZONE_2 (two rows from four arguments), 2 is ZONE_0 (one row),
            // and 3-15 are ZONE_1 (thirteen rows from twenty-six arguments), 16 rows in all.
            // Tapping position 0 and then 15 prices the gap between the ZONE_2 and ZONE_1
            // ordinals.
            case R_850:
                addBusDetail(Constants.ZONE.ZONE_2, "KL Sentral", "KL Sentral", null, "Sri Kota");
                addBusDetail(Constants.ZONE.ZONE_0, "Bukit Ledang", "Duta Vista");
                addBusDetail(Constants.ZONE.ZONE_1, "Wisma Damansara", "Wisma Damansara", "Rest Subway", "UOA", "HSBC",
                        "Masjid Syaidina Omar", "Petron", "Plaza Damansara", "Masjid Syaidina Omar",
                        "Teknologi Pendidikan", "Plaza Damansara", "Pusat Sains Negara", "Teknologi Pendidikan", "TNB",
                        "Pusat Sains Negara", "Plaza Damas", "Sek Sri Hartamas", "Wisma KDN", "Jalan Hartamas 1",
                        "Publika", "Plaza Damas", "Masjid Wilayah", "Wisma KDN (Opp)", null, "Publika", null);
                break;

            // A single ZONE_2 call, so all rows share one zone and every trip shows fares[0].
            case BET1:
                addBusDetail(Constants.ZONE.ZONE_2, "Seksyen 8 - Rumah Flet", "Seksyen 8 - Rumah Flet",
                        "Rumah Flet Seksyen 8", "Pasarmini Suria", "KFC", "Surau Al Sabah", "Rest Jasima",
                        "SK Kota Damansara", "Flet Cempaka 6", "Padang Permainan", "Flet Tanjung", "SSF Curtain",
                        "Flet Teratai C", "Fasa Muhibah", "Gugusan Seroja", "KFC", "Masjid Kota Damansara",
                        "Rest Jasima", "Apt Camila", "Flet Cempaka 6", "Apt Siantan", "Flet Teratai C", "Jotun",
                        "Jejantas", "Flet Semarak", "Petronas / Segi Kolej", "Flet Mawar", "Casa Indah",
                        "Gugusan Matahari", "Dataran Sunway", "Casa Indah", "Shell", "Dataran Sunway", "Pelangi Astana",
                        "Palm Spring", "Ikea", "Pelangi Astana", "LDP Bandar Utama", "Ikea", "Volvo / Mid Valley",
                        "Volvo / Mid Valley", "SJK Kuen Cheng", "SJK Kuen Cheng", "Jalan Sultan Mohd");
                break;

            case T800:
                // Six arguments give three ZONE_1 rows. One zone, so any trip shows 1.0 adult and
                // 0.5 concession.
                addBusDetail(Constants.ZONE.ZONE_1, "Pelangi Astana", "Pelangi Astana", "Ikea", "Ikea",
                        "Sungai Pencala", "LDP Bandar Utama");
                break;

            case T851:
                // Six arguments give three rows with only a from name. The first and third rows
                // are both (KL Sentral, null). If equality compares contents, tapping the third
                // records position 0, which carries the same name and zone.
                addBusDetail(Constants.ZONE.ZONE_1, "KL Sentral", null, "Parlimen", null, "KL Sentral", null);
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_821:
                addBusDetail(Constants.ZONE.ZONE_2, "Bukit Angkasa / Hab", "Hub", "Kondo Rakyat",
                        "Bukit D / Rumah Panjang", "Pantai Hill Park", "Kedai Makan", "Pantai Hill Park", "Gerai Makan",
                        "Hentian Bukit Angkasa", "PPR Pantai", "Kuil", "Flet Sri Angkasa 1", "Angkasapuri",
                        "Angkasapuri", "Kuarters TNB", "TNB / LRT Abdullah Hukum", "Klinik TNB", "PPR Abdullah Hukum",
                        "TNB", "LRT Bangsar", "Apartment Putra Ria (Opp)", "Nathan Klinik", "LRT Bangsar", "Sri Kota",
                        "Sri Kota", "Palm Court");
                // One ZONE_0 row.
                addBusDetail(Constants.ZONE.ZONE_0, "KL Sentral", "Methodist 1 & 2");
                // Eight arguments give four ZONE_1 rows. The last two have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "Petronas", "YMCA", "Central Market", "Petronas", null,
                        "Central Market", null, "Kota Raya");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1. The ZONE_0 call adds two rows.
            case R_822:
                addBusDetail(Constants.ZONE.ZONE_2, "Pasar Seni", "Pasar Seni", "Petronas", "Public Bank (Opp)", "YMCA",
                        "SPRM", "Mehtodist 1 & 2", "Petronas", "Palm Court", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Sri Kota", "KL Sentral", "Nathan Klinik", "Sri Kota");
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Bangsar", "LRT Bangsar", "Mid Valley South Court",
                        "Dataran Maybank", "Rumah No 26", "DBKL", "Pasaraya TMC", "Alam Flora", "Bangsar Village",
                        "Rumah No 87", "Pejabat Pos", "Rumah No 105", "Rumah No 47", "Rumah No 121",
                        "Spg Jalan Terasek 8", "Rumah No 153", "No 114", "Rumah No 164", "SMK Bukit Bandaraya",
                        "Rumah No 226", null, "Bangsar Shopping Center");
                break;

            // A single ZONE_1 call ending with rows that name only a from stop.
            case R_851:
                addBusDetail(Constants.ZONE.ZONE_1, "Jalan Sultan Mohd", "Jalan Sultan Mohd", "Kota Raya", "Kota Raya",
                        "Mydin Sinar Kota", "Jalan Tun Perak", "LRT Masjid Jamek", "CIMB / LRT Masjid Jamek", "BNM",
                        "JKR", "JKR", "Jalan Sultan Salahuddin", "Kerja Raya", "Duta Vista", "Jalan Sultan Salahuddin",
                        "Kedutaan India", "Jalan Sultan Salahuddin", "Jalan Duta", "Duta Vista", "Kompleks Mahkamah",
                        "Jalan Duta", null, "Jalan Duta", null, "Publika", null);
                break;

            // Only two blocks: ZONE_2 followed by ZONE_0. The ZONE_0 rows end the route and get
            // the transparent band, and a trip across them prices by the gap between ZONE_2 and
            // ZONE_0.
            case R_852:
                addBusDetail(Constants.ZONE.ZONE_2, "Hub Titiwangsa", "Hub Titiwangsa", "LRT Titiwangsa",
                        "Perkim / Puswari", "PWTC", "PH5 Tan Chong Motor", null, "KFC", null, "Sri Pan Pacific");
                addBusDetail(Constants.ZONE.ZONE_0, "KTM Komuter", "KTM Komuter", "Pejabat Rumah Sarawak",
                        "Jalan Tun Ismail", "Spg", "Spg", "Spg Jalan Lembah Tunku", "Langgak Tunku", "Langgak Tunku",
                        "Langgak Tunku", "Taman Tunku", "Taman Tunku", "Langgak Tunku", "Stadium Tennis",
                        "Stadium Tennis", "Jalan Duta", "Masjid Wilayah", "Publika", "Menara Matrade", null);
                break;

            // Seven blocks: ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_170:
                // Four arguments give two ZONE_4 rows. The second has only a from name.
                addBusDetail(Constants.ZONE.ZONE_4, "Surau / Taska", "Surau (Opp)", "Dewan Beringin", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Flet Samudera", "Dewan Beringin", "Akademi Latihan Memandu",
                        "Flet Samudera");
                // A single ZONE_3 row forms the whole ZONE_3 block.
                addBusDetail(Constants.ZONE.ZONE_3, "Taman Koperasi Polis 1 & 2", "Akademi Latihan Memandu");
                addBusDetail(Constants.ZONE.ZONE_0, "Taman Pelangi", "Taman Koperasi Polis", "Kg Chubadak (Opp)",
                        "Taman Pelangi");
                addBusDetail(Constants.ZONE.ZONE_2, "Kondo Suajaya (Opp)", "Surau Kg Chubadak", "SRJKC Kg Bandar",
                        "Kereta Terpakai", "SRJKC Peng Ming", "Kondo Suajaya", "Esso", "SRJKC Kg Bandar",
                        "Flat Sri Kelantan", "Esso (Opp)", "P/Puri Sentul Utara", "Flet Sri Kelantan", "Bengkel Kereta",
                        "P/Puri Sentul Utara", "Sentul Raya", "SMK Convent", "Sentul Raya", "Sentul Raya",
                        "Spg L/Raya Mahameru", "SRK La Salle", "Dewan Sek Cina", "Kilink Baharum", "Kilink Baharum",
                        "Flet Sri Terengganu", "Flet Sri Terengganu", "Kedai Motor");
                addBusDetail(Constants.ZONE.ZONE_0, "Perkim / Puswari", "Pekim", "Damai Hospital", "Perkim / Puswari",
                        "Shell / Monorel", "PH5 Tan Chong Motor", "Batu Road / Chow Kit", "KFC");
                addBusDetail(Constants.ZONE.ZONE_1, "UMNO Lama / Pizza Hut", "Putri Park / City Hotel",
                        "Pej Pos / Hock Hin Motor", "Sime Darby / Cosmopoints", "Maju Junction", "Medan Mara",
                        "Kompleks Pertama", "Sogo", "Globe Silk Store", "Plaza City One", "Colliseum",
                        "Garden City Hotel", "Dataran Merdeka 2", "Standard Chartered", "Agro Bank", "BSN", null,
                        "Lebuh Ampang");
                break;

            // Same zone sequence as R_170: ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1,
            // each with its own rows.
            case R_171:
                addBusDetail(Constants.ZONE.ZONE_4, "P/Puri Cempaka", "P/Puri Cempaka", "Gombak Permai",
                        "Gombak Permai 2", "Pekan", "Apt Saujana", "Klinik Hasnah", "Hab", "Sri Gombak",
                        "Pekan Pinggiran", "Surau / Taska", "Surau (Opp)", "Taska Cerdik Kurnia", "Taska Sri Bayu",
                        "Spg Tadika", "Tadika Cerdik Kurnia", "Perumahan", "Spg Tadika", "Spg Tasek", "Tadika",
                        "Masjid Sri Gombak", "Spg Tasek", "Spg Bulatan Lintang", "Masjid Sri Gombak", "Kolej CQ Tech",
                        "Masjid Alkhairiyah", "Markas PAS", "Farmasi Ennat", "SMK Hillcrest", "Markas PAS",
                        "Rumah No 30", "SMK Hillcrest", "Balairaya", "Rumah No 67", "Petronas", "Spg Jalan SG 4/9",
                        "Telekom", "Balairaya", "Dewan Beringin", "Telekom", null, "Dewan Beringin");
                addBusDetail(Constants.ZONE.ZONE_0, "Giant", "CIMB", "SR Taman Samudera", "Giant");
                addBusDetail(Constants.ZONE.ZONE_3, "Dewan UMNO", "SR Taman Samudera", "Lin Ho M Bhd",
                        "Jalan Sri Batu Caves", "3 Pej Tamil Nesan", "Pej Tamil Nesan", "Kedai Tayar", "Kedai Tayar",
                        "KJFC", "Rumah Teres 1", "TNB", "Rumah Teres No 39", "Rumah Teres 2",
                        "Yayasan Pendidikan BT / UMNO", "Yayasan Pendidikan BT / UMNO", "Kolej Islam Antarabangsa",
                        "Kolej Islam Antarabangsa", "Taman Koperasi Polis", "Taman Koperasi Polis", null,
                        "Pusat Kemahiran D'Mara", null);
                addBusDetail(Constants.ZONE.ZONE_0, "SMK Batu Muda", "Asrama Putri Desa View",
                        "Jalan Sentul - Kg Sentul Pasar", "Jalan Sentul - SMK Batu Mueda");
                addBusDetail(Constants.ZONE.ZONE_2, "SRJKC Kg Bandar", "Jalan Sentul - Kampung Sentul Pasar", "Esso",
                        "SRJKC Kg Bandar", "Flat Sri Kelantan", "Esso (Opp)", "P/Puri Sentul Utara",
                        "Flet Sri Kelantan", "Sentul Raya", "P/Puri Sentul Utara", "Sentul Raya", "SMK Convent",
                        "Spg Lebuhraya Mahameru", "Sentul Raya", "Dewan Sek Cina", "Klinik Baharum", "Klinik Baharum",
                        "Flet Sri Terengganu", "Flat Si Terengganu", "Kedai Motor");
                addBusDetail(Constants.ZONE.ZONE_0, "Perkim / Puswari", "Pekim", "Damai Hospital", "Perkim / Puswari",
                        "Monorel Chow Kit", "PH5 Tan Chong Motor", "Batu Road / Chow Kit", "KFC");
                addBusDetail(Constants.ZONE.ZONE_1, "UMNO Lama / Pizza Hut", "Putri Park / City Hotel",
                        "Pej Pos / Hock Hin Motor", "Sime Darby / Cosmopoints", "Maju Junction", "SR Jalan Raja Laut",
                        "Kompleks Pertama", "Medan MARA", "Globe Silk Store", "Sogo", "Colliseum", "Plaza City One",
                        "Dataran Merdeka 2", "Garden City Hotel", "Agro Bank", "Standard Chartered", null, "BSN", null,
                        "Lebuh Ampang");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_172:
                addBusDetail(Constants.ZONE.ZONE_3, "Taman Greenwood", "Taman Greenwood", "Flet Samudera",
                        "Flet Samudera", "Akademi Latihan Memandu", "Akademi Latihan Memandu",
                        "Taman Koperasi Polis 1 & 2", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Taman Pelangi", "Taman Koperasi Polis", "Kg Chubadak (Opp)",
                        "Taman Pelangi");
                addBusDetail(Constants.ZONE.ZONE_2, "Kondo Suajaya (Opp)", "Surau Kg Chubadak", "SRJKC Kg Bandar",
                        "Kondo Suajaya", "SRJKC Peng Ming", "Esso (Opp)", "Esso", "Flet Sri Kelantan",
                        "Flet Sri Kelantan", "P/Puri Sentul Utara", "P/Puri Sentul Utara", "SMK Convent",
                        "Bengkel Kereta", "Sentul Raya", "Sentul Raya", "SRK La Salle", "Sentul Raya", "Klinik Baharum",
                        "Spg Lebuhraya Mahameru", "Flet Sri Terengganu", "Dewan Sek Cina", "Kedai Motor",
                        "Klinik Baharum", null, "Flat Sri Terengganu", null);
                // Eight arguments give four ZONE_0 rows. The last two have only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "Flet Pekeliling", "Perkim", "LRT Titiwangsa", "Perkim / Puswari",
                        "Perkim / Puswari", null, "Damai Hospital", null);
                // Six arguments give three ZONE_1 rows. The last has only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "Shell / Monorel", "PH5 Tan Chong Motor", "Batu Road / Chow Kit",
                        "KFC", null, "Putri Park / City Hotel");
                break;

            // Seven blocks: ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_173:
                addBusDetail(Constants.ZONE.ZONE_4, "Taman Jasa Utama", "Taman Jasa Utama",
                        "Bandar Baru Selayang Fasa 2", "Bandar Baru Selayang Fasa 2", "Kg Bendahara", "Kg Bendahara",
                        "Kilang Papan Kg Bendahara", "Medan Selara Kg Bendahara", "Taman Jasa", "Taman Jasa",
                        "Kg Sg Tua", "Kg Sg Tua", "Spg Tiga Nahkoda", "Lorong Nahkoda 25", "Masjid", "Rumah No 8804",
                        "Simpang", "Rumah No 8970", "Perumahan Kampong", "Kuzam Catering", "Kuzam Catering",
                        "Jalan Bunga Tanjung", "Wisma Yati Ahmad", "Spg Tiga Nahkoda", "Poliklinik Zainee",
                        "Balai Penghulu", "Kompleks Sri Siantan", "Kompleks Sri Siantan", "Klinik Kesihatan Kecil",
                        "SK Taman Selayang", "SK Taman Selayang", null, "Pos Malaysia", null);
                // Six arguments give three ZONE_0 rows. The last has only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "Masjid Almaniah", "Pejabat Pos", "Kg Melayu Batu Caves", "KWSP",
                        "Wisma UMNO", null);
                addBusDetail(Constants.ZONE.ZONE_3, "Rest Insaf / APM", "Kg Melayu Batu Caves", "Mercedes",
                        "Rest Insaf / APM", "KJCF", "Mercedes Benz", "KJCF", "Kilang Kian Joo", "TNB", "Gerai Makan",
                        "Bengkel", "TNB", "Rumah Teres 2", "Rumah Teres 1", "Yayasan Pendidikan BT / UMNO",
                        "Rumah Teres No 39", "Kolej Islam Antarangbasa", "Yayasan Pendidikan BT / UMNO",
                        "Taman Koperasi Polis", "Kolej Islam Antarangbasa", "Masjid Saidina Hamzah",
                        "Taman Koperasi Polis 2", "Rumah Lot 11", "Masjid Saidina Hamzah", "Rumah Lot 23",
                        "Rumah Lot 14", null, "Rumah Lot 23");
                // Six arguments give three ZONE_0 rows.
                addBusDetail(Constants.ZONE.ZONE_0, "Spg Flet Tentera", "Spg Flet Tentera",
                        "PPR Taman Bukit Muda Blok A", "PPR Taman Bukit Muda Blok A", "PPR Taman Bukit Muda Blok B",
                        "PPR Taman Bukit Muda Blok A");
                addBusDetail(Constants.ZONE.ZONE_2, "SMK Kg Batu", "Kedai Alat Ganti Kereta", "Maybank",
                        "PH 29 Kompleks Mikasa", "Batu Kentomen", "PH 27 Taman Bamboo", "PH 32 Pasaraya Umarani",
                        "Kompleks Mutiara", "PH 30 Kompleks Mutiara", "SMK P Jalan Ipoh", "SMK P Jalan Ipoh / Wisma RW",
                        "PH 19 Kompleks Batu", "PH 26 Kondo Sang Suria", "PH 17 Affin / HSBC Bank",
                        "PH 26 Maybank Batu 3", "Mobil Esso", "KFC Batu 3", "Kuil", "Sentul West", "Mesra Inn",
                        "Hotel Tropicana", null, "PH 12 Bengkel Bomba", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Perkim / Puswari", "Perkim", "Damai Hospital", "Perkim / Puswari",
                        "Monorel Chow Kit", "PH5 Tan Chong Motor", "Batu Road / Chow Kit", "KFC");
                addBusDetail(Constants.ZONE.ZONE_1, "UMNO Lama / Pizza Hut", "Putri Park / City Hotel",
                        "Pej Pos / Hock Hin Motor", "Sime Darby / Cosmopoints", "Kompleks Pertama",
                        "SK Jalan Raja Laut", "Globe Silk Store", "Medan Mara", "Colliseum", "Sogo",
                        "Dataran Merdeka 2", "Plaza City One", "Agro Bank", "Garden City Hotel", null,
                        "Standard Chartered", null, "BSN", null, "Lebuh Ampang");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_180:
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Blok 207", "Flet Blok 207", "Kondo Sentul Utama",
                        "Pusat Komuniti", "Tadika Jasmani", "No Rumah 114", "Rumah Kedai", "Rumah Kedai", "Rest Nali's",
                        "Rest Nali's", "Rumah Teres", "Rumah Teres", "Esso", "Esso (Opp)", "Flat Sri Kelantan",
                        "Flat Sri Kelantan", "P/Puri Sentul Utara", "P/Puri Sentul Utara", "Sentul Raya", "SMK Convent",
                        "Sentul Raya", "Sentul Raya", "Spg Lebuhraya Mahameru", "SRK La Salle", "Dewan Sek Cina",
                        "Klinik Baharum", "Klinik Baharum", "Flet Sri Terengganu", "Flat Sri Terengganu", "Kedai Motor");
                addBusDetail(Constants.ZONE.ZONE_0, "Perkim / Puswari", "Pekim", "Damai Hospital", "Perkim / Puswari",
                        "Monorel Chow Kit", "PH5 Tan Chong Motor", "Batu Road / Chow Kit", "KFC");
                addBusDetail(Constants.ZONE.ZONE_1, "UMNO Lama / Pizza Hut", "Putri Park / City Hotel",
                        "Pej Pos / Hock Hin Motor", "SK Jalan Raja Laut", "Kompleks Pertama", "Medan MARA",
                        "Globe Silk Store", "DBKL", "Colliseum", "LRT Masjid Jamek", "CIMB / LRT Masjid",
                        "Central Market", "Jalan Tun HS Lee", "Jalan Sultan Mohd");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_190:
                addBusDetail(Constants.ZONE.ZONE_3, "Mon't Kiara / Desa Sri Hartamas",
                        "Mon't Kiara / Desa Sri Hartamas", "Spg Mon't Kiara", "Spg Mon't Kiara", "Sek Antarabangsa",
                        "Sek Antarabangsa", "Casaria Kondominium", "Mon't Kiara / Desa Sri Hartamas",
                        "Jalan Kiara 60 / 70", "Jalan Kiara 60 / 70", "Mon Asari Sdn Bhd", "Kiara Condo",
                        "Jabatan Lebuhraya NKVE", "Jabatan Lebuhraya NKVE", "Masjid Al Ubudiah", "Masjid Al Ubudiah",
                        "Rumah Panjang", "Sing Fat Hardware", "Sing Fat Hardware", "Joo & Coo", "Joo & Coo",
                        "Surau Ikwaniah", "Surau Ikwaniah", "Mandi Villa", "Mandi Villa", "Kolapa Puyuh", "No Sg 12",
                        "Kuil", "Kuil", "KTM Komuter Segambut", "KTM Komuter Segambut", "Sg 5", "SRK Segambut",
                        "Kedai Spare Part");
                // One ZONE_0 row between the ZONE_3 and ZONE_2 blocks.
                addBusDetail(Constants.ZONE.ZONE_0, "SRJKC Khai Chee", "BHP");
                addBusDetail(Constants.ZONE.ZONE_2, "Tan Chong Motor", "YYCB", "GBH Ceramic", "GBH Ceramic", "Toyota",
                        "Menara TKSS", "GBH Ceramic", "PH 17 Affin / HSBC Bank", "PH 26 Maybak Batu 3", "Mobil Esso",
                        "KFC Batu 3", "Kuil", "Sentul West", "Mesra Inn", "Hotel Tropicana", null,
                        "PH 12 Bengkel Bomba", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Perkim / Puswari", "Perkim", "Damai Hospital", "Perkim / Puswari",
                        "Monorel Chow Kit", "PH5 Tan Chong Motor", "Batu Road / Chow Kit", "KFC");
                addBusDetail(Constants.ZONE.ZONE_1, "UMNO Lama / Pizza Hut", "Putri Park / City Hotel",
                        "Pej Pos / Hock Hin Motor", "Sime Darby / Cosmopoints", "Globe Silk Store",
                        "SK Jalan Raja Laut", "Colliseum", "Medan Mara", "Dataran Merdeka 2", "DBKL", "Agro Bank",
                        "LRT Masjid Jamek", null, "Lebuh Ampang");
                break;

            // Seven blocks: ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_202:
                addBusDetail(Constants.ZONE.ZONE_4, "P/Puri Cempaka", "P/Puri Cempaka", "Gombak Permai",
                        "Gombak Permai 2", "Pekan", "Apt Saujana", "Klinik Hasnah", "Hab", "Sri Gombak",
                        "Pekan Pinggiran", "Surau / Taska", "Surau (Opp)", "Taska Cerdik Kurnia", "Taska Sri Bayu",
                        "Spg Tadika", "Tadika Cerdik Kurnia", "Perumahan", "Spg Tadika", "Spg Tasek", "Tadika",
                        "Masjid Sri Gombak", "Spg Tasek", "Spg Bulatan Lintang", "Masjid Sri Gombak", "Kolej CQ Tech",
                        "Masjid Alkhairiyah", "Markas PAS", "Farmasi Ennat", "SMK Hillcrest", "Markas PAS",
                        "Rumah No 30", "SMK Hillcrest", "Spg Jalan Sg 4/9", "Rumah No 67", "Petronas",
                        "Spg Jalan Sg 4/9", "Telekom", "Balairaya", "Dewan Beringin", "Telekom");
                addBusDetail(Constants.ZONE.ZONE_0, "Taman Greenwood", "Dewan Beringin", "Jejantas Spg Tiga",
                        "Taman Greenwood");
                addBusDetail(Constants.ZONE.ZONE_3, "Dewan Datin Zaleha", "Jejantas Spg Tiga", "Taman Harmoni",
                        "Masjid Spg Tiga", "Warung Minang", "Dewan Datin Zaleha", "Klinik Kerajaan / Spg",
                        "Rumah Pak Ali", "Balai Polis Gombak", "Warung Minang", "Petronas / Pejabat Pertanian",
                        "Gombak Laundry", "Batu 5 / Ong Tai Kim", "Masjid As-Syakirin", "Pos / Wisma KS",
                        "SRK Gombak 1 & 2", "SRA Sg Mulia", "Batu 5 / Ong Tai Kim", null, "Wisma KS / Lrg Sg Mulia");
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar Besar Gombak", "Masjid As Sabirin", "Tadika Dimensi Baru",
                        "Pasar Besar Gombak");
                addBusDetail(Constants.ZONE.ZONE_2, "Spg Kg Bandar Dalam", "Spg Kg Bandar Dalam", "Klinik Gombak",
                        "Kedai Motor", "Kolej Islam", "Masjid Saad", "SRJKC Chong Hwa", "Petronas",
                        "Used Car / Kg Puah", "Silver Stone / Diaond Square", "Diamond Square", "Kedai Tayar",
                        "Kedai Gunting Rambut", "Kedai Motor Setapak", "BHP", "Galleria", "Spg Tasek Titiwangsa",
                        "Spg Bandar Baru", "PL 6 Shell", null);
                // Six arguments give three ZONE_0 rows. The third has only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "Hospital KL", "Tawakal", "PA 2 Makmak HKL / IPP", "Hospital KL",
                        "Chow Kit", null);
                addBusDetail(Constants.ZONE.ZONE_1, "UMNO Lama / Pizza Hut", "Grand Seasons",
                        "Pej Pos / Hock Hin Motor", "Shel / Monorel", "Kompleks Pertama", "Putri Park / City Hotel",
                        "Globe Silk Store", "Sime Darby / Cosmopoints", "Colliseum", "SK Jalan Raja Laut", "Agro Bank",
                        "Medan Mara", null, "Sogo", null, "Plaza City One", null, "Standard Chartered", null, "BSN",
                        null, "Lebuh Ampang");
                break;

            // Sixteen arguments give eight ZONE_1 rows. The last has only a from name.
            case T120:
                addBusDetail(Constants.ZONE.ZONE_1, "Kompleks Sg Mas", "Kompleks Sg Mas", "SJK Mun Choong",
                        "SJK Mun Choong", "KTM Komuter Taman Wahyu", "KTM Komuter Taman Wahyu", "Taman Tasek Indah",
                        "Taman Mastiara (Opp)", "Taman Metropolitan", "Taman Mastiara", "Rumah Teres", "Surau Al Islah",
                        "Rest Mastiara", "Rumah Teres", "Rumah Teres", null);
                break;

            // A single ZONE_1 call whose tail pairs null with a to name.
            case T180:
                addBusDetail(Constants.ZONE.ZONE_1, "Rest Nali's", "Rest Nali's", "Tadika Jasmani", "Pekan Dato Senu",
                        "Pekan Dato Senu", "Tadika Jasmani", "Rumah Teres", "Rumah Kedai", "Esso", "Esso (Opp)",
                        "Flat Sri Kelantan", "Flat Sri Kelantan", "P/Puri Sentul Utara", "P/Puri Sentul Utara",
                        "Sentul Raya", "SMK Convent", "Sentul Raya", "Sentul Raya", "Spg Lebuhraya Mahameru",
                        "KTM Sentul", "KTM Sentul", "Spg Lebuhraya Mahameru", "Sentul Raya", "LRT Sentul", "LRT Sentul",
                        "Majlis Kebajikan", "Masjid Amru", "Masjid Amru", "Flet Blok 29", "Flet Blok 29",
                        "Spg Tasek Titiwangsa", "Tawakal", "PL 6 Shell", "Hospital KL", null, "Grand Seasons", null,
                        "Shell / Monorel", null, "Damai Hospital", null, "Perkim / Puswari", null, "Hub Titiwangsa");
                break;

            // A single ZONE_1 call. One zone, so every trip shows fares[0].
            case T190:
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Sri Segambut", "Terminal Sri Segambut",
                        "Taman Sri Segambut", "Rumah Teres", "BHP", "VK Wong Enterprise", "7 Eleven", "BHP",
                        "Silverstone", "Rumah Panjang", "Rest Warisan Media", "Kuil", "Kuil", "Padang Permainan",
                        "Rumah Panjang Blok 14", "Rumah No 4A", "Rumah Panjang", "Magnum 4D", "Pekan Gerai",
                        "Kg Pasir Segambut", "Padang Bola", "Pekan Kok Doh", "Cosway", "Chong Shang Auto Trading Opp",
                        "Lampu Isyarat", "Car Horse Motor", "Magnum 4D Opp", "Masjid Al Firdaus", "Pekan Kok Doh",
                        "SRK Segambut", "Madrasah Manbaul Uloom", null, "Chong Shang Auto Trading", null,
                        "Car Horse Motor Opp", null, "Masjid Al Firdaus Opp", null, "SMK Segambut", null, "SG 5", null,
                        "SRK Segambut", null);
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. Both ZONE_0 blocks are single
            // rows.
            case R_640:
                addBusDetail(Constants.ZONE.ZONE_3, "Hab Bas Seri Manja", "Hab Bas Seri Manja", "Sri Manja Square",
                        "Flet Sri Manja", "Bayview Court ID", "Sri Manja Square", "Blok 44", "Bayview Court ID",
                        "Tadika Kemas", "Blok 44", "Pasar / Rest Insaf", "Blok 43", "Apt Pinang Blok 13",
                        "Blok 34 Tadika Kemas", "Apt Pinang", "Pasar / Rest Insaf", "Apt Sentosa Ria",
                        "Apt Pinang Blok 13", "Beras Merbok", "Apt Pinang", "Avenue Court", "Apt Sentosa Ria",
                        "Pos Malaysia", "Flet Blok 5", "Bomba", "Avenue Court", null, "Pos Malaysia");
                addBusDetail(Constants.ZONE.ZONE_0, "Sime Tyres", "Bomba");
                addBusDetail(Constants.ZONE.ZONE_2, "Petron Batu 5 3/4", "Sime Tyres", "Balai Polis", "Kedai Mtor BKZ",
                        "Cosway", "Perabut Sealand", "Perabot JKL", "Pasaraya Central", "Tai Ju Siang Auto",
                        "Wisma Toh Chin Kee", "Wisma Shun Li", "Plaza Prima / Shell", "Am Bank",
                        "Pasar Batu 4 / Pos Malaysia", "Kia Service", "OKR Autocity", "Shell Batu 3",
                        "Spg Taman Desa / Bomba", "Vision Motor", "CK Chong Motor", "Institute Megatech",
                        "Tokong China", "Wisma Buddith", "Shell Batu 3 1/2", "Pajak Gadai FS", "BHP",
                        "Volvo / Mid Valley", "Hyundai");
                addBusDetail(Constants.ZONE.ZONE_0, "Kompleks Tun Sambanthan", "Volvo / Mid Valley");
                addBusDetail(Constants.ZONE.ZONE_1, "Little India", "Balai Polis Brickfields", "KL Sentral",
                        "SK La Salle", "Petronas", "Palm Court", "Public Bank (Opp)", "Methodist 1 & 2", null, "YMCA",
                        null, "Petronas", null, "Pasar Seni");
                break;

            // Two blocks: ZONE_2 and then ZONE_1, with no ZONE_0 row between them.
            case R_650:
                addBusDetail(Constants.ZONE.ZONE_2, "Pasar Seni", "Pasar Seni", "Public Bank", "Public Bank (Opp)",
                        "Petronas", "SPRM", "YMCA", "Petronas", "Methodist 1 & 2", "KL Sentral", "Palm Court",
                        "Little India", "SK La Salle", "Kompleks Tun Sambanthan", "Balai Polis Brickfields", null);
                addBusDetail(Constants.ZONE.ZONE_1, "Hyundai", "Volvo / Mid Valley", "BHP", "Pajak Gadai FS",
                        "Shell Batu 3 1/2", "Wisma Buddith", "Tokong China", "Institute Megatech", "CK Chong Motor",
                        "Vision Motor", "Spg Taman Desa / Bomba", "Shell Batu 3", "Bomba", "TDMC", "Padang",
                        "Arena Kereta Terpakai", null, "Apt Abad", null, "Seven Eleven", null, "Shell", null,
                        "Faber Towers", null, "SMK Taman Desa", null, "Masjid Al-Muhsinin", null, "SRK Taman Desa",
                        null, "Rumah No 406", null, "OBD Garden Tower", null, "Kondominium Faber Ria", null, "Telekom",
                        null, "Faber Height");
                break;

            // Three blocks, ZONE_3, ZONE_2 and ZONE_1, placed back to back. The last ZONE_3 row
            // and the first ZONE_2 row are neighbours in the list, yet a trip between them prices
            // at the gap between those two ordinals.
            case R_651:
                addBusDetail(Constants.ZONE.ZONE_3, "LRT Awan Besar", "LRT Awan Besar", "BHP", "BHP", "Rumah No 138",
                        "Rumah No 138", "Kawasan Perumahan", "TNB / SRJKC", "Rumah No 15", "Teminal OUG", "Plaza OUG",
                        "Rest Hup Kee", null, "Kawasan Perumahan", null, "Rumah No 138", null, "BHP", null,
                        "Kawasan Perumahan", null, "Sek SKSM", null, "Plaza OUG");
                addBusDetail(Constants.ZONE.ZONE_2, "Cosway", "Pasaraya Central", "Parabot JKL", "Wisma Toh Chin Kee",
                        "Tai Ju Siang Auto", "Plaza Prima / Shell", "Wisma Shun Li", "Pasar Batu 4 / Pos Malaysia",
                        "Tesco Batu 4", "OKR Autocity", "AM Bank", "Spg Taman Desa / Bomba", "KIA Service",
                        "CK Chong Motor", "Shell Batu 3", "Tokong China", "Vision Motor", "Shell Batu 3 1/2",
                        "Institute Megatech", "BHP", "Wisma Buddith", "Hyundai", "Pajak Gadai FS", "Volvo / Mid Valley");
                addBusDetail(Constants.ZONE.ZONE_1, "Volvo / Mid Valley", "Balai Polis Brickfields",
                        "Kompleks Tun Sambanthan", "SK La Salle", "Little India", "Palm Court", "KL Sentral",
                        "Methodist 1 & 2", "Petronas", "YMCA", "SPRM", "Petronas", "Public Bank (Opp)", "Public Bank",
                        "Pasar Seni", "Pasar Seni");
                break;

            // A single ZONE_1 call. All its rows, including those with one side null, share the
            // zone, so every trip shows fares[0].
            case R_652:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Awan Besar", "LRT Awan Besar", "LRT Bukit Jalil (Opp)",
                        "LRT Bukit Jalil (Opp)", "Endah Villa", "Sek Sri Petaling", "Apartment 8 Petaling",
                        "Pasaraya KK", "Sek Sri Petaling", "Pusat Jagaan", "Pasaraya KK", "Sri Tadika", "Sri Tadika",
                        "Syarikat Wai Sang Tong", "Kawasan Perumahan", "Simpang Jalan Selesa", "OUG",
                        "Star Max Engineering Sdn Bhd", "Syarikat Wai Sang Tong", "Simpang Jalan Batalong",
                        "Simpang Jalan Selesa 1", "Roon Enterprice", "Tokong", null, "Pasar Pagi", null, "Kedai Ubat",
                        null, "Wisma Shun Li", "Pasar Batu 4/ Pos Malaysia", "Tesco Batu 4", "OKR Autocity", "Am Bank",
                        "Simpang Taman Desa / Bomba", "KIA Service", "CK Chong Motor", "Shell Batu 3", "Tokong China",
                        "Vision Motor", "Shell Batu 3 1/2", "Institute Megatech", "BHP", "Wisma Buddith", "Hyunda",
                        "Pajak Gadai FS", "Volvo / MidValley", "Volvo / MidValley", null, "Kompleks Tun Sambanthan",
                        "Balai Polis Brickfields", "Little India", "SK La Salle", "KL Sentral", "Palm Court", "YMCA",
                        "Methodist 1 & 2", "Petronas", "YMCA", null, "Petronas", "SPRM", null, "Public Bank (Opp)",
                        "Pasar Seni 7 (Information Counter)", "Pasar Seni 4 (Platform C1-C3)", null, null,
                        "Pasar Seni 4 (Platform C1-C3)");
                break;

            // A single ZONE_1 call whose later rows carry only a to name.
            case T640:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Jaya", "LRT Taman Jaya", "PJ Walk", "KK Mart",
                        "Balai Polis", "PJ Walk", "Rumah Banglo", "Kompleks Penchala", "Kompleks Penchala",
                        "Spg Jalan Tandang", "Kilang Johnson Suisse", "Agensi Pelancongan", "Pasar", "Pasar",
                        "Terminal Bas", "PJ Old Town", "Mahkamah Syariah", "UITM", "Inai Court", "Inai Court", null,
                        "Hotel Grade", null, "Petronas", null, "Surau Sri Manja", null, "Jalan PJS 3/38", null,
                        "Hab Bas Seri Manja", null, "Sri Manja Square", null, "Bayview Court ID", null, "Blok 44", null,
                        "Blok 43", null, "Pasar / Rest Insaf", null, "Apt Pinang Blok 13", null, "Apt Pinang", null,
                        "Apt Sentosa Ria", null, "Flet Blok 5", null, "Avenue Court", null, "Pos Malaysia", null,
                        "Bomba");
                break;

            case R_690:
                // Six arguments give three ZONE_1 rows: the first names both sides, and the other
                // two have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "Puduraya", "Puduraya", null, "Monorel / IPK", null,
                        "LRT Bandar Tasek Selatan");
                break;

            // A single long ZONE_1 call, so even trips between its first and last rows price at
            // fares[0].
            case R_600:
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Puchong Utama", "Terminal Puchong Utama",
                        "Taman Maju Jaya", "Jejantas Taman Maju Jaya", "Rest Deens", "Tractors Malaysia",
                        "Jejantas Puchong Intan", "Alphamatic", "Tractors Malaysia", "Spg Ke Bandar Puteri / Jejantas",
                        "Komp Rakan Muda", "Tesco / Poliklinik City", "Tesco", "IOI Mall / Public Bank", "IOI Mall",
                        null, "Pusat IT Komuniti", "Jejantas / No 62", "STM", "Taman Tenaga / BHP",
                        "Taman Tenaga / BHP", "Taman Tenaga", "Kawasan Perumahan Taman Tenaga", "Taman Bukit Kuchai",
                        "Taman Bukit Kuchai Batu 8", null, "Kedai Bunga", null, "Taman Park Siong / Toshiba", null,
                        "Pasaraya Bintang", "Kem Kinrara 2", null, "Kem Kinrara 1", "H'ware Mr DIY", "7 Eleven",
                        "Spg Puchong Indah", "OUG Park", "Kedai Perabot", "Shell", "Caltex / Klinik Sharon",
                        "Spg Taman Tan Yew Lai", "Masjid Lama", "P/Puri Sri Jati", "Mash Tailor", "Masjid Batu 6",
                        "Perabot Dunia", "Peabut Sealand", "Flet Mutiara", "Pasaraya Central", "Cosway",
                        "Wisma Toh Chin Kee", "Perabot JKL", "Plaza Prima / Shell", "Tai Ju Siang Auto", null,
                        "Wisma Shun Li", "Pasar Batu 4 / Pos Malaysia", "AM Bank", "OKR Autocity", "KIA Service",
                        "Spg Taman Desa / Bomba", "Shell Batu 3", "CK Chong Motor", "Vision Motor", null,
                        "Institute Megatech", "Tokong China", null, "Shell Batu 3 1/2", "Wisma Buddith", "BHP",
                        "Pajak Gadai FS", "Hyundai", "Volvo / Mid Valley", "Volvo / Mid Valley",
                        "Kompleks Tun Sambanthan", "Balai Polis Brickfields", "Little India", "SK La Salle",
                        "KL Sentral", "Palm Court", "Petronas", "Methodist 1 & 2", null, "YMCA", null, "Petronas",
                        "SPRM", "Public Bank", "Public Bank (Opp)", "Pasar Seni 4 (Platform C1-C3)");
                break;

            // A single long ZONE_1 call. Rows built from a null beside a name show only one arrow.
            case R_602:
                addBusDetail(Constants.ZONE.ZONE_1, "Pangsapuri Melor / Hab", "Pangsapuri Melor / Hab",
                        "Pangsapuri Elina", "Pangsapuri Elina", "Pangsapuri Lily", "Pangsapuri Lily",
                        "Pangsapuri Duplex", "SK Puchong Permai", "Pasaraya Ong Tai Kim", "Persiaran Puchong Permai",
                        "Petronas", "Medan Permai", "Medan Permai", "Masjid", "Landskap", "Caltex", "Caltex", "Blok A",
                        "Blok A", "TT Chai Guan Hardware", "Gerai Makan", "Masjid", "Masjid", "Taman Indah",
                        "Flat Puchong Perdana", "Tractors Malaysia", null, "Alphamatics", "Tractors Malaysia",
                        "Simpang Ke Bandar Putri / Jejantas", "Kompleks Rakan Muda", null, "Tesco",
                        "Tesco / Poliklinik City", "IOI Mall", "IOI Mall / Public Bank", "Videojet",
                        "Anggerik Simpang LDP", "Kolej Putra", "Surau Anggerik 1", "Anggerik Simpang LDP", "Anggerik 2",
                        "Apartment Sri Anggerik 1", "Sri Tanjung", "Apartment Sri Anggerik 2", "SM Batu 8",
                        "Rumah No 34", "Jasmine Court", "Sri Tanjung - Jalan Bandar Puchong Jaya",
                        "Restoran Suria Spice", null, "Flat No 3", "SM Batu 8", null, null, "Restoran Jihan Maju Sek 4",
                        "Jasmin Court", null, null, "Kondo Sri Sunway", "Restoran Suria Spice", null, null,
                        "Pangsapuri Lavender Koi Sek 3", "Flat No 3", null, "Restoran Jihan Maju", null, "Sri Sunway",
                        null, "Pangsapuri Lavendar Koi Sek 3", null, "Kedai Bunga", null, "Taman Park Siong / Toshiba",
                        null, "Pasaraya Bintang", "Kem Kinrara 2", null, "Kem Kinrara 1", "Hardware Mr DIY", "7 Eleven",
                        "Simpang Puchong Indah", "OUG Park", "Kedai Perabot", "Shell", "Caltex / Klinik Sharon",
                        "Simpang Tamn Tan Yew Lai", "Masjid Lama", "Pangsapuri Sri Jati", "Mash Tailor",
                        "Masjid Batu 6", "Perabot Dunia", "Perabot Sealand", "Flat Mutiara", "Pasaraya Central",
                        "Cosway", "Wisma Toh Chin Kee", "Perabot JKL", "Plaza Prima / Shell", "Tai Ju Siang Auto", null,
                        "Wisma Shun Li", "Pasar Batu 4 / Pos Malaysia", "Tesco Batu 4", "OKR Autocity", "AM Bank",
                        "Simpang Taman Desa / Bomba", "KIA Service", "CK Chong Motor", "Shell Batu 3", "Tokong Cina",
                        "Vision Motor", "Shell Batu 3 1/2", "Institute Megatech", "BHP", "Wisma Buddith", "Hyundai",
                        "Pajak Gadai FS", "Volvo / MidValley", "Volvo / MidValley", null, "Kompleks Tun Sambathan",
                        "Balai Polis Brickfields", "Little India", "SK La Salle", "KL Sentral", "Palm Court",
                        "Petronas", "Methodist 1 & 2", null, "YMCA", null, "Petronas", "SPRM", "Public Bank",
                        "Public Bank (Opp)", "Pasar Seni 5 (Platform D1-D3, E1-E3)",
                        "Pasar Seni 5 (Platform D1-D3, E1-E3)", null);
                break;

            // A single long ZONE_1 call, so every trip shows 1.0 adult and 0.5 concession.
            case R_671:
                addBusDetail(Constants.ZONE.ZONE_1, "P/Puri Enggang", "P/Puri Enggang", "Simponi Kinrara",
                        "Simponi Kinrara", "Melodi / Damai Utama", "Melodi / Damai Utama", "Majestika", "Majestika",
                        "Hening", "Hening", "Golf Club Kinrara", "Golf Club Kinrara", "Kuarters IPD Subang Jaya",
                        "Kuarters IPD Subang Jaya", "Permai", "Permai", "D'Harmony", "D'Harmony",
                        "Seksen 3 / SMK Kinrara", "Seksen 3 / SMK Kinrara", "7 Eleven", "7 Eleven",
                        "SMK Seksyen 4 BK (Opp)", "SMK Seksyen 4 BK", "LRT BK 5", "Giant BK (Opp)", "Rumah Awam Sek 4",
                        "LRT Sek 5 (Opp)", "Taman Bukit Kinrara", "Taman Bukit Kinrara", "Arabic Food",
                        "Pangsapuri Teratai", "Servis Motul", "Petronas", "Taman Bukit Kinrara", "IOI Mall", "Shell",
                        "Tesco", "Petronas", "Tesco / Poliklinik City", "IOI Mall / Public Bank",
                        "IOI Mall / Public Bank", "Tesco / Poliklinik City", "Taman Tenaga / BHP", "Tesco",
                        "Taman Tenaga", null, "Taman Bukit Kuchai", "IOI Mall", "Kem Kinrarea 2", null, "Kem Kinrara 1",
                        "STM", "7 Eleven", "Kawasan Perumahan Taman Tenaga", "OUG Park", "Taman Bukit Kuchai Batu 8",
                        "Shell", "Kedai Bunga", "Spg Taman Tan Yew Lai", "Taman Park Siong / Toshiba",
                        "P/Puri Sri Jati", "Pasaraya Bintang", "Masjid Batu 6", "H'ware MR DIY", "Perabut Sealand",
                        "Spg Puchong Indah", "Pasaraya Central", "Kedai Perabot", "Wisma Toh Chin Kee",
                        "Caltex / Klinik Sharon", "Plaza Prima / Shell", "Masjid Lama", null, "Mash Tailor", null,
                        "Perabot Dunia", null, "Flet Mutiara", null, "Cosway", null, "Perabot JKL", null,
                        "Tai Ju Siang Auto", null, "Wisma Shun Li", "Pasar Batu 4 / Pos Malaysia", "Tesco Batu 4",
                        "OKR Autocity", "AM Bank", "Spg Taman Desa / Bomba", "KIA Service", "CK Chong Motor",
                        "Shell Batu 3", "Shell Batu 3 1/2", "Vision Motor", null, "Institute Megatech", "BHP",
                        "Wisma Buddith", "Hyundai", "Volvo / Mid Valley", "Volvo / Mid Valley", "Little India",
                        "Balai Polis Brickfields", "Kompleks Tun Sambanthan", "SK La Salle", "KL Sentral", "Palm Court",
                        "YMCA", "SK Brickfields 2", null, "Methodist 1 & 2", null, "YMCA", null, "Petronas", "Petronas",
                        "Public Bank", null, "Pasar Seni 4 (Platform C1-C3)");
                break;

            // Seven blocks: ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_200:
                addBusDetail(Constants.ZONE.ZONE_4, "Hub UIA", "Hub UIA", "Bus Stop No 7", "Bus Stop No 6",
                        "Bus Stop No 8", "Bus Stop No 5", "Bus Stop No 9", "Bus Stop No 4", "Bus Stop No 1",
                        "Bus Stop No 3", "Bus Stop No 2", "Bus Stop No 2", "Bus Stop No 3", "Bus Stop No 1",
                        "Bus Stop No 4", "SM Teknik", "Bus Stop No 5", "Kuarters Institut Pendidikan", "Bus Stop No 6",
                        "Sek Integrasi Gombak", "Sek Integrasi Gombak", "SM Teknik", "Selepas Traffic Light",
                        "Kg Sg Chinchin", "Rumah Khailani", "Tadika Kemas", "Kedai Basikal Le Run",
                        "Kedai Basikal Le Run", "Kg Sg Chinchin", null, "Besi Potong", null, "SRK Gombak Utara", null,
                        "SRK Sg Pusu", null, "Masjid Spg Tiga", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Dewan Datin Zaleha", "SRK Gombak Utara", "Taman Harmoni",
                        "Komuniti Lestari Sg Chincin");
                addBusDetail(Constants.ZONE.ZONE_3, "Warung Minang", "Masjid Spg Tiga", "Klinik Kerajaan / Spg",
                        "Dewan Datin Zaleha", "Spg Gombak Setia", "Rumah Pak Ali", "Balai Polis Gombak",
                        "Warung Minang", "Petronas / Pej Pertanian", "Gombak Laundry", "Batu 5 / Ong Tai Kim",
                        "Masjid As-Syakirin", "Pos Malaysia", "SRK Gombak 1 & 2", "Pos / Wisma KS",
                        "Batu 5 / Ong Tai Kim", "SRA Sg Mulia", null, "Pasar Besar Gombak", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Tadika Dimensi Baru", "Wisma KS / Lrg Sg Mulia",
                        "Spg Kg Bandar Dalam", "Masjid As Sabirin");
                addBusDetail(Constants.ZONE.ZONE_2, "Klinik Gombak", "Pasar Besar Gombak", "Kolej Islam",
                        "Spg Kg Bandar Dalam", "SRJKC Chong Hwa", "Kedai Motor", "Used Car / Kg Puah", "Masjid Saad",
                        "Diamond Square", "Petronas", "Kedai Gunting Rambut", "Silver Stone / Diamond Square", "BHP",
                        "Kedai Tayar", "Spg Tasek Titiwangsa", "Kedai Motor Setapak", "PL 6 Shell", "Galleria",
                        "PA4 HKL", "Spg Bandar Baru", null, "Tawakal");
                // Four arguments give two ZONE_0 rows. The second has only a to name.
                addBusDetail(Constants.ZONE.ZONE_0, "PA2 Makmal HKL / IPP", "HKL", null, "Grand Seasons");
                addBusDetail(Constants.ZONE.ZONE_1, "Batu Road / Chow Kit", "Shell / Monorel", "UMNO Lama / Pizza Hut",
                        "Putri Park / City Hotel", "Pej Pos / Hock Hin Motor", "Sime Darby / Cosmopoints",
                        "Kompleks Pertama", "SK Jalan Raja Laut", "Globe Silk Store", "Medan Mara", "Colliseum", "Sogo",
                        "Dataran Merdeka 2", "Plaza City One", "Agro Bank", "Garden City Hotel", "Wisma Hamzah",
                        "Standard Chartered", null, "BSN");
                break;

            // Three blocks: ZONE_3, ZONE_0, ZONE_2. The route ends on the ZONE_2 block.
            case R_201:
                addBusDetail(Constants.ZONE.ZONE_3, "Hospital Orang Asli", "Hospital Orang Asli", "Sek Memandu SKEM",
                        "Sek Memandu SKEM", "Sek Islam Antarabangsa", "Sek Islam Antarabangsa", "Jalan Gombak",
                        "Kg Sg Salak Batu 10", "Jalan Gombak", "Ssang Yong", "Ssang Yong", null, "Perkuburan Islam",
                        null, "Spg Sg Pusu Batu 8", null, "Rumah Atas Bukit Jalan Gombak", null,
                        "SRK Gombak Utara Batu 7", null, "SRK Sg Pusu", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Selepas Traffic Light", "Perkuburan Islam Batu 8",
                        "Dewan Datin Zaleha", "Spg Sg Pusu Batu 8");
                addBusDetail(Constants.ZONE.ZONE_2, "Taman Harmoni", "Selepas Lampu Isyarat", "Warung Minang",
                        "Kg Sg Chincin", "Klinik Kerajaan / Spg", "Tadika Kemas", "");
                break;

            // Blocks ZONE_1, ZONE_0, ZONE_2, ZONE_0, ZONE_1, so the route starts and ends in
            // ZONE_1. A tap on the first row and then the last gives a gap of zero and fares[0],
            // even though ZONE_2 rows lie between them.
            case R_220:
                addBusDetail(Constants.ZONE.ZONE_1, "Kedai Besi", "Kedai Besi", "SRK Taman Melawati",
                        "Gerai Nasi Lemak", "Fasa 5A 2", "Tadika Wati", "Sebelum Sek Tamil", "Fasa 5A 1",
                        "SK Taman Melawati 2", "SMK Taman Melawati", "SMK Taman Melawati", "Caltex", "Telekom",
                        "Zoo Negara", "Zoo Negara", "Servis Proton", "Sek Seri Inai", "SRK Hulu Kelang", "Kedai Kayu",
                        "Masjid Al Ridzuan", "Kedai Perabot / Lampu Isyarat", "Ally Azran", "Ally Azran", "Dawama",
                        "Dawama", "Transformer", "Transformer", "Loji", "Jalan AU 3/1", "Imkeda", "Imkeda",
                        "Flet Taman Sepakat", "Flet Taman Sepakat", "Tadika Sepakat", "Glaxo Smith & Klein",
                        "Flaxo Smith & Klein", "Sapura", null, "S.E.H.", null, "Texas", null);
                // Four arguments give two ZONE_0 rows.
                addBusDetail(Constants.ZONE.ZONE_0, "Flet Keramat", "Sapura", "Bengkel Motosikal", "S.E.H. (Opp)");
                addBusDetail(Constants.ZONE.ZONE_2, "Lorong Enggang 15", "Texas", "Spg Lorong Enggang 13", "Flet C",
                        "Bengkel MARA", "Flet Keramat", "Sykt Jaya Diri", "Rumah No 124", "LRT Dato Keramat",
                        "Bengkel MARA", "Masjid Al Ikram", "Dewan Serbaguna", "Sek Memandu Zimas",
                        "Lorong Keramat Dalam 4", "Markas Latihan TD", "Pasar Keramat", "Jalan Padang Tembak",
                        "Sek Memandu Zimas", "UTM", "Padang Permainan", "IBS", "MINDEF", "Proton Edar", null,
                        "SRK Jalan Gurney", null);
                // Four arguments give two ZONE_0 rows between the ZONE_2 and ZONE_1 blocks.
                addBusDetail(Constants.ZONE.ZONE_0, "Petronas", "JPAM", "Yayasan Selangor", "Pulapol");
                addBusDetail(Constants.ZONE.ZONE_1, "SRK Jalan Raja Muda", "Markas TLDM", "Sri Benteng Auto",
                        "Proton Edar", "Hotel Putra Muda", "Menara Celcom", "Batu Road / Chow Kit", "Menara Selborn",
                        "UMNO Lama / Pizza Hut", "Yayasan Selangor", "Pejabat Pos / Hock Sin Motor",
                        "SRK Jalan Raja Muda", "Kompleks Pertama", "TPCA", "Globe Silk Store",
                        "NS Penyelidikan Perubatan", "Colliseum", "Shell / Monorel", "Dataran Merdeka 2",
                        "Putri Park / City Hotel", "Agro Bank", "Sime Darby / Cosmopoints", "Wisma Hamzah",
                        "SK Jalan Raja Laut", null, "Medan MARA", null, "Sogo", null, "Plaza City One", null,
                        "Garden City Hotel", null, "Std Chartered", null, "BSN");
                break;

            case R_221:
                // Thirty-two arguments give 16 ZONE_1 rows, all with both sides named.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Dato Keramat", "LRT Dato Keramat", "Pasar Keramat",
                        "Sykt Jaya Diri", "Lorong Keramat Dalam 4", "Bengkel MARA", "Dewan Serbaguna",
                        "Spg Lorong Enggang 13", "Bengkel MARA", "Lorong Enggang 15", "Rumah No 124",
                        "Bengkel Motosikal", "Flet Keramat", "Flet Keramat", "Texas", "Texas", "S.E.H. (Opp)", "S.E.H.",
                        "Sapura", "Sapura", "Glaxo Smith & Klein", "Glaxo Smith & Klein", "Pusat Akuarium", "Jejantas",
                        "Jejantas", "Pusat Methodist", "Kuala Ampang", "Kuala Ampang", "Mobil", "BB Bagus Servis",
                        "Ampang Puteri", "Ampang Point (Opp)");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_222:
                addBusDetail(Constants.ZONE.ZONE_2, "Kedai Besi", "Kedai Besi", "Bulatan Bukit Mas", "Gerai Nasi Lemak",
                        "Pasar Mini", "Tadika Wati", "Tanah Perkuburan Islam", "SRK Taman Melawati",
                        "Tanah Perkuburan Islam (Opp)", "Sebelum Bulatan Bukit Mas", "Sek Antarabangsa", "Rest Choice",
                        "Sek Agama", "Tanah Perkuburan Islam (Opp)", "Club Paradise", "Kg Klang Gate",
                        "Bank Rakyat Melawati (Opp)", "Tanah Perkuburan Islam", "SMK Taman Melawati",
                        "Sek Antarabangsa", "Telekom", "Club Paradise", "Giant / Maybank", "Bank Rakyat Melawati",
                        "Petronas", "Caltex", "Tadika Bakti Nusa", "Kedai Tenaga", "LRT Wangsa Maju", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Flet Seksyen 1 / Kuil", "Petronas");
                addBusDetail(Constants.ZONE.ZONE_1, "Mali's Char Koay Teow", "LRT Wangsa Maju",
                        "Surau Taman Bunga Raya", "TAR Villa", "TAR Kolej Pintu 4", "Mali's Char Koay Teow",
                        "TAR Kolej", "Surau Taman Bunga Raya", "TAR Kolej Pintu 2", "TAR Kolej Pintu 4", "Caltex",
                        "TAR Kolej", "Puspakom", "TAR Kolej Pintu 2", "Hyundai / Tasek", "Kem Wardieburn", "Petronas",
                        "JPJ", "BHP", "Tasek Danau Kota", "Pizza Hut", "BHP", "Jejantas / KFC", "Kedai Perabot A To Z",
                        "Kedai Motor", "KFC", "Setapak Used Car", "Setapak Used Car", "Kedai Gunting Rambut", "Courts",
                        "BHP", "Kedai Motor Setapak", "Spg Tasek Titiwangsa", "Galleria", "PL 6 Shell",
                        "Spg Bandar Baru", null, "Tawakal", null, "HKL", null, "Grand Seasons", null, "Shell / Monorel",
                        null, "Damai Hospital", null, "Perkim / Puswari", null, "Hub Titiwangsa");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_250:
                addBusDetail(Constants.ZONE.ZONE_3, "LRT Wangsa Maju", "LRT Wangsa Maju", "Flet Seksyen 1 / Kuil",
                        "Blok G9 Seksyen 2 Wangsa Maju", "Mali's Car Koay Teow", "Pasar", "Surau Taman Bunga Raya",
                        "Blok E10", "TAR Kolej Pintu 4", "Blok D9", "TAR Kolej", "Blok C14", "TAR Kolej Pintu 2", "B9",
                        "Caltex", "Blok 5", "Puspakom", null, "Hyundai / Tasek", null, "Petronas", null);
                // Four arguments give two ZONE_0 rows. The second has only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "BHP", "LRT Wangsa Maju", "Pizza Hut", null);
                addBusDetail(Constants.ZONE.ZONE_2, "Jejantas / KFC", "TAR Villa", "Kedai Motor",
                        "Mali's Char Koay Teow", "Setapak Used Car", "Surau Taman Bunga Raya", "Kedai Gunting Rambut",
                        "TAR Kolej Pintu 4", "BHP", "TAR Kolej", "Spg Tasek Titiwangsa", "TAR Kolej Pintu 2",
                        "PL 6 Shell", "Kem Wardieburn", "PA4 HKL", "JPJ", "PA2 Makmal HKL / IPP", "Tasek Danau Kota",
                        null, "BHP", null, "Kedai Perabot A To Z", null, "KFC", null, "Setapak Used Car", null,
                        "Courts", null, "Kedai Motor Setapak", null, "Galleria", null, "Spg Bandar Baru");
                // Four arguments give two ZONE_0 rows. The second has only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "Batu Road / Chow Kit", "Tawakal", "UMNO Lama / Pizza Hut", null);
                addBusDetail(Constants.ZONE.ZONE_1, "Pej Pos / Hock Hin Motor", "HKL", "Kompleks Pertama",
                        "Grand Seasons", "Globe Silk Store", "Shell / Monorel", "Colliseum", "Putri Park / City Hotel",
                        "Dataran Merdeka 2", "Sim Darby / Cosmopoints", "Agro Bank", "SK Jalan Raja Laut",
                        "Wisma Hamzah", "Medan MARA", null, "Sogo", null, "Plaza City One", null, "Garden City Hotel",
                        null, "Std Chartered", null, "BSN");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_251:
                addBusDetail(Constants.ZONE.ZONE_2, "Shell", "Shell", "Carrefour / KFC", "Carrefour / KFC", "Carrefour",
                        "Idaman Phrama", "Petron", "Wangsa Walk", "Jalan Kilang", "LRT Sri Rampai", "Sek Antarabangsa",
                        "Rampai Court", "Servis Honda", "JPN Sri Rampai", "Proton Edar", "Tasek", null,
                        "Sek Antarabangsa", null, "Servis Honda");
                // Four arguments give two ZONE_0 rows. The second has only a to name.
                addBusDetail(Constants.ZONE.ZONE_0, "Klinik Kerajaan Setapak", "Servis Proton", null, "Klinik Kerajaan");
                addBusDetail(Constants.ZONE.ZONE_1, "BHP", "Kedai Perabot A To Z", "Pizza Hut", "KFC", "Jejantas / KFC",
                        "Setapak Used Car", "Kedai Motor", "Courts", "Setapak Used Car", "Kedai Motor Setapak",
                        "Kedai Guntin Rambut", "Galleria", "BHP", "Spg Bandar Baru", "Spg Tasek Titiwangsa", "Tawakal",
                        "PL 6 Shell", "HKL", null, "Grand Seasons", null, "Shell / Monorel", null, "KFC", null,
                        "PA 2 Makmal HKL / IPP", null, "HKL");
                break;

            // Three blocks: ZONE_2, a one-row ZONE_0 block, ZONE_1.
            case R_254:
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Sungai Bonos", "Flet Sungai Bonos", "Pekan Ayer Panas",
                        "Pasar Ayer Panas (Opp)", "Pasar Ayer Panas", "Pekan Ayer Panas", "Pasar",
                        "Lorong Ayer Panas 2", "Lorong Ayer Panas 2", "Surau Aljamiyyiah (Opp)", "SK Jalan Air Panas",
                        "Tadika Ayer Panas", "Surau", "Rumah 148", "Tadika Ayer Panas", null, "Setapak Used Car", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Kedai Gunting Rambut", "Setapak Used Car");
                addBusDetail(Constants.ZONE.ZONE_1, "BHP", "Courts", "Spg Tasek Titiwangsa", "Kedai Motor Setapak",
                        "PL 6 Shell", "Galleria", null, "Spg Bandar Baru", null, "Tawakal", null, "HKL", null,
                        "Grand Seasons", null, "Shell / Monorel", null, "Damai Hospital", null, "Perkim / Puswari",
                        null, "Hub Titiwangsa");
                break;

            // Twenty arguments give 10 rows, all ZONE_2. One zone, so every trip still prices at
            // fares[0].
            case BET16:
                addBusDetail(Constants.ZONE.ZONE_2, "Warta Baru", "Caltex", "Warta Lama", "Warta Lama", "Jalan Kucing",
                        "Jalan Kuching", "Kastam", "Volvo / Mid Valley", "Perbendaharaan", "MOF", "PINJ Perumahan",
                        "Perbendaharaan", "KPDNKP", "PINJ Perumahan (Opp)", "Kompleks Mahkamah", "Pendaftaran",
                        "Wisma Sumber Asli", "Perbadanan Putrajaya", "KKLW", "Kem Pertanian");
                break;

            case BET17:
                // Twenty-six arguments give 13 ZONE_2 rows. The last two have only a to name.
                addBusDetail(Constants.ZONE.ZONE_2, "Sri Gombak", "Pekan Pinggiran", "Surau / Taska", "Surau (Opp)",
                        "Taman Greenwood", "Taman Greenwood", "Taman Melawati", "Taman Melawati", "Kedai Tenaga",
                        "Giant / Maybank", "Parcel E", "Parcel D", "Parcel D", "Parcel E", "Kastam", "MOF",
                        "Perbendaharaan", "Perbendaharaan", "PINJ Perumahan", "PINJ Perumahan (Opp)",
                        "Kompleks Mahkamah", "Pendaftaran", null, "Perbadanan Putrajaya", null, "Kem Pertanian");
                break;

            case T200:
                // Twenty-two arguments give 11 ZONE_1 rows. The last six carry only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "Stesen LRT Gombak", "Stesen LRT Gombak", "Kedai Motor",
                        "Kedai Motor", "Spg Taman Melati", "Spg Taman Melati", "Bus Stop No 7", "Hub UIA",
                        "Bus Stop No 8", "Bus Stop No 6", "Bus Stop No 9", null, "Bus Stop No 1", null, "Bus Stop No 2",
                        null, "Bus Stop No 3", null, "Bus Stop No 4", null, "Bus Stop No 5", null);
                break;

            // A single ZONE_1 call; the last row has only a to name.
            case T201:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Gombak", "LRT Gombak", "Kedai Motor", "Kedai Motor",
                        "Spg Taman Melati", "Spg Taman Melati", "Spg McDonald", "Spg McDonald", "Dewan Beringin",
                        "Dewan Beringin", "Telekom", "Telekom", "Balai Raya", "Petronas", "Spg Jalan SG 4/9",
                        "Balai Raya", "Rumah No 67", "Rumah No 30", "SMK Hillcrest", "SMK Hillcrest", "Farmasi Ennat",
                        "Kolej CQ Tech", "Masjid Alkhairiyah", "Spg Bulatan Lintang", "Masjid Sri Gombak",
                        "Masjid Sri Gombak", "Spg Tasek", "Spg Tasek", "Rumah No 25", "Perumahan", "Tadika",
                        "Spg Tadika", "Spg Tadika", "Taska Cerdik Kurnia", "Tadika Cerdik Kurnia", "Surau / Taska",
                        "Surau (Opp)", "Sri Gombak", "Hab", "Klinik Hasnah", "Apt Saujana", "Pekan", "Gombak Permai 2",
                        "Gombak Permai", null, "P/Puri Cempaka");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case T202:
                addBusDetail(Constants.ZONE.ZONE_2, "LRT Taman Melati", "LRT Taman Melati", "Flet Langkawi",
                        "Stesen TNB", "Surau Nurul Mustaqim", "Rumah No 126", "Kedai Runcit", "Rumah No 54",
                        "SM Gombak Setia", "Kedai Motor", "Gombak Laundry", "Spg Taman Cemerlang", "Warung Minang",
                        "Shell", "Rumah Pak Ali", "Flet Sri Tioman", "Dewan Datin Zaleha", "Flet Sri Langkawi", null,
                        "Flet Sri Kedah", null, "Kondo Melati Impian", null, "SM Gombak Setia", null,
                        "Spg Gombak Setia", null, "Klinik Kerajaan / Spg", null, "Warung Minang");
                // Four arguments give two ZONE_0 rows.
                addBusDetail(Constants.ZONE.ZONE_0, "Jejantas Spg Tiga", "Taman Harmoni", "Taman Greenwood",
                        "Dewan Datin Zaleha");
                addBusDetail(Constants.ZONE.ZONE_1, "Gerai Makan MPS", "Jejantas Spg Tiga", "Rumah No 198 / Padang",
                        "Taman Greenwood", "Spg Jalan 5", "Gerai Makan MPS", "Rumah No 44", "Padang",
                        "Rumah Kedai Gombak Ria", "Spg Jalan 5", "Klinik Al Sakinah", "Rumah No 42", "Rumah No 10",
                        "Rumah Kedai Gombak Ria", "Rumah Kedai / Loji", "Klinik Al Sakinah", "Lot Rumah No 535B", null,
                        "Rumah No 40", null, "Taman Melewar", null, "Rumah No 40", null, "SR A / Surau", null,
                        "Rumah No 31", null);
                break;

            // A single ZONE_1 call whose tail rows carry only a from name.
            case T203:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Melati", "LRT Taman Melati", "Flet Langkawi",
                        "Stesen TNB", "Surau Nurul Mustaqim", "Rumah No 126", "Kedai Runcit", "Flet Taman Melati",
                        "SM Gombak Setia", "Spg Taman Cemerlang", "Balai Polis Gombak", "Flet Sri Tioman",
                        "Petronas / Pej Pertanian", "Flet Sri Langkawi", "Batu 5 / Ong Tai Kim", "Kondo Melati Impian",
                        "Pos Malaysia", "SM Gombak Setia", "SRA Sungai Mulia", "Kedai Nippon", "Pasar Besar Gombak",
                        "Masjid As-Syakirin", "Tadika Dimensi Baru", "SRK Gombak 1 & 2", "Persimpangan Balau",
                        "Batu 5 / Ong Tai Kim", "Bengkel Kereta", "Maybank (Opp)", "Perumahan F12", null, "SRA Taqwa",
                        null, "Perumahan", null, "Perumahan", null, "Perumahan Rumah 113", null, "Langkawi Apt", null,
                        "Danau Kota", null, "Shell / Pusat Komuniti", null, "SK Setapak", null, "Rumah No 33", null,
                        "Rumah No 11", null, "Kondominium Sutera", null, "Kodominium Puteri", null);
                break;

            // A single ZONE_1 call, so every trip prices at fares[0].
            case T221:
                addBusDetail(Constants.ZONE.ZONE_1, "Kedai Besi", "Kedai Besi", "Tadika Wati (Opp)", "Gerai Nasi Lemak",
                        "Fasa 5A 2", "Tadika Wati", "SK Taman Melawati 2", "Fasa 5A 1", "SMK Taman Melawati",
                        "Paip Air Besar", "Telekom", "SMK Taman Melawati", "Giant", "Caltex", "Weez", "Giant",
                        "Restoran Syed Bistro", "AU5C", "Loji", "Rstoran Syed", "Cekap Ekspress", "Z & R Restoran",
                        "Flat Seksyen 4", "Loji", "Kedai 1 Malaysia", "Wangsa Ceria", "Ambank (Opp)",
                        "Restoran Al Harmain", "SMK Seksyen 5", "Blok A7 Seksyen 4", "Carrefour / KFC",
                        "Pasar Seksyen 4", "Carrefour", "Maybank", "LRT Sri Rampai", "SMK Seksyen 5", null,
                        "Idaman Phrama", null, "Wangsa Walk", null, "LRT Sri Rampai");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case T222:
                addBusDetail(Constants.ZONE.ZONE_2, "Flet Ukay Perdana", "Flet Ukay Perdana", "P/Puri Sri Puteri Blk A",
                        "Rest Ali Maju", "P/Puri Kayangan Blk B", "7 Eleven", "Rest Ali Maju", "Apt Seri Melor",
                        "7 Eleven", "Medan Selera", "TNB", "P/Puri Seri Baiduri", "Apt Seri Melur", "Medan Selera",
                        "P/Puri Seri Baiduri", "Apt Seri Melor", "Medan Selera", "Spg Taman Mulia 1/1 (Opp)",
                        "Apt Seri Melor", "Ukay Sering", "Spg Taman Mulia 1/1", "Ukay Bistari", "Sering Ukay",
                        "Flet Al Ridzuan (Opp)", "Flet Al Ridzuan 1", "Kedai Goodyear (Opp)", "Kedai Goodyear",
                        "SMK Seri Keramat", "SMK Seri Keramat", "SMK Lembah Keramat", "7 Eleven", "Medan Selera",
                        "SMK Lembah Keramat", "AUSC", "Dewan Serbaguna", "Giant", "Rumah Lemang Pak Ali", null, "AUSC",
                        null, "Giant", null, "Giant / Maybank", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Petronas", "Kedai Tenaga", "Tadika Bakti Nusa", "Petronas");
                // Twelve arguments give six ZONE_1 rows. The last four have only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "Sek Wangsa Jaya", "Wangsa Walk", "Surau Sek 4", "LRT Sri Rampai",
                        "Telekom", null, "Idaman Phrama", null, "Carrefour", null, "Zetro PLKN", null);
                break;

            // A single ZONE_1 call; its tail rows name only a from stop.
            case T223:
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Setiawangsa", "LRT Setiawangsa",
                        "Rest Tomyam / Flet AU1 Blok 2", "Pasaraya Terus Jaya", "Padang Permainan", "Petronas",
                        "Kedai Buku Majestik", "P/Puri ATM", "Padang", "MSN", "Kedai Perabot", "Jusco", "Rumah Panjang",
                        "Bengkel Kereta / Lori", "Apt Mahsuri / Intan", "Kelumpuk Cerperling", "Tadika",
                        "Kelumpuk Tempua", "Seri Ayu", "Menara Jentayu", "Tadika", "Loji", "Surau As Syakirin",
                        "Imkeda", "Kelompok Bambu", "Kedai Makan", "Cempaka 54", null, "Kenanga", null,
                        "Kelumpok Sunding Malam", null, "Kelumpok Jerijit C", null, "Kelumpok Jerijit A", null,
                        "Kelumpok Teratai", null, "Rumah Teres 2 Tingkat", null, "Kedai Goreng Pisang", null);
                break;

            case T224:
                // Twenty-six arguments give 13 ZONE_1 rows, all with both sides named.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Dato Keramat", "LRT Dato Keramat", "Pasar Keramat",
                        "Sykt Jaya Diri", "Lorong Keramat Dalam 4", "PPRT", "Dewan Serbaguna", "Esso", "LRT Jelatek",
                        "Great Jamahiriya School", "PPR Jelatek", "Pers Ritchie", "Perkeso", "Katana II Condo",
                        "Raintree Residences", "Villa Aman Condo", "Kondo Upper East", "7 Eleven", "TNB",
                        "Flet Desa Pandan B2", "SRK Desa Pandan", "Rest Kampung Pandan", "Pencawang TNB", "Tukang Emas",
                        "Klinik Al Hilal", "Speedy Video");
                break;

            case T250:
                // Twenty-two arguments give 11 ZONE_1 rows. The last three have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Wangsa Maju", "LRT Wangsa Maju", "Flet Seksyen 1 / Kuil",
                        "TAR Villa", "Mali's Char Koay Teow", "Mali's Char Koay Teow", "Surau Taman Bunga Raya",
                        "Surau Taman Bunga Raya", "TAR Kolej Pintu 4", "TAR Kolej Pintu 4", "TAR Kolej", "TAR Kolej",
                        "TAR Kolej Pintu 2", "TAR Kolej Pintu 2", "Caltex", "Kem Wardieburn", null, "JPJ", null,
                        "Tasek Danau Kota", null, "Festival City");
                break;

            case T251:
                // Twenty-six arguments give 13 ZONE_1 rows. The last eight carry only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Sri Rampai", "LRT Sri Rampai", "Wangsa Walk", "Zetro PLKN",
                        "Idaman Phrama", "Carrefour / KFC", "Carrefour", "Projet", "Zetro PLKN", "Esso", "Petron", null,
                        "Tasek / Masjid", null, "Tasek", null, "Rumah Pagar Merah", null, "Wisma Felcra", null,
                        "Institut Terjemahan Negara", null, "Flet Seksyen 10", null, "Sri Rampai - Surau Al Huda", null);
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case T204:
                addBusDetail(Constants.ZONE.ZONE_2, "Taman Greenwood", "Taman Greenwood", "Giant", "CIMB Bank",
                        "SR T Samudera", "Pekan Taman Sri Gombak", "Dewan UMNO", "Bengkel MPS TIB", "3 Pej Tamil Nesan",
                        "Kompleks Muhibah TIB (Opp)", "Kedai Tayar", "Taman Industri Bolton (Opp)", "KJFC",
                        "Taman Bolton", "Jalan Taman Batu Muda", "Surau Taman Bolton", "Gerai Makan",
                        "Kg Gombak Indah 2", "Kilang Kian Joo", "Kg Gombak Indah 1", "Mercedes Benz",
                        "Bengkel MPS TIB (Opp)", "Rest Insaf / APM", "Taman Industri Bolton", "Kuil Batu Caves",
                        "Giant", "Kg Melayu Batu Caves", "SR Taman Samudera", null, "Jalan Sri Batu Caves", null,
                        "Dewan UMNO", null, "Pej Tamil Nesan", null, "Kedai Tayar", null, "Kedai", null, "Gerai Makan",
                        null, "KJFC", null, "KJCF", null, "Nissan", null, "Rest nsaf / APM");
                // Four arguments give two ZONE_0 rows.
                addBusDetail(Constants.ZONE.ZONE_0, "KWSP", "Kg Melayu Batu Caves", "Pejabat Pos", "Masjid Almaniah");
                addBusDetail(Constants.ZONE.ZONE_1, "SK Taman Selayang", "Masjid Al'Amaniah", "Jalan Sungai Tua",
                        "Jalan Sungai Tua", "Klinik Kesihatan Kecil", "SK Taman Selayang", "Kompleks Sri Siantan",
                        "Klinik Kesihatan Kecil", "Balai Penghulu", "Kompleks Sri Siantan", "Spg Tiga Nakhoda",
                        "Poliklinik Zainee", "Perumahan Kampong", "Wisma Yati Ahmad", "Jalan Nakhoda Kanan",
                        "Spg Tiga Nakhoda", "Jalan Nakhoda Kanan", null, "Simpang", null, "Jalan Nakhoda Kanan", null,
                        "Perumahan Kampong", null, "Jalan Nakhoda Kanan", null, "Jalan Nakhoda Kanan", null,
                        "Kuzam Catering", null, "Jalan Nakhoda Kiri", null, "Jalan Nakhoda Kiri", null);
                break;

            // Three blocks: ZONE_2, a one-row ZONE_0 block, and a two-row ZONE_1 block.
            case R_783:
                addBusDetail(Constants.ZONE.ZONE_2, "LRT Kelana Jaya", "LRT Kelana Jaya", "SM Kelana Jaya",
                        "Jalan SS 2/3", "Pos Malaysia", "LRT Kelana Jaya 7 Eleven", "Kg Lindungan", "KJMC",
                        "Tokong Cina", "Pasaraya Giant", "Carry Boy", "Western Digital", "Sunway Pyramid",
                        "Batu 10 / Nanyang", "Dataran Millenium", "Sek 19", "Sek Seri KL", null, "SJMC", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Mesiniaga / Hotel Park", "Esso / Shell");
                // Four arguments give two ZONE_1 rows. The second has only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "Aeon Big (Opp)", "Subang Parade (Opp)", "Subang Parade (Opp)",
                        null);
                break;

            case Citta_Mall:
                // Four arguments give two ZONE_1 rows. The second has only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "Citta Mall", "Citta Mall", null, "Subang HQ");
                break;

            case Paradigm_Mall:
                // Ten arguments give five ZONE_1 rows. The last three have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Kelana Jaya", "LRT Kelana Jaya", "SM Kelana Jaya",
                        "Jalan SS 2/3", null, "LRT Kelana Jaya 7 Eleven", null, "KJMC", null, "Paradigm Mall");
                break;

            case PJ01:
                // A single ZONE_1 call. One zone, so any trip shows fares[0].
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Taman Medan", "Terminal Taman Medan", "Kedai 4 Tingkat",
                        "Gerai", "PJS 4", "Loji", "Spg Flets", "Pasar", "PJCC", "Padang Permainan", "Gerai Makan",
                        "Sek Ugama", "Surau Madrasatul Imaniya", "Gerai Makan", "Sblum Tol Taman Medan",
                        "Spg Taman Medan", "Stesen Komuter Dato' Harun", "Dato Harun", "Taman Maju Jaya", "Hotel Grade",
                        "Hotel Grade", "Inai Court", "Inai Court", "Mahkamah Syariah", "UITM", "Terminal Bas",
                        "PJ Old Town", "Perpustakaan MBPJ", "Kuarters MBPJ", "Stadium Hoki / Hospital Assunta",
                        "SK Jalan Selangor", "Perkeso", "Perkeso", "Maktab Koperasi Malaysia", "PJ Walk", null,
                        "MBPJ / Dewan Sivik", "MBPJ / Dewan Sivik", "PJ Walk", "PJ Walk", "KK Mart", "LRT Taman Jaya",
                        "Armada Hotel", null);
                break;

            case PJ02:
                // A single ZONE_1 call whose later rows pair null with a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Jaya", "LRT Taman Jaya", "LRT Asia Jaya", "KK Mart",
                        "SK Sri Petaling (Opp)", "PJ Walk", "CIMB", "Caltex", "Quill Automobil / Rothman", "SM Assunta",
                        null, "Sek La Salle", null, "Taman Jaya", "Menara Merais", "KSWP", "Gerai Makan", "PPUM 2",
                        "Perodua", "PPUM Ceria (Opp)", "Public Bank", "Intan", null, "SMK Sultan Abdul Samad", null,
                        "Masjid UIA", null, "Pusat Matrik UIA", null, "UTAR", null, "Spg Sek 17/21", null,
                        "Hotel Lisa De Inn", null, "Rumah Kedai", null, "Kedai Emas Poh Kong");
                break;

            case T780:
                // Twenty-eight arguments give 14 ZONE_1 rows. The last six have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Kelana Jaya", "LRT Kelana Jaya", "KJMC", "Jalan SS 2/3",
                        "Panasonic", "LRT Kelana Jaya 7 Eleven", "Kedai Logam", "Public Bank", "D Prima 1",
                        "Kafe Bay Watch", "D Prima 2", "Dataran Prima Kondominium", "Spg Jalan BM 1/10", "Aman Suria",
                        "Tropicana Golf Club", "Rest Citysun", null, "SM Tropicana", null, "Bayu Putri Apt", null,
                        "Flat Damai / Merchant Square", null, "P/Puri Permai", null, "Jaya Grocer", null,
                        "Menara Lin Hoe");
                break;

            case T781:
                // Eighteen arguments give nine ZONE_1 rows. The last has only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Kelana Jaya", "LRT Kelana Jaya", "Kelana Putri",
                        "Jalan SS 2/3", "Kelana Square", "LRT Kelana Jaya 7 Eleven", "Kondo Kelana Mahkota", "KJMC",
                        "Kelana Center Point", "Pasaraya Giant", "Plaza Glomac 1", "Plaza Kelana Jaya",
                        "Plaza Glomac 2", "Kolam Renang MBPJ", "Pusat Perdagangan Kelana Jaya",
                        "Wisma Brem Bulatan Stadium MBPJ", "Shang Villa", null);
                break;

            case T782:
                // Eighteen arguments give nine ZONE_1 rows. The first row has no to name, so only
                // its from arrow shows.
                addBusDetail(Constants.ZONE.ZONE_1, "99 Speedmart - Jalan PJU 1A/1", null, "Spg Taman Perumahan",
                        "Flat Taman Putra Damai Blok B - Jalan PJU 1A/41", "Taipan 1 - Jalan PJU 1A/1",
                        "Flat Taman Putra Damai - Jalan PJU 1A/41", "Taman Perumahan - Jalan PJU 1A/31",
                        "Depot LRT RapidKL - Jalan PJu 1A/41", "Taman Perumahan - Jalan PJU 1A/32",
                        "Citta Mall - Jalan PJU 1A/48", "Taman Perumahan - Jalan PJU 1A/33",
                        "Spg Taipan 2 - Jalan 1A/1", "Simpang Jalan 1A/20 - Jalan PJU 1A/1", "Taipan 2 - Jalan PJU",
                        "Petronas Ara Damansara - Jalan PJU 1A/20", "Apartment Jati - Jalan PJU 1A/5",
                        "Smart Reader - Jalan PJU 1A/20", "Apartment Sri Menanti - Jalan PJU 1A/5");
                break;

            case T783:
                // A single ZONE_1 call with many rows that carry only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Bahagia", "LRT Taman Bahagia", "Rumah No 57",
                        "SMK Taman SEA", "Tadika Aladin", "Nurseri", "REHDA", "Spg SS 1/38", "Rukun Tetangga",
                        "Jalan Makmur", "Rumah No 37", "Rumah No 65", "Pasaraya Giant", "Rumah No 29", "P/Puri PKNS",
                        "Jalan Makmur", "Telekom Malaysia", "P/Puri PKNS", null, "Pasaraya Bintang", null, "Rumah No 1",
                        null, "7 Eleven", null, "Padang Permainan", null, "Rumah No 21", null, "Masjid Hidayah", null,
                        "Spg", null, "Wisma FAM", null, "Telekom Malaysia", null, "Kastam", null, "Angkasa");
                break;

            case T784:
                // Sixteen arguments give eight ZONE_1 rows. The last two have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Bahagia", "LRT Taman Bahagia", "Taman Megah",
                        "SMK Taman SEA", "Petronas", "Esso", "SRK Damansara Jaya", "Kedai Emas Poh Kong", "Atria",
                        "Bomba", "KDU", "York", null, "Bank Rakyat", null, "Jejantas / Uptown");
                break;

            case T785:
                // Twenty-four arguments give 12 ZONE_1 rows. The last two carry only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Paramount", "LRT Taman Paramount", "Shell",
                        "Pasaraya Giant", "Esso", "SMP Sri Aman / Nurseri", "Nurseri", "Hankook Car Servis", "Spg Tiga",
                        "Futex", "Rumah No 15", "SMK Sri Utama", "Mobil", "Shell", "Pejabat Pos Kg Tunku",
                        "Padang Permainan", "Spg SS 1/1A Jalan SS 1/1", "Gerai Makan", "Wisma SKPPK", "Kedai Perabot",
                        "Restoran Hong Kee", null, "SRJK Cina Sg Way", null);
                break;

            case T786:
                // Thirty-two arguments give 16 ZONE_1 rows. The last ten have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Asia Jaya", "LRT Asia Jaya", "SK Sri Petaling (Opp)",
                        "KK Mart", "Renault", "PJ Walk", "Century Battery", "Tasek Taman Jaya", "F & N",
                        "Yayasan Salam", "Castell", "P/Puri Ehsan Ria", null, "SRK Alam Shah", null, "Universiti Tower",
                        null, "Intan", null, "SMK Sultan Abdul Samad", null, "Masjid UIA", null, "Pusat Matrik UIA",
                        null, "Rumah No 26", null, "P/Puri Tiara 2", null, "P/Puri Tiara 1", null, "Eastin Hotel");
                break;

            case T787:
                // Thirty-two arguments give 16 ZONE_1 rows. The last five have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Asia Jaya", "LRT Asia Jaya", "SK Sri Petaling (Opp)",
                        "KK Mart", "CIMB", "PJ Walk", "Masjid Bulat", "Tasek Taman Jaya", "Summit / Kulit Kraf",
                        "Yayasan Salam", "TOC", "Finas", "Hotel Lisa De Inn", "SMK Sek 14", "Pasar Seksyen 17",
                        "Bgn Jaya 33", "SRK Sri Damai", "Dutch Lady", "Happy Mansion", "Sin Chew Jit Poh", "Happy Apt",
                        "KDU", null, "UTAR & Jaya One", null, "Rumah No 26", null, "Shell", null, "Rumah No 686", null,
                        "Happy Garden");
                break;

            case T788:
                // Six arguments give three ZONE_1 rows. The second and third have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Universiti", "LRT Universiti", null, "Gerai Makan", null,
                        "North Court");
                break;

            case T789:
                // Twenty-six arguments give 13 ZONE_1 rows. The last seven have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Universiti", "LRT Universiti", "Masjid AR Rahman",
                        "Kondo P Panorama", "Dewan Ungku Aziz", "Bangsar South City", "Kolej Pertama", "Carrefour",
                        "Fakulti Kejuruteraan", "Pantai Hill Park", "Perpustakaan", "Kondo Rakyat", null,
                        "Bukit Angkasa / Hab", null, "Gerai Ayam", null, "P/Puri DBKL", null, "Flat Sri Angkasa", null,
                        "Bangsar South City", null, "Gerai Makan", null, "Dewan Tunku Canselor");
                break;

            case T790:
                // A single ZONE_1 call whose last rows carry only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Taman Paramount", "LRT Taman Paramount", "Shell",
                        "Shell (Opp)", "Herbaline Facial Spa", "Spg Jalan 21/13", "Petron", "Petron (Opp)",
                        "Balai Polis Sea Park", "Poh Kong", "Public Bank", "Public Bank", "Poh Kong", "Perodua",
                        "Balai Polis Sea Park", "Continental", "Continental (Opp)", "Menara AM First",
                        "Hotel Lisa De Inn", "KDU", "DKSH Holding (Opp)", "Jaya One Block A", "Jaya One Bloack A (Opp)",
                        "Pusat Asasi UIA (Opp)", "Pusat Asasi UIA", "Masjid Kolej Islam Malaya (Opp)",
                        "Masjid Kolej Islama Malaya", "SMK Sultan Abdul Samad", "SMK Sultan Abdul Samad (Opp)",
                        "Mahsa University (Opp)", "Mahsa University / INTAN", "Kerinchi / LRT Universiti",
                        "PPUM Ceria (Opp)", "MidValley North Court", "PPUM", null, "LRT Universiti / PULLMAN", null,
                        "MidValley North Court", null);
                break;

            case T791:
                // Twenty-six arguments give 13 ZONE_1 rows. The last five carry only a from name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Kerinchi", "LRT Kerinchi", "Angkasapuri", "Bomba",
                        "Spg Bukit Angkasa", "Kuarters TNB", "Jejantas Pantai Ria", "Angkasapuri", "Pasar", "Kuil",
                        "Rumah Lot", "Hentian Bukit Angkasa", "Bengkel Motosikal", "Pantai Hill Park", "Petronas",
                        "Kondo Rakyat", "Flet Sri Angkasa 1", null, "Flet Sri Angkasa 2", null, "P/Puri DBKL", null,
                        "Gerai Ayam", null, "Bukit Angkasa / Hab", null);
                break;

            // Row positions: 0-9 ZONE_5, 10-11 ZONE_0, 12-14 ZONE_4, 15-16 ZONE_0, 17-23 ZONE_3,
            // 24-25 ZONE_0, 26-33 ZONE_2, 34-36 ZONE_0, 37-38 ZONE_1, 39 rows in all. A tap on
            // position 0 and then 38 prices the gap between the ZONE_5 and ZONE_1 ordinals.
            case R_772:
                addBusDetail(Constants.ZONE.ZONE_5, "Subang Suria", "Subang Suria", "P/Puri Utarid",
                        "P/Mini Sunway Makmur", "P/Mini Sunway Makmur", "Servis Conoco", "Servis Conoco",
                        "Taman Subang Galaxy", "Taman Subang Galaxy", "Alam Medic", "Klinik Alam Medic",
                        "Poliklinik Harmoni", "Poliklinik Harmoni", "Toyota", "Toyota", "Kg Melayu Subang",
                        "Kg Melayu Subang", null, "Ladang Subang", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Pekan Subang", "Metro Driving", "Subang Perdana", "Pekan Subang");
                addBusDetail(Constants.ZONE.ZONE_4, "Rest Arafah", "Subang Perdana", "Terminal 2", "Kampung Banjir",
                        null, "Rest Arafah");
                addBusDetail(Constants.ZONE.ZONE_0, "Zetro Services (Opp)", "Terminal 2", "Petronas", "Zetro Services");
                addBusDetail(Constants.ZONE.ZONE_3, "Ara Damansara", "BHP", "Symphony", "Saujana Subang", "Glomac",
                        "Glenmarie", "Batu 10 / Nanyang", "Batu 10", "Motorola", "Motorola", "Seri Setia",
                        "Guiness Anchor", "Finas", null);
                addBusDetail(Constants.ZONE.ZONE_0, "PPUM Federal", "Asia Jaya / Hilton", "Masjid Ar Rahman",
                        "KWSP Federal");
                addBusDetail(Constants.ZONE.ZONE_2, "Universiti Malaya", "Kerinchi / LRT Universiti", "Syabas", "Bomba",
                        "Bomba", "TNB / LRT Abdullah Hukum", "Klinik TNB", "PPR Abdullah Hukum", "TNB", "LRT Bangsar",
                        "Apartment Putra Ria (Opp)", "Nathan Klinik", "LRT Bangsar", "Sri Kota", "Sri Kota",
                        "Palm Court");
                addBusDetail(Constants.ZONE.ZONE_0, "KL Sentral", "Methodist 1 & 2", "Petronas", "YMCA", null,
                        "Petronas");
                addBusDetail(Constants.ZONE.ZONE_1, "SPRM", "Gereja", "Public Bank (Opp)", "Jalan Sultan Mohd");
                break;

            // Three blocks: ZONE_2, ZONE_0, ZONE_1.
            case R_540:
                addBusDetail(Constants.ZONE.ZONE_2, "Terminal", "Terminal", "Balai Polis", "Kedai Cat Jotun",
                        "Jaya Jusco", "Balai Polis", "Petronas", "Jaya Jusco", "Equine Park", "Shell", "Taman Nahrim",
                        "Petron", "Caltex", "Rest Al Sameer (Opp)", "Spg 1/28", "Rumah Teres", "Spg Jalan 1",
                        "Vista P/Puri", "Wisma Setia", "P/Puri Cemara", "Petronas", "Taman Nahrim", "Kedai Buah",
                        "SK Taman Universiti", "Pasar", null, "Klinik Kerajaan", "Rest Keng Pang", "The Mines",
                        "Spg Jalan 2/9", "Hotel Swiss Garden", "Wisma Setia / Kawasan Kilang", "Mydin Sinar Kota",
                        "Petronas", "Hub Lebuh Pudu", "Taman Kembang Sari", null, "Balai Polis Seri Kembangan", null,
                        "Caltex", null, "Klinik Kerajaan / South City", null, "HQ E N E", null, "Hospital Thung Shin",
                        null, "Hub Lebuh Pudu");
                addBusDetail(Constants.ZONE.ZONE_0, "KTM Komuter Serdang (Opp)", "KTM Komuter Serdang",
                        "KTM Komuter Serdang", "KTM Komuter Serdang (Opp)");
                addBusDetail(Constants.ZONE.ZONE_1, "Tol Semarak", "The Mines", "Taman Raya Permai / PPR", "Fatty Crab",
                        "Taman Castefield", "Rumah Taman Semarak", "Bersatu Selatan / TBS", "Taman Raya Permai",
                        "Kampung Malaysia Raya", "Taman Castefield", "Spg Taman Salak Selatan", "Kampung Malaysia Raya",
                        "Plaza Sg Besi", "Kampung Malaysia Tambahan", "Petron Salak Jaya", "Jalan Salak Selatan Luar",
                        "Jejantas / Salak Jaya", "Taman Salak Jaya", "SJKC Tai Thung", "Razak Mansion", "Razak Mansion",
                        "Batu 3 1/2 Jejantas", "Batu 3 1/2 Jejantas Uturn", "Spg Jalan Istana", "Spg Jalan Istana",
                        "Spg", "Maybank", null, "Tropicana Condo", "Jejantas / Salak Jaya", "Pasar / Bomba",
                        "Pasar Pudu / Pejabat Pos", "Majestic / LRT Pudu", "Majestic / LRT Pudu", "Bekas Penjara Pudu",
                        "Times Square");
                break;

            // A single ZONE_1 call. Some rows have one side null and show a single arrow.
            case R_541:
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Putra Permai", "Terminal Putra Permai",
                        "Pangsapuri Sri Indah", "Taman Putra Permai", "Desaminium Flora", "Rest Almazhar",
                        "SK Desaminium", "SK Desaminium", "Desaminium", "Desaminium Flora", "LP8", "SJKC Bukit Serdang",
                        "Casa Riana", null, "PUJ 4", "PUJ 2", "Hong Leong Bank (Opp)", "Rest Alif Corner", "PUJ 6",
                        "Hong Leong Bank", "Tadika Little Adam", "PUJ 2 & 3", "PUJ 7", "Taska Lulu Kids",
                        "Melodi / Damai Utama", "PUJ 8 & 9", "Majestika", "Melodi / Damai Utama", "Hening", null,
                        "Golf Club Kinrara", "Majestika", "LRT BK 5", "Golf Club Kinrara", null,
                        "SMK Seksyen 4 BK (Opp)", null, "Petronas", null, "LRT BK 5", "Taman Puncak Jalil",
                        "Taman  Puncak Jalil (Opp)", "P/Puri Enggang", "P/Puri Enggang", "Simponi Kinrara",
                        "Simponi Kinrara");
                break;

            // Thirteen blocks that step from ZONE_7 down to ZONE_1, with a ZONE_0 block between
            // each neighbouring pair.
            case R_551:
                addBusDetail(Constants.ZONE.ZONE_7, "Terminal Reko", "Terminal Reko", "Kg Sg Tangkas", "Kg Sg Tangkas",
                        "Rest Umi", "Rest Umi (Opp)", "Rest Namera", "Kedai Tayar Dunlop");
                addBusDetail(Constants.ZONE.ZONE_0, "Pintu Masuk UKM", "Pintu Belakang UKM", "Garden / Landscape",
                        "Pintu Utama UKM");
                addBusDetail(Constants.ZONE.ZONE_6, "ILKAP", "ILKAP (Opp)", "Mutiara Bangi Seksyen 1",
                        "Flat UKM Blok 8", "Dewan MPKJ Seksyen 2", "Flat Seksyen 3", "Rumah Bakti Nur Ain",
                        "Surau Al Sobah Seksyen 3", "Bangi Golf Resort 1", "Flat Jubli Perak Seksyen 4",
                        "Rest Alreef (Opp)", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Wisma KLIA College", "Rest Alreef");
                addBusDetail(Constants.ZONE.ZONE_5, "Petronas Seksyen 16 (Opp)", "Petronas Seksyen 16",
                        "Perumahan Seksyen 16", "Perumahan Teres Seksyen 16", "Boutique Hotel", "Bangi Gateway (Opp)",
                        "Bangi Gateway Hotel", "Bomba", "Balai Polis Bangi", "SRA Bangi Seksyen 6", "Hitachi (Opp)",
                        "Hitachi", "Giant Bangi Utama (Opp)", "Giant Bangi Utama", "Mahkamah Syariah Bangi",
                        "Hospital Pakar An Nur", "Petronas Seksyen 9 Bangi", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Wisma Kagumas", "Ambank Islamic Bangi", null,
                        "Wisma Kagumas (Opp)");
                // Eight arguments give four ZONE_4 rows. The last two have only a from name.
                addBusDetail(Constants.ZONE.ZONE_4, "LLM", "Uniten 1", "IUKL", "Spg Bgn Minlon", "Uniten", null,
                        "Minlon", null);
                addBusDetail(Constants.ZONE.ZONE_0, "KTM Komuter Serdang", "KTM Komuter Serdang (Opp)");
                addBusDetail(Constants.ZONE.ZONE_3, "Taman Raya Permai / PPR", "Fatty Crab", "Taman Castefield",
                        "Rumah Taman Semarak", "Bersatu Selatan / TBS", "Taman Raya Permai", "Kg Malaysia Raya",
                        "Taman Castefield", "Spg Taman Salak Selatan", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Tropicana Condo", "Kg Malaysia Raya", "Plaza Sg Besi",
                        "Kg Malaysia Tambahan");
                addBusDetail(Constants.ZONE.ZONE_2, "Jejantas / Salak Jaya", "Jejantas / Salak Jaya", "Razak Mansion",
                        "Taman Salak Jaya", "Batu 3 1/2 / Jejantas Uturn", "Razak Mansion", "Maybank", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar / Bomba", "Batu 3 1/2 / Jejantas", "Majestic / LRT Pudu",
                        "Spg Jalan Istana");
                addBusDetail(Constants.ZONE.ZONE_1, "Hotel Swiss Garden", "Pasar Pudu / Pejabat Pos", null,
                        "Majestic / LRT Pudu", null, "Hospital Thung Shin", null, "Hub Lebuh Pudu");
                break;

            // Five blocks: ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1. The last two calls match those
            // of R_400 and R_401 argument for argument.
            case R_580:
                addBusDetail(Constants.ZONE.ZONE_3, "Terminal Desa Petaling", "Terminal Desa Petaling",
                        "Rumah Pangsa Blok 10", "Rumah Pangsa Blok B", "SK Desa Petaling", "Masjid",
                        "Kondo Winner Court", "Kondo Winner", "Rest ABC", "Rest ABC", "Bgn Mahajaya", "Bgn Mahajaya",
                        "Kondo Vantage", "Kondo Amadesa", "Dewan MCA", "Kedai West Cost", "Inpact", "Inpact",
                        "Rumah 571 A", "Kilang", "Padang Bola", "Padang Bola", "Pasar", "Pasar Baru", "Rumah No 164",
                        "Rumah No 156A", "Balai Polis", "Balai Polis", "Klinik Kesihatan", "Klinik Kesihatan");
                addBusDetail(Constants.ZONE.ZONE_0, "Petron Salak Jaya", "Jejantas / Salak Jaya",
                        "Jejantas / Salak Jaya", "Jejantas KTM / Tokong China");
                addBusDetail(Constants.ZONE.ZONE_2, "Balai Polis Salak Selatan", "Rel Sala Selatan",
                        "LRT Salak Selatan", "Razak Mansion", "SJKC Tai Thung", "Batu 3 1/2 / Jejantas",
                        "Razak Mansion", "Utusan Melayu / Toyota", "Batu 3 1/2 / Jejantas Uturn", "MOX",
                        "Utusan Melayu / Toyota", "Olymps Pisces Trading", "Kilang Kicap", "LRT Chang Sow Lin",
                        "Peugeot", null, "Percetakan Nasional", null, "LRT Chan Sow Lin", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar / Bomba", "Pasar Pudu / Pejabat Pos", "Majestic / LRT Pudu",
                        "Majestic / LRT Pudu", "Bekas Penjara Pudu", "Times Square");
                addBusDetail(Constants.ZONE.ZONE_1, "Monorel Imbi / Times Square", "HQ E N E", "Plaza Imbi",
                        "Hospital Thung Shin", "HSBC / 7 Eleven", "Hub Lebuh Pudu", "Menara Boustead", null, "Ambank",
                        null, "Wisma Budiman", null, "Wisma Olympia", null, "Jalan Tun HS Lee", null);
                break;

            // A single ZONE_1 call, so every trip shows fares[0].
            case R_581:
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Desa Tasek", "Terminal Desa Tasek", "Proton",
                        "SK Pengkalan Tentera Darat", "Jalan 20/146", "SK Pengkalan Tentera Darat", "Rumah Teres",
                        "Blok 3", "Kondo Tasek Height", "Sekolah Agama", "PPR Desa Tun Razak",
                        "Hab Desa Tasek / Flet Blok 3", "Puspakom", "Rumah Teres Tasek Selatan", "Jalan Mewah",
                        "Padang Permainan", "Klinik Rosman / BHP", "Rumah Teres / Taman Selesa", "Flat Sri Labuan",
                        "P/Puri Desa Tun Razak", "Pusat Latihan DBKL", "Jejantas / Apt Sri Cendeka", "Kompleks Belia",
                        "Spg Puspakom", "Stadium Bolasepak KL", "Proton", null, "Villa Taman Tasek", null,
                        "SM Sains Selangor", null, "HUKM");
                break;

            // Seven blocks: ZONE_4, ZONE_0, ZONE_3, ZONE_0, ZONE_2, ZONE_0, ZONE_1.
            case R_590:
                addBusDetail(Constants.ZONE.ZONE_4, "UTAR", "UTAR", "Shell", "Sg Long Golf & C Club", "Taman Rakan",
                        "Apt Green Acres", "Kuil / Taman Rakan", "SMK Sg Long", "Veterinar", "Rumah Teres Sek 7",
                        "Pekan Batu 11 - 7 Eleven", "Rumah Teres", "NSK", "Rumah Teres / Spg R Green View", "SILK",
                        "Shell", "Jejantas / Tokong Cina", "Spg Jalan Temenggung", "Spg Cheras Jaya", "Ambank / Sek 5",
                        "Kilang Pollution Eng", "Tokong China / Sek 5", "Spg Impian Ehsan", "Rest BMC / Sek 5",
                        "Jejantas", "TNB", "Rumah Teres", "Spg Sek 3", "CIMB / Petronas", "Taska Alhannah", "Shell",
                        "Petronas", "Taman Sri Timah /Jejantas", "Rumah Contoh", "Wisma Tanjung Balai", "Taman Rakan",
                        "SK Taman Sg Besi Indah", "Kuil / Taman Rakan", "The Mines", "Jabatan Haiwan / Veterinar", null,
                        "Pusat Flora Cheras", null, "Yamaha", null, "Pejabat Setia Kasturi / NSK", null,
                        "Jusco / Jejantas", null, "Bandar Tun Hussein Onn", null, "Kg Bahru Balakong", null,
                        "Kilang Giacomo", null, "Taman Bukit Belimbing", null, "Wisma Tanjung Balai", null,
                        "Taman Sg Besi Indah / Seri Jasa", null, "Petronas", null, "The Mines");
                addBusDetail(Constants.ZONE.ZONE_0, "KTM Komuter Serdang (Opp)", "KTM Komuter Serdang",
                        "KTM Komuter Serdang", "KTM Komuter Serdang (Opp)");
                addBusDetail(Constants.ZONE.ZONE_3, "Tol Semarak", "Fatty Crab", "Taman Raya Permai / PPR",
                        "Rumah Taman Semarak", "Taman Castefield", "Taman Raya Permai", "Bersatu Selatan / TBS",
                        "Taman Castefield", "Kg Malaysia Raya", "Kg Malaysia Raya", null, "Kg Malaysia Tambahan");
                // Four arguments give two ZONE_0 rows. The second has only a from name.
                addBusDetail(Constants.ZONE.ZONE_0, "Spg Taman Salak Selatan", "Jalan Salak Selatan Luar",
                        "Tropicana Condo", null);
                addBusDetail(Constants.ZONE.ZONE_2, "Plaza Sg Besi", "Jalan Besi HQ Tol", "Petron Salak Jaya",
                        "Jejantas / Salak Jaya", "Jejantas / Salak Jaya", "Taman Salak Jaya", "SJKC Tai Thung",
                        "Razak Mansion", "Razak Mansion", "Batu 3 1/2 / Jejantas", "Batu 3 1/2 / Jejantas Uturn",
                        "Utusan Melayu / Toyota", "Utusan Melayu / Toyota", "MOX", "Kilang Kicap",
                        "Olymps Pisces Trading", "Peugeot", "Continental Dunlop", "Percetakan Nasional",
                        "LRT Chan Sow Lin", "LRT Chan Sow Lin", null);
                addBusDetail(Constants.ZONE.ZONE_0, "Pasar / Bomba", "Pasar Pudu / Pejabat Pos", "Majestic / LRT Pudu",
                        "Majestic / LRT Pudu", "Bekas Penjara Pudu", "Times Square");
                // Six arguments give three ZONE_1 rows. The last has only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "Hotel Swiss Garden", "HQ E N E", "Mydin Sinar Kota",
                        "Hospital Thung Shin", null, "Hub Lebuh Pudu");
                break;

            case T580:
                // A single ZONE_1 call whose last rows carry only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Bukit Jalil (Opp)", "LRT Bukit Jalil (Opp)", "Endah Villa",
                        "Arena Green", "Apt Sri Endah (Opp)", "Petronas", "Dewan Serbaguna", "Taman Bukit Jalil",
                        "Padang Bola", "AFC (Opp)", "Apt Taman Sri Endah", "Bimastra (Opp)", "Apt 8 Petaling",
                        "LRT Awan Besar", "Rest Ameen Bistro", "Bimastra", "Bank Islam", "Apt Jalil Damai",
                        "Rumah No 107", "Apt Jalil Damai 1", "Rumah No 19", "AFC (Opp)", "Rumah Teres", "Anjung Hijau",
                        "Apt Endah Ria", "Calvary Convention Centre (Opp)", "Endah Promenade", "Maybank", "Aeon Big",
                        "Maxis", "LRT Bukit Jalil", "Astro", "Arena Green (Opp)", "TPMC", null, "Astro (Opp)", null,
                        "Maxis (Opp)", null, "UCTI", null, "Interprise 3A & 3B", null, "I Shoppe");
                break;

            case T581:
                // Twenty-six arguments give 13 ZONE_1 rows. The last five have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "PPR Pinggiran Bukit Jalil Blok M",
                        "PPR Pinggiran Bukit Jalil Blok A", "PPR Pinggiran Bukit Jalil Blok A (Opp)",
                        "Paragon Heights (Opp)", "Paragon Heights", "P/Puri Enggang", "Taman LTAT", "Simponi Kinrara",
                        "Bomba", "Melodi / Damai Utama", "LRT Alam Sutera", "Majestika", "Giant BK (Opp)", "Hening",
                        "SMK Seksyen 4 BK", "Golf Club Kinrara", null, "Kuarters IPD Subang Jaya", null, "Permai", null,
                        "D'Harmony", null, "Seksyen 3 / SMK Kinrara", null, "7 Eleven");
                break;

            case T582:
                // A single ZONE_1 call. Several rows share identical names, and each still forms
                // its own row.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Bukit Jalil (Opp)", "LRT Bukit Jalil", "Aeon Big (Opp)",
                        "LRT Sri Petaling", "Indah Ria Apt", "Aeon Big", "Rumah Teres", "Endah Promenade",
                        "Rumah Teres", "Apt Endah Ria", "Rumah Teres", "Rumah Teres", "Jalan Merah Saga", "Rumah No 19",
                        "Pro Danza", "Rumah No 107", "Taman Permainan", "Taman Permainan", "Taman Cahaya / Rumah No 71",
                        "Taman Cahaya", "Rumah Teres 2 Tingkat", "Rumah Teres No 134", "Taman Permainan",
                        "Rumah Teres No 6", "RHB", "Kedai Kopi", "Tropicana Condo", "Caltex", "Plaza Sg Besi",
                        "Jalan Salak Selatan Luar", "Petron Salak Jaya", "Jalan Besi Hq Tol", "Jejantas / Salak Jaya",
                        "Jejantas / Salak Jaya", "SJKC Tai Thung", "Jejantas KTM / Tokong China", "Razak Mansion",
                        "Rel Salak Selatan", "Batu 3 1/2 / Jejantas Uturn", null, "Batu 3 1/2 / Jejantas", null,
                        "Razak Mansion", null);
                break;

            case T583:
                // A single ZONE_1 call ending with rows that name only one side.
                addBusDetail(Constants.ZONE.ZONE_1, "Taman Gembira", "Taman Gembira", "Sykt Wai Sang Tong",
                        "Sykt Wai Sang Tong", "Spg Jalan Selesa 1", "Spg Jalan Selesa", "Rest Long Yuan",
                        "Star Max Engineering Sdn Bhd", "Kejuruteraan Elektrik", "Spg Jalan Batalong", "Jalan Rukun",
                        "Petron", "SMK Sri Sentosa", "SMK Seri Setia", "ILP / KFC", "BHP", "Ajinomoto",
                        "Jejantas / Ajinomoto", "Petron Salak Jaya", "Jalan Besi Hq Tol", "Jejantas / Salak Jaya",
                        "Jejantas / Salak Jaya", "SJKC Tai Thung", "Jejantas KTM / Tokong China", "Razak Mansion",
                        "Rel Salak Selatan", "Batu 3 1/2 / Jejantas Uturn", null, "Batu 3 1/2 / Jejantas", null,
                        "Razak Mansion", null);
                break;

            case T570:
                // A single ZONE_1 call. The last row has only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "MARDI", "MARDI", "Kedai Buku", "Kedai Buku", "Kompleks Akademik A",
                        "Bgn Senggal Bahasa", "Masjid UPM", "Masjid Putra", "Kedai Weng Seng", "Surau Al Furqan",
                        "Pej Umno Sri Serdang / Padang", "Padang Bola", "SMK Sri Serdang", "SMK Sri Serdang", "Maybank",
                        "Maybank", "SJKC Serdang 2", "SJKC Serdang 2", "Gerai Makan", "Gerai Makan",
                        "Rumah No 83 / Spg Jalan 5/2", "Rumah No 83 / Spg Jalan 5/2", "Kedai Telefon", "Kedai Runcit",
                        "Kedai Buah", "Kedai Kopi Hoong Shin", "Coffee Shop", "Public Bank", "Kedai Buah", "Kedai Emas",
                        "Pasar", "Caltex", "Klinik Kerajaan", "Klinik Kerajaan / South City", "The Mines", null,
                        "KTM Komuter Serdang (Opp)", "KTM Komuter Serdang");
                break;

            case T600:
                // Eighteen arguments give nine ZONE_1 rows. Several of them pair a name with null.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT IOI Puchong Jaya", "Restoran Ke Wei - Persiaran Wawasan",
                        "Restoran Ke Wei - Persiaran Wawasan", null, "Padang - Jalan Wawasan 2/3", null,
                        "Apartment Akasia - Jalan Wawasan 2/3", "Taman  Wawasan - Persiaran Wawasan",
                        "Hospital Columbia Puchong - Lebuh Puteri", null, "Apartment Casa Puteri - Persiaran Indera",
                        "Pangsapuri Pegaga - Persiaran Wawasan 4/12", "Pangsapuri Permata Sari - Persiaran Indera",
                        null, "Pangsapuri Desa Tanjung - Persiaran Indera",
                        "Pangsapuri Sri Seraka - Persiaran Wawasan 4/12", "Restoran Hasbuna - Persiaran Indera", null);
                break;

            case T601:
                // A single ZONE_1 call, so any two taps show 1.0 adult and 0.5 concession.
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Puchong Utama", "Terminal Puchong Utama", "Tadika Putri",
                        "Tadika Putri", "Rumah Teres", "Rumah Teres", "Padang", "Padang", "Rumah No 29", "Rumah No 3",
                        "SRK Puchong", "SRK Puchong", "Padang", "Padang", "Rumah Teres", "Rumah Teres",
                        "Taman Maju Jaya", "Taman Industri Puchong", "Padang", null, null, "Restoran Deens",
                        "Kuil Sri Perumal", "Padang Persiaran Puchong", "TT Chai Guan Hardware",
                        "Padang Persiaran Puchong Perdana 1", null, "Sime Tyres", "Blok A", "Padang", "Caltex",
                        "Gerai Makan", "Medan Permai", "Blok A", "Persiaran Puchong Permai", "Caltex",
                        "SK Puchong Permai", "Landskap", "Pangsapuri Lily", "Medan Permai", "Pangsapuri Elina",
                        "Petronas", "Pangsapuri Melor / Hab", "Pasaraya Ong Tai Kim", null, "Pangsapuri Duplex", null,
                        "Pangsapuri Lily", null, "Pangsapuri Elina", null, "Pangsapuri Melor / Hab");
                break;

            case T602:
                // Thirty-four arguments give 17 ZONE_1 rows. From the ninth row on, most rows
                // carry only one name.
                addBusDetail(Constants.ZONE.ZONE_1, "Terminal Puchong Utama", "Terminal Puchong Utama",
                        "Kawasan Perumahan", "Simpang Puchong Utama", "Mutiara Indah", "Polikliik City",
                        "Restoran As Subuh", "Restoran Tuan Paridah", "Petronas", null, null, "Kawasan Kilang 1",
                        "Tokong China", "Kawasan Kilang", "Saujana Puchong 6", "The Bikerz", null, "Kilang Papan Lapis",
                        null, "Flat 5 Tingkat", null, "Vista Prima", null, "Kawasan Perumahan", null, "Mutiara Indah",
                        null, "Restoran As Subuh", null, "Petronas", null, "Tokong China", null, "Saujana Puchong 10");
                break;

            case T603:
                // Twenty-four arguments give 12 ZONE_1 rows. The first is (a name, null) and the
                // second (null, a name), so the two rows show opposite arrows.
                addBusDetail(Constants.ZONE.ZONE_1, "SK Puchong Permai - Persiaran Permai", null, null,
                        "Pangsapuri Duplex - Persiaran Puchong Permai", "Pangsapuri Lily - Persiaran Puchong Permai",
                        null, "Pangsapuri Elina - Persiaran Puchong Permai", null,
                        "Taman Putra Prima - Lingkaran Putra Prima", "Pangsapuri Lily - Persiaran Puchong Permai",
                        "Calisa Residence (Opp) - Jalan Taman Mas", null, "Pusat Servis TMG - Jalan Putra Prima Tengah",
                        null, null, "Pangsapuri Elina - Persiaran Puchong Permai",
                        "Taman Putra Prima 2B - Jalan Putra Prima Tengah", null, "99 Speedmart Taman Putra Prima", null,
                        null, "Pangsapuri Melor - Persiaran Puchong Permai",
                        "Taman Puchong Tekali - Lingkaran Putra Prima", null);
                break;

            case T604:
                // Thirty arguments give 15 ZONE_1 rows. The last four have only a to name.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Perindustrian Puchong", "LRT Perindustrian Puchong",
                        "Pos Laju", "SBN", "Pangsapuri Desa Impian", "Pengangkutan SKF (Opp)", "Kilang Jubin",
                        "Road Marking", "7 Eleven Sri Puchong (Opp)", "Pangsapuri Desa Impian (Opp)",
                        "Surau Alhidayah (Opp)", "Rumah No 3", "Rumah No 35", "7 Eleven Sri Puchong",
                        "Tangki Mutiara Puchong", "Surau Alhidayah", "MBF", "Rumah No 38", "TPP (Opp)",
                        "Tangki Mutiara Puchong (Opp)", "LRT Pusat Bandar Puchong", "MBF (Opp)", null, "TPP", null,
                        "Krua Thai", null, "Continental Marine", null, "LRT Pusat Bandar Puchong");
                break;

            case T605:
                // Sixteen arguments give eight ZONE_1 rows, all with both sides named.
                addBusDetail(Constants.ZONE.ZONE_1, "LRT Bandar Puteri", "LRT Bandar Puteri", "DHL", "Klinik Medicure",
                        "Koi Tropika", "Nasi Kandar Sri Belanga", "Masjid", "Puteri 8", "Rumah 265 (Opp)",
                        "Sri Alpania Apt", "Spg Jalan Mawar", "Sri Dahlia", "Apt Seri Jati", "Puteri 10 Melia",
                        "Kimcrest", "Puteri 11");
                break;

            // Routes without a case add nothing, so after the clear above the list stays empty and
            // the adapter shows no rows.
            default:
                break;
        }
    }

    /**
     * Keeps the six views of one busroute_detail row so that a bind does not have to search the
     * layout again; init redraws them for a given BusRouteDetail.
     */
    protected static class RouteViewHolder extends RecyclerView.ViewHolder {

        /**
         * Container that receives the click listener and carries the row object as its tag.
         */
        private LinearLayout c_detail;
        private TextView c_from;
        private TextView c_to;
        /**
         * Plain View used only as a color band for the row's zone.
         */
        private View c_zone;
        private ImageView c_img_from;
        private ImageView c_img_to;

        /**
         * Private, so only the enclosing adapter's onCreateViewHolder builds holders. Each view
         * found here is kept for every later init call on this holder.
         */
        private RouteViewHolder(View view) {
            super(view);

            c_detail = view.findViewById(R.id.busroute_detail);
            c_from = view.findViewById(R.id.busroute_from);
            c_to = view.findViewById(R.id.busroute_to);
            c_zone = view.findViewById(R.id.busroute_zone);
            c_img_from = view.findViewById(R.id.busroute_from_icon);
            c_img_to = view.findViewById(R.id.busroute_to_icon);
        }

        /**
         * Sets every view on each call, since a recycled holder would otherwise keep the previous
         * row's texts, icons and color.
         */
        private void init(final BusRouteDetail v_bus_detail) {
            c_from.setText(v_bus_detail.getFrom());
            c_to.setText(v_bus_detail.getTo());

            // A missing name clears the arrow on that side, because resource id 0 sets no image.
            // Example: a row built from (Sri Kota, null) shows only the from arrow.
            c_img_from.setImageResource((v_bus_detail.getFrom() == null)?0:R.drawable.ic_play_arrow_black_24dp);
            c_img_to.setImageResource((v_bus_detail.getTo() == null)?0:R.drawable.ic_play_arrow_black_24dp);

            // 0 is the same value as Color.TRANSPARENT, so a zone with no case below draws no
            // visible band, just like ZONE_0.
            int color = 0;
            switch (v_bus_detail.getZone()){
                case ZONE_0:
                    color = Color.TRANSPARENT;
                    break;
                case ZONE_1:
                    color = Color.GREEN;
                    break;
                case ZONE_2:
                    color = Color.RED;
                    break;
                case ZONE_3:
                    // Three zones use custom rgb values rather than Color constants, so each of
                    // the nine zones gets its own band color.
                    color = Color.rgb(191,229,0);
                    break;
                case ZONE_4:
                    color = Color.rgb(225,0,255);
                    break;
                case ZONE_5:
                    color = Color.rgb(110,81,160);
                    break;
                case ZONE_6:
                    color = Color.CYAN;
                    break;
                case ZONE_7:
                    color = Color.LTGRAY;
                    break;
                case ZONE_8:
                    color = Color.MAGENTA;
                    break;
                default:
                    break;
            }
            // Set on every bind, so a holder moved from a colored row to a ZONE_0 row loses the
            // old color.
            c_zone.setBackgroundColor(color);
        }
    }
}
