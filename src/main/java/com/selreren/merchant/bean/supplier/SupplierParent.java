package com.selreren.merchant.bean.supplier;

import java.util.ArrayList;

/**
 * One page of the bound suppliers and whether another page follows.
 */
public class SupplierParent {

    public ArrayList<Supplier> list;
    public boolean hasNext;

    public ArrayList<Supplier> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setList(ArrayList<Supplier> list) {
        this.list = list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
