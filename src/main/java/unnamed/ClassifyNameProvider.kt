package unnamed

import com.selreren.merchant.bean.shop.ShopProductClassifyBean

/**
 * The shop's product classifies (parents with their children) as last loaded, to name a classify
 * by its id.
 */
object ClassifyNameProvider {
    private val classifyList = ArrayList<ShopProductClassifyBean>()

    fun setClassifyList(list: List<ShopProductClassifyBean>) {
        classifyList.clear()
        classifyList.addAll(list)
    }

    fun getClassifyList(): List<ShopProductClassifyBean> = classifyList

    /**
     * The name of the parent or child classify with this id; "" when there is none.
     */
    fun getClassifyName(id: String?): String {
        for (parent in classifyList) {
            if (parent.id == id) return parent.name ?: ""
            parent.children?.firstOrNull { it.id == id }?.let { return it.name ?: "" }
        }
        return ""
    }
}
