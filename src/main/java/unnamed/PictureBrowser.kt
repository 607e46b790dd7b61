/*
 * Builds a full-screen dialog in code: a ViewPager2 whose pages are ImageViews filled through
 * ImageLoader, with an optional page counter laid over the bottom centre. Each page's click
 * listener dismisses the dialog, so a tap on any picture closes it. The page callback rewrites the
 * counter on every selection, and the start position is clamped before the dialog is shown.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Full-screen pictures on black, swiped one by one; a tap closes them.
 */
object PictureBrowser {

    /**
     * Opens pictures at position; showIndicator adds a "2/5" counter.
     */
    fun show(context: Context, pictures: List<String>, position: Int, showIndicator: Boolean): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context)
        val pager = ViewPager2(context)
        val indicator = TextView(context).apply {
            setTextColor(Color.WHITE)
            // GONE rather than INVISIBLE, so a hidden counter takes no space; the page callback
            // still sets its text.
            visibility = if (showIndicator) TextView.VISIBLE else TextView.GONE
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder makes every item view an ImageView.
                ImageLoader.load(pictures[position], holder.itemView as ImageView)
            }

            override fun getItemCount() = pictures.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // One-based: on the second of five pictures, position is 1, which gives "2/5".
                indicator.text = "${position + 1}/${pictures.size}"
            }
        })
        // Clamped into 0..size-1. With an empty list, maxOf keeps the upper bound at 0, so
        // coerceIn still gets a valid range. For example, position 7 with 5 pictures becomes 4.
        // Passing false jumps to the page without a scroll.
        pager.setCurrentItem(position.coerceIn(0, maxOf(0, pictures.size - 1)), false)
        root.setBackgroundColor(Color.BLACK)
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(indicator, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp2px(24) })
        dialog.setContentView(root)
        dialog.show()
        return dialog
    }
}
