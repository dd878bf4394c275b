/*
 * Downloads a link's page and turns its meta tags into a MetaData. fetch normalises the address,
 * runs the request asynchronously on the shared OkHttp client and hands the body to parse, which
 * scans meta tags and the title tag with regular expressions and prefers Open Graph values.
 * Results and errors reach the caller's callbacks on OkHttp's threads, or at once on the caller's
 * thread when the URL cannot be built.
 */
package com.syrano.richlink

import android.text.Html
import com.syrano.richlink.data.model.MetaData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Fetches a page on OkHttp's threads and reads its meta tags into a MetaData. */
internal object RichPreview {

    /**
     * One client serves every fetch, so connections and threads are shared; a connect or read that
     * stalls fails after 15 seconds.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private val metaTag = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
    /**
     * Matches a name, then a value in double or single quotes; unquoted values are not matched.
     */
    private val attribute = Regex("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")
    private val titleTag = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    /** Calls back on a background thread with the page's data, or with the failure. */
    fun fetch(url: String, onResult: (MetaData) -> Unit, onError: (Exception) -> Unit) {
        val request = try {
            Request.Builder().url(if (url.contains("://")) url else "http://$url").build()
        } catch (e: IllegalArgumentException) {
            // An unparsable URL is reported synchronously on the caller's thread, before any
            // request exists.
            onError(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onError(e)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        onError(IOException("HTTP ${it.code} for $url"))
                        return
                    }
                    // it.request.url is the address after redirects, so relative image links
                    // resolve against the page actually served.
                    onResult(parse(url, it.request.url, it.body?.string() ?: ""))
                }
            }
        })
    }

    fun parse(url: String, pageUrl: HttpUrl, html: String): MetaData {
        val tags = HashMap<String, String>()
        metaTag.findAll(html).forEach { tag ->
            val attrs = attribute.findAll(tag.value).associate { m ->
                m.groupValues[1].lowercase() to (m.groups[2]?.value ?: m.groups[3]?.value ?: "")
            }
            val key = (attrs["property"] ?: attrs["name"])?.lowercase() ?: return@forEach
            val content = attrs["content"] ?: return@forEach
            if (!tags.containsKey(key)) tags[key] = decode(content)
        }
        val title = tags["og:title"]
            ?: titleTag.find(html)?.groupValues?.get(1)?.let { decode(it) }
            ?: ""
        val image = (tags["og:image"] ?: tags["og:image:url"])?.let { pageUrl.resolve(it)?.toString() } ?: ""
        return MetaData(
            url = url,
            title = title,
            description = tags["og:description"] ?: tags["description"] ?: "",
            imageUrl = image,
            siteName = tags["og:site_name"] ?: ""
        )
    }

    @Suppress("DEPRECATION")
    private fun decode(text: String): String = Html.fromHtml(text).toString().trim()
}
