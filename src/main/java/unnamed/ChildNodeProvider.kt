/*
 * Supplies rows for one depth of a node tree. convert hands binding to the shared adapter's
 * convertParent, and the child helpers look up the row's RootNode by adapter position.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChildNodeProvider<ITEM : NodeItem, ChildType : NodeItem>(
    val depth: Int,
    val baseNodeAdapter:BaseDialogAdapter<*,*,*,ITEM, *>
    )
    : ScopedTaskHolder()
{
    /**
     * Returning depth makes each depth level its own item type.
     */
    override val itemType: Int
        get() = depth
    @Suppress("UNCHECKED_CAST")
    fun getChildNodes(helper: BaseViewHolder): ArrayList<ChildType>
    {
       val position =  helper.adapterPosition
       // Throws if the task is null or if the row at this position isn't a RootNode.
       val item:RootNode = getTask()!!.data[position] as RootNode
       return if (item.getChildNode().isNullOrEmpty()){
            arrayListOf()
       }else{
            item.getChildNode() as ArrayList<ChildType>
        }
    }

    fun refreshChildren(helper: BaseViewHolder)
    {
        val position = helper.adapterPosition
        val item = getTask()!!.data[position] as RootNode
        if (item.getChildNode().isNullOrEmpty())
            return
        if (!item.isExpanded){
            return
        }
        val items = item.getChildNode()
        // Children are assumed to sit directly below the parent: at position 4 with 3 children,
        // rows 5, 6 and 7 are refreshed.
        for (i in 1..items.size){
            getTask()?.let {task->
                task.notifyItemChanged(position + i)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: NodeItem)
    {
        val adapter = baseNodeAdapter as BaseDialogAdapter<*, *, *, NodeItem, *>
        val binding = DataBindingUtil.a<ViewDataBinding>(helper.itemView)
        adapter.convertParent(helper, binding!!, item)
    }

    override val layoutId: Int
        get() = 0
}
