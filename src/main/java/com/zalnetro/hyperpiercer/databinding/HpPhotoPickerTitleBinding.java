/*
 * Exposes the five views of the photo picker title layout as final fields that the protected
 * constructor sets once, after passing the root view up.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_photo_picker_title.
 */
public abstract class HpPhotoPickerTitleBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout albumSelector;
    @NonNull
    public final TextView galleryname;
    @NonNull
    public final ImageView albumPointer;
    @NonNull
    public final Button send;

    /**
     * back and albumPointer are both ImageView and sit apart in the parameter list, so a mix-up
     * between them compiles; albumSelector, galleryname and send each have a type of their own.
     */
    protected HpPhotoPickerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, LinearLayout albumSelector, TextView galleryname, ImageView albumPointer, Button send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.albumSelector = albumSelector;
        this.galleryname = galleryname;
        this.albumPointer = albumPointer;
        this.send = send;
    }
}
