/*
 * list stays null until it is set, and hasNext defaults to false, so an object with neither field
 * set reads as an empty last page.
 */
package com.selreren.merchant.bean.user;

import java.util.ArrayList;

/**
 * One page of messages and whether another page follows.
 */
public class MessageParentBean {

    public ArrayList<MessageBean> list;
    public boolean hasNext;

    public ArrayList<MessageBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setList(ArrayList<MessageBean> list) {
        this.list = list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
