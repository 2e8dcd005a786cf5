package com.telrilia.android.rapidkl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.transition.TransitionSet;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.reflect.Field;

/**
 * Bottom navigation bar with switches for its animation and shifting, and a tie to a ViewPager.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The menu view animates a selection change with a transition that it keeps to itself; without
     * animation that transition takes no time.
     */
    public void enableAnimation(boolean v_enable) {
        if (!v_enable) {
            try {
                Field f = BottomNavigationMenuView.class.getDeclaredField("set");
                f.setAccessible(true);
                ((TransitionSet) f.get(getChildAt(0))).setDuration(0);
            } catch (ReflectiveOperationException e) {
                // The support library's menu view has the field; nothing to switch otherwise.
            }
        }
    }

    /**
     * Without shifting mode every item shows its label, not only the selected one.
     */
    public void enableShiftingMode(boolean v_enable) {
        setLabelVisibilityMode(v_enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Without item shifting the selected item doesn't move its neighbours aside.
     */
    public void enableItemShiftingMode(boolean v_enable) {
        setItemHorizontalTranslationEnabled(v_enable);
    }

    /**
     * Item i selects page i, and page i checks item i.
     */
    public void setupWithViewPager(final ViewPager v_pager) {
        v_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getMenu().getItem(position).setChecked(true);
            }
        });
        setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu s_menu = getMenu();
                for (int i = 0; i < s_menu.size(); i++) {
                    if (s_menu.getItem(i) == item) {
                        v_pager.setCurrentItem(i);
                        break;
                    }
                }
                return true;
            }
        });
    }
}
