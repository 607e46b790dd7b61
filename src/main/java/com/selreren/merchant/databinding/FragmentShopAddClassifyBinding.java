/*
 * Holds the four views of the add-classify layout: a MatrixBar, an ImageView, an EditText and a
 * Button. They sit in final fields that the constructor sets once, after ViewsOnlyBinding receives
 * the first three arguments.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_shop_add_classify.
 */
public abstract class FragmentShopAddClassifyBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final EditText name;
    @NonNull
    public final Button submit;

    /**
     * The order is matrixBar, photo, name, submit, not alphabetical, and callers must pass the
     * views that way.
     */
    protected FragmentShopAddClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            ImageView photo,
            EditText name,
            Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.photo = photo;
        this.name = name;
        this.submit = submit;
    }
}
