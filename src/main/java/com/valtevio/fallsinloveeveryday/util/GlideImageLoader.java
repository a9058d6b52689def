package com.valtevio.fallsinloveeveryday.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.luck.picture.lib.photoview.PhotoView;

import h0.c;
import h0.h_2;

import h1.d_2;

import j5.a_2;

import q0.i_2;
import q0.t_2;

public final class GlideImageLoader implements a_2 {

    public static final class InstanceHolder {
        public static final GlideImageLoader instance = new GlideImageLoader();
    }

    public GlideImageLoader() {
    }

    @Override
    public void a(Context context, PhotoView imageView, String src, int width, int height) {
        // Every loader call returns at once when d_2.a(context) is false, so no request is ever
        // started for that context.
        if (!d_2.a(context)) return;
        ((RequestBuilder) Glide.c(context).f(context).j(src).j(width, height))
                .A(imageView);
    }

    @Override
    public void e(Context context, String src, ImageView imageView) {
        if (!d_2.a(context)) return;
        // Thumbnails are requested at a fixed 200x200, whatever size the target ImageView has.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.c(context).f(context).j(src).j(200, 200);
        ((RequestBuilder) ((RequestBuilder) requestBuilder.s(DownsampleStrategy.c, new i_2())).k()).A(imageView);
    }

    @Override
    public void b(Context context) {
        if (!d_2.a(context)) return;
        Glide.c(context).f(context).k();
    }

    @Override
    public void c(Context context) {
        if (!d_2.a(context)) return;
        Glide.c(context).f(context).l();
    }

    @Override
    public void d(Context context, String src, ImageView imageView) {
        if (!d_2.a(context)) return;
        RequestManager requestManager = Glide.c(context).f(context);
        Context requestContext = requestManager.o;
        Glide glide = requestManager.n;
        // Builds a Bitmap request by hand from the manager's own Glide and context, so the result
        // is always a static bitmap decoded at 180x180.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) new RequestBuilder<>(glide, requestManager, Bitmap.class, requestContext)
                .x(RequestManager.x).C(src).j(180, 180)).q();
        // Both transformations run in array order, i_2 first and then t_2, wrapped into one
        // combined transformation.
        h_2[] transformations = new h_2[]{new i_2(), new t_2()};
        ((RequestBuilder) ((RequestBuilder) requestBuilder.t(new c<>(transformations), true)).k()).A(imageView);
    }

    @Override
    public void f(final Context context, String src, final PhotoView imageView) {
        if (!d_2.a(context)) return;
        // Full-size load with no override, unlike the sized loader above, so the PhotoView
        // receives the source at its natural size.
        Glide.c(context).f(context).j(src).A(imageView);
    }

}
