/*
 * Renders HTML into a SenseTextView with colored links that are not underlined, and makes a tap on
 * the view open its first link. updateText parses the HTML and sets the link color and text.
 * stripUnderlines then replaces each URLSpan with a SenseURLSpan over the same range. SenseURLSpan
 * keeps the normal link styling except for the underline.
 */
package com.brasarix.androidclient.ui.util

import android.app.Activity
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import com.brasarix.theme.legacy.view.SenseTextView
import com.brasarix.utils.URLUtil

/**
 * A [URLSpan] that draws its link without an underline.
 *
 * @param url The link's URL.
 */
class SenseURLSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the standard link styling first; turning the underline off
        // afterwards makes that setting win.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    companion object {
        /**
         * Replaces every [URLSpan] in the text view's text with a [SenseURLSpan], so links are
         * shown without underlines.
         */
        private fun stripUnderlines(textView: SenseTextView) {
            val s = SpannableString(textView.text)
            val spans = s.getSpans(0, s.length, URLSpan::class.java)
            for (span in spans) {
                val start = s.getSpanStart(span)
                val end = s.getSpanEnd(span)
                s.removeSpan(span)
                val url = span.url
                // The new span keeps the removed span's start, end and URL, with no span flags.
                s.setSpan(SenseURLSpan(url), start, end, 0)
            }
            textView.text = s
        }

        fun updateText(activity: Activity, textView: SenseTextView, text: String, color: Int, urlUtil: URLUtil) {
            val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            // The link color applies to every link in the text.
            textView.setLinkTextColor(color)
            textView.text = spanned

            stripUnderlines(textView)

            // A tap anywhere on the view opens only the first link's URL; with no links, a tap
            // does nothing.
            textView.setOnClickListener {
                val urls = textView.urls
                if (!urls.isNullOrEmpty()) {
                    val url = urls[0].url
                    urlUtil.openURL(activity, url)
                }
            }
        }
    }
}
