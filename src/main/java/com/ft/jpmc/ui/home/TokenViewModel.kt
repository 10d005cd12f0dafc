/*
 * Turns the stored token rows into a displayable list, activates tokens through a network call and
 * saves the results, and drives a periodic progress value for the code display. Activation goes
 * from activeOTPToken through tokenViewRepository to activeToken, which writes into the token
 * repository. The repository's allTokens feed then re-emits, and tokeanList rebuilds on the IO
 * dispatcher. The loading, errorMsg, progress and tokenListReady LiveData fields are the state the
 * UI observes. startTimer must run before progress changes, and stopTimer halts the ticker it
 * created.
 */
package com.ft.jpmc.ui.home

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.logging.log
import com.ft.jpmc.R
import com.ft.jpmc.api.errorAction
import com.ft.jpmc.app.MyApplication
import com.ft.jpmc.bean.Token
import com.ft.jpmc.bean.TokenResultBean
import com.ft.jpmc.ui.token.TokenViewRepository
import com.ft.jpmc.base.BaseViewModel
import app.token.TokenRepository
import app.time.StepClock
import app.time.TimeCorrectionStore
import app.time.TimeTicker
import app.util.AppPrefs
import com.ft.ipmc.room.entity.TokenEntity
import com.ft.jpmc.util.showAppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TokenViewModel(private val repository: TokenRepository) : BaseViewModel() {
    private var countDownTimer: TimeTicker? = null
    val tokenViewRepository by lazy {
        TokenViewRepository()
    }

    val tokenListReady = MutableLiveData(true)

    private val tokens = repository.allTokens

    /**
     * Each new emission of repository.allTokens starts a fresh liveData block in viewModelScope
     * that converts the rows off the main thread, so the list reflects every insert, update or
     * delete.
     */
    val tokeanList: LiveData<ArrayList<Token>> =
        tokens.switchMap { tokens ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(getTokenList(tokens))
            }
        }

    val timerConfig = StepClock(60L)
    val progress: MutableLiveData<Double> = MutableLiveData()

    /**
     * The receiver is the delay in milliseconds, so 300L.postShowLoading() sets tokenListReady
     * back to true about 300 ms later.
     */
    private fun Long.postShowLoading() {
        Handler().postDelayed({ tokenListReady.value = true }, this)
    }

    val errorMsg = MutableLiveData<String>()

    // 激活
    fun testOTPToken(bean: TokenResultBean) = launch { activeToken(bean) }
    fun activeOTPToken(code: String, urlService: String) = launch {
        runCatching {
            loading.value = true
            tokenViewRepository.activeToken(code, urlService)
        }.onSuccess { resultBean ->
            loading.value = false
            activeToken(resultBean)
        }.onFailure(errorAction {
            loading.value = false
            errorMsg.value = it
        })
    }

    /**
     * A null result does nothing. A result that is not a success only sets errorMsg. On success it
     * saves the server URL, gives the token a new generated name if one with its name is already
     * stored, and then inserts or updates by serial.
     */
    suspend fun activeToken(resultBean: TokenResultBean?) {
        resultBean?.run {
            if (!resultBean.isSuccess()) {
                errorMsg.value = resultBean.msg
            } else {
                MyApplication.getContext().getString(R.string.token_msg_success).showAppToast()

                with(resultBean.tokenEntry) {
                    AppPrefs.instance.setUrl(this?.server.toString())
                }
                val mToken = resultBean.tokenEntry
                val tokenSn = resultBean.tokenEntry?.tokensn
                val name = resultBean.tokenEntry?.tokenName
                // This throws if tokenEntry or its tokenName is null.
                val tokenBean = repository.getByTokenName(name!!)
                tokenBean?.apply {
                    resultBean.tokenEntry?.tokenName = nextTokenName()
                }
                // When the entry has no serial, nothing is written to the repository.
                tokenSn?.apply {
                    val storedToken = repository.getByTokenSn(this)
                    if (storedToken == null) {
                        mToken?.let { repository.addToken(it) }
                    } else {
                        // Reactivating a serial that is already stored keeps its old list position
                        // and name rather than moving or renaming it.
                        mToken!!.indexPosition = storedToken.indexPosition
                        mToken.tokenName = storedToken.tokenName
                        mToken.id = storedToken.id
                        repository.updateToken(mToken)
                        "${storedToken.tokenName}${MyApplication.getContext().getString(R.string.token_msg_reactive)}".showAppToast()
                    }
                }
            }

        }
    }

    /**
     * Builds one Token per entity in input order, so an empty list gives an empty result.
     */
    fun getTokenList(it: List<TokenEntity>): ArrayList<Token> = ArrayList<Token>().also { list ->
        it.forEach { entry ->
            val token = Token().buildToken(entry)
            list.add(token)
        }
    }

    fun deleteToken(tokesn: String) = viewModelScope.launch {
        loading.value = true
        repository.deleteToken(tokesn)
        loading.value = false
    }

    /**
     * The server argument is unused, and any failure goes to an empty error handler.
     */
    fun deleteToken(server: String, tokenSn: String) = launch {
        runCatching {
            deleteToken(tokenSn)
        }.onSuccess {

        }.onFailure(errorAction {
        })
    }


    /**
     * Counts up from the stored counter until a name is free. For example, with a counter of 3 and
     * Token4 taken, it checks Token4, then Token5, saves 5 and returns Token5.
     */
    fun nextTokenName(): String {
        var index = AppPrefs.instance.getTokenNumber()
        var nameTaken = true
        while (nameTaken) {

            index++

            val name: String = "Token$index"
            val byTokenName: TokenEntity? = repository.getByTokenName(name)
            if (byTokenName == null) {
                nameTaken = false
            }
        }
        AppPrefs.instance.setTokenNumber(index)
        return "Token$index"
    }

    /**
     * Each call replaces countDownTimer with a new ticker using a 60-second step and stored time
     * correction.
     */
    fun startTimer() {
        countDownTimer = TimeTicker(
            timerConfig,
            TimeCorrectionStore(MyApplication.getContext()),
            60L
        ).apply {
            setListener(object : TimeTicker.TickListener {
                // Progress is the elapsed share of the step. For example, 30000 ms divided by 60 ×
                // 1000 gives 0.5.
                override fun onTick(millis: Long) {
                    // 更新秒表
                    progress.value = millis.toDouble() / (timerConfig.step * 1000)
                }

                // At a step boundary the value is pinned to 1.0 before the next cycle's ticks
                // lower it again.
                override fun onBoundary() {
                    // 一次结束
                    progress.value = 1.0
                }
            })
            start()
        }
    }

    /**
     * Stops only the ticker most recently started, if there is one.
     */
    fun stopTimer() {
        countDownTimer?.let { it.stop() }
    }

    private val tokenList = MutableLiveData<List<TokenEntity>>()

    /**
     * loading is cleared on both success and failure, and the thread names are logged for both
     * outcomes.
     */
    fun updataByAcount(tokesn: String, acount: String) = launch {
        runCatching {
            loading.value = true
            repository.updateTokenName(tokesn, acount)

            log(Thread.currentThread().name)

        }.onSuccess {
            loading.value = false
            log("onSuccess===" + Thread.currentThread().name)
            log("onSuccess==+" + it)
        }
            .onFailure(errorAction {
                loading.value = false
                log("onFailure===" + Thread.currentThread().name)
                log("onFailure==+" + it)

            })
    }

    // 更新排序
    fun updataIndexPosition() = launch {
        runCatching {
            tokenListReady.value = false
            tokeanList.value?.forEachIndexed { index, token ->
                repository.updateIndexPosition(token.id, index + 1)
            }
            log(Thread.currentThread().name)
        }.onSuccess {
            log("onSuccess===" + Thread.currentThread().name)
            log("onSuccess==+" + it)
            300L.postShowLoading()
        }
            .onFailure(errorAction {
                300L.postShowLoading()
                log("onFailure===" + Thread.currentThread().name)
                log("onFailure==+" + it)
            })
    }
}
