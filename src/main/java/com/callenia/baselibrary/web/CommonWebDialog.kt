/*
 * A DialogFragment whose view is a WebView with JavaScript enabled, loading the URL from its
 * arguments. newInstance stores the URL and a source string there; only the URL is read back here.
 */
package com.callenia.baselibrary.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment

/** A web page in a dialog over the page in front; source tells where it was opened from. */
class CommonWebDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // requireArguments throws when no arguments were set; a missing URL loads an empty
            // string.
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_SOURCE = "source"

        fun newInstance(url: String, source: String) = CommonWebDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_SOURCE, source)
            }
        }
    }
}
