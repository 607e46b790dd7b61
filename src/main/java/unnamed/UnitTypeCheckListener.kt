/*
 * Keeps the item's unit selection in step with a two-button radio switch: the left button selects
 * units of type 102, and any other checked id selects type 103.
 */
package unnamed

import android.widget.RadioGroup
import com.selreren.merchant.bean.cart.ItemsBean

internal class UnitTypeCheckListener(val binding: CartItemBinding, val item: ItemsBean) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // 处理单选按钮选中事件
        when(checkedId){
            // Every unit is reassigned, so units of the other type are cleared rather than left
            // selected.
            binding.switchLeft.id->{
                // 处理左侧单选按钮选中事件
                item.goods.getUnits().forEach { item->
                    item.selected = item.type == 102
                }
            }
            else->{
                // 处理右侧单选按钮选中事件
                item.goods.getUnits().forEach { item->
                    item.selected = item.type == 103
                }
            }
        }
    }
}
