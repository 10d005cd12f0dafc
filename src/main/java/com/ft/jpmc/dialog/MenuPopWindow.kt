/*
 * A popup menu anchored to a view, with four actions: rename, info, delete and copy. Construction
 * inflates the layout and wires throttled click listeners right away, so a null context throws at
 * once. Callers then assign the action lambdas they need before the user taps. Tapping an action
 * whose lambda was never set does nothing and leaves the popup open; otherwise the popup is
 * dismissed first and the lambda runs after. show measures the content and places it relative to
 * the anchor.
 */
package com.ft.jpmc.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.databinding.PopwindowMenuBinding
import app.util.DensityUtil
import com.ft.iot.iam.utils.setThrottledClickListener

class MenuPopWindow(context: Context?, view: View) {
    private var context: Context? = context
    private var view: View? = view
    private var popWindow: PopupWindow? = null

    lateinit var popwindowMenuBinding: PopwindowMenuBinding

    //重命名
    lateinit var resetNameClick: () -> Unit

    lateinit var tokenInfoClick: () -> Unit

    //删除
    lateinit var tokenDeleteClick: () -> Unit

    lateinit var tokenCopy: () -> Unit

    init {
        init()
    }

    /**
     * This runs from the init block, so a null context makes construction fail with a Throwable
     * instead of leaving popwindowMenuBinding unset.
     */
    fun init() {
        if(context !=null) {
            popwindowMenuBinding = PopwindowMenuBinding.inflate(LayoutInflater.from(context))
            popWindow = PopupWindow(context)
            popWindow?.contentView = popwindowMenuBinding.root
            popWindow?.isOutsideTouchable = true

            popwindowMenuBinding.resetNameLayout.setThrottledClickListener {
                if (::resetNameClick.isInitialized) {
                    dismiss()
                    resetNameClick.invoke()
                }
            }

            popwindowMenuBinding.tokenInfoLayout.setThrottledClickListener{
                if (::tokenInfoClick.isInitialized) {
                    dismiss()
                    tokenInfoClick.invoke()
                }
            }

            popwindowMenuBinding.tokenDeleteLayout.setThrottledClickListener{
                if (::tokenDeleteClick.isInitialized) {
                    dismiss()
                    tokenDeleteClick.invoke()
                }
            }

            popwindowMenuBinding.tokenCopyLayout.setThrottledClickListener {
                if (::tokenCopy.isInitialized) {
                    dismiss()
                    tokenCopy.invoke()
                }
            }
        }else{
            throw Throwable(message = "Context is  null")
        }
    }

    //计算popwindow位置
    fun calculatePosition(view: View):IntArray {
        val popupPosition = IntArray(2)
        val anchorPosition = IntArray(2)
        view.getLocationOnScreen(anchorPosition)
        val anchorHeight = view.height
        val anchorWidth = view.width
        // Measuring with UNSPECIFIED gives the content's natural size even before the popup has
        // ever been shown.
        popwindowMenuBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popwindowMenuBinding.root.measuredWidth
        val popupHeight = popwindowMenuBinding.root.measuredHeight
        val screenWidth = DensityUtil.getScreenWidth()
        val screenHeight = DensityUtil.getScreenHeight()
        // Example: an anchor at y 1800 with height 100 and a 300-pixel popup on a 2000-pixel
        // screen gives 2200 > 2000, so the popup goes above at y 1500. Otherwise it starts at the
        // anchor's bottom edge. In both cases its right edge sits 20 pixels left of the anchor's
        // right edge.
        if (anchorPosition[1] + anchorHeight + popupHeight > screenHeight) {
            //显示在anchorView的上面
            popupPosition[0] = anchorPosition[0] + anchorWidth-popupWidth-20
            popupPosition[1] = anchorPosition[1]-popupHeight
        } else {
            //显示在anchorView的下面
            popupPosition[0] = anchorPosition[0] + anchorWidth-popupWidth-20
            popupPosition[1] = anchorPosition[1] + anchorHeight
        }
        return popupPosition
    }

    fun dismiss(){
        if(popWindow !=null){
            popWindow?.dismiss()
        }
    }

    /**
     * Nothing happens when no anchor view was given.
     */
    fun show(){
        if(view !=null){
            val position=calculatePosition(view!!)
            val x=position[0];
            val y=position[1];
            // The computed values are screen coordinates, which is why START|TOP gravity is used
            // to place the popup's top-left corner exactly there.
            popWindow?.showAtLocation(view, Gravity.START or Gravity.TOP,x,y)
        }
    }
}
