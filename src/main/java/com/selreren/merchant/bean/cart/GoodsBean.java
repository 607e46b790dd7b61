/*
 * Carries one product's catalog data: ids, names, classification ids, price fields, stock and sort
 * counters, publishing flags and times, and lists of banners, skus, specs, units, promotions and
 * full discounts. Every member is a public field with a getter and a setter that only read or
 * write it, so no price, stock value or flag is derived or checked here. GoodsBean and the
 * promotion and discount beans refer back to each other through their goods lists.
 */
package com.selreren.merchant.bean.cart;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    /**
     * added and selected are plain flags with no link to each other or to stock, and each starts
     * false.
     */
    public boolean added;
    public String brandId;
    /**
     * buyTimes, revision, sort and stock are ints that start at 0, and no setter rejects negative
     * values.
     */
    public int buyTimes;
    public String childClassifyId;
    public String classifyName;
    public String code;
    public String cover;
    public String description;
    public boolean dynamicPrice;
    public boolean enableRebate;
    /**
     * price, minPrice, maxPrice and finalPrice are stored independently. Setting price does not
     * update the others, and nothing keeps minPrice at or below maxPrice.
     */
    public double finalPrice;
    /**
     * html, publishAt and unpublishAt are typed Object, so their content type depends on whatever
     * fills them, and callers must check it before a cast. For Java serialization, the runtime
     * values of these fields must themselves be serializable.
     */
    public Object html;
    public String id;
    public boolean limitedStock;
    public double maxPrice;
    public String merchantId;
    public double minPrice;
    public boolean multiSpec;
    public String name;
    public boolean newest;
    public String parentClassifyId;
    public double price;
    public Object publishAt;
    public boolean published;
    /**
     * raisePercent and raisePrice are kept apart from the price fields, and no method here applies
     * either of them to a price.
     */
    public double raisePercent;
    public double raisePrice;
    public boolean recommended;
    public int revision;
    public boolean selected;
    /**
     * sku is a single SkusBean kept separately from the skus list, and the class does not require
     * it to be one of that list's entries.
     */
    public SkusBean sku;
    public int sort;
    public int stock;
    public List<String> banners;
    /**
     * FullDiscountsBean is Serializable, so this list serializes with the goods.
     */
    public List<FullDiscountsBean> fullDiscounts;
    /**
     * ladders is a wildcard list, so its elements can only be read as Object, and setLadders
     * accepts a list of any element type.
     */
    public List<?> ladders;
    /**
     * promotions points to PromotionsBean, whose goods list holds GoodsBean again; this is a
     * second loop of references alongside fullDiscounts.
     */
    public List<PromotionsBean> promotions;
    public List<SkusBean> skus;
    public List<SpecsBean> specs;
    public List<UnitsBean> units;
    public Object unpublishAt;

    /**
     * The getters return the stored lists themselves rather than copies, and they return null when
     * a list was never set.
     */
    public List<String> getBanners() {
        return banners;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    public String getChildClassifyId() {
        return childClassifyId;
    }

    public String getClassifyName() {
        return classifyName;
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

    public double getFinalPrice() {
        return finalPrice;
    }

    public List<FullDiscountsBean> getFullDiscounts() {
        return fullDiscounts;
    }

    public Object getHtml() {
        return html;
    }

    public String getId() {
        return id;
    }

    public List<?> getLadders() {
        return ladders;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public String getMerchantId() {
        return merchantId;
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

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public Object getPublishAt() {
        return publishAt;
    }

    public double getRaisePercent() {
        return raisePercent;
    }

    public double getRaisePrice() {
        return raisePrice;
    }

    public int getRevision() {
        return revision;
    }

    public SkusBean getSku() {
        return sku;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public int getSort() {
        return sort;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public int getStock() {
        return stock;
    }

    public List<UnitsBean> getUnits() {
        return units;
    }

    public Object getUnpublishAt() {
        return unpublishAt;
    }

    /**
     * Boolean getters use the is prefix, and every flag reads false until its setter runs.
     */
    public boolean isAdded() {
        return added;
    }

    public boolean isDynamicPrice() {
        return dynamicPrice;
    }

    public boolean isEnableRebate() {
        return enableRebate;
    }

    public boolean isLimitedStock() {
        return limitedStock;
    }

    public boolean isMultiSpec() {
        return multiSpec;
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

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setters replace the field without checks. The list setters keep the caller's list, so later
     * changes the caller makes to it show up here.
     */
    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setChildClassifyId(String childClassifyId) {
        this.childClassifyId = childClassifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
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

    public void setDynamicPrice(boolean dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    public void setEnableRebate(boolean enableRebate) {
        this.enableRebate = enableRebate;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFullDiscounts(List<FullDiscountsBean> fullDiscounts) {
        this.fullDiscounts = fullDiscounts;
    }

    public void setHtml(Object html) {
        this.html = html;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLadders(List<?> ladders) {
        this.ladders = ladders;
    }

    public void setLimitedStock(boolean limitedStock) {
        this.limitedStock = limitedStock;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMultiSpec(boolean multiSpec) {
        this.multiSpec = multiSpec;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    public void setParentClassifyId(String parentClassifyId) {
        this.parentClassifyId = parentClassifyId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    public void setPublishAt(Object publishAt) {
        this.publishAt = publishAt;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setRaisePercent(double raisePercent) {
        this.raisePercent = raisePercent;
    }

    public void setRaisePrice(double raisePrice) {
        this.raisePrice = raisePrice;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSku(SkusBean sku) {
        this.sku = sku;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecs(List<SpecsBean> specs) {
        this.specs = specs;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }

    public void setUnpublishAt(Object unpublishAt) {
        this.unpublishAt = unpublishAt;
    }

}
