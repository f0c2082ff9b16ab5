/*
 * Downloads a file from a URL on an AsyncTask into a fixed file on external storage, then reports
 * the outcome to a listener on the main thread. getInstance lazily creates one shared manager, and
 * downloadFile starts a new task for each call. doInBackground stores any IOException in a field,
 * and onPostExecute reads that field to choose between onFailure and onSuccess.
 */
package com.privafen.emat;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadManager {
    private static FileDownloadManager instance;
    private Context context;

    private FileDownloadManager(Context context) {
        this.context = context;
    }

    /**
     * synchronized keeps two threads from both seeing null and creating separate instances.
     */
    public static synchronized FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the long-lived singleton from holding on to an
            // activity.
            instance = new FileDownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public void downloadFile(String filePath, FileDownloadListener listener) {
        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread.
        new DownloadFileAsyncTask(listener).execute(filePath);
    }

    private static class DownloadFileAsyncTask extends AsyncTask<String, Void, File> {
        private FileDownloadListener listener;
        private Exception exception;

        public DownloadFileAsyncTask(FileDownloadListener listener) {
            this.listener = listener;
        }

        @Override
        protected File doInBackground(String... params) {
            // Only the first parameter is used; any extra URLs passed to execute are ignored.
            String filePath = params[0];
            File file = null;
            try {
                URL url = new URL(filePath);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // For an HTTP error status, getInputStream throws an IOException, which routes the
                // download to onFailure.
                connection.connect();

                // Open input stream from URL connection
                InputStream inputStream = connection.getInputStream();

                // Create a temporary file
                file = new File(Environment.getExternalStorageDirectory(), "temp.pdf");
                // Every download writes to the same temp.pdf at the external storage root. A
                // second download overwrites the first one's file.
                // Both streams are closed when the copy ends, whether or not it failed.
                try (inputStream; FileOutputStream outputStream = new FileOutputStream(file)) {
                    // Read input stream and write to file
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    // read returns -1 at end of stream, which ends the loop; each pass writes
                    // exactly the bytes read.
                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
            } catch (IOException e) {
                // file may already point at a partly written file here, but the listener still
                // receives onFailure.
                exception = e;
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            // The exception field is the only signal of failure; a null file alone does not
            // trigger onFailure.
            if (exception != null) {
                listener.onFailure(exception);
            } else {
                listener.onSuccess(file);
            }
        }
    }

    public interface FileDownloadListener {
        void onSuccess(File file);
        void onFailure(Exception e);
    }
}
