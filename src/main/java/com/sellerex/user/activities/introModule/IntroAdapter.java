/*
 * Feeds the intro pager three text pages. getCount is the length of PAGES. getItem builds a Page
 * whose only argument is the text for that position, and Page.onCreateView reads the text back to
 * show it centred at 22sp.
 */
package com.sellerex.user.activities.introModule;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The intro pager's three pages.
 */
public class IntroAdapter extends FragmentPagerAdapter {

    /**
     * IntroActivityTest expects exactly three pages and three dots, so any change here shows
     * there.
     */
    private static final String[] PAGES = {
            "Book a ride in a few taps",
            "Follow your driver on the map",
            "Pay and rate when you arrive"
    };

    public IntroAdapter(FragmentManager fm) {
        // With this behaviour, only the visible page's fragment reaches resumed; the pages beside
        // it stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The text travels as a fragment argument, and arguments are restored when the system
        // recreates a fragment, so a restored Page still shows its line.
        Bundle args = new Bundle();
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException. The pager asks only for
        // positions below getCount.
        args.putString(Page.TEXT, PAGES[position]);
        Page page = new Page();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    /** One intro page: a line of text. */
    public static class Page extends Fragment {
        static final String TEXT = "text";

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(22);
            // requireArguments throws IllegalStateException for a Page made without arguments, so
            // a Page has to be built through getItem.
            text.setText(requireArguments().getString(TEXT));
            return text;
        }
    }
}
