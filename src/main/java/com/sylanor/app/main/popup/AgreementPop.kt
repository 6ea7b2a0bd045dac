/*
 * Centered popup that asks the user to accept an agreement before continuing. onCreate builds one
 * TextView's text from three appended pieces. The middle piece is a link that opens agreementUrl
 * in the bridge activity. Refusing exits the whole app through AppUtils.exitApp. Accepting runs
 * agreeAction and then closes the popup.
 */
package com.sylanor.app.main.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.hl.uikit.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils

import com.blankj.utilcode.util.AppUtils

class AgreementPop(
    context: Context,
    val agreementUrl: String,
    val agreeAction: () -> Unit = {}
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_agreement
    }

    override fun onCreate() {
        super.onCreate()
        val agreement: TextView = findViewById<TextView>(R.id.agreement)
        val disAgreeAgreement = findViewById<TextView>(R.id.disagree_agreement)
        val agreeAgreement = findViewById<TextView>(R.id.agree_agreement)
        val builder = SpannableStringBuilder()
        builder.append("    \u8bf7\u60a8\u9605\u8bfb\u5e76\u540c\u610f\u6211\u4eec\u7684")
        // Appending the text together with a span and SPAN_EXCLUSIVE_EXCLUSIVE attaches the click
        // span to exactly that range. Text appended before or after therefore does not become part
        // of the link.
        builder.append(
            "\u300a\u4e2a\u4eba\u4fe1\u606f\u6307\u5f15\u300b", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    MainJumpUtils.jumpToBridgeActivity(context, "", agreementUrl, false, true)
                }

                // Draws the link in a fixed blue with an underline, replacing the theme's default
                // link color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF6584F9") //设置文字颜色
                    ds.isUnderlineText = true // 设置下划线
                }
            },
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(",\u4e86\u89e3\u60a8\u7684\u7528\u6237\u6743\u76ca\u53ca\u76f8\u5173\u6570\u636e\u7684\u5904\u7406\u65b9\u6cd5\u3002")
        agreement.text = SpannedString(builder)
        // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
        agreement.movementMethod = LinkMovementMethod.getInstance()

        disAgreeAgreement.onClick {
            AppUtils.exitApp()
        }
        agreeAgreement.onClick {
            // The default agreeAction is an empty lambda, so a caller that passes none only closes
            // the popup.
            agreeAction()
            dismiss()
        }
    }
}
