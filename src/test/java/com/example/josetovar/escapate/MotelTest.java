/*
 * Checks the main screen's motel and sex shop lists, and the motel detail rows, against the stub
 * backend's data. openMain stores the city, builds MainActivity, and waits until both list
 * fragments have hidden their progress bars and laid out one row per group. expand taps a group
 * row as a user would and returns its child row. started reads the next activity the app started.
 * History records the app posts land in the backend's history file, which several tests count
 * through backend.history() to see which taps and expansions were reported.
 */
package com.example.josetovar.escapate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.josetovar.escapate.Motel.MotelRoom;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 7, 8 and 9: the main screen, the city's motels and a motel's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotelTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the main screen for the city and waits until both lists show the backend's answer. */
    static ActivityController<MainActivity> openMain(String city) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferencesCity", Context.MODE_PRIVATE)
                .edit().putString("ciudadSelecionada", city).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The condition requires both pages, because the pager creates the page next to the
        // current one too, so the sex shop list is expected to load together with the motels.
        Backend.settle(() -> shown(main.get(), R.id.progressBar, R.id.expandableListView)
                && shown(main.get(), R.id.progressBarSexShop, R.id.expandableListViewSexShop));
        return main;
    }

    private static boolean shown(Activity main, int progressId, int listId) {
        ExpandableListView list = main.findViewById(listId);
        // The progress bar must be exactly INVISIBLE. The list must have one child view per group,
        // which holds while no group is expanded and every group fits on screen.
        return main.findViewById(progressId).getVisibility() == View.INVISIBLE
                && list.getChildCount() == list.getExpandableListAdapter().getGroupCount();
    }

    /** Taps the group's row, as a user would, and waits until its child row is laid out. */
    static View expand(final ExpandableListView list, final int group) {
        // Converts the group to its flat position, which counts expanded children above it.
        // Subtracting the first visible position then gives the index among the list's child
        // views.
        int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // Clicking through performItemClick runs the list's own group handling, so expansion and
        // any group click listener the app set both take place.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, group);
        // The test treats a row holding rightArrow as a group row. Waiting until the row at child
        // 0's position has none tells the child row apart from a group row still sitting at that
        // index.
        Backend.settle(() -> list.isGroupExpanded(group) && childRow(list, group) != null
                && childRow(list, group).findViewById(R.id.rightArrow) == null);
        return childRow(list, group);
    }

    private static View childRow(ExpandableListView list, int group) {
        // Uses the same conversion as expand, for child 0 of the group. getChildAt gives null when
        // that row is off screen.
        return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0))
                - list.getFirstVisiblePosition());
    }

    static String title(ExpandableListView list, int row, int titleId) {
        // row is a child-view index, which equals the group index only while no group above it is
        // expanded.
        return ((TextView) list.getChildAt(row).findViewById(titleId)).getText().toString();
    }

    static Intent started() {
        // Reads from the application's shadow rather than one activity's. Each call takes the
        // intent out, so successive calls return successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mainScreenShowsTheCitysMotelsWithTheSexShopsOnTheSecondPage() {
        Activity main = openMain("NEIVA").get();
        ExpandableListView list = main.findViewById(R.id.expandableListView);
        assertEquals("Motel Río Magdalena", title(list, 0, R.id.listTitle));
        // With no group expanded, view 2 is the third motel's group row.
        assertEquals("Salida al sur, Neiva", ((TextView) list.getChildAt(2).findViewById(R.id.lblListDescription)).getText().toString());

        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals("Sex shops", pager.getAdapter().getPageTitle(1));
        // Switching pages only moves the pager, because openMain already waited for the sex shop
        // list.
        pager.setCurrentItem(1);
        ExpandableListView shops = main.findViewById(R.id.expandableListViewSexShop);
        assertEquals("Pasión Opita", title(shops, 0, R.id.titlesexshop));
    }

    @Test
    public void motelPicturesAreLoadedFromTheBackend() {
        ExpandableListView list = openMain("NEIVA").get().findViewById(R.id.expandableListView);
        final ImageView picture = list.getChildAt(0).findViewById(R.id.placeImageView);
        // The drawable shown right after the list appears is taken as the placeholder. The wait
        // ends once Picasso has swapped in the loaded picture.
        final Object placeholder = picture.getDrawable();
        Backend.settle(() -> picture.getDrawable() != placeholder);
    }

    @Test
    public void expandingOrTappingAMotelPostsAHistoryRecord() {
        ExpandableListView list = openMain("NEIVA").get().findViewById(R.id.expandableListView);
        // Expanding group 1 on its own must post exactly one record.
        View child = expand(list, 1);
        Backend.settle(() -> backend.history().size() == 1);
        // The flat positions are group 0 at 0, group 1 at 1 and group 1's child at 2, so this taps
        // that child and must post a second record.
        list.performItemClick(child, 2, 0);
        Backend.settle(() -> backend.history().size() == 2);
        List<String> history = backend.history();
        // An expansion is expected to send tipo 1, the motel's name, non-empty fecha and device
        // strings, and toque 1. The tap gives toque 2.
        assertTrue(history.get(0), history.get(0).matches("\\{\"tipo\":1,\"nombre\":\"Motel La Gaitana\",\"fecha\":\".+\",\"toque\":1,\"device\":\".+\"}"));
        assertTrue(history.get(1), history.get(1).contains("\"nombre\":\"Motel La Gaitana\"") && history.get(1).contains("\"toque\":2"));
    }

    @Test
    public void detailsHideNullFieldsAndOpenMapsDialerAndRooms() {
        ExpandableListView list = openMain("NEIVA").get().findViewById(R.id.expandableListView);
        View child = expand(list, 0);
        // In the stub data, the first NEIVA motel has one address and one phone, so the second
        // address and the second and third phone rows are hidden.
        assertEquals(View.GONE, child.findViewById(R.id.relavitemotelDireccion2).getVisibility());
        assertEquals(View.GONE, child.findViewById(R.id.relativetelefonoMotel2).getVisibility());
        assertEquals(View.GONE, child.findViewById(R.id.relativetelefonoMotel3).getVisibility());
        assertEquals("Rato $45.000 - Noche $95.000", ((TextView) child.findViewById(R.id.precio)).getText().toString());

        child.findViewById(R.id.relavitemotelDireccion1).performClick();
        Intent maps = started();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The navigation URI carries the address text as it is, and the intent is pinned to the
        // Google Maps package.
        assertEquals("google.navigation:q=Calle 10 5-20 Neiva", maps.getData().toString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        child.findViewById(R.id.relativetelefonoMotel1).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:608 871 5504", dial.getData().toString());

        child.findViewById(R.id.buttonRoom).performClick();
        Intent rooms = started();
        assertEquals(MotelRoom.class.getName(), rooms.getComponent().getClassName());
        // The rooms screen gets the motel id as the "id" extra, 4 for this motel, the same id
        // RoomsTest opens.
        assertEquals("4", rooms.getStringExtra("id"));

        // Address and phone taps post toque "3-Dir1" and "3-Tel1" as strings, unlike the numeric
        // toque of an expansion. Together with the expansion, that makes at least three records.
        Backend.settle(() -> backend.history().size() >= 3);
        String records = String.join("\n", backend.history());
        assertTrue(records, records.contains("\"toque\":\"3-Dir1\"") && records.contains("\"toque\":\"3-Tel1\""));

        // Group 0 is still expanded, but expand works out flat positions afresh, so group 1's
        // child row is still found.
        View other = expand(list, 1);
        assertEquals(View.VISIBLE, other.findViewById(R.id.relativetelefonoMotel3).getVisibility());
        other.findViewById(R.id.relativetelefonoMotel3).performClick();
        assertEquals("tel:317 555 0502", started().getData().toString());
    }

    @Test
    public void plenitudVipHasNoRoomsButton() {
        // In IBAGUE, the second motel's details hide the rooms button while the first motel's
        // details show it.
        ExpandableListView list = openMain("IBAGUE").get().findViewById(R.id.expandableListView);
        assertEquals("Plenitud VIP", title(list, 1, R.id.listTitle));
        assertEquals(View.GONE, expand(list, 1).findViewById(R.id.buttonRoom).getVisibility());
        assertEquals(View.VISIBLE, expand(list, 0).findViewById(R.id.buttonRoom).getVisibility());
    }

    @Test
    public void withoutTheBackendTheStoredMotelsAreShown() {
        // The first open lets the app keep NEIVA's motels. The screen is destroyed before the
        // backend stops, so only the second open meets the missing backend.
        ActivityController<MainActivity> first = openMain("NEIVA");
        first.pause().stop().destroy();
        backend.stop();
        ExpandableListView list = openMain("NEIVA").get().findViewById(R.id.expandableListView);
        // Three groups come back without a backend, and the third row is the third motel.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Motel Brisas del Huila", title(list, 2, R.id.listTitle));
    }

    @Test
    public void aMotelMissingAKeyLeavesTheStoredListInPlace() throws Exception {
        openMain("NEIVA").pause().stop().destroy();
        // Every motel the backend sends from now on lacks imagen.
        backend.serve(Backend.without("motels.tsv", "imagen"));
        ExpandableListView list = openMain("NEIVA").get().findViewById(R.id.expandableListView);
        // There are still three groups, so the incomplete answer did not replace the kept list.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        expand(list, 2);
        // Expanding the kept third motel still posts one record with its name.
        Backend.settle(() -> backend.history().size() == 1);
        assertTrue(backend.history().get(0), backend.history().get(0).contains("\"nombre\":\"Motel Brisas del Huila\""));
    }

    @Test
    public void leavingTheMainScreenBeforeTheListsArriveIsSafe() throws Exception {
        try (ServerSocket silent = Backend.unanswered()) {
            // The screen is torn down while its requests hang. Closing the socket then refuses
            // them, and the two-second idle delivers those failures after destruction, which must
            // not throw.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        Backend.idle(2000);
    }

    @Test
    public void expandingAndTappingMotelsKeepsToOneRequestQueue() {
        ExpandableListView list = openMain("NEIVA").get().findViewById(R.id.expandableListView);
        // Counts live Volley dispatcher threads once the lists have loaded. Every new RequestQueue
        // would start more of them.
        long before = Backend.requestThreads();
        for (int group = 0; group < 3; group++) {
            View child = expand(list, group);
            // Each of the three motels is expanded and its child tapped, which gives six records
            // in all.
            list.performItemClick(child, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        }
        Backend.settle(() -> backend.history().size() == 6);
        // No growth in live network threads shows the six posts shared queues that already existed
        // instead of each starting one.
        assertTrue(Backend.requestThreads() <= before);
    }
}
