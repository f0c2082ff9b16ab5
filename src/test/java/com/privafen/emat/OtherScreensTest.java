/*
 * Opens the cause list, the privacy policy and the orders screens through Home's menu. open clicks
 * the item and idles the main looper, so the fragment transaction has run before the views are
 * read. The tests then check the bench spinner and date picker, the rendered policy text, and the
 * orders page's web view settings. No test server is started in this class.
 */
package com.privafen.emat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

/** The cause list, orders and privacy policy screens, each opened from Home's menu. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private Home home;

    @Before
    public void launchHome() {
        // No idle is needed here, because open idles after its click, which also runs Home's first
        // commit.
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    private void open(int item) {
        shadowOf(home).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void causeListListsTheBenchesAndWritesThePickedDate() {
        open(R.id.board);
        Spinner benches = home.findViewById(R.id.benches_spinner);
        // Three benches are listed, with Nagpur at position 1.
        assertEquals(3, benches.getAdapter().getCount());
        assertEquals("Nagpur", benches.getAdapter().getItem(1).toString());

        EditText date = home.findViewById(R.id.pick_date);
        date.performClick();
        // Tapping the field opens a DatePickerDialog, and the shadow returns the most recent one
        // shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        // Calendar months count from zero, so MARCH is 2. The expected text 5/3/2024 shows the
        // field writes day/month/year with the month plus one.
        dialog.updateDate(2024, Calendar.MARCH, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/3/2024", date.getText().toString());
    }

    @Test
    public void privacyPolicyShowsStyledTextWithoutTags() {
        open(R.id.privacypolicy);
        String text = ((TextView) home.findViewById(R.id.privacytext)).getText().toString();
        assertTrue(text.contains("Privacy policy"));
        // The absence of "<" shows the markup was rendered into styled text rather than shown raw.
        assertFalse(text.contains("<"));
    }

    @Test
    public void ordersLoadTheOrdersPageWithJavaScriptOn() {
        open(R.id.orderjudgements);
        WebView page = home.findViewById(R.id.webview);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The shadow records the last URL passed to loadUrl, so no page actually loads.
        assertEquals("https://mat.mahaitgov.in/p/order", shadowOf(page).getLastLoadedUrl());
    }
}
