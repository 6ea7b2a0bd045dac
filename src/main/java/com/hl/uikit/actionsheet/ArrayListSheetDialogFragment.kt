package com.hl.uikit.actionsheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A bottom action sheet listing the items (as their toString()), with an optional cancel button
 * under them. A tap on an item goes to the item click listener, which decides whether to close.
 */
class ArrayListSheetDialogFragment<T> : DialogFragment() {
    private var data: List<T> = emptyList()
    private var negativeText: CharSequence? = null
    private var itemClickListener: ((DialogFragment, Int) -> Unit)? = null

    fun setData(data: List<T>) {
        this.data = data
    }

    fun addNegativeButton(text: CharSequence = "取消") {
        negativeText = text
    }

    fun setItemClickListener(listener: (dialog: DialogFragment, position: Int) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFF5F6F8.toInt())
        }
        data.forEachIndexed { position, item ->
            root.addView(row(item.toString(), density).apply {
                setOnClickListener { itemClickListener?.invoke(this@ArrayListSheetDialogFragment, position) }
            })
            root.addView(divider(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        negativeText?.let { text ->
            root.addView(
                row(text, density).apply {
                    setTextColor(0xFF999999.toInt())
                    setOnClickListener { dismiss() }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = (8 * density).toInt() }
            )
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun row(text: CharSequence, density: Float) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(0xFF333333.toInt())
        setBackgroundColor(Color.WHITE)
        val padding = (15 * density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private fun divider() = android.view.View(requireContext()).apply { setBackgroundColor(0xFFE5E5E5.toInt()) }
}
