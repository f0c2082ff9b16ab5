/*
 * Resolves the package's launch intent as the launcher would and checks that it names Home, which
 * must open on the case status fragment. It then inflates the options menu and selects every item
 * in order. After each selection it takes either the fragment now in the container or, when an
 * intent was started, the activity built from that intent, and compares its class with the
 * expected screen.
 */
package com.privafen.emat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Also the start command: launches the app as Android would, with the case server running. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launchShowsCaseStatusAndTheMenuOpensEachScreen() throws Exception {
        CaseServerSupport.startServer();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privafen.emat");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof Case_Status_New);

        // A PopupMenu supplies a real Menu to inflate into, so the activity needs no action bar.
        Menu menu = new PopupMenu(home, home.findViewById(R.id.fragmentContainer)).getMenu();
        assertTrue(home.onCreateOptionsMenu(menu));
        // The classes follow the menu's item order. The size check below makes sure each item has
        // exactly one expected screen.
        Class<?>[] screens = {Case_Status_New.class, CauseList.class, Order_Judgement.class, Privacy_policy.class,
                SearchCNR.class, Fragment2.class, Tab5.class, SearchbyCaseno.class, SearchbyCasetype.class,
                SearchbyAdvocate.class, SearchbyParty.class, Searchbyfilingdate.class};
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(home.onOptionsItemSelected(menu.getItem(i)));
            // Idling runs the fragment transaction, so shown sees the new fragment.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            // A null intent means the item replaced the fragment. Otherwise the started activity
            // is built and set up from its intent, proving it launches. The item title labels any
            // failing assertion.
            Object screen = started == null ? shown(home) : Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            assertEquals(menu.getItem(i).getTitle().toString(), screens[i], screen.getClass());
        }
    }

    private static Object shown(Home home) {
        return home.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
