/*
 * Covers both ends of the hearing PDF flow. ViewCaseHistory's per-row pdf label must start CasePDF
 * with an absolute URL, but only for a hearing that has a link. CasePDF itself must pass the
 * downloaded bytes to a viewer intent, or toast when the server lacks the file. The history reply
 * and the download finish on background threads, so each test polls with waitFor, which idles the
 * main looper until the expected result appears.
 */
package com.privafen.emat;

import static com.privafen.emat.CaseServerSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A hearing's PDF label, and CasePDF downloading the file for the device's viewer. */
@RunWith(RobolectricTestRunner.class)
public class CasePdfTest {

    @Test
    public void theLabelOpensCasePdfOnlyForAHearingWithALink() throws Exception {
        String api = CaseServerSupport.startServer();
        Intent intent = new Intent().putExtra("casenumber", "101").putExtra("courtcomplex", "Mumbai")
                .putExtra("casetype", "OA").putExtra("year", "2023");
        ViewCaseHistory history = Robolectric.buildActivity(ViewCaseHistory.class, intent).setup().get();
        ListView historyList = history.findViewById(R.id.historyList);
        waitFor(() -> historyList.getAdapter() != null);

        // Row 1 is the hearing without a link, so its click must toast and start no activity.
        historyList.getAdapter().getView(1, null, historyList).findViewById(R.id.pdf).performClick();
        assertEquals("PDF not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(history).getNextStartedActivity());

        // Row 0 has a link, and the started intent must carry it as the server address plus
        // /pdf/hearing.pdf.
        historyList.getAdapter().getView(0, null, historyList).findViewById(R.id.pdf).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(CasePDF.class.getName(), opened.getComponent().getClassName());
        assertEquals(api + "/pdf/hearing.pdf", opened.getStringExtra("pdfUrl"));
    }

    @Test
    public void casePdfDownloadsTheFileAndStartsTheViewer() throws Exception {
        String api = CaseServerSupport.startServer();
        Intent intent = new Intent().putExtra("pdfUrl", api + "/pdf/hearing.pdf");
        CasePDF screen = Robolectric.buildActivity(CasePDF.class, intent).setup().get();
        // A one-element array lets the lambda keep the intent, since a captured local must be
        // effectively final.
        Intent[] viewer = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it rather
        // than asking twice.
        waitFor(() -> (viewer[0] = shadowOf(screen).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        File file = new File(viewer[0].getData().getPath());
        // The test expects the download saved as temp.pdf, with content identical byte for byte to
        // the hearing.pdf test resource.
        assertEquals("temp.pdf", file.getName());
        try (InputStream served = getClass().getResourceAsStream("/hearing.pdf")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aLinkThatTheServerLacksToastsAFailure() throws Exception {
        String api = CaseServerSupport.startServer();
        Intent intent = new Intent().putExtra("pdfUrl", api + "/pdf/order-missing.pdf");
        CasePDF screen = Robolectric.buildActivity(CasePDF.class, intent).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("PDF not available", ShadowToast.getTextOfLatestToast());
        // A failed download must start no viewer, and it must still hide the progress bar.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
