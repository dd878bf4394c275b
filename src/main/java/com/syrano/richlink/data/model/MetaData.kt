package com.syrano.richlink.data.model

/**
 * What a page says about itself in its meta tags: og:title or <title>, og:description or the
 * description meta, og:image (made absolute), og:site_name. url is the link as given.
 */
data class MetaData(
    var url: String = "",
    var title: String = "",
    var description: String = "",
    var imageUrl: String = "",
    var siteName: String = ""
)
