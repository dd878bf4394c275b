// Stand-in for the way a phone's network reaches the shop's media store (BuildConfig.MEDIA_URL and the media bases
// written in the app's code), which can't be had here: a picture's address under a media base goes to the backend
// stand-in's file of the same key, <qkoshop.baseUrl>files<key>, the setting read at each load; other addresses go
// their way. The app's pictures load through Glide over the app's OkHttp client (SyranoXGlideModule), which opens
// no java.net URL handler, so the route sits in front of that loader in Glide's registry.
package com.syrano.qkoshop.host;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.syrano.qkoshop.BuildConfig;

import java.io.InputStream;
import java.util.List;

final class MediaRoute implements ModelLoader<GlideUrl, InputStream> {
    private static final List<String> BASES = List.of(BuildConfig.MEDIA_URL,
            "https://s3.amazonaws.com/media.shop.example/files/qprk", "https://s3.amazonaws.com/media.example/files/qprk",
            "https://media.shop.example/files/qprk", "https://files.example/files/qprk");
    private static Glide routed;

    private final ModelLoader<GlideUrl, InputStream> network;

    private MediaRoute(ModelLoader<GlideUrl, InputStream> network) {
        this.network = network;
    }

    /** Puts the route in front of Glide's network loader, once for each Glide the app has. */
    static void install(Glide glide) {
        if (glide == routed) return;
        routed = glide;
        glide.getRegistry().prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory loaders) {
                return new MediaRoute(loaders.build(GlideUrl.class, InputStream.class));
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        return network.buildLoadData(new GlideUrl(file(url.toStringUrl())), width, height, options);
    }

    @Override
    public boolean handles(GlideUrl url) {
        return file(url.toStringUrl()) != null;
    }

    /** The backend's file for the part of the address after its media base, or null for an address under none. */
    static String file(String url) {
        for (String base : BASES)
            if (url.startsWith(base)) return System.getProperty("qkoshop.baseUrl") + "files" + url.substring(base.length());
        return null;
    }
}
