/*
 * Shows one token's one-time password, taken from the navigation arguments, with a countdown
 * driven by the shared TokenViewModel progress. Each progress change redraws the countdown and a
 * refresh line with a coloured seconds count. At phase 1.0 the current password is regenerated in
 * blue and the next button is re-armed. The next button shows the password from generateFutureOtp
 * in red once per period, guarded by nextState. A long press copies the shown code, and onResume
 * resets the view to the current code.
 */
package com.ft.jpmc.ui.detail

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import app.base.BaseFragment
import app.databinding.TokenDetailBinding
import app.token.TokenRepository
import app.ui.tokendetail.TokenDetailFragmentArgs
import app.ui.tokenfactory.TokenViewModelFactory
import app.util.OtpUtil
import com.ft.jpmc.R
import com.ft.jpmc.bean.Token
import com.ft.jpmc.ui.home.TokenViewModel
import com.ft.jpmc.util.showAppToast
import java.util.Locale

class TokenDetailFragment:BaseFragment()
{
    lateinit var  fragmentTokenDetailBinding:TokenDetailBinding
    var token: Token? = null

    lateinit var tokenViewModel: TokenViewModel

    /**
     * 0 lets the next button show the future code. 1 means it already has, until phase reaches 1.0
     * or the fragment resumes.
     */
    var nextState:Int = 0

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        val repository = TokenRepository()
        val viewModelFactory = TokenViewModelFactory(repository)
        // Fetched with the activity as owner, so this fragment shares the same TokenViewModel, and
        // its progress, with anything else that gets it from that activity.
        tokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(TokenViewModel::class.java)


        // Without arguments, token stays null, and the title and code text are left unset.
        arguments?.let { token = TokenDetailFragmentArgs.fromBundle(it).token }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState:
        Bundle?
    ): View? {
        // Inflate the layout of this fragment
        fragmentTokenDetailBinding = TokenDetailBinding.inflate(inflater)

        fragmentTokenDetailBinding.titleBar.apply {
            leftIcon.apply {
                visibility = View.VISIBLE
            }
            titleText.apply {
                text = token?.tokenName
            }
            leftIcon.setImageResource(R.mipmap.back)
            leftIcon.setOnClickListener(this@TokenDetailFragment::onBackClick)
        }
        token?.apply{
            fragmentTokenDetailBinding.token.text = OtpUtil.generateCurrentOtp(this.seed, this.length, this.period)
        }

        fragmentTokenDetailBinding.token.setOnLongClickListener(this::onCopyLongClick)

        fragmentTokenDetailBinding.ivNext?.apply{
            setOnClickListener(this@TokenDetailFragment::onNextClick)
        }
        // Bound to the view lifecycle, so no updates arrive after the view is destroyed.
        tokenViewModel.progress.observe(viewLifecycleOwner, this::onPhaseChanged)

        return fragmentTokenDetailBinding.root
    }

    fun onPhaseChanged(phase: Double) {
        fragmentTokenDetailBinding.tokenCountdown.setPhase(phase)
        // The seconds value is phase times 60, truncated; for example, phase 0.5 gives 30.
        var s = String.format(
            getString(R.string.token_refresh),
            (phase * 60f).toInt()
        )

        val spannableString = SpannableString(s)

        val currentLang = resources.configuration.locale.language

        var start = 0
        // Span offsets are fixed per language and widen by one for two-digit counts. For example,
        // 30 seconds in a non-Chinese locale colours characters 31 to 33, while 5 seconds colours
        // 31 to 32; in Chinese, 30 colours 6 to 8.
        val end = if (currentLang.uppercase(Locale.getDefault()) == "ZH") {
            start = 6
            if ((phase * 60f).toInt() > 9) 8
            else 7
        } else {
            start = 31
            if ((phase * 60f).toInt() > 9) 33
            else 32
        }

        spannableString.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.colorPrimary
                )
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fragmentTokenDetailBinding.tokenRefresh.text = spannableString

        // This needs an exact 1.0 from the view model; any other value leaves the shown code and
        // nextState unchanged.
        if (phase == 1.0) {
            token?.apply {
                fragmentTokenDetailBinding.token.text = OtpUtil.generateCurrentOtp(seed, length, period)
                fragmentTokenDetailBinding.token.setTextColor(
                    resources.getColor(
                        R.color.color_text_blue
                    )
                )
            }
            nextState = 0
            fragmentTokenDetailBinding.ivNext.setImageResource(R.mipmap.btn_next_active)
        }
    }
    fun onBackClick(v:View){
        Navigation.findNavController(v).popBackStack()
    }

    fun onCopyLongClick(v: View):Boolean{
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        "${getString(R.string.info_otp_copy)}".showAppToast()
        // Copies whatever code is displayed, which may be the future one after a next click.
        clipboard.text = fragmentTokenDetailBinding.token.text.toString()
        return true
    }

    fun onNextClick(v: View){
        // Only the first click in each period acts; later clicks do nothing until nextState is
        // reset.
        if(nextState == 0){
            nextState = 1
            fragmentTokenDetailBinding.ivNext.setImageResource(R.mipmap.btn_next_inactive_gray)
            token?.apply {
                fragmentTokenDetailBinding.token.text = OtpUtil.generateFutureOtp(seed, length, period)
                fragmentTokenDetailBinding.token.setTextColor(
                    resources.getColor(
                        R.color.color_text_red
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment always drops any future code shown and re-enables the next
        // button.
        nextState = 0
        fragmentTokenDetailBinding.ivNext.setImageResource(R.mipmap.btn_next_active)
        token?.apply{
            fragmentTokenDetailBinding.token.text = OtpUtil.generateCurrentOtp(this.seed, this.length, this.period)
            fragmentTokenDetailBinding.token.setTextColor(
                resources.getColor(
                    R.color.color_text_blue
                )
            )
        }
    }
}
