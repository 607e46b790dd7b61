package com.selreren.merchant.bean;

import java.util.ArrayList;

/**
 * One page of a paged list: the page's items and whether another page follows.
 * list starts empty rather than null, so a page built with the no-arg constructor can be
 * appended as is; hasNext reads false until set.
 */
public class RootList<T> {

    public ArrayList<T> list = new ArrayList<>();
    public boolean hasNext;

    public ArrayList<T> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
