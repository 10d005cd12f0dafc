package com.ft.jpmc

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.token.TokenRepository
import app.ui.tokenfactory.TokenViewModelFactory
import com.ft.jpmc.base.BaseActivity
import com.ft.jpmc.ui.home.TokenViewModel

/**
 * Hosts the navigation graph (main tabs, scan, token detail) and owns the activity-scoped
 * TokenViewModel, whose timer drives every countdown while the activity lives.
 */
class MainActivity : BaseActivity() {

    lateinit var tokenViewModel: TokenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.main_activity)
        // The ViewModel outlives configuration changes, so when one already exists the new factory
        // and repository made here go unused.
        tokenViewModel = ViewModelProviders.of(this, TokenViewModelFactory(TokenRepository()))
            .get(TokenViewModel::class.java)
        // After a rotation, onDestroy has stopped the timer on the retained ViewModel, and this
        // call starts it again.
        tokenViewModel.startTimer()
    }

    override fun onDestroy() {
        tokenViewModel.stopTimer()
        super.onDestroy()
    }
}
