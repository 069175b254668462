/*
 * Drives the PictureSelector library for picking images and previewing them. Both pick methods
 * build on gallery, which limits the gallery to images, loads images through GLIDE_ENGINE, runs
 * COMPRESS_ENGINE on the picks and applies the min and max counts. The pick methods differ in how
 * the result comes back: openPicture returns through onActivityResult and openPictureSelect calls
 * a listener. openPreview shows an adapter's items and removes a deleted item from that same
 * adapter.
 */
package com.fendeza.ddyj.pictureSelector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendeza.ddyj.adapter.GridImageAdapter;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 类的作用  相册选图（压缩后的路径放在LocalMedia.getCompressPath）和已选图片预览
 */
public class PictureSelectorUtils {

    /**
     * 选图结果回调
     */
    public interface OnSelectListener {
        void onSelected(ArrayList<LocalMedia> result);
    }

    private static PictureSelectorUtils instance;

    public static PictureSelectorUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PictureSelectorUtils();
        }
        return instance;
    }

    private PictureSelectorUtils() {
    }

    /**
     * A shared builder for both pick methods; each caller finishes it with forResult, which opens
     * the gallery.
     */
    private PictureSelectionModel gallery(Context context, int maxSelectNum, int minSelectNum) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(minSelectNum);
    }

    /**
     * 结果通过onActivityResult返回，requestCode为PictureConfig.CHOOSE_REQUEST；adapter里已选的图片保持选中
     */
    public void openPicture(Context context, int maxSelectNum, int minSelectNum, GridImageAdapter adapter) {
        PictureSelectionModel model = gallery(context, maxSelectNum, minSelectNum);
        // A null adapter opens the gallery with nothing preselected.
        if (adapter != null) {
            model.setSelectedData(adapter.getData());
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openPictureSelect(Context context, int maxSelectNum, int minSelectNum, OnSelectListener listener) {
        gallery(context, maxSelectNum, minSelectNum).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Passes the result list straight to the listener. Cancelling calls nothing, so
                // the listener hears only completed picks.
                listener.onSelected(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 从position开始预览adapter中的图片，预览页可删除，删除后同步到adapter
     */
    public void openPreview(Activity activity, int position, RecyclerView recyclerView, GridImageAdapter adapter) {
        // The zoom effect uses recyclerView to animate from the tapped cell, and true in
        // startActivityPreview shows the delete action that leads to onPreviewDelete.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GLIDE_ENGINE)
                .isPreviewZoomEffect(true, recyclerView)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int index) {
                        // The preview was started from adapter.getData(), so its index points at
                        // the same item. Removing that item and notifying only that row keeps the
                        // grid in step with the preview.
                        adapter.remove(index);
                        adapter.notifyItemRemoved(index);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, true, adapter.getData());
    }

    /**
     * The Glide loader the library calls. Album covers are decoded as bitmaps and centre-cropped
     * to 180 by 180, and grid cells to 200 by 200. Pause and resume forward to Glide's request
     * queue for that context.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /**
     * 长边缩到1280像素以内，按JPEG质量80写到缓存目录；失败的图片不给压缩路径
     */
    private static final CompressFileEngine COMPRESS_ENGINE = (context, source, call) -> {
        // Handles each source URI in turn and calls back once per URI at the end of its loop body,
        // with a null path when no file was written.
        for (Uri uri : source) {
            String path = null;
            try (InputStream bounds = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image size and uses up its stream, so a second
                // stream is opened for the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(bounds, null, options);
                options.inSampleSize = 1;
                // Doubles the sample size until the long side divided by it is 1280 or less.
                // Example: for 4000 by 3000, 4000, 2000 and 1000 give an inSampleSize of 4 and a
                // bitmap of about 1000 by 750. If the size could not be read, both are -1 and the
                // sample size stays 1.
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                // A null bitmap means the image could not be decoded, and path stays null.
                if (bitmap != null) {
                    File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    }
                    path = file.getAbsolutePath();
                }
            } catch (IOException e) {
                // An IOException at any step is only logged; the URI is still reported below, with
                // a null path unless the file was fully written.
                e.printStackTrace();
            }
            call.onCallback(uri.toString(), path);
        }
    };
}
