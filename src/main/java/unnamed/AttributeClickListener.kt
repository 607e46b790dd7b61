/*
 * Declares a callback that receives a tapped or long-pressed SpecsBean.AttributesBean along with
 * the View that was pressed.
 */
package unnamed

import android.view.View
import com.selreren.merchant.bean.cart.SpecsBean

interface AttributeClickListener {

    /**
     * 点击规格
     * */
    fun onAttributeClick(attributesBean: SpecsBean.AttributesBean, view: View)

    /**
     * 长按规格
     * */
    fun onAttributeLongClick(attributesBean: SpecsBean.AttributesBean, view: View)

}
