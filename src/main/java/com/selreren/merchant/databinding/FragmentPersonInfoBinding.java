/*
 * Holds the person-info layout's nine views as final fields: a MatrixBar, the app's OvalImageView,
 * four TextViews, two ImageViews and a Button. The protected constructor passes component, root
 * and field count to ViewsOnlyBinding, then stores each view as given.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.selreren.merchant.activity.ui.view.OvalImageView;
import com.zalnetro.hyperpiercer.ui.MatrixBar;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_person_info.
 */
public abstract class FragmentPersonInfoBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final OvalImageView avator;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final ImageView checkNickname;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView noCode;
    @NonNull
    public final ImageView checkPsw;
    @NonNull
    public final Button exit;

    /**
     * Unlike most bindings here, fields and parameters are not in alphabetical order but in the
     * listed order starting with matrixBar. Callers must follow this order, and the four TextView
     * parameters can be swapped without a compile error.
     */
    protected FragmentPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            OvalImageView avator,
            TextView nickname,
            ImageView checkNickname,
            TextView phone,
            TextView email,
            TextView noCode,
            ImageView checkPsw,
            Button exit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.avator = avator;
        this.nickname = nickname;
        this.checkNickname = checkNickname;
        this.phone = phone;
        this.email = email;
        this.noCode = noCode;
        this.checkPsw = checkPsw;
        this.exit = exit;
    }
}
