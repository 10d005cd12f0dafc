/*
 * Binds Token items to rows that show a one-time code computed from each token's seed, length and
 * period, and forwards row clicks to optional callbacks. Three public flags shape each bind:
 * visible shows or hides the countdown, code and detail button; needsRefresh forces one recompute;
 * ratio gates the ordinary recompute.
 */
package com.ft.jpmc.adapter

import android.graphics.Color
import android.view.View
import app.binding.adapter.BaseTokenAdapter
import app.binding.adapter.BaseViewHolder
import app.databinding.TokenItemBinding
import app.util.OtpUtil
import com.ft.iot.iam.utils.setThrottledClickListener
import com.ft.jpmc.R
import com.ft.jpmc.bean.Token

class TokenAdapter : BaseTokenAdapter<Token, TokenItemBinding>() {
    /**
     * The first bind that sees this flag regenerates its code and clears it, so later binds fall
     * back to the ratio check.
     */
    var needsRefresh = false
    /**
     * Only exactly 1.0 lets an ordinary bind regenerate the code; any other value leaves the row's
     * previous text in place.
     */
    var ratio = 1.0
    var visible = true

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.token_item
    }

    override fun getVariableId(): Int {
        return 3
    }

    /**
     * Each callback is checked with isInitialized before it is called, so an unassigned one just
     * drops that click.
     */
    lateinit var nextTokenClick: ((Token, Int) -> Unit)

    lateinit var menuClick: ((Token, Int, View ) -> Unit)
    lateinit var nextClick: ((Token, Int) -> Unit)
    lateinit var otpClick: ((Token, Int) -> Unit)
    override fun onBindViewHolder(holder: BaseViewHolder<TokenItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (visible) {
            holder.binding.countdown.visibility = View.VISIBLE
            holder.binding.otpText.visibility = View.VISIBLE
            holder.binding.detailButton.visibility = View.VISIBLE
        } else {
            holder.binding.countdown.visibility = View.GONE
            holder.binding.otpText.visibility = View.GONE
            holder.binding.detailButton.visibility = View.GONE
        }

        val token = items[position]
        if (needsRefresh) {
            holder.binding.otpText.text = OtpUtil.generateCurrentOtp(
                    token.seed, token.length, token.period
            )
            needsRefresh = false
        }else{
            if (ratio == 1.0){
                holder.binding.otpText.text = OtpUtil.generateCurrentOtp(
                        token.seed, token.length, token.period
                )
            }

        }
        // Every bind resets next to 0 on the item object itself.
        token.next = 0
        holder.binding.otpText.setTextColor(Color.parseColor("#FF0081FF"))
        holder.binding.detailButton.setImageResource(R.mipmap.icon_next)

        // Set click listeners
        holder.binding.detailButton.setThrottledClickListener {
            // The token and position are captured at bind time, and only the first tap in each
            // second gets through.
            if (::nextTokenClick.isInitialized)nextTokenClick(token, position)
        }
        holder.binding.otpText.setThrottledClickListener {
            if (::otpClick.isInitialized) otpClick(token, position)
        }
        holder.binding.menuButton.setThrottledClickListener {
            if (::menuClick.isInitialized) menuClick(token, position, holder.binding.menuButton)
        }
        holder.binding.tokenName.setThrottledClickListener {
            if(::nextClick.isInitialized){
                // The name tap is forwarded only while the code, countdown and detail button are
                // hidden.
                if (!visible) {
                    nextClick(token, position)
                }
            }
        }
    }

}
