/*
 * Wraps PictureSelector to pick images or videos from the gallery or record a video. Every path
 * loads thumbnails with Glide and delivers results to one listener, in single or multiple mode. An
 * instance is bound at creation to the fragment if one is given, otherwise to the activity. A
 * static helper reads a local video's duration in whole seconds.
 */
package com.obtarel.library_common.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.*;
import com.luck.picture.lib.config.*;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.*;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageSelectUtil {
    /**
     * Every loadImage variant reduces to a plain Glide load; the long-image view and completion
     * callback are not used.
     */
    private static final ImageEngine GLIDE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    };
    private final boolean mSingle;
    private final PictureSelector mSelector;
    private final OnResultCallbackListener<LocalMedia> mListener;

    private ImageSelectUtil(boolean single, Activity activity, Fragment fragment, OnResultCallbackListener<LocalMedia> listener) {
        mSingle = single;
        // The fragment wins when both are passed, so results come back through the fragment.
        mSelector = fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity);
        mListener = listener;
    }

    public static ImageSelectUtil getInstance(boolean single, Activity activity, Fragment fragment, OnResultCallbackListener<LocalMedia> listener) {
        return new ImageSelectUtil(single, activity, fragment, listener);
    }

    public void album() {
        album(true);
    }

    public void album(boolean image) {
        // album() defaults to images; passing false selects videos instead.
        open(mSelector.openGallery(image ? PictureMimeType.ofImage() : PictureMimeType.ofVideo()));
    }

    public void video() {
        open(mSelector.openCamera(PictureMimeType.ofVideo()));
    }

    private void open(PictureSelectionModel model) {
        // Each selection uses CHOOSE_REQUEST as the request code, and mSingle chooses single or
        // multiple mode.
        model.imageEngine(GLIDE).selectionMode(mSingle ? PictureConfig.SINGLE : PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST, mListener);
    }

    public static int getLocalVideoDuration(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            // The duration metadata is in milliseconds, so 65400 becomes 65 by integer division.
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } catch (Exception e) {
            // Any failure, including a missing duration that makes parseInt throw, gives 0.
            return 0;
        }
    }
}
