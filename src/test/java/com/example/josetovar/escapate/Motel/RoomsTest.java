/*
 * Checks the motel rooms screen, MotelRoom, which shows one room per pager page with Skip and Next
 * buttons. open stores the city, starts the screen with the motel id as the "id" extra, and waits
 * until the pager holds exactly the expected number of pages. page finds a laid-out page by its
 * left edge, because the pager's children are not indexed by page position. Later tests silence,
 * stop or replace the backend to check how the screen behaves when the answer is missing or
 * incomplete.
 */
package com.example.josetovar.escapate.Motel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.josetovar.escapate.Backend;
import com.example.josetovar.escapate.R;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 10: the rooms of a motel, one page each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomsTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the rooms as the motel's rooms button does, and waits for count pages. */
    private static MotelRoom open(String city, String idmotel, final int count) {
        Context app = RuntimeEnvironment.getApplication();
        // The city is stored before the activity is built, so it is already in place when the
        // screen first runs.
        app.getSharedPreferences("MyPreferencesCity", Context.MODE_PRIVATE).edit().putString("ciudadSelecionada", city).commit();
        final MotelRoom rooms = Robolectric.buildActivity(MotelRoom.class,
                new Intent(app, MotelRoom.class).putExtra("id", idmotel)).setup().get();
        final ViewPager pager = rooms.findViewById(R.id.view_pager);
        // Both conditions must hold: an adapter exists and it has count pages, for example 8 for
        // motel 4 in NEIVA or 3 for motel 1 in IBAGUE.
        Backend.settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == count);
        return rooms;
    }

    /** The page at position, found among the pages the pager keeps laid out side by side. */
    private static View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Pages sit side by side one pager width apart, so page n starts at n times the width.
            // A child with zero width is not laid out yet and is skipped.
            if (child.getWidth() > 0 && child.getLeft() == position * pager.getWidth()) {
                return child;
            }
        }
        // Returns null when the page is not among the children, for example when it is too far
        // from the current item for the pager to keep.
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void nextPagesThroughEveryRoomFilledInAndClosesAfterTheLast() {
        MotelRoom rooms = open("NEIVA", "4", 8);
        final ViewPager pager = rooms.findViewById(R.id.view_pager);
        Button next = rooms.findViewById(R.id.btn_next);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            final int position = i;
            // Each Next press moves one page. The wait lets the pager settle on that item and lay
            // its page out before the fields are read.
            Backend.settle(() -> pager.getCurrentItem() == position && page(pager, position) != null);
            View page = page(pager, position);
            names.add(text(page, R.id.nameRoom));
            for (int id : new int[] {R.id.detail_bed, R.id.tvRoom, R.id.musicRoom, R.id.airRoom, R.id.banoRom}) {
                // The room name is the failure message, so an empty field shows which room it
                // belongs to.
                assertFalse(names.get(i), text(page, id).isEmpty());
            }
            // The screen must stay open for every room, the last one included, until Next is
            // pressed there.
            assertFalse(rooms.isFinishing());
            next.performClick();
        }
        // Names in page order show one page per room, with no gap and no repeat.
        assertEquals("[Suite 1, Suite 2, Suite 3, Suite 4, Suite 5, Suite 6, Suite 7, Suite 8]", names.toString());
        // From the last page on, the label reads the start text, and the press made on that page
        // closes the screen.
        assertEquals("Empezar", next.getText().toString());
        assertTrue(rooms.isFinishing());
    }

    @Test
    public void theLastRoomShowsItsValuesAndPicture() {
        MotelRoom rooms = open("NEIVA", "4", 8);
        final ViewPager pager = rooms.findViewById(R.id.view_pager);
        // Jumping straight to the last page checks that a page far from the first is filled in as
        // well.
        pager.setCurrentItem(7);
        Backend.settle(() -> page(pager, 7) != null);
        final View page = page(pager, 7);
        assertEquals("Suite 8", text(page, R.id.nameRoom));
        assertEquals("Suite con terraza y hamaca.", text(page, R.id.detail_bed));
        assertEquals("Smart TV 55 pulgadas", text(page, R.id.tvRoom));
        assertEquals("Sonido envolvente", text(page, R.id.musicRoom));
        assertEquals("Aire acondicionado", text(page, R.id.airRoom));
        assertEquals("Baño con jacuzzi y sauna", text(page, R.id.banoRom));
        final ImageView picture = page.findViewById(R.id.imageRoomMotel);
        // The test waits until the ImageView holds Picasso's own drawable class, which appears
        // only once the picture has come from the backend.
        Backend.settle(() -> picture.getDrawable() != null && picture.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void skipOnTheFirstPageCloses() {
        // Motel 1 in IBAGUE has three rooms. Skip on the first page closes the screen without
        // paging through them.
        MotelRoom rooms = open("IBAGUE", "1", 3);
        rooms.findViewById(R.id.btn_skip).performClick();
        assertTrue(rooms.isFinishing());
    }

    @Test
    public void nextOrBackBeforeTheRoomsArriveCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MotelRoom.class).putExtra("id", "1");
        MotelRoom next, back;
        // While silent is open, the rooms requests wait unanswered. Closing it at the end of the
        // block makes them fail.
        try (ServerSocket silent = Backend.unanswered()) {
            next = Robolectric.buildActivity(MotelRoom.class, intent).setup().get();
            // Next is pressed while the pager has no pages yet, and Back is then tried on a second
            // screen in the same state.
            next.findViewById(R.id.btn_next).performClick();
            back = Robolectric.buildActivity(MotelRoom.class, intent).setup().get();
            back.onBackPressed();
        }
        // Idling two seconds delivers the failed requests' errors to both screens. Both must
        // already be finishing, and handling the late errors must not throw.
        Backend.idle(2000);
        assertTrue(next.isFinishing() && back.isFinishing());
    }

    @Test
    public void aRoomMissingAKeyKeepsTheStoredRooms() throws Exception {
        // The first open lets the screen take in motel 4's eight rooms, then Back closes it.
        open("NEIVA", "4", 8).onBackPressed();
        // From now on, every room the backend sends lacks its imagen key.
        backend.serve(Backend.without("rooms.tsv", "imagen"));
        Context app = RuntimeEnvironment.getApplication();
        // This screen receives the incomplete rooms, and the idle lets that answer be handled.
        Robolectric.buildActivity(MotelRoom.class, new Intent(app, MotelRoom.class).putExtra("id", "4")).setup();
        Backend.idle(2000);
        // With the backend gone, the last open can only show rooms kept from before. Waiting for 8
        // pages shows the incomplete answer neither replaced nor cleared them.
        backend.stop();
        open("NEIVA", "4", 8);
    }
}
