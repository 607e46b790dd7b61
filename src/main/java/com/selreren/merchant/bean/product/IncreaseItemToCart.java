package com.selreren.merchant.bean.product;

/**
 * Request body to change the quantity of one cart item: the cart item id and the number of pieces
 * to add or take away.
 */
public class IncreaseItemToCart {
    public String id;
    public int count;

    /**
     * The only constructor: cart item id first, then the count.
     */
    public IncreaseItemToCart(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }
}
