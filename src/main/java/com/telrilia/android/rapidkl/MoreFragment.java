/*
 * Shows the More page as a vertical list whose rows come from a MoreAdapter built with the hosting
 * MainActivity.
 */
package com.telrilia.android.rapidkl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * More page: social pages, transit map, promotions and "you are here".
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // Only a local variable despite its prefix: the fragment keeps no reference to the list,
        // and each new view builds a new adapter.
        RecyclerView c_rcview = (RecyclerView) view.findViewById(R.id.moreList);
        c_rcview.setLayoutManager(new LinearLayoutManager(view.getContext()));
        c_rcview.setItemAnimator(new DefaultItemAnimator());
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment.
        c_rcview.setAdapter(new MoreAdapter((MainActivity) getActivity()));
    }
}
