package com.selreren.merchant.bean.product;

/**
 * Which goods list a goods screen shows. Passed between screens in a Bundle as a Serializable.
 */
public enum ProductType {
    /** the goods of the chosen category pair (classic browsing) */
    CLASSIC,
    /** newest goods */
    NEWEST,
    /** recommended (hot-selling) goods */
    RECOMMENED,
    /** goods bought before */
    HISTORY,
    /** goods of one category */
    CATEGORY,
    /** search results */
    SEARCH,
    /** goods found by scanning a code */
    SCANCODE
}
