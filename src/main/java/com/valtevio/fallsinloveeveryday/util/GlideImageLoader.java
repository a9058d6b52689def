package com.valtevio.fallsinloveeveryday.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class GlideImageLoader implements ImageEngine {

    public static final class InstanceHolder {
        public static final GlideImageLoader instance = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, PhotoView imageView, String src, int width, int height) {
        // Every loader call returns at once for a finishing or destroyed activity, so no request
        // is ever started for that context.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(src).override(width, height).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String src, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Thumbnails are requested at a fixed 200x200, whatever size the target ImageView has.
        Glide.with(context).load(src).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String src, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // A Bitmap request, so the result is always a static bitmap decoded at 180x180.
        // Both transformations run in order, the crop first and then the rounded corners.
        Glide.with(context).asBitmap().load(src).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadImage(final Context context, String src, final PhotoView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Full-size load with no override, unlike the sized loader above, so the PhotoView
        // receives the source at its natural size.
        Glide.with(context).load(src).into(imageView);
    }

}
