/*
 * Shows a document from the link extra inside a WebView by embedding it in the Google Docs viewer,
 * with the cityName extra as the title. A progress bar stays until the page reports full progress,
 * and the back view closes the activity.
 */
package com.torlavan.erozyoncig.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.torlavan.erozyoncig.R

class PdfWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_web_view)
        val cityName = intent.getStringExtra("cityName")
        val link = intent.getStringExtra("link")
        val txtTitle = findViewById<AppCompatTextView>(R.id.txtTitle)
        txtTitle.text = cityName ?: ""
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // Without a link extra nothing is loaded. The link is URL-encoded because it is passed as
        // the url query parameter of the viewer address.
        if (link != null) {
            findViewById<WebView>(R.id.webView).loadUrl("https://docs.google.com/viewer?url=${Uri.encode(link)}&embedded=true")
        }
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only progress 100 hides the bar, and nothing in this activity shows it again.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressbar).visibility = View.INVISIBLE
                }
            }
        }
        findViewById<View>(R.id.viewBack).setOnClickListener {
            finish()
        }
    }
}
