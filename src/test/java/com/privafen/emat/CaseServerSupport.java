package com.privafen.emat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;

import caseserver.CaseServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** Runs the case server stand-in for the tests, fills the search forms and waits for replies. */
final class CaseServerSupport {
    private CaseServerSupport() {
    }

    static String startServer() throws Exception {
        if (System.getProperty("emat.api") == null) {
            int port = CaseServer.start(0).getAddress().getPort();
            System.setProperty("emat.api", "http://127.0.0.1:" + port);
        }
        return System.getProperty("emat.api");
    }

    /** Starts a server that answers every request with this JSON, for a reply shape the stand-in lacks. */
    static String serve(String json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            CaseServer.send(exchange, 200, json);
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Fills the shared search form and taps its Submit button. */
    static void search(View form, String court, String caseType, String year, String caseNumber) {
        select(form.findViewById(R.id.court), court);
        select(form.findViewById(R.id.casetype), caseType);
        select(form.findViewById(R.id.year), year);
        ((EditText) form.findViewById(R.id.casenumber)).setText(caseNumber);
        form.findViewById(R.id.btnSave).performClick();
    }

    static void select(Spinner spinner, String value) {
        Adapter items = spinner.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().equals(value)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError(value + " is not in the spinner");
    }

    /** Runs the main looper until the replies of the background threads have made done true. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
