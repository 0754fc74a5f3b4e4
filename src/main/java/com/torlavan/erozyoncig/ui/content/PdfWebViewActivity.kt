package com.torlavan.erozyoncig.ui.content

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.torlavan.erozyoncig.R

/**
 * A document URL is appended, encoded, after "url=". The "embedded=true" flag requests the viewer
 * page without extra controls.
 */
const val PDF_BASE_URL = "https://docs.google.com/gview?embedded=true&url="

class PdfWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_web_view)

        // for changing status bar icon colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window?.statusBarColor = Color.WHITE
        }

        val cityName = intent.getStringExtra("cityName")
        val link = intent.getStringExtra("link")
        findViewById<AppCompatTextView>(R.id.txtTitle).text = cityName ?: ""


        val webView = findViewById<WebView>(R.id.webView)

        webView.settings.javaScriptEnabled = true

        // Without a "link" extra nothing is loaded and the WebView stays blank.
        link?.let {
            // The link is encoded as the value of the viewer's "url=" parameter, so the PDF is
            // shown through the embedded Google Docs viewer.
            findViewById<WebView>(R.id.webView).loadUrl(PDF_BASE_URL + Uri.encode(it))
        }

        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress overlay appears on every page start, including redirects. It is
                // hidden again in onPageFinished.
                findViewById<RelativeLayout>(R.id.relativeLayoutProgress).setVisibility(View.VISIBLE)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                findViewById<RelativeLayout>(R.id.relativeLayoutProgress).setVisibility(View.GONE)
            }
        }



        // Back finishes this activity directly and returns to the city list.
        findViewById<View>(R.id.viewBack).setOnClickListener {
            finish()
        }
    }
}
