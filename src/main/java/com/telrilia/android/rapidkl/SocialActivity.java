/*
 * Hosts a tabbed pager of four SocialFragment pages, one per transit operator account, and shows
 * the chosen social network (Twitter, Facebook or Instagram) and the page's handle in the action
 * bar title. The network and a NET value come from saved state or the launching intent in restore,
 * before init builds the adapter, tabs and first title. Each fragment reads the network back
 * through getSocialType and advances staged reloads through the shared list from
 * getFragmentRefresh. Leaving by back or the up button returns both values to the caller as the
 * activity result.
 */
package com.telrilia.android.rapidkl;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.Toast;

import com.telrilia.android.rapidkl.databinding.ActivitySocialBinding;

import java.util.ArrayList;
import java.util.List;

public class SocialActivity extends AppCompatActivity
{

    private ActionBar c_actionbar;
    /**
     * Defaults apply when neither the intent nor saved state names a value; restore overwrites
     * both fields in every case.
     */
    private Constants.SOCIAL_TYPE c_socialtype = Constants.SOCIAL_TYPE.TWITTER;
    private Constants.NET c_net = Constants.NET.RAPIDKL;

    private ActivitySocialBinding c_binding;
    private SocialAdapter c_pageAdapter;

    /**
     * Queue shared with the fragments: when a fragment's page finishes loading, it removes the
     * first entry and refreshes it, so entries reload one at a time in list order.
     */
    private List<SocialFragment> c_frag_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        c_binding = DataBindingUtil.setContentView(this, R.layout.activity_social);

        // restore must run before init, because init ends by calling setUp, whose title depends on
        // c_socialtype.
        restore(savedInstanceState);
        init();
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

        c_pageAdapter = new SocialAdapter(getSupportFragmentManager());
        // Each page gets its Twitter, Instagram and Facebook handles as fragment arguments. The
        // Twitter handle is also the one getHandle returns, so page 2 shows "@ktm_berhad"
        // whichever network is selected.
        c_pageAdapter.addFragment(new SocialFragment(), "MyRapidKL", "myrapidkl", "myrapid", R.drawable.ic_myrapid);
        c_pageAdapter.addFragment(new SocialFragment(), "MRTMalaysia", "MRTMalaysia", "MRTMalaysia", R.drawable.ic_mrtmalaysia);
        c_pageAdapter.addFragment(new SocialFragment(), "ktm_berhad", "mykomuter", "ktmberhad", R.drawable.ic_ktmkomuter);
        c_pageAdapter.addFragment(new SocialFragment(), "KLIAekspres", "kliaekspres", "KLIAekspres", R.drawable.ic_l_klia_e);

        c_binding.twVpPager.setAdapter(c_pageAdapter);
        c_binding.twVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps the title in step with the swiped-to page; for example, page 1 under
                // Twitter gives "Twitter @MRTMalaysia".
                setUp(c_pageAdapter.getHandle(position));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // The limit equals the page count (4), so the pager keeps every fragment and its WebView
        // alive rather than destroying out-of-range pages, which lets getFragment reach any page
        // by index.
        c_binding.twVpPager.setOffscreenPageLimit(c_pageAdapter.getCount());
        c_binding.twTabs.setupWithViewPager(c_binding.twVpPager);

        // getPageTitle returns null, so each tab gets an icon view instead of text, using the icon
        // stored with the page at the same index.
        for (int n_ii = 0; n_ii < c_pageAdapter.getCount(); n_ii++)
        {
            TabLayout.Tab pl_tab = c_binding.twTabs.getTabAt(n_ii);

            if (pl_tab != null)
            {
                ImageView pl_image = new ImageView(c_binding.twTabs.getContext());
                Common.setImage(pl_image, c_pageAdapter.getIcon(n_ii));
                pl_tab.setCustomView(pl_image);
            }
        }

