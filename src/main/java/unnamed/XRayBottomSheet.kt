/*
 * Shows a Material bottom sheet dialog whose title, content, bottom button bar, heights and
 * listeners all come from a Builder returned by create(). onCreateView binds the layout and
 * onViewCreated sets the title. onStart hides the system bars, takes the sheet's
 * BottomSheetBehavior and attaches the state callback. Once per created view, onStart also adds
 * the button bar and the content, then waits for the first layout to size the container and set
 * the peek height. Cancel and dismiss close the builder's parent dialog and notify DialogHelper.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.descendants
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.ui.utils.RecyclerViewNoBugLinearLayoutManager
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.TopAllowParentSlideRecycleview
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.max
import kotlin.math.min

/**
 * builder and mContext are lateinit and only assigned in create(), so every lifecycle method below
 * expects the instance to have come from there.
 */
class XRayBottomSheet : BottomSheetDialogFragment() {


    companion object {

        /**
         * Returns the builder rather than the fragment; the builder holds the fragment it
         * configures. fragmentmanager stays null unless the context is an AppCompatActivity.
         */
        fun create(context: Context): Builder {
            var dialog=XRayBottomSheet()
            dialog.mContext = context
            dialog.builder = Builder(dialog,context)
            if (context is AppCompatActivity) dialog.fragmentmanager = context.supportFragmentManager
            return dialog.builder
        }
    }

