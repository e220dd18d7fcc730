/*
 * Builds the main screen by giving the pager an inline FragmentPagerAdapter, which asks getItem
 * for a new list fragment only for a page it has not created yet and takes each page's tab title
 * from string resources.
 */
package com.example.josetovar.escapate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.example.josetovar.escapate.Motel.List_Motel;
import com.example.josetovar.escapate.Sexshop.List_SexShop;

/**
 * The main screen: the city's motels on the first page and its sex shops on the second.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets the sex shop list, so getCount is what keeps the
                // positions to 0 and 1.
                return position == 0 ? new List_Motel() : new List_SexShop();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // MotelTest's check that page 1 is titled "Sex shops" depends on the
                // titulo_sexshops string resource.
                return getString(position == 0 ? R.string.titulo_moteles : R.string.titulo_sexshops);
            }
        });
    }
}
