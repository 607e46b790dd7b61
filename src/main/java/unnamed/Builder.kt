package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase

/**
 * The settings of one XRayBottomSheet, made by XRayBottomSheet.create(context); show() shows the
 * sheet. Heights from -3 to -10 are tenths of the screen height (offset(-8) = 80 %), other values
 * are pixels or a LayoutParams size.
 */
class Builder(private val dialog: XRayBottomSheet, private val context: Context) {

    interface OnItemSelectListener {
        fun onItemSelected(position: Int, content: String)
    }

    var title = ""
    var type = DialogType.TEXT
    var content: CharSequence = ""
    var isTextMode = false
    var data: List<String> = emptyList()
    var icons: List<Int>? = null
    var itemListener: OnItemSelectListener? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var gravity = Gravity.CENTER
    var customView: View? = null
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    /** -11: none given, the sheet peeks with all of its content. */
    var peekHeight = -11
    var dragEnabled = false
    /** 0 no operation zone, 1 text buttons, 2 buttons. */
    var operationType = 0
    var leftEnabled = true
    var rightEnabled = true
    var leftText = context.getString(R.string.hp_cancel)
    var rightText = context.getString(R.string.hp_sure)
    var leftColor = ContextCompat.getColor(context, R.color.hp_text1)
    var rightColor = ContextCompat.getColor(context, R.color.hp_beautiful_red)
    var operationZoneListener: OperationZoneListener? = null
    /** Closed together with the sheet. */
    var parentDialog: DialogInterface? = null
    /** Told when the sheet is dismissed. */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    private fun size(value: Int) = if (value in -10..-3) ScreenUtils.getHeight(context) * -value / 10 else value

    fun title(title: String): Builder {
        this.title = title
        return this
    }

    /**
     * The operation zone at the bottom of the sheet, with a cancel (left) and a confirm (right)
     * button; the listener gets their clicks.
     */
    fun setButtons(left: Boolean = true, right: Boolean = true): Builder {
        operationType = 2
        leftEnabled = left
        rightEnabled = right
        return this
    }

    /** The sheet's height. */
    fun offset(height: Int): Builder {
        this.height = size(height)
        return this
    }

    /** The height the sheet first shows, before it is dragged up. */
    fun offsetY(peekHeight: Int): Builder {
        this.peekHeight = size(peekHeight)
        return this
    }

    fun setDraggable(enable: Boolean): Builder {
        dragEnabled = enable
        return this
    }

    fun cancelable(enable: Boolean): Builder {
        dialog.isCancelable = enable
        return this
    }

    fun setListener(listener: OperationZoneListener): Builder {
        operationZoneListener = listener
        return this
    }

    fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder {
        this.onDismissListener = onDismissListener
        return this
    }

    /** A list of texts; a click on one reports it to the OnItemSelectListener and closes the sheet. */
    fun setItems(items: List<String>): Builder {
        type = DialogType.LIST
        data = items
        return this
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener): Builder {
        itemListener = listener
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Builder {
        type = DialogType.ADAPTER
        this.adapter = adapter
        return this
    }

    /** A CustomViewBase drives the sheet through this builder. */
    fun setContentView(view: View): Builder {
        type = DialogType.CUSTOM
        customView = view
        if (view is CustomViewBase<*>) view.setBuilder(this, dialog)
        return this
    }

    /** Shows the sheet; it needs an AppCompatActivity as the context it was created with. */
    fun show() {
        dialog.fragmentmanager?.let { dialog.show(it, "XRayBottomSheet") }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
