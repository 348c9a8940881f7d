// Stand-in for PictureSelector 2.2's PictureSelectionModel: the options of one pick, handed to PickerActivity.
// Crop is a centred cut to withAspectRatio (no crop screen); compression re-encodes large images smaller.
// Preview, animation, sound and style options are accepted and not acted on.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.MIME_TYPE, mimeType)
                .putExtra(PickerActivity.CAMERA, camera);
    }

    public PictureSelectionModel theme(int themeStyleId) {
        intent.putExtra(PickerActivity.THEME, themeStyleId);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(PickerActivity.MAX, max);
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        intent.putExtra(PickerActivity.MIN, min);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int columns) {
        intent.putExtra(PickerActivity.COLUMNS, columns);
        return this;
    }

    /** PictureConfig.SINGLE: a tap returns that file; PictureConfig.MULTIPLE: taps toggle, a button confirms. */
    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PickerActivity.SINGLE, mode == PictureConfig.SINGLE);
        return this;
    }

    /** Shows a button in the picker that takes a new photo/video instead. */
    public PictureSelectionModel isCamera(boolean show) {
        intent.putExtra(PickerActivity.SHOW_CAMERA, show);
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        intent.putExtra(PickerActivity.GIF, gif);
        return this;
    }

    /** Files picked before are marked as chosen again. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        ArrayList<String> paths = new ArrayList<>();
        if (selected != null) for (LocalMedia m : selected) paths.add(m.getPath());
        intent.putStringArrayListExtra(PickerActivity.SELECTED, paths);
        return this;
    }

    /** Longest video offered in the picker. */
    public PictureSelectionModel videoMaxSecond(int seconds) {
        intent.putExtra(PickerActivity.VIDEO_MAX_SECOND, seconds);
        return this;
    }

    /** Longest video the camera records. */
    public PictureSelectionModel recordVideoSecond(int seconds) {
        intent.putExtra(PickerActivity.RECORD_SECOND, seconds);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        intent.putExtra(PickerActivity.CROP, enable);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PickerActivity.COMPRESS, compress);
        return this;
    }

    /**
     * Synchronous or asynchronous compression is not chosen here; in PictureSelector this flag
     * picks between the two.
     */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    /**
     * The size is ignored here; in PictureSelector it sets the width and height at which Glide
     * loads the grid thumbnails.
     */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        intent.putExtra(PickerActivity.ASPECT_X, x).putExtra(PickerActivity.ASPECT_Y, y);
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PickerActivity.COMPRESS_KB, kb);
        return this;
    }

    /**
     * The suffix is ignored here; in PictureSelector it sets the file format of photos taken with
     * the camera.
     */
    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    /**
     * The folder is ignored here; in PictureSelector, camera shots are saved under this path.
     */
    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
