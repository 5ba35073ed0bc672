/*
 * A custom Android dialog that shows a title, a message, an icon on a colored header, and OK and
 * Cancel buttons. The constructor values are applied to the dialog_message layout in onCreate.
 * Only the OK button reports back, through the optional DialogBtnListener.
 */
package com.fenvilio.saveearth.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvilio.saveearth.R

class DialogMessage(context: Context
                    , val title: String
                    , val message: String
                    , val color: Int
                    , val icon: Int
                    , val listener: DialogBtnListener?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_message)
        val imageLayout = findViewById<View>(R.id.imageLayout)
        val imageDialog = findViewById<ImageView>(R.id.imageDialog)
        val textTitle = findViewById<TextView>(R.id.textTitle)
        val textDesc = findViewById<TextView>(R.id.textDesc)
        val textBtnOk = findViewById<TextView>(R.id.textBtnOk)
        val textBtnCancle = findViewById<TextView>(R.id.textBtnCancle)

        // An empty title or message keeps whatever text the layout already defines.
        if (title.isNotEmpty()) {
            textTitle.text = title
        }
        if (message.isNotEmpty()) {
            textDesc.text = message
        }
        textBtnCancle.setOnClickListener { dismiss() }
        // OK closes the dialog first and then notifies the listener. With a null listener it only
        // closes.
        textBtnOk.setOnClickListener {
            dismiss()
            listener?.onPositiveBtnClicked()
        }
        imageDialog.setImageResource(icon)
        // color is a color resource id resolved through ContextCompat, not a raw ARGB value.
        imageLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }

    /**
     * Callback for the OK button. Cancel has no matching callback.
     */
    interface DialogBtnListener {
        fun onPositiveBtnClicked()
    }
}
