/*
 * Sets up Glide for the whole app: it sizes the memory and disk caches from the heap limit,
 * installs default request options whose cache key changes each day, sends network fetches through
 * OkHttp with long timeouts, and holds the cross-fade factory that loadImage reuses.
 */
package com.syrano.qkoshop.utils.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class SyranoXGlideModule : AppGlideModule() {
    companion object {
        /**
         * A 300 ms cross-fade with cross-fading enabled, so the placeholder fades out while the
         * image fades in. As a companion var it is shared by every caller.
         */
        var drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()

        // The signature changes once a day, so cached images are refreshed daily
        private fun requestOptions(): RequestOptions = RequestOptions()
            .signature(ObjectKey(System.currentTimeMillis() / (24 * 60 * 60 * 1000)))
            .encodeQuality(100)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(false)


    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val maxSize = Runtime.getRuntime().maxMemory()
        // Both caches get a quarter of the heap limit: with a maxMemory of 256 MB, 64 MB of
        // decoded images stay in memory and 64 MB of files stay on disk.
        val memoryCacheSize = maxSize / 4
        val customMemoryCache = LruResourceCache(memoryCacheSize)
        builder.setMemoryCache(customMemoryCache)
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, memoryCacheSize))
        builder.setDefaultRequestOptions(requestOptions())
    }


    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        // Replaces the default loader for URL models.
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
