/*
 * Holds the edit-classify layout's two views, name (an EditText) and photo (an ImageView), as
 * final fields. The protected constructor sets each once, after its ViewsOnlyBinding call, without
 * checking the arguments.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.edit_classify_view.
 */
public abstract class EditClassifyViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final EditText name;
    @NonNull
    public final ImageView photo;

    protected EditClassifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText name,
            ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.photo = photo;
    }
}
