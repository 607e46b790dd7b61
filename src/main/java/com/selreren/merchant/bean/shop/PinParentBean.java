package com.selreren.merchant.bean.shop;

import java.util.ArrayList;

/**
 * One page of the shop's PINs and whether another page follows.
 */
public class PinParentBean {

    public ArrayList<ShopToken> list;
    public boolean hasNext;

    public ArrayList<ShopToken> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setList(ArrayList<ShopToken> list) {
        this.list = list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
