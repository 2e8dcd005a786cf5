/*
 * Shows one side's recent stations in a dialog and sends every user action back to the hosting
 * activity. init stores the side in the fragment arguments, and getSide reads it back in each
 * later callback, so the side outlives fragment recreation. onAttach casts the host to
 * OnChooseListener, which supplies the history list and receives station picks, the search request
 * and the dismissal. The list is built by a SearchAdapter over that history with SORT_TYPE.CODE,
 * and its results go straight to the listener along with this dialog.
 */
package com.telrilia.android.rapidkl;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

/**
 * Recent stations of one side (0 from, 1 to), with the favourite heart on each row and a button
 * to search instead. The hosting activity is the listener.
 */
public class HistoryDialog extends DialogFragment {

    /**
     * Key under which init stores the side in the arguments bundle and getSide reads it.
     */
    private static final String C_ID = "ID";

    /**
     * Set in onAttach from the host, and used by every callback below.
     */
    private OnChooseListener c_listener;

    public interface OnChooseListener {
        /**
         * Called with the dialog and the side when the search button is pressed.
         */
        void onClickChoose(Dialog v_dialog, int v_id);

        void onDismiss(int v_id);

        void onClickStation(Dialog v_dialog, int v_id, StationObject v_station);

        /**
         * Supplies the rows of the list for side v_id once, when the view is created.
         */
        List<StationObject> getHistory(int v_id);
    }

    /**
     * Must be called before show.
     */
    protected void init(int v_id) {
        Bundle args = new Bundle();
        args.putInt(C_ID, v_id);
        setArguments(args);
    }

    private int getSide() {
        // getArguments is null if init was never called, so this throws NullPointerException in
        // that case.
        return getArguments().getInt(C_ID);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement OnChooseListener fails here with ClassCastException, at
        // attach time rather than at the first click.
        c_listener = (OnChooseListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before the dialog's content is set, so it sits here rather
        // than in onActivityCreated, where the title icon is applied.
        getDialog().requestWindowFeature(Window.FEATURE_LEFT_ICON);
        return inflater.inflate(R.layout.dialog_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so that the anonymous listeners below can capture the side.
        final int s_id = getSide();

        new SearchAdapter(s_id, getContext(), new SearchResult() {
            @Override
            public void setResult(int v_id, StationObject v_result) {
                // getDialog is read at click time, so the listener gets the dialog that is
                // currently showing this fragment.
                c_listener.onClickStation(getDialog(), v_id, v_result);
            }
        }, (RecyclerView) view.findViewById(R.id.historyList), c_listener.getHistory(s_id), Constants.SORT_TYPE.CODE);

        view.findViewById(R.id.history_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog isn't closed here; the listener receives it and decides.
                c_listener.onClickChoose(getDialog(), s_id);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The icon needs the dialog's content, which is set in super.onActivityCreated.
        Common.setDialogTitle(getDialog(), R.drawable.ic_history_black_24dp, getString(getSide() == 0 ? R.string.from_station : R.string.to_station));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity reorders the history, so favourites toggled here come first.
        c_listener.onDismiss(getSide());
    }
}
