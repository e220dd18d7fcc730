/*
 * Drives the city screen and the intro under Robolectric, against the stub backend that the
 * Backend rule starts for each test. saveCity builds MainCityActivity and waits until the spinner
 * has an adapter. It then selects a position and presses save. The tests then check the preference
 * files and the next started activity, to see what the app stored and where it went.
 */
package com.example.josetovar.escapate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: the city choice from the backend's list, and the intro after the first one. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Reads and writes the named preference file of the test application, the same file the app's
     * activities use.
     */
    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static Activity saveCity(int position) {
        Activity city = Robolectric.setupActivity(MainCityActivity.class);
        final Spinner spinner = city.findViewById(R.id.spinner);
        // The test treats a set adapter as the sign that the backend's city list has arrived.
        // Selecting before that would have nothing to select.
        Backend.settle(() -> spinner.getAdapter() != null);
        spinner.setSelection(position);
        // With a condition that is already true, settle still idles the main looper once for 20
        // ms, so the selection's callbacks run before the save click.
        Backend.settle(() -> true);
        city.findViewById(R.id.saveCity).performClick();
        return city;
    }

    @Test
    public void firstSaveOpensTheIntroWhoseEndOpensTheMainScreen() {
        // This stores the value that the no-password choice writes in SetupTest, and the save is
        // expected to copy it to InicioApp.
        prefs("saveInicioApp").edit().putString("inicio", "2").commit();
        Activity city = saveCity(1);
        Spinner spinner = city.findViewById(R.id.spinner);
        // The stub data offers two cities with IBAGUE first, so position 1 is NEIVA.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("IBAGUE", spinner.getAdapter().getItem(0));
        assertEquals("NEIVA", prefs("MyPreferencesCity").getString("ciudadSelecionada", null));
        assertEquals("2", prefs("InicioApp").getString("inicio", null));
        // The flag is still "Nuevo" after the first save, and the next line expects the city
        // screen to start the intro rather than the main screen.
        assertEquals("Nuevo", prefs("IntroApp").getString("intro", null));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(city).getNextStartedActivity().getComponent().getClassName());
        assertTrue(city.isFinishing());

        // Robolectric only records the started intent, so the intro is built by hand.
        Activity intro = Robolectric.setupActivity(WelcomeActivity.class);
        Button next = intro.findViewById(R.id.btn_next);
        // Two presses from page 0 reach page 2, the last of three, and only there does the label
        // become the start text.
        next.performClick();
        assertEquals("Siguiente", next.getText().toString());
        next.performClick();
        assertEquals("Empezar", next.getText().toString());
        // Reaching the last page starts nothing; only a press on it ends the intro.
        assertNull(shadowOf(intro).getNextStartedActivity());
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // A default of "Nuevo" makes a missing key fail as well, so the flag must actually have
        // been written.
        assertNotEquals("Nuevo", prefs("IntroApp").getString("intro", "Nuevo"));

        // A second save, after the intro was seen, goes straight to MainActivity and overwrites
        // the stored city with IBAGUE.
        Activity again = saveCity(0);
        assertEquals("IBAGUE", prefs("MyPreferencesCity").getString("ciudadSelecionada", null));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipEndsTheIntro() {
        Activity intro = Robolectric.setupActivity(WelcomeActivity.class);
        intro.findViewById(R.id.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals("Nuevo", prefs("IntroApp").getString("intro", "Nuevo"));
    }

    @Test
    public void withoutTheBackendNoCityCanBeSaved() {
        // The backend is stopped before the activity is built, so the city request fails from the
        // start and the spinner never gets cities.
        backend.stop();
        Activity city = Robolectric.setupActivity(MainCityActivity.class);
        Backend.settle(() -> true);
        city.findViewById(R.id.saveCity).performClick();
        assertEquals("Por favor, selecione una ciudad", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(city).getNextStartedActivity());
        assertNull(prefs("MyPreferencesCity").getString("ciudadSelecionada", null));
    }
}
