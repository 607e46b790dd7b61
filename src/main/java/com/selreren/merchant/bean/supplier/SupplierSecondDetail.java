/*
 * Holds one item record reached from the children lists of SupplierSecond and SupplierSecond2:
 * identity and classify ids, pricing, stock, publishing state, and nested cart beans for
 * promotions, SKUs, specs and units. It has no base class, and every field is public, with a plain
 * getter and setter that neither validate nor copy. Nothing here computes one field from another,
 * so price, minPrice and maxPrice, or stock and limitedStock, are only as consistent as the code
 * that sets them.
 */
package com.selreren.merchant.bean.supplier;

import com.selreren.merchant.bean.cart.PromotionsBean;
import com.selreren.merchant.bean.cart.SkusBean;
import com.selreren.merchant.bean.cart.SpecsBean;
import com.selreren.merchant.bean.cart.UnitsBean;

import java.util.List;

public class SupplierSecondDetail{
    public String id;
    public String brandId;
    public String childClassifyId;
    public String code;
    public String cover;
    public String description;
    public boolean enableRebate;
    public String html;
    /**
     * Declared List<?>, so elements come out as Object and callers must cast them; only null can
     * be added through this reference.
     */
    public List<?> ladders;
    /**
     * Prices are doubles, so binary rounding applies: for example 0.1 + 0.2 gives
     * 0.30000000000000004, and sums built from these fields may need rounding before display.
     */
    public double maxPrice;
    public double minPrice;
    public String name;
    public String parentClassifyId;
    public double price;
    /**
     * Kept as text; nothing here parses it or compares it with unpublishAt, and published is a
     * separate flag that is not derived from either time.
     */
    public String publishAt;
    public boolean recommended;
    /**
     * Stored as given; no setter in this class ever increments it.
     */
    public int revision;
    public int sort;
    /**
     * A plain int with no lower bound; no setter ties it to limitedStock, so stock 0 with
     * limitedStock false can be stored.
     */
    public int stock;
    public String unpublishAt;
    public boolean limitedStock;
    /**
     * Set independently of specs and skus; multiSpec can be false while specs holds two entries,
     * since no setter checks one against the other.
     */
    public boolean multiSpec;
    public boolean newest;
    public boolean published;
    public String merchantId;
    /**
     * Null until setBanners is called; getBanners is placed at the end of the class.
     */
    public List<String> banners;
    /**
     * These four lists hold cart beans from another package and stay null until their setters run.
     */
    public List<PromotionsBean> promotions;
    public List<SkusBean> skus;
    public List<SpecsBean> specs;
    public List<UnitsBean> units;


    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getChildClassifyId() {
        return childClassifyId;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getHtml() {
        return html;
    }

    public List<?> getLadders() {
        return ladders;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getParentClassifyId() {
        return parentClassifyId;
    }

    public double getPrice() {
        return price;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public int getRevision() {
        return revision;
    }

    public int getSort() {
        return sort;
    }

    public int getStock() {
        return stock;
    }

    public String getUnpublishAt() {
        return unpublishAt;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record's promotions.
     */
    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public List<UnitsBean> getUnits() {
        return units;
    }

    public boolean isMultiSpec() {
        return multiSpec;
    }

    public boolean isEnableRebate() {
        return enableRebate;
    }

    public boolean isLimitedStock() {
        return limitedStock;
    }

    public boolean isNewest() {
        return newest;
    }

    public boolean isPublished() {
        return published;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setChildClassifyId(String childClassifyId) {
        this.childClassifyId = childClassifyId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnableRebate(boolean enableRebate) {
        this.enableRebate = enableRebate;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setLadders(List<?> ladders) {
        this.ladders = ladders;
    }

    /**
     * Accepts any double with no range check; setting 5.0 here while minPrice is 8.0 is stored as
     * is.
     */
    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentClassifyId(String parentClassifyId) {
        this.parentClassifyId = parentClassifyId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Negative values are stored unchanged, since there is no check here.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUnpublishAt(String unpublishAt) {
        this.unpublishAt = unpublishAt;
    }

    public void setLimitedStock(boolean limitedStock) {
        this.limitedStock = limitedStock;
    }

    public void setMultiSpec(boolean multiSpec) {
        this.multiSpec = multiSpec;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show through
     * getBanners.
     */
    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    /**
     * Stores the reference as given; passing null clears the SKUs.
     */
    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setSpecs(List<SpecsBean> specs) {
        this.specs = specs;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }

    /**
     * Returns the live list, so adding a banner through it changes this record.
     */
    public List<String> getBanners() {
        return banners;
    }
}
