/*
 * Runs the intro as a pager whose pages are inflated from the layouts array. A page-change
 * listener changes the Next label on the last page. Next moves on one page, or calls
 * launchHomeScreen when there is no page left. Skip calls launchHomeScreen at once.
 * launchHomeScreen stores the seen flag through PrefManager, then starts MainActivity and finishes
 * the intro.
 */
package com.example.josetovar.escapate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * The intro shown once after the first city is saved: fixed pages with Skip and Next. Its end
 * marks the intro as seen and opens the main screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private Button btnSkip, btnNext;
    private PrefManager prefManager;
    /**
     * The array order is the page order. The adapter count, the listener's last-page check and the
     * Next handler all use its length, so a new slide only needs a new entry here.
     */
    private int[] layouts = {R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        setContentView(R.layout.activity_welcome);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        btnSkip = (Button) findViewById(R.id.btn_skip);
        btnNext = (Button) findViewById(R.id.btn_next);

        viewPager.setAdapter(new MyViewPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On the last page Next shows the start text, since pressing it there ends the intro.
                btnNext.setText(getString(position == layouts.length - 1 ? R.string.start : R.string.next));
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchHomeScreen();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the index of the page after the current one. With three layouts, Next
                // pressed on page 2 gives 3, which is not less than 3, so the intro ends instead
                // of paging.
                int current = viewPager.getCurrentItem() + 1;
                if (current < layouts.length) {
                    viewPager.setCurrentItem(current);
                } else {
                    launchHomeScreen();
                }
            }
        });
    }

    private void launchHomeScreen() {
        // commit writes synchronously, so the flag is stored before MainActivity starts.
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        // Finishing takes the intro off the back stack, so Back from the main screen does not
        // return to it.
        finish();
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            // A PagerAdapter must add the view itself. Returning the view as the page key lets
            // isViewFromObject compare by identity, and lets destroyItem remove that same view.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
