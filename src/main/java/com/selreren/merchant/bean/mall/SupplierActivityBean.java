/*
 * Groups a supplier's full-discount entries and promotion entries as two independent lists behind
 * public fields and accessors. The setters keep the given list reference rather than a copy, so
 * later changes to that list show up here. Lists that are never set stay null.
 */
package com.selreren.merchant.bean.mall;

import com.selreren.merchant.bean.cart.FullDiscountsBean;
import com.selreren.merchant.bean.cart.PromotionsBean;

import java.util.ArrayList;

public class SupplierActivityBean {
    public ArrayList<FullDiscountsBean> fullDiscounts;
    public ArrayList<PromotionsBean> promotions;

    public ArrayList<FullDiscountsBean> getFullDiscounts() {
        return fullDiscounts;
    }

    public ArrayList<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setFullDiscounts(ArrayList<FullDiscountsBean> fullDiscounts) {
        this.fullDiscounts = fullDiscounts;
    }

    public void setPromotions(ArrayList<PromotionsBean> promotions) {
        this.promotions = promotions;
    }
}
