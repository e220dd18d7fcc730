/*
 * Checks the start-up screens, which need no backend: the first screen, the password choice and
 * the login, driven through their buttons and the Etpassword field. The helpers read and write
 * string values in named preference files, and read the class of the next started activity. Each
 * test then checks what landed in saveInicioApp, InicioApp and MyPreferences, and which screen the
 * app went to. The login test stores a password itself before the login screen opens.
 */
package com.example.josetovar.escapate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 3 and 6: the first start, the password choice and the login. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    /**
     * Returns null for a missing key, which the tests use to show that nothing was written.
     */
    private static String pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    private static void setPref(String file, String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Throws if nothing was started, since getNextStartedActivity then returns null.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The password screen and the login screen share these ids, so one helper submits on both.
     */
    private static void submit(Activity activity, String password) {
        ((EditText) activity.findViewById(R.id.Etpassword)).setText(password);
        activity.findViewById(R.id.buttonPassword).performClick();
    }

    @Test
    public void newUserChoosesNoPasswordAndGoesToTheCity() {
        Activity first = Robolectric.setupActivity(MainFirstActivity.class);
        first.findViewById(R.id.buttonNo).performClick();
        // Choosing no password writes "2" only to saveInicioApp. InicioApp stays unset here, and
        // CityTest expects the value to be copied there when a city is saved.
        assertEquals("2", pref("saveInicioApp", "inicio"));
        assertNull(pref("InicioApp", "inicio"));
        assertEquals(MainCityActivity.class.getName(), next(first));
    }

    @Test
    public void newUserChoosesAPassword() {
        Activity first = Robolectric.setupActivity(MainFirstActivity.class);
        first.findViewById(R.id.buttonSi).performClick();
        assertEquals(MainPasswordActivity.class.getName(), next(first));
    }

    @Test
    public void returningUserGoesToLoginOrMainScreen() {
        // InicioApp "1" sends the user to the login screen and "2" straight to the main screen. In
        // both cases the first screen finishes, so Back does not lead to it.
        setPref("InicioApp", "inicio", "1");
        Activity first = Robolectric.setupActivity(MainFirstActivity.class);
        assertEquals(MainLoginPassword.class.getName(), next(first));
        assertTrue(first.isFinishing());
        setPref("InicioApp", "inicio", "2");
        first = Robolectric.setupActivity(MainFirstActivity.class);
        assertEquals(MainActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());
    }

    @Test
    public void passwordIsRefusedWhenEmptyOrShortAndStoredOtherwise() {
        Activity activity = Robolectric.setupActivity(MainPasswordActivity.class);
        // An empty text and a two-letter text are refused with different toasts. Neither stores a
        // password nor starts a screen.
        submit(activity, "");
        assertEquals("Por favor, Ingrese una contraseña", ShadowToast.getTextOfLatestToast());
        submit(activity, "ab");
        assertEquals("Por favor, Ingrese una contraseña valida", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(pref("MyPreferences", "password"));

        // Three letters is the shortest accepted length here. The password is stored,
        // saveInicioApp becomes "1", and the city screen follows.
        submit(activity, "abc");
        assertEquals("abc", pref("MyPreferences", "password"));
        assertEquals("1", pref("saveInicioApp", "inicio"));
        assertEquals(MainCityActivity.class.getName(), next(activity));
    }

    @Test
    public void loginRefusesEmptyAndWrongPasswords() {
        // The password is stored directly, as the password screen would store it.
        setPref("MyPreferences", "password", "secreto");
        Activity activity = Robolectric.setupActivity(MainLoginPassword.class);
        submit(activity, "");
        assertEquals("Por favor, Ingrese su contraseña", ShadowToast.getTextOfLatestToast());
        // A wrong password only shows a toast and starts nothing. The stored one opens the main
        // screen.
        submit(activity, "otra");
        assertEquals("Contraseña invalida", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(activity, "secreto");
        assertEquals(MainActivity.class.getName(), next(activity));
    }
}
