package com.soldarel.protectus.x.ui.common.components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A web page in a Compose screen: [url] is loaded again whenever it or [urlRefreshCounter] changes, and
 * [onPageLoaded] gets the title of each page that finishes loading.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CLWebView(url: String, urlRefreshCounter: Int, onPageLoaded: (String?) -> Unit) {
    val context = LocalContext.current
    // rememberUpdatedState lets the client, which is created once, always call the latest
    // callback.
    val currentOnPageLoaded by rememberUpdatedState(onPageLoaded)
    // The WebView is created once and kept across recompositions, so the loaded page survives
    // them.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    currentOnPageLoaded(view.title)
                }
            }
        }
    }

    // Keyed on both values, so bumping urlRefreshCounter reloads the same url.
    LaunchedEffect(url, urlRefreshCounter) { webView.loadUrl(url) }

    AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
}