        // Sets the title for page 0 here, since it is shown at start without going through
        // onPageSelected.
        setUp(c_pageAdapter.getHandle(0));
    }

    /**
     * Saved state takes precedence over the intent, so a recreated activity keeps its own values
     * rather than the launch values. Values are enum names: a missing one falls back to RAPIDKL or
     * TWITTER, and a name matching no constant makes valueOf throw IllegalArgumentException.
     */
    private void restore(Bundle v_savedInstanceState)
    {
        String pl_net = null;
        String pl_social = null;

        if (v_savedInstanceState != null)
        {
            pl_net = v_savedInstanceState.getString(Constants.IN_NET);
            pl_social = v_savedInstanceState.getString(Constants.IN_SOCIAL);
        }
        else
        {
            Intent pl_intent = getIntent();

            if (pl_intent != null)
            {
                pl_net = pl_intent.getStringExtra(Constants.IN_NET);
                pl_social = pl_intent.getStringExtra(Constants.IN_SOCIAL);
            }
        }

        c_net = (pl_net == null) ?
                Constants.NET.RAPIDKL : Constants.NET.valueOf(pl_net);

        c_socialtype = (pl_social == null) ?
                Constants.SOCIAL_TYPE.TWITTER : Constants.SOCIAL_TYPE.valueOf(pl_social);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Stored as enum names so that restore can turn them back with valueOf.
        outState.putString(Constants.IN_SOCIAL, c_socialtype.name());
        outState.putString(Constants.IN_NET, c_net.name());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // Reads the same keys that onCreate already read, so an unchanged bundle leaves the fields
        // as they were.
        restore(savedInstanceState);
    }

    private void setUp(String v_title)
    {
        if (c_actionbar != null)
        {
            // Stays empty if the type is none of the three listed, giving a title such as "
            // @MyRapidKL".
            String n_social = "";

            switch (c_socialtype)
            {
                case FACEBOOK:
                    n_social = "Facebook";
                    break;

                case INSTAGRAM:
                    n_social = "Instagram";
                    break;

                case TWITTER:
                    n_social = "Twitter";
                    break;
            }

            c_actionbar.setTitle(n_social + " @" + v_title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu is offered only for the networks that the fragments show in a WebView, because
        // performOpenPhone works from the WebView's current URL. Under Twitter nothing is
        // inflated.
        if (c_socialtype == Constants.SOCIAL_TYPE.FACEBOOK || c_socialtype == Constants.SOCIAL_TYPE.INSTAGRAM)
        {
            getMenuInflater().inflate(R.menu.street_menu, menu);
        }
        return true;
    }

    /**
     * Passes the network and NET selection back as RESULT_OK extras so the caller can see what was
     * last viewed; both back and the up button end here.
     */
    private void close()
    {
        Intent pl_intent = new Intent();
        pl_intent.putExtra(Constants.IN_SOCIAL, c_socialtype.name());
        pl_intent.putExtra(Constants.IN_NET, c_net.name());
        setResult(Activity.RESULT_OK, pl_intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        close();
    }

    private void toast(String v_message)
    {
        Toast.makeText(getApplicationContext(), v_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the current page's URL to whichever app handles ACTION_VIEW. A null URL means the
     * WebView has loaded nothing yet; a null fragment means the current page has not been created.
     */
    protected void performOpenPhone()
    {
        SocialFragment pl_frag = getFragment(c_binding.twVpPager.getCurrentItem());

        if (pl_frag != null)
        {
            String n_url = pl_frag.getWebView().getUrl();

            if (n_url != null)
            {
                Uri pl_web_url = Uri.parse(n_url);

                startActivity(new Intent(Intent.ACTION_VIEW, pl_web_url));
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean fg_return;

        switch (item.getItemId())
        {
            case android.R.id.home:
                close();
                fg_return = true;
                break;
            // After opening the page, falls through so the superclass still receives the item and
            // supplies the return value.
            case R.id.miOpenPhone:
                performOpenPhone();
                // fall through
            default:
                fg_return = super.onOptionsItemSelected(item);
                break;
        }

        return fg_return;
    }

    private SocialFragment getFragment(int v_index)
    {
        // The cast holds because every page that init adds is a SocialFragment.
        return (SocialFragment) Common.getFragment(getSupportFragmentManager(), c_pageAdapter, c_binding.twVpPager, v_index);
    }

    /**
     * Updates the title before reloading so it matches the refreshed page; does nothing if no
     * fragment exists yet at that index.
     */
    private void refresh(int v_index)
    {
        SocialFragment pl_frag = getFragment(v_index);

        if (pl_frag != null)
        {
            setUp(c_pageAdapter.getHandle(v_index));
            pl_frag.refresh();
        }
    }

    protected List<SocialFragment> getFragmentRefresh()
    {
        return c_frag_refresh;
    }

    protected Constants.SOCIAL_TYPE getSocialType()
    {
        return c_socialtype;
    }

    /**
     * Keeps three parallel lists indexed by page position. addFragment appends to all three
     * together, so any index valid in one is valid in the others.
     */
    private class SocialAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitle = new ArrayList<>();
        private final List<Integer> mFragmentIcon = new ArrayList<>();

        SocialAdapter(FragmentManager fm)
        {
            super(fm);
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
            // No text title: init gives each tab an icon view instead.
            return null;
        }

        protected int getIcon(int v_index)
        {
            return mFragmentIcon.get(v_index);
        }

        protected String getHandle(int v_index)
        {
            return mFragmentTitle.get(v_index);
        }

        /**
         * Arguments are set before the pager receives the fragment, so SocialFragment can read all
         * three handles in onViewCreated.
         */
        protected void addFragment(Fragment v_fragment, String v_twitter, String v_instagram, String v_facebook, int v_icon)
        {
            Bundle pl_bundle = new Bundle();

            mFragmentList.add(v_fragment);
            mFragmentTitle.add(v_twitter);
            mFragmentIcon.add(v_icon);

            pl_bundle.putString(Constants.IN_TWITTER, v_twitter);
            pl_bundle.putString(Constants.IN_INSTAGRAM, v_instagram);
            pl_bundle.putString(Constants.IN_FACEBOOK, v_facebook);

            v_fragment.setArguments(pl_bundle);
        }
    }
}
