/*
 * Holds the 33 views of the open-shop form as final fields: nine EditText inputs, two
 * TransformerImageView images, a Button, a MatrixBar, a Guideline, two plain Views and 17
 * TextViews. Unlike most bindings here, it extends androidx ViewDataBinding directly. As an
 * abstract class it leaves ViewDataBinding's abstract binding methods to a concrete subclass. The
 * protected constructor forwards component, root and local field count to ViewDataBinding and then
 * stores every view.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;

/**
 * View holder for R.layout.fragment_open_shop. Each final field is one view of that layout.
 */
public abstract class FragmentOpenShopBinding extends ViewDataBinding {
    @NonNull
    public final TransformerImageView avator;
    @NonNull
    public final TextView changeCover;
    @NonNull
    public final TextView changeHanye;
    @NonNull
    public final TextView changeLogo;
    /**
     * companyNameTips through companyNameTips8 are eight separate TextViews with no shared
     * container in this class, so changing all of them means touching each field.
     */
    @NonNull
    public final TextView companyNameTips;
    @NonNull
    public final TextView companyNameTips2;
    @NonNull
    public final TextView companyNameTips3;
    @NonNull
    public final TextView companyNameTips4;
    @NonNull
    public final TextView companyNameTips5;
    @NonNull
    public final TextView companyNameTips6;
    @NonNull
    public final TextView companyNameTips7;
    @NonNull
    public final TextView companyNameTips8;
    @NonNull
    public final TextView connectTips;
    @NonNull
    public final TextView connectTips2;
    @NonNull
    public final TransformerImageView cover;
    /**
     * guideline6 is a ConstraintLayout Guideline, a helper that is not drawn and only serves as a
     * positioning reference for other views.
     */
    @NonNull
    public final Guideline guideline6;
    /**
     * The nine input fields are the form's only EditText views. selCountry and selRpovince are
     * TextViews, not EditTexts.
     */
    @NonNull
    public final EditText inputAddress;
    @NonNull
    public final EditText inputCity;
    @NonNull
    public final EditText inputCodice;
    @NonNull
    public final EditText inputCompanyName;
    @NonNull
    public final EditText inputConnectPeople;
    @NonNull
    public final EditText inputConnectPhone;
    @NonNull
    public final EditText inputPiva;
    @NonNull
    public final EditText inputPostCode;
    @NonNull
    public final EditText inputShopperName;
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final TextView selCountry;
    @NonNull
    public final TextView selRpovince;
    /**
     * submit is the only Button in the form.
     */
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView9;
    /**
     * view15 and view16 are typed only as View, so no widget-specific methods are reachable
     * through them without a cast.
     */
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;

    /**
     * All 33 views arrive as one parameter list in field order. Several parameters share a type
     * (17 TextViews, nine EditTexts), so arguments passed out of order still compile and fill the
     * wrong fields.
     */
    protected FragmentOpenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TransformerImageView avator, TextView changeCover, TextView changeHanye, TextView changeLogo, TextView companyNameTips, TextView companyNameTips2, TextView companyNameTips3, TextView companyNameTips4, TextView companyNameTips5, TextView companyNameTips6, TextView companyNameTips7, TextView companyNameTips8, TextView connectTips, TextView connectTips2, TransformerImageView cover, Guideline guideline6, EditText inputAddress, EditText inputCity, EditText inputCodice, EditText inputCompanyName, EditText inputConnectPeople, EditText inputConnectPhone, EditText inputPiva, EditText inputPostCode, EditText inputShopperName, MatrixBar matrixBar, TextView selCountry, TextView selRpovince, Button submit, TextView textView6, TextView textView9, View view15, View view16) {
        // ViewDataBinding's constructor must run before the fields are set, and no argument is
        // checked against its @NonNull annotation.
        super(_bindingComponent, _root, _localFieldCount);
        this.avator = avator;
        this.changeCover = changeCover;
        this.changeHanye = changeHanye;
        this.changeLogo = changeLogo;
        this.companyNameTips = companyNameTips;
        this.companyNameTips2 = companyNameTips2;
        this.companyNameTips3 = companyNameTips3;
        this.companyNameTips4 = companyNameTips4;
        this.companyNameTips5 = companyNameTips5;
        this.companyNameTips6 = companyNameTips6;
        this.companyNameTips7 = companyNameTips7;
        this.companyNameTips8 = companyNameTips8;
        this.connectTips = connectTips;
        this.connectTips2 = connectTips2;
        this.cover = cover;
        this.guideline6 = guideline6;
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.inputCodice = inputCodice;
        this.inputCompanyName = inputCompanyName;
        this.inputConnectPeople = inputConnectPeople;
        this.inputConnectPhone = inputConnectPhone;
        this.inputPiva = inputPiva;
        this.inputPostCode = inputPostCode;
        this.inputShopperName = inputShopperName;
        this.matrixBar = matrixBar;
        this.selCountry = selCountry;
        this.selRpovince = selRpovince;
        this.submit = submit;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.view15 = view15;
        this.view16 = view16;
    }
}
