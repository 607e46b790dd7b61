/*
 * Turns a product's SKUs into coordinate lists of attribute positions, then finds which SKUs stay
 * reachable from a current selection. filter must run first because it replaces the shared results
 * list that the public expandWildcardSkus reads. Expansion frees one dimension at a time. The
 * valid flag on each SkuConditionExpression is reset at the start of every expansion and keeps a
 * SKU from being returned twice.
 */
package unnamed

import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.SkusBean
import com.selreren.merchant.bean.cart.SpecsBean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ResultsSkuResolver  : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

   /**
    * Filled by filter, which starts a new list for each product it converts.
    */
   var results = ArrayList<SkuConditionExpression>();

    /**
     * skusBean is not read; matching runs against results, so filter must run first.
     */
    fun expandWildcardSkus(
        skusBean: SkusBean,
        currentConditionExpression:ArrayList<String>
    ):ArrayList<SkuConditionExpression>{
      return  expandWildcardSkus(currentConditionExpression,results);
    }

    /**转换商品的合法组合 和坐标对应 */
    fun filter(product: GoodsBean): ArrayList<SkuConditionExpression> {
        // A new list is made rather than cleared, so lists returned by earlier calls stay
        // unchanged.
        results = ArrayList<SkuConditionExpression>()
        if(null==product.skus||product.skus.isEmpty()){
            return results;
        }
        Logger2.log("sku转化为坐标 product.skus=${product.skus.size}")
        for (skusBean in product.skus) {
            val elements = ArrayList<String>()
            Logger2.log("product sku  ${skusBean.name},${skusBean.index}")
            // SKUs with no index string are skipped, so results can hold fewer entries than
            // product.skus.
            if (null == skusBean.index || skusBean.index.isEmpty()) {
                continue
            }
            val values = skusBean.index.split(",")
            var index = 0;
            for (skuId in values) {
                // The n-th id in the index is looked up in the n-th spec; e.g. index "a,b" with
                // specs[0] ids [x,a] and specs[1] ids [b] gives coordinate ["1","0"].
                val spec = product.specs[index] as SpecsBean
                var attrIndex = 0;
                // If no attribute id matches, nothing is appended, so that dimension is missing
                // from the coordinate.
                for (attribute in spec.attributes) {
                    if (skuId == attribute.id) {
                        elements.add(attrIndex.toString())
                        break
                    }
                    attrIndex++
                }
                index++
            }
            Logger2.log("sku转化为坐标 =${elements}")
            results.add(SkuConditionExpression(elements, skusBean.id))
        }
        return  results
    }

    private fun expandWildcardSkus(
        currentConditionExpression: ArrayList<String>,
        allSkus: ArrayList<SkuConditionExpression>
    ): ArrayList<SkuConditionExpression> {
        // Clears every valid flag so SKUs marked in an earlier expansion can be returned again.
        allSkus.forEach { sku->
            sku.valid =false
        }
        var index=0;
        val results = ArrayList<SkuConditionExpression>()
        currentConditionExpression.forEach { condition: String ->
            val newConditions=currentConditionExpression.clone() as ArrayList<String>;
            // Each pass frees exactly one dimension: for ["0","1"] the passes use ["*","1"] then
            // ["0","*"], so SKUs differing from the selection in at most one position are found.
            newConditions[index]="*"
            results.addAll(filterMatchingSkus(newConditions,allSkus))
            index++
            //用当前聚合结果的新条件从缓存里过滤合法表达式
            Logger2.log("loggg  currentConditionExpression=${currentConditionExpression}")
        }
        results.forEach { sku->//新坐标表达式
            Logger2.log("sdfsfedfsf   ${sku.coordinate}")
        }
        return results
    }

    private fun filterMatchingSkus(currentConditionExpression: ArrayList<String>,
                                   allSkus: ArrayList<SkuConditionExpression>):ArrayList<SkuConditionExpression> {
        val results = ArrayList<SkuConditionExpression>()
        allSkus.forEach { sku: SkuConditionExpression ->//所有有库存的坐标表达式[[0,0,0],[0,1,0],[0,1,1],[1,1,0]]
            Logger2.log("sku转化为坐标   当前选择的表达式=${currentConditionExpression},遍历的表达式=${sku.coordinate}")
            //判断各维度的值 是否满足其中一个有库存的值
            var isEqual = true
            var index=0
            for (expression in sku.coordinate){//只要有一个维度不相等 整体就不相等
                // A dimension matches when the condition holds "*" there or the same attribute
                // position string.
                if(currentConditionExpression[index] == "*"  || currentConditionExpression[index]==expression){
                }else{
                    isEqual = false;
                    break;
                }
                index++
            }
            Logger2.log("sku转化为坐标   isEqual=${isEqual}")
            if (isEqual && isEqual) {
                // A SKU matched in an earlier pass of the same expansion is already valid and is
                // skipped; e.g. ["0","1"] matches both passes but is added once.
                if (!sku.valid) {
                    results.add(sku)
                    sku.valid = true
                }
            }
        }
        results.forEach { it->
            Logger2.log("sku转化为坐标   合法的sku=${it.coordinate}")
        }
        return results
    }
}
