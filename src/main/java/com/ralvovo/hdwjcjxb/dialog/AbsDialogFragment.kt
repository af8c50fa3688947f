/*
 * Base dialog fragment: each subclass supplies a style, a layout, a cancel flag and window
 * settings, and onCreateDialog builds the dialog from them with the layout inflated into rootView.
 * findViewById searches rootView, so it works only after onCreateDialog has run. show adds the
 * fragment in a transaction committed with state loss allowed, and onDismiss removes it the same
 * way.
 */
package com.ralvovo.hdwjcjxb.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

abstract class AbsDialogFragment : DialogFragment() {

    protected lateinit var mContext: Context
    protected lateinit var rootView: View

    abstract fun getDialogStyle(): Int
    abstract fun getLayoutId(): Int

    abstract fun canCancel(): Boolean

    abstract fun setWindowAttributes(window: Window?)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mContext is the hosting activity and is first set here, so it cannot be read before the
        // dialog is created.
        mContext = WeakReference(activity).get()!!
        rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        val dialog = Dialog(mContext, getDialogStyle())
        dialog.setContentView(rootView)
        isCancelable = canCancel() // DialogFragment applies its own flag to the dialog later
        dialog.setCanceledOnTouchOutside(canCancel())
        setWindowAttributes(dialog.window)
        return dialog
    }

    open fun <T : View> findViewById(id: Int): T {
        return rootView.findViewById(id)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early so that a fragment that is already attached is not added a second time.
        if (isAdded) {
            return
        }
        // Set DialogFragment's internal show flags directly so the dialog can be added with state loss allowed
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.setBoolean(this, false)
        } catch (e: Exception) {
            // If a field lookup fails, the exception is only printed, and show still adds the
            // fragment below.
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.setBoolean(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAllowingStateLoss()
    }
}
