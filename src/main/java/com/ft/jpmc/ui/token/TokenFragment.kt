/*
 * Shows the user's OTP tokens as a list screen and connects every row action, scan result and
 * view-model stream to it. The fragment shares activity-scoped TokenViewModel and CaptureViewModel
 * instances, so a scan finished on another screen reaches dealScanResult here through the
 * resultBean observer. onCreate must run before onCreateView, because the view setup reads
 * tokenViewModel. onCreateView then installs the title-bar handlers, adapter callbacks, drag
 * sorting and observeViewModel. Rows are reached by position through the layout manager, so
 * changing and copying OTP text only works on rows that are currently laid out.
 */
package com.ft.jpmc.ui.token

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ft.jpmc.R
import app.binding.adapter.BaseViewHolder
import com.ft.jpmc.adapter.TokenAdapter
import app.base.BaseFragment
import com.ft.jpmc.bean.ResultBean
import com.ft.jpmc.bean.TokenResultBean
import app.databinding.RecyclerBinding
import app.databinding.TokenItemBinding
import app.dialog.EditNameDialog
import app.dialog.ErrorMessageDialog
import com.ft.jpmc.dialog.MenuPopWindow
import com.ft.jpmc.dialog.TokenInfoDialog
import com.ft.jpmc.dialog.TokenPwdDialog
import app.token.TokenRepository
import app.ui.tokenfactory.TokenViewModelFactory
import com.ft.jpmc.ui.home.TokenViewModel
import app.ui.main.nav.MainNavDirections
import com.ft.jpmc.ui.widget.SpacingItemDecoration
import app.util.AppPrefs
import app.util.OtpUtil
import com.ft.jpmc.util.showAppToast
import com.ft.ipmc.room.entity.TokenEntity
import com.zxing.Demo.CaptureViewModel
import dragsort.DragSortCallback
import dragsort.OnItemDragListener
import timber.log.Timber
import java.util.Collections
import java.util.regex.Pattern

class TokenFragment : BaseFragment() {

