/*
 * Shows a three-button rating prompt inflated from dialog_rate and passes the user's choice to an
 * optional listener. Every button dismisses the dialog first and then calls its callback, so a
 * null listener only closes it.
 */
package com.fenvilio.saveearth.ui.home

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.Window
import android.widget.TextView

import com.fenvilio.saveearth.R

class RateDialog(mContext: Context, listener: DialogRateBtnListener?) : Dialog(mContext) {
    private val mListener: DialogRateBtnListener?
    private val view: View

    init {
        mListener = listener
        view = View.inflate(mContext, R.layout.dialog_rate, null)
        initDialog()
    }

    /**
     * requestWindowFeature has to run before setContentView. The content view is set only when the
     * dialog has a window.
     */
    private fun initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val btnRateThisApp = view.findViewById<TextView>(R.id.btn_rate)
        val btnLater = view.findViewById<TextView>(R.id.btn_later)
        val btnNoThanks = view.findViewById<TextView>(R.id.btn_no)
        btnRateThisApp.setOnClickListener {
            dismiss()
            mListener?.onRateBtnClicked()
        }
        btnLater.setOnClickListener {
            dismiss()
            mListener?.onLaterBtnClicked()
        }
        btnNoThanks.setOnClickListener {
            dismiss()
            mListener?.onNoBtnClicked()
        }
        val window = window
        if (window != null) {
            val wm = window.windowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            setContentView(view)
        }
    }

    /**
     * Each callback runs after dismiss, so implementations can safely show other UI.
     */
    interface DialogRateBtnListener {
        fun onRateBtnClicked()
        fun onLaterBtnClicked()
        fun onNoBtnClicked()
    }
}
