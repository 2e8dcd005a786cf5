/*
 * Shows three promo web pages, one per transit network, in a ViewPager with an icon tab for each
 * page, and keeps the action bar title in step with the selected page. Only the first page starts
 * loading at once. The other fragments wait in c_frag_refresh, a queue that PromoFragment takes
 * from one entry at a time as each page finishes. The adapter keeps its fragment list and that
 * queue pointing at the fragments the pager really shows. The menu hands the current page's URL to
 * another app, and both back and home finish with RESULT_OK.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.telrilia.android.rapidkl.databinding.ActivityPromoBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromoActivity extends AppCompatActivity
{
    private ActivityPromoBinding c_binding;
    private PromoAdapter c_pageAdapter;
    private ActionBar c_actionbar;
    /**
     * Queue of fragments still waiting to load, taken from the front. It is filled in init and
     * handed out live through getFragmentRefresh, so fragments remove entries from this same list.
     */
    private List<PromoFragment> c_frag_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The binding must exist before init, which reads the pager and tabs from it.
        c_binding = DataBindingUtil.setContentView(this, R.layout.activity_promo);

        init();
        restore(savedInstanceState);
    }

    private void init()
    {
        c_frag_refresh = new ArrayList<>();

        c_actionbar = getSupportActionBar();

        if (c_actionbar != null)
        {
            c_actionbar.setDisplayHomeAsUpEnabled(true);
            c_actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }

        c_pageAdapter = new PromoAdapter(getSupportFragmentManager());
        // This page is not queued, because addFragment gives it IN_LOADNOW true, being the only
        // page when it is added.
        c_pageAdapter.addFragment(new PromoFragment(), Constants.NET.RAPIDKL, getString(R.string.url_promo_rapidkl), R.drawable.ic_myrapid);

        // The remaining pages are loaded one after another, each once the previous page has finished loading
        PromoFragment s_ktm_page = new PromoFragment();
        c_pageAdapter.addFragment(s_ktm_page, Constants.NET.KTMKOMUTER, getString(R.string.url_promo_ktm), R.drawable.ic_ktmkomuter);
        c_frag_refresh.add(s_ktm_page);

        PromoFragment s_klia_page = new PromoFragment();
        c_pageAdapter.addFragment(s_klia_page, Constants.NET.KLIA, getString(R.string.url_promo_klia), R.drawable.ic_l_klia_e);
        c_frag_refresh.add(s_klia_page);

        c_binding.pmVpPager.setAdapter(c_pageAdapter);
        c_binding.pmVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                setUp(c_pageAdapter.getNet(position));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
        // The limit equals the page count, 3 here, so every page's fragment view is created up
        // front. Without it, a queued fragment whose view had not been made yet would have no
        // WebView to load into when its turn came.
        c_binding.pmVpPager.setOffscreenPageLimit(c_pageAdapter.getCount());

        // One tab is made per page. getPageTitle returns null, so the tabs have no text, and the
        // loop below gives each tab an icon view instead.
        c_binding.pmTabs.setupWithViewPager(c_binding.pmVpPager);

        for ( int i=0; i<c_pageAdapter.getCount(); i++)
        {
            TabLayout.Tab tab = c_binding.pmTabs.getTabAt(i);

            if (tab != null)
            {
                ImageView tabIcon = new ImageView(c_binding.pmTabs.getContext());

                Common.setImage(tabIcon, c_pageAdapter.getIcon(i));
                tab.setCustomView(tabIcon);
            }
        }

        // The listener only reports later changes, so the title for the page shown at start is set
        // here.
        setUp(c_pageAdapter.getNet(0));
    }

    /**
     * Returns the list itself; callers that remove from it change the activity's queue.
     */
    protected List<PromoFragment> getFragmentRefresh()
    {
        return c_frag_refresh;
    }

    private void restore(Bundle v_savedInstanceState)
    {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        restore(savedInstanceState);
    }

    /**
     * For example, on the KLIA page the title becomes "Promo @" followed by Common's name for
     * Constants.NET.KLIA.
     */
    private void setUp(Constants.NET v_net)
    {
        if (c_actionbar != null)
        {
            c_actionbar.setTitle("Promo @" + Common.getNetworkName(v_net));
        }
    }

    /**
     * Shared by back and the home arrow, so both leave the same result: RESULT_OK with an empty
     * Intent.
     */
    private void close()
    {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed()
    {
        close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // street_menu provides the miOpenPhone item handled below.
        getMenuInflater().inflate(R.menu.street_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handled ids leave res true; any other id is passed to the superclass, whose answer is
        // returned.
        boolean res = true;

        switch ( item.getItemId() )
        {
            case android.R.id.home:
            {
                close();

                break;
            }

            case R.id.miOpenPhone:
            {
                performOpenPhone();

                break;
            }

            default:
            {
                res = super.onOptionsItemSelected(item);

                break;
            }
        }

        return res;
    }

    /**
     * Opens the visible page's current URL in whatever app handles ACTION_VIEW. A page that has
     * not loaded anything yet, for example a queued page whose turn has not come, has a null URL
     * and gets a toast instead.
     */
    protected void performOpenPhone()
    {
        // The pager index indexes the adapter's own list, so this is the fragment shown on the
        // visible page.
        PromoFragment f = (PromoFragment) c_pageAdapter.getItem(c_binding.pmVpPager.getCurrentItem());

        if (f != null)
        {
            String url = f.getWebView().getUrl();

            if (url != null)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            else
            {
                toast("Web not ready");
            }
        }
        else
        {
            toast("WebView not ready");
        }
    }

    private void toast(String s)
    {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps three parallel lists indexed by page position: fragment, network and icon. addFragment
     * appends to all three together, so the same index means the same page in each.
     */
    private class PromoAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<Constants.NET> mFragmentNet = new ArrayList<>();
        private final List<Integer> mFragmentIcon = new ArrayList<>();

        PromoAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // After a recreation the pager shows the fragments the manager restored, not the ones
            // made in init, so these take their places in the list and in the load queue.
            PromoFragment f = (PromoFragment) super.instantiateItem(container, position);
            // set returns the fragment made in init, and replaceAll swaps it for the restored one
            // in the queue. If that page already loaded and left the queue, the queue is
            // unchanged. For example, after recreation the restored KTM fragment takes the old
            // one's place at position 1.
            Collections.replaceAll(c_frag_refresh, (PromoFragment) mFragmentList.set(position, f), f);
            return f;
        }

        @Override
        public Fragment getItem(int position)
        {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return null;
        }

        protected Constants.NET getNet(int position)
        {
            return mFragmentNet.get(position);
        }

        protected int getIcon(int position)
        {
            return mFragmentIcon.get(position);
        }

        /**
         * v_url is the page the fragment loads, stored under IN_PROMO.
         */
        protected void addFragment(Fragment v_fragment, Constants.NET v_net, String v_url, int v_icon)
        {
            mFragmentList.add(v_fragment);
            mFragmentNet.add(v_net);
            mFragmentIcon.add(v_icon);

            Bundle args = new Bundle();

            // getCount is read after the add, so only the first fragment added sees 1 and loads at
            // once; every later one gets false and waits in the queue.
            args.putBoolean(Constants.IN_LOADNOW, getCount() == 1);
            args.putString(Constants.IN_PROMO, v_url);
            // The arguments carry the URL and the load flag, which is how refresh later finds its
            // page.
            v_fragment.setArguments(args);
        }
    }
}