    /**
     * Scoped to the activity so the scanner screen and this fragment read the same resultBean;
     * lazy so it is resolved on first use, after the fragment is attached.
     */
    val captureViewModel: CaptureViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(CaptureViewModel::class.java)
    }

    lateinit var coroutineScope: LifecycleCoroutineScope
    private lateinit var tokenBinding: RecyclerBinding
    lateinit var tokenViewModel: TokenViewModel
    /**
     * Created with the fragment rather than the view, so its visible flag outlives view
     * recreation, while its callbacks are reassigned on every onCreateView.
     */
    var adapter: TokenAdapter = TokenAdapter()
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coroutineScope = lifecycleScope
        val repository = TokenRepository()
        // Scoped to the activity, so the factory and the freshly built repository are used only
        // when no TokenViewModel exists there yet; otherwise the existing instance and its
        // LiveData are returned.
        tokenViewModel = ViewModelProviders.of(
            requireActivity(),
            TokenViewModelFactory(repository)
        ).get(
            TokenViewModel::class.java
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tokenBinding =
            DataBindingUtil.inflate<RecyclerBinding>(inflater, R.layout.fragment_token, container, false)
        tokenBinding.titleBar.apply {
            titleText.text = getString(R.string.token_list)
            leftIcon.isVisible = true
            // The icon is derived from adapter.visible rather than fixed, so a recreated view
            // matches the mode the adapter kept.
            leftIcon.setImageResource(if (adapter.visible) R.mipmap.icon_list else R.mipmap.icon_thumbnail_list)
            leftIcon.setOnClickListener {
                adapter.visible = !adapter.visible;
                // A full rebind is needed because the flag affects every row, not just one.
                adapter.notifyDataSetChanged();
                leftIcon.setImageResource(if (adapter.visible) R.mipmap.icon_list else R.mipmap.icon_thumbnail_list)
            }
            rightIcon.isVisible = true
            rightIcon.setImageResource(R.mipmap.icon_add)
            rightIcon.setOnClickListener { navigateToAddToken() }
        }
        tokenBinding.recyclerView.layoutManager = LinearLayoutManager(tokenBinding.recyclerView.context)
        tokenBinding.recyclerView.adapter = adapter
        tokenBinding.recyclerView.addItemDecoration(SpacingItemDecoration())

        // The shared LiveData redelivers its last value to each new view's observer; the null
        // check skips the cleared state written after handling.
        captureViewModel.resultBean.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                dealScanResult(it)
                // 消費掉這個事件，避免重複觸發
                captureViewModel.resultBean.value = null
            }
        })

        tokenViewModel.loading.observe(viewLifecycleOwner, (Observer {
            if (it) {
                progressShow()
            } else {
                progressDismiss()
            }
        }))

        adapter.nextClick = { token, position ->
            tokenBinding.root.findNavController()
                .navigate(MainNavDirections.actionMainToTokenDetailFragment(token))
        }
        // next == 0 means the upcoming code has not been shown yet; setting it to 1 makes a second
        // press do nothing. A row that is not laid out gives a null view, so nothing changes and
        // next stays 0.
        adapter.nextTokenClick = { token, position ->
            if (token.next == 0) {
                val view = tokenBinding.recyclerView.layoutManager!!.findViewByPosition(position)
                view?.let {
                    val holder =
                        tokenBinding.recyclerView.getChildViewHolder(view) as BaseViewHolder<TokenItemBinding>
                    // Computes the next period's code from seed, length and period; the red text
                    // and gray button mark it as the upcoming code.
                    holder.binding.otpText.text =
                        OtpUtil.generateFutureOtp(token.seed, token.length, token.period)
                    holder.binding.otpText.setTextColor(resources.getColor(R.color.color_text_red))
                    holder.binding.detailButton.setImageResource(R.mipmap.icon_next_gray)
                    token.next = 1
                }
            }

        }
        adapter.otpClick = { token, position ->
            copyOtp(position)

        }
        // Builds a popup anchored to the tapped row view, with one handler for each menu entry,
        // all bound to this token and position.
        adapter.menuClick = { token, position, view ->
            val menuPop = MenuPopWindow(requireContext(), view)
            menuPop.resetNameClick = {
                EditNameDialog(requireContext()).apply {
                    inputText = token.tokenName
                    dialogTitle = getString(R.string.reset_name) + token.tokenName
                    // The dialog closes before validation, so an invalid name only produces a
                    // toast and the user must reopen the menu to try again.
                    onOkClick = { name ->
                        dismiss()
                        val error = checkTokenName(name, position)
                        if (TextUtils.isEmpty(error)) {
                            // The rename is sent only when checkTokenName returns an empty string.
                            tokenViewModel.updataByAcount(token.tokensn, name)
                        } else {
                            error.showAppToast()
                        }
                    }
                    show()
                }
            }
            menuPop.tokenDeleteClick = {
                dialogShow(
                    (getString(R.string.info_token_delete) + getString(R.string.info_token_delete_confirm))
                ).apply {
                    // Deletion runs only after the confirmation dialog's OK, with server and
                    // tokensn identifying the token.
                    onOkListener = {
                        tokenViewModel.deleteToken(token.server, token.tokensn)
                    }
                }
            }
            menuPop.tokenCopy = {
                copyOtp(position)
            }
            menuPop.tokenInfoClick = {
                TokenInfoDialog(requireContext()).apply {
                    this.token = token
                    show()
                }
            }
            menuPop.show()
        }

        //长按拖动排序
        val touchCallback =
            DragSortCallback(object : OnItemDragListener {
                // Swaps entries directly inside the view model's list without posting a new value,
                // so list observers are not triggered; the adapter learns of the move through
                // notifyItemMoved. Example: dragging row 0 onto row 1 turns [A,B,C] into [B,A,C].
                // Moves are refused when there is one item or when a position is outside the list.
                override fun onMove(fromPos: Int, toPos: Int): Boolean {
                    val size = tokenViewModel.tokeanList.value?.size!!
                    if (size > 1 && fromPos < tokenViewModel.tokeanList.value!!.size && toPos < tokenViewModel.tokeanList.value?.size!!
                    ) {
                        Collections.swap(tokenViewModel.tokeanList.value, fromPos, toPos)
                        adapter.notifyItemMoved(fromPos, toPos)
                        return true
                    }
                    return false
                }

                // Runs when the drag ends. It restores the row background and passes the reordered
                // list to updataIndexPosition once, rather than once per swap.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    Log.d("TokenFragment", "uiOnClearView")
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    tokenViewModel.updataIndexPosition()
                }

                override fun onDragging(viewHolder: RecyclerView.ViewHolder?) {
                    Log.d("TokenFragment", "uiOnDragging")
                    // The tinted background marks the row being dragged until clearView resets it.
                    viewHolder?.itemView?.setBackgroundColor(Color.parseColor("#22000000"))

                }
            })
        itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(tokenBinding.recyclerView)
        // A long press starts a drag, and swipe is disabled so rows cannot be swiped away.
        touchCallback.setLongPressDragEnabled(true)
        touchCallback.setSwipeEnabled(false)

        observeViewModel()
        return tokenBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Timber.e("onResume")
        // Rebinds every row on return so the displayed OTP text is redrawn from the adapter.
        adapter.notifyDataSetChanged()
    }

    fun navigateToAddToken() {
        // Opens the scan screen with the two arguments as given; its result comes back later
        // through captureViewModel.resultBean.
        tokenBinding.root.findNavController()
            .navigate(MainNavDirections.actionMainToNavigationScan("ADD_CENTER", ""))
    }

    /**
     * An empty scan result is ignored. Otherwise the password is asked for first, and the scanned
     * code is only validated when the user confirms.
     */
    fun dealScanResult(result: ResultBean) {
        if (TextUtils.isEmpty(result.result)) return

        val tokenPwd: TokenPwdDialog = TokenPwdDialog(requireContext())
        tokenPwd.okClick = { pwd ->
            if (isValidActivation(result)) {
                // A URL ending in "/test" builds a local test token, but only for a hard-coded
                // test password, and also stores a fixed udid in AppPrefs. Any other URL is sent
                // to activeOTPToken with the entered password.
                val url = result.result
                if (url.endsWith("/test")) {//通过测试url添加Token
                    if (pwd == "12345678") {
                        val testToken = TokenResultBean(0, "", TokenEntity(
                            0,
                            "12345678",
                            "Token1",
                            "",
                            "",
                            "http://token.example/test",
                            "WrVTq1tnyc3GrqSe46dBnSldWEHNiFQV3wCF67k5q6YoKKZXva8fF_2VYnvfrapF1dQnA4NUFGOk433tRNEQOly4Porr9t0WAMm-YripCqQLzSQfu_B79USRsV-Uaz9m0nHIkjtBE30Z_OSGCTmnk_Rm5hqv9EcLHRBR32z_X8RreXIWjU0NlJxKyObk5NqiPWMfn5bdBHSrx73hAmk9LZlkjOeJvDjRnxasi9XcsjXZKxQAd9gor_I6dNzFKl-qLYFFdXKUkPEV-XcIDrrxSWpHwPo2W3wbt_K-vAsYvxAm_IPAe_cHbKAoE_eP4QK1VhZm5y1FhbEZQvdnseK61g",
                            "SM3",
                            6,
                            60,
                            System.currentTimeMillis(),
                            1803880252,
                            0
                        ))
                        AppPrefs.instance.udid = "K9D4EE886IF9CF6I"
                        tokenViewModel.testOTPToken(testToken)
                    } else {
                        getString(R.string.token_pwd_error).showAppToast()
                    }
                } else {//激活Token
                    tokenViewModel.activeOTPToken(pwd, url)
                }
            } else {
                // An invalid scan closes the password dialog and shows the generic scan error
                // instead.
                tokenPwd.dismiss()
                showScanErrorDialog()
            }
        }
        tokenPwd.show()
    }

    /**
     * Valid only when originalCode starts with one of two fixed activation prefixes (scheme https
     * or http), result starts with "http", and originalCode contains no whitespace. Example: a
     * code with a space anywhere, or a result starting with "ftp", returns false.
     */
    private fun isValidActivation(result: ResultBean): Boolean {
        val statusString = result.originalCode
        val url = result.result
        if (statusString.startsWith("http://127.0.0.1/ftsafeotp/new2faactivation?scheme=https&url=") || statusString.startsWith(
                "http://127.0.0.1/ftsafeotp/new2faactivation?scheme=http&url="
            )
        ) {
            if (url.startsWith("https") || url.startsWith("http")) {
                return !Pattern.compile("\\s+").matcher(statusString).find()
            }
        }
        return false
    }

    /**
     * Shows the scan error message with an empty title.
     */
    fun showScanErrorDialog() {
        ErrorMessageDialog(requireContext()).apply {
            setDialogTitle("")
            setMessage(getString(R.string.scan_url_error))
            this.show()
        }
    }

    /**
     * Copies whatever text the row currently shows, so after nextTokenClick it copies the future
     * code. The row must be laid out for this to work. The toast appears before the clipboard is
     * written.
     */
    fun copyOtp(position: Int) {
        val view = tokenBinding.recyclerView.layoutManager!!.findViewByPosition(position)
        val holder =
            tokenBinding.recyclerView.getChildViewHolder(view!!) as BaseViewHolder<TokenItemBinding>
        val otpStr = holder.binding.otpText.text.toString()
        val clipboard =
            getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        getString(R.string.info_otp_copy).showAppToast()
        clipboard.text = otpStr
    }

    /**
     * Returns "" when the name is acceptable and a message otherwise. An empty name gives the
     * not-null message. A name equal to any token's name gives the in-use message, so renaming
     * "Token1" to "Token1" is refused. A null list returns "" early through the elvis return.
     */
    fun checkTokenName(str: String, position: Int): String {
        var error = ""
        if (!TextUtils.isEmpty(str)) {
            if (tokenViewModel.tokeanList.value?.any { n ->
                    (n.tokenName == str)
                } ?: return error) {
                error = getString(R.string.token_name_hasuse)
            }
        } else {
            error = getString(R.string.token_name_notnull)
        }
        return error
    }

    private fun observeViewModel() {
        //Token列表监听
        tokenViewModel.tokenListReady.observe(viewLifecycleOwner, Observer {
            if (it) {
                tokenViewModel.tokeanList.value?.let { list ->
                    adapter.needsRefresh = true
                    adapter.setItems(list)
                }
            }
        })
        tokenViewModel.tokeanList.observe(viewLifecycleOwner, Observer {
            if (tokenViewModel.tokenListReady.value!!) {
                adapter.needsRefresh = true
                adapter.setItems(it)
            }
        })
        //错误信息监听
        tokenViewModel.errorMsg.observe(viewLifecycleOwner, Observer { error ->
            if (!TextUtils.isEmpty(error)) {
                context?.let {
                    ErrorMessageDialog(it).apply {
                        setDialogTitle("")
                        setMessage(error)
                        this.show()
                    }
                }
                // Reset to "" so the same message is not shown again when the LiveData redelivers
                // it to a new view; the isEmpty check filters out that value.
                tokenViewModel.errorMsg.value = ""
            }
        })

        // Updates the countdown for each laid-out row and skips positions with no view. The text
        // is progress times 60 truncated, so 0.5 shows "30".
        tokenViewModel.progress.observe(viewLifecycleOwner, Observer { progress ->
            val childCount = tokenBinding.recyclerView.childCount
            for (i in 0..adapter.items.size - 1) {
                val view = tokenBinding.recyclerView.layoutManager!!.findViewByPosition(i)
                if (view != null) {
                    val holder =
                        tokenBinding.recyclerView.getChildViewHolder(view) as BaseViewHolder<TokenItemBinding>
                    holder.binding.countdown.setPhase(progress)
                    holder.binding.countdownTime.text = (progress * 60).toInt().toString()
                }
            }
            // Only a value of exactly 1.0 triggers the full rebind, so every row is redrawn from
            // the adapter's data.
            if (progress == 1.0) {
                adapter.notifyDataSetChanged()
            }
        })
    }
}
