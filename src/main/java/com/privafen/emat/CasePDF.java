/*
 * Shows the progress bar while FileDownloadManager fetches the URL from the "pdfUrl" extra. A
 * successful download hands the file to a viewer through an ACTION_VIEW intent typed as PDF. A
 * failed one shows a short toast instead.
 */
package com.privafen.emat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Downloads the hearing PDF named by the "pdfUrl" extra and hands the file to the device's PDF
 * viewer.
 */
public class CasePDF extends AppCompatActivity {
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_pdf);
        progressBar = findViewById(R.id.progressBar);
        // The bar stays visible from creation until a callback runs, so each callback hides it
        // before doing anything else.
        progressBar.setVisibility(View.VISIBLE);
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        FileDownloadManager.getInstance(this).downloadFile(pdfUrl, new FileDownloadManager.FileDownloadListener() {
            @Override
            public void onSuccess(File file) {
                progressBar.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The PDF type is given with the file URI, so the system offers viewers that
                // handle application/pdf.
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                startActivity(intent);
            }

            @Override
            public void onFailure(Exception e) {
                progressBar.setVisibility(View.GONE);
                // Every download error gives this one message, and the exception itself is not
                // shown.
                Toast.makeText(CasePDF.this, "PDF not available", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