    var screenHeight: Int = 0
    private lateinit var mContext: Context
    private lateinit var builder: Builder
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    internal var fragmentmanager: FragmentManager? = null
    internal lateinit var bottomSheet: View
    internal lateinit var binding: HpXrayBottomSheetLayoutBinding
    var operationZoneView: View? = null
    /**
     * onStart runs again each time the dialog becomes visible, so this flag keeps the button bar
     * and the content from being added twice; onViewCreated resets it for a new view.
     */
    private var viewsAdded = false
    var bottomSheetLocation = intArrayOf(0, 0)
    /**
     * Full width and pinned to the bottom of whatever FrameLayout the button bar is added to in
     * setOperationZone.
     */
    var operationZoneViewLp = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    )

    private fun setTitle() {
        // A gone title is never laid out, so its height counts as 0 in the later peek and
        // container arithmetic.
        if (builder.title.isEmpty()) binding.title.visibility = View.GONE
        else binding.title.text = builder.title
    }

    private fun setSystemBar() {

        // Turning off fitsSystemWindows on the Material container and its first child lets the
        // sheet draw into the area the system bars would take.
        if (dialog != null && requireDialog().window != null) {
            val decorView = requireDialog().window!!
                .findViewById<View>(com.google.android.material.R.id.container)
            decorView.fitsSystemWindows = false
            val v = (decorView as ViewGroup).getChildAt(0)
            v.fitsSystemWindows = false
        }

        //隐藏bottomView背后状态栏
        requireDialog().window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // The immersive flags are applied while the window cannot take focus, and focus is allowed
        // again right after.
        applySystemUiFlags(requireDialog().window!!.getDecorView())
        requireDialog().window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the custom theme, so the sheet's look comes from the theme and the bound
        // layout.
        setStyle(STYLE_NO_FRAME, R.style.hp_CustomBottomSheetDialogTheme)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Android follows a cancel with onDismiss, so the helper and the parent dialog are
        // reached from both callbacks; the dismiss listener is told once, from onDismiss.
        super.onCancel(dialog)
        DialogHelper.instance.onDialogClosed(requireContext())
        builder.parentDialog?.cancel()
    }

    /**
     * The parent dialog is dismissed before the builder's listener sees the dialog interface;
     * requireContext throws if the fragment is no longer attached here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogHelper.instance.onDialogClosed(requireContext())
        builder.parentDialog?.dismiss()
        builder.onDismissListener?.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.hp_xray_bottom_sheet_layout, container, false)
        // The !! throws if the inflated layout is not a data binding layout.
        binding = DataBindingUtil.bind<HpXrayBottomSheetLayoutBinding>(view)!!
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenHeight = ScreenUtils.getHeight(context)
        viewsAdded = false
        setTitle()


    }

    @SuppressLint("PrivateResource")
    override fun onStart() {
        super.onStart()
        var dialog = requireDialog()


        //状态栏
        setSystemBar()

        //behavior
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet)
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, which holds for the dialog's design_bottom_sheet view.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        //回调
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        if (!viewsAdded) {
            viewsAdded = true
            //operation zone
            setOperationZone()
            //layout 布局
            setupLayout()
        }
        // With dragging enabled the sheet opens at the peek height; otherwise the behavior keeps
        // its own starting state.
        if (builder.dragEnabled) bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Order matters: the sheet height is set first, then content is added, and the peek height is
     * only worked out after the next layout pass.
     */
    private fun setupLayout() {

        //first, give the bottom sheet its height
        var params = bottomSheet.layoutParams
        var height = builder.height
        params.height = height
        setContent()
        setPeekHeight2()
    }

    private fun setPeekHeight2() {

        // Waits for one global layout so the title and container have real sizes; the listener
        // removes itself on the first call, so the body runs once.
        binding.container!!.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.container!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Logger2.log("sssss1  binding.container=${binding.container.measuredHeight }")
                    Logger2.log("啊手动阀手动阀   =${binding.title.measuredHeight }")

                    setContainerHeight()

                    // Runs after the layout triggered by setContainerHeight, so container.height
                    // reflects the new height.
                    binding!!.container.post {
                        // keep the container clear of the operation zone once it has been laid out
                        operationZoneView?.post {
                            var l = binding!!.container.layoutParams as ViewGroup.MarginLayoutParams
                            // Example: a height of 800, a margin of 0 and a bar of 120 give a
                            // margin of 120 and a height of 680, so the container ends above the
                            // bar.
                            l.bottomMargin += operationZoneView!!.height
                            l.height -= l.bottomMargin
                            // This nested post runs only after the rest of the outer block, so the
                            // peek height below is computed from the container before the bar
                            // margin is taken off.
                            Logger2.log("asdfasdfasdfasdf bottomMargin=${l.bottomMargin + operationZoneView!!.height}")
                            binding!!.container.layoutParams = l
                            Logger2.log("asdfasdfasdfffff1 =======================2")
                        }

                        // An explicit builder peek height is used unless it is -11; otherwise it
                        // is title + bar + container, e.g. 60 + 120 + 500 = 680, with the bar
                        // counted as 0 when there is none.
                        var peekHeightX = if (builder.peekHeight!=-11) builder.peekHeight else {
                            var l0 = binding.title.height + (operationZoneView?.measuredHeight ?: 0) + binding.container!!.height
                            l0
                        }

                        // With an explicit peek, the title height and the title's and container's
                        // vertical margins are taken off. Example: 900 - 60 - 16 - 16 = 808; if
                        // the container is only 500 tall, it is grown to 808 so the content fills
                        // the peek area.
                        if (builder.peekHeight!=-11){
                            Logger2.log("sssss3 peekHeightX=${peekHeightX},container=${binding.container.height}")

                            var y = peekHeightX
                            y -= binding.title!!.height
                            y -= (binding.title!!.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                            y -= (binding.title!!.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

                            y-=(binding.container!!.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                            y -= (binding.container!!.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                            if (y > binding.container!!.height){
                                binding.container!!.layoutParams.height = y
                                Logger2.log("sssss3 x=${y}")
                            }
                        }
                        Logger2.log("sssss12 bottomSheetLocation[1]=${bottomSheetLocation[1]},container.height=${binding.container!!.height},bottomSheet.height=${bottomSheet.height},screenHeight=${screenHeight},peekHeightX=$peekHeightX")

                           bottomSheetBehavior.setPeekHeight(peekHeightX)
                        // Passes every descendant of the sheet, so nested scrolling views anywhere
                        // inside the content are reached.
                        setDragEnable((bottomSheet as ViewGroup).descendants)
                        Logger2.log("sssss3 binding.container.height1=${binding.container.height}")
                    }
                }

            })
    }

    /**
     * For TEXT and CUSTOM, the title plus the container exactly fill the sheet height set in
     * setupLayout, e.g. 1000 - 60 = 940. Other types keep the height their content lays out to.
     */
    private fun setContainerHeight() {
        when (builder.type) {
            DialogType.TEXT -> {
                binding.container.layoutParams.apply {
                    height = builder.height - binding.title!!.height
                    binding.container.setLayoutParams(this)
                }
            }
            DialogType.CUSTOM -> {
                binding.container.layoutParams.apply {
                    height = builder.height - binding.title!!.height
                    binding.container.setLayoutParams(this)
                }
            }
            else -> {

            }
        }
    }

    /**
     * When dragging is enabled, nested scrolling is turned off on every view that implements a
     * nested scrolling interface, so those views stop dispatching nested scroll events to the
     * sheet's behavior. Any other ViewGroup has its own descendants walked again.
     */
    private fun setDragEnable(views: Sequence<View>) {
        if (!builder.dragEnabled) return
        views.forEach{

            Logger2.log("子view  =${it}")
            if (it is NestedScrollingChild3 || it is NestedScrollingChild || it is NestedScrollingChild2 || it is NestedScrollingParent3 || it is NestedScrollingParent || it is NestedScrollingParent2){
                it.isNestedScrollingEnabled=false
            }else if (it is ViewGroup)   {
                Logger2.log("子view  是viewgroup=${it}")
                setDragEnable(it.descendants)
            }
        }

    }

    //system
    private fun applySystemUiFlags(view: View) {
        // Hides the status and navigation bars; sticky immersive mode lets a swipe show them for a
        // while, and the layout flags keep content laid out as if they were hidden.
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    } //end

    //operation zone: 0 none, 1 text type, 2 button type
    private fun setOperationZone() {
        // Type 0 returns before any view is made, so operationZoneView stays null and later code
        // treats the bar as having no height and adds no margin.
        if (builder.operationType == 0) return
        if (builder.operationType == 1) {
            operationZoneView = LayoutInflater.from(context).inflate(R.layout.hp_material_pop_operation_text_type, null)
            val operationZoneBinding = DataBindingUtil.bind<HpMaterialPopOperationTextTypeBinding>(operationZoneView!!)!!

            //left
            if (!builder.leftEnabled) operationZoneBinding.left!!.visibility = View.GONE
            else {
                operationZoneBinding.left!!.visibility = View.VISIBLE
                operationZoneBinding.left!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The left button dismisses the sheet before telling the listener, so
                        // onCancel runs while the dialog is closing.
                        dismiss()
                        if (builder.operationZoneListener != null) builder.operationZoneListener!!.onCancel()
                    }
                })
            }

            //right
            if (!builder.rightEnabled) operationZoneBinding.right!!.visibility = View.GONE
            else {
                operationZoneBinding.right!!.visibility = View.VISIBLE
                operationZoneBinding.right!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        // The right button does not dismiss the sheet; the listener gets the sheet
                        // and must close it itself if it wants to.
                        if (builder.operationZoneListener != null) builder.operationZoneListener!!.onConfirm(this@XRayBottomSheet)
                    }
                })
            }

            //text
            operationZoneBinding.right!!.text = builder.rightText
            operationZoneBinding.left!!.text = builder.leftText
            operationZoneBinding.right!!.setTextColor(builder.rightColor)
            operationZoneBinding.left!!.setTextColor(builder.leftColor)

            binding.container.descendants
        } else if (builder.operationType == 2) {
            // The button-style bar is wired exactly like the text style above; only the inflated
            // layout and binding class differ.
            operationZoneView = LayoutInflater.from(context).inflate(R.layout.hp_material_pop_operation_button_type, null)
            val operationZoneBinding = DataBindingUtil.bind<HpMaterialPopOperationButtonTypeBinding>(operationZoneView!!)!!

            //left
            if (!builder.leftEnabled) operationZoneBinding.left!!.visibility = View.GONE
            else {
                operationZoneBinding.left!!.visibility = View.VISIBLE
                operationZoneBinding.left!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dismiss()
                        if (builder.operationZoneListener != null) builder.operationZoneListener!!.onCancel()
                    }
                })
            }

            //right
            if (!builder.rightEnabled) operationZoneBinding.right!!.visibility = View.GONE
            else {
                operationZoneBinding.right!!.visibility = View.VISIBLE
                operationZoneBinding.right!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        if (builder.operationZoneListener != null) builder.operationZoneListener!!.onConfirm(this@XRayBottomSheet)
                    }

                })
            }

            //text
            operationZoneBinding.right!!.text = builder.rightText
            operationZoneBinding.left!!.text = builder.leftText
            operationZoneBinding.right!!.setTextColor(builder.rightColor)
            operationZoneBinding.left!!.setTextColor(builder.leftColor)
        }
        operationZoneView!!.layoutParams = operationZoneViewLp
        // The bar goes into the dialog's container frame rather than into this fragment's layout,
        // so it stays at the bottom while the sheet slides. If no such view is found, the bar is
        // never shown.
        val v = dialog?.findViewById<FrameLayout>(R.id.container)
        v?.addView(operationZoneView)
    }//end

    //content
    private fun setContent() {
        // Fills binding.container according to builder.type; any other type leaves it empty.
        when (builder.type) {
            DialogType.LIST -> {
                var v = TopAllowParentSlideRecycleview(mContext)
                var listAdapter =  PopListAdapter(builder.data, builder.icons)
                v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                // Bottom padding of 20dp so the last row is not flush with the container edge.
                v.setPadding(0,0,0,    dp2px(20))
                listAdapter.addChildClickViewIds(R.id.hp_smooth_pop_list_mode_item_parent)
                // The item listener gets the position and the matching item from builder.data, and
                // the sheet is dismissed even when no listener is set.
                listAdapter.setOnItemClickListener { adapter, view, position -> if (builder.itemListener!=null){
                    builder.itemListener?.onItemSelected(position,builder.data.get(position))
                }
                    dismiss()
                }
                v.adapter = listAdapter

                v.overScrollMode = View.OVER_SCROLL_NEVER
                v.layoutManager = RecyclerViewNoBugLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.container.addView(v)
            }
            DialogType.ADAPTER -> {
                var v = TopAllowParentSlideRecycleview(mContext)
                // The caller's adapter, with a vertical divider between rows and gravity taken
                // from the builder.
                v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, builder.gravity)
                v.adapter = builder.adapter
                v.overScrollMode = View.OVER_SCROLL_NEVER

                v.layoutManager = RecyclerViewNoBugLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                v.addItemDecoration(DividerItemDecoration(mContext, RecyclerView.VERTICAL))
                binding.container.addView(v)
            }
            DialogType.CUSTOM -> {
                // Added as given; addView throws if the view already has a parent, such as from an
                // earlier showing.
                var v = builder.customView
                binding.container.addView(v)
            }

            DialogType.TEXT -> {
                // The scroll view lets long text scroll inside the fixed container height that
                // setContainerHeight sets for TEXT. When dragging is enabled, setDragEnable later
                // turns off its nested scrolling.
                var nsv = NestedScrollView(mContext)
                nsv.overScrollMode = View.OVER_SCROLL_NEVER

                var tv = TextView(mContext)
                tv.text = builder.content
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.hp_text1))
                // Adds 20 px of extra space between lines, with the multiplier left at 1.
                tv.setLineSpacing(20f, 1f)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tv.setPadding(dp2px(20),0,dp2px(20),0)
                nsv.addView(tv)
                binding.container.addView(nsv)
            }

            DialogType.TEXT2 -> {
                // No scroll view here, and setContainerHeight skips TEXT2, so the container grows
                // to the centered text with its 30dp and 45dp padding.
                builder.isTextMode = true

                var tv = TextView(mContext)
                tv.text = builder.content
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.hp_text1))
                tv.setLineSpacing(20f, 1f)
                tv.gravity = Gravity.CENTER
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tv.setPadding(dp2px(30),dp2px(45),dp2px(30),dp2px(45))
                binding.container.addView(tv)
            }

            else -> {
            }
        }


    }//end


    //state callback
    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
            // With dragging enabled, any drag immediately forces the state back to collapsed, so
            // the sheet stays at its peek height.
            if (builder.dragEnabled && newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } //end

        // slideOffset runs from 0 when collapsed to 1 when expanded, and goes negative toward
        // hidden, reaching -1 when hidden.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            //title scale
            if (slideOffset >= 0) {
                // Expanding shrinks the title down to 0.75 of its size at offset 1; at offset 0.4
                // the scale is 0.9.
                binding.title!!.scaleY = 1 - slideOffset / 4
                binding.title!!.scaleX = 1 - slideOffset / 4
            }
            //operation zone alpha
            if (slideOffset <= 0) {
                // The bar fades three times as fast as the sheet hides: an offset of -0.2 gives 1
                // - 0.6 = 0.4, and any offset at or below -1/3 clamps to 0.
                operationZoneView?.run { this.alpha = min(max((1 + slideOffset * 3),0f),1f) }
            }
        }
    } //end
}
