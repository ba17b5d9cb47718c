/*
 * Shows a purchase screen. It reads a number string from the launching intent, shows it in a font
 * loaded from assets, picks one of two QR code images, and sets listeners on the close button, the
 * QR image (save image) and the paid button. The number and the QR code start hidden. A
 * main-thread coroutine then shows a wait dialog for about a second, closes the screen if no
 * number was passed, and makes both views visible.
 */
package com.evlato.note.ui.pro

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.delay
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import app.ui.listener.ClickHandler
import app.ui.click.FragmentClickListener
import app.pro.SaveImageClickListener
import com.kongzue.dialogx.dialogs.WaitDialog
import app.util.FontUtils
import app.util.ToastUtils

import coroutine.CoroutineHelper

class BuyUI : BaseUI() {
    /**
     * super.finish() runs first, and then the close animation is set. On API 26 and above the
     * fragment close animations are used; on older versions 0, 0 turns the transition animation
     * off.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overridePendingTransition(
                R.anim.fragment_close_enter,
                R.anim.fragment_close_exit
            )
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ui_buy)

        val customTf: Typeface = FontUtils.loadAssetTypeface(this@BuyUI, "number.ttf")

        val tvNumber: TextView = findViewById(R.id.tvNumber)
        val ivClose: ImageView = findViewById(R.id.ivClose)
        val ivQRCode: ImageView = findViewById(R.id.ivQRCode)
        val btnPaid: Button = findViewById(R.id.btnPaid)

        val number = intent
            ?.getStringExtra("extra_string_number")
        tvNumber.typeface = customTf
        tvNumber.text = number

        // r is the current millisecond count modulo 10, so it is 0 to 9. Values 0 to 5 (six of
        // ten) pick the first drawable and 6 to 9 pick the second. For example, a time ending in 7
        // gives r = 7 and the second image.
        val r = System.currentTimeMillis() % 10
        val qrCodeResId = if (r in 0..5) {
            R.drawable.ic_pay_alipay_evlato
        } else {
            R.drawable.ic_pay_alipay_nw
        }
        ivQRCode.setImageResource(qrCodeResId)

        ivClose.setOnClickListener(ClickHandler(this, 7))

        // The same resource id is passed here so that the saved image matches the one on screen.
        ivQRCode.setOnClickListener(SaveImageClickListener(this, qrCodeResId))

        btnPaid.setOnClickListener(FragmentClickListener(this, 4))

        // Both views stay hidden until the coroutine below finishes its delays and check.
        tvNumber.visibility = View.INVISIBLE
        ivQRCode.visibility = View.INVISIBLE

        CoroutineHelper.launchMain {
            delay(100)
            WaitDialog.show("安全环境确认中")
            delay(1000)
            WaitDialog.dismiss()
            // finish() does not stop this coroutine. The toast and the two visibility lines below
            // still run after it.
            if (number == null) {
                finish()
                ToastUtils.show("软件环境不安全")
            }

            tvNumber.visibility = View.VISIBLE
            ivQRCode.visibility = View.VISIBLE
        }
    }

    companion object {
        const val ZERO = 0
    }
}
