package com.example.josetovar.escapate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 11 and 12: the city's sex shops, and a sex shop's details. */
@RunWith(RobolectricTestRunner.class)
public class SexShopTest {

    @Rule
    public Backend backend = new Backend();

    private static ExpandableListView shops(String city) {
        MainActivity main = MotelTest.openMain(city).get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        return main.findViewById(R.id.expandableListViewSexShop);
    }

    @Test
    public void theCitysSexShopsAreListedAndExpandingOnePostsAHistoryRecord() {
        ExpandableListView list = shops("IBAGUE");
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Boutique Eros", MotelTest.title(list, 0, R.id.titlesexshop));
        assertEquals("Secretos de Alcoba", MotelTest.title(list, 1, R.id.titlesexshop));
        View child = MotelTest.expand(list, 1);
        Backend.settle(() -> backend.history().size() == 1);
        String record = backend.history().get(0);
        assertTrue(record, record.contains("\"tipo\":2,\"nombre\":\"Secretos de Alcoba\"") && record.contains("\"toque\":1"));
        assertEquals(View.VISIBLE, child.findViewById(R.id.relativetelefono3).getVisibility());
    }

    @Test
    public void detailsHideEmptyFieldsAndOpenMapsAndDialer() {
        ExpandableListView list = shops("NEIVA");
        View child = MotelTest.expand(list, 0);
        assertEquals(View.GONE, child.findViewById(R.id.relaviteSexShopDireccion2).getVisibility());
        assertEquals(View.GONE, child.findViewById(R.id.relativetelefono2).getVisibility());
        assertEquals(View.GONE, child.findViewById(R.id.relativetelefono3).getVisibility());
        assertEquals("Lunes a sábado 9:00 - 20:00", ((TextView) child.findViewById(R.id.horariosexShop)).getText().toString());

        child.findViewById(R.id.relaviteSexShopDireccion1).performClick();
        Intent maps = MotelTest.started();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("google.navigation:q=Carrera 5 8-14 Neiva", maps.getData().toString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        child.findViewById(R.id.relativetelefono).performClick();
        Intent dial = MotelTest.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:608 871 5513", dial.getData().toString());

        Backend.settle(() -> backend.history().size() == 3);
        String records = String.join("\n", backend.history());
        assertTrue(records, records.contains("\"tipo\":2") && records.contains("\"toque\":\"3-Dir1\"") && records.contains("\"toque\":\"3-Tel1\""));
    }

    @Test
    public void aSexShopMissingAKeyLeavesTheStoredListInPlace() throws Exception {
        MotelTest.openMain("IBAGUE").pause().stop().destroy();
        backend.serve(Backend.without("sexshops.tsv", "web"));
        ExpandableListView list = shops("IBAGUE");
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        MotelTest.expand(list, 1);
        Backend.settle(() -> backend.history().size() == 1);
        assertTrue(backend.history().get(0), backend.history().get(0).contains("\"nombre\":\"Secretos de Alcoba\""));
    }

    @Test
    public void expandingAndTappingSexShopsKeepsToOneRequestQueue() {
        ExpandableListView list = shops("IBAGUE");
        MotelTest.expand(list, 0).findViewById(R.id.relativetelefono).performClick();
        Backend.settle(() -> backend.history().size() == 2);
        long before = Backend.requestThreads();
        for (int group = 1; group >= 0; group--) {
            View child = MotelTest.expand(list, group);
            child.findViewById(R.id.relaviteSexShopDireccion1).performClick();
            child.findViewById(R.id.relativetelefono2).performClick();
        }
        Backend.settle(() -> backend.history().size() == 8);
        assertTrue(Backend.requestThreads() <= before);
    }
}
