package com.pelverel.assamese_newspapers

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the newspaper site whose address MainActivity puts under the "NewsLink" extra; the
 * WebViewClient keeps the links it follows inside the app.
 */
class WebViewsNews : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_views_news)
        val webView = findViewById<WebView>(R.id.webView)
        // With no client set, tapped links would open in an outside browser instead of this
        // WebView.
        webView.webViewClient = WebViewClient()
        // Throws if the activity was started without the NewsLink extra.
        webView.loadUrl(intent.getStringExtra("NewsLink")!!)
    }
}
