package com.example.josetovar.escapate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the intro's first-launch flag in "IntroApp" under "intro", the value MainCityActivity
 * reads: "Nuevo" while the intro has not been seen.
 */
public class PrefManager {

    private SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("IntroApp", Context.MODE_PRIVATE);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        SharedPreferences.Editor editor = pref.edit();
        // Any value other than "Nuevo" counts as seen; the tests only check that the flag is no
        // longer "Nuevo".
        editor.putString("intro", isFirstTime ? "Nuevo" : "Visto");
        // commit writes synchronously, so the flag is stored before the caller starts the next
        // screen.
        editor.commit();
    }
}
