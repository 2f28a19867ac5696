/*
 * Runs a live table screen with a streamed video in a web view, round markets, cards, timer,
 * remarks, past results, a bet book and an optional audio call. Every view model result arrives
 * through responseLiveData, and handleResponse routes it by type. Each branch updates views and
 * starts the next request: the button list leads to rules and table limits, and the limits lead to
 * the video if the balance clears them. Round updates refresh markets, load results when the round
 * id changes and request the bet book. Click handlers, lifecycle overrides and that dispatcher
 * share the fields.
 */
package app.bridevio

import app.betting.adapters.LastResultsAdapter
import app.betting.adapters.RulesAdapter
import android.app.NotificationChannel
import android.app.NotificationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import betdetail.BetDetailDialog
import casinoinfo.CasinoInfoDialog
import com.apps.project5.R
import com.apps.project5.network.model.AccountStatementDetailData
import com.apps.project5.network.model.BaseResponse
import com.apps.project5.network.model.ButtonListData
import com.apps.project5.network.model.CasinoBookData
import com.apps.project5.network.model.LastResultsData
import com.apps.project5.network.model.TeenPatti20Data
import com.apps.project5.network.model.UserData
import com.apps.project5.network.model.VipAudioRoomTokenData
import com.apps.project5.network.model.VipTableAmountLimitData
import com.apps.project5.network.model.dcasino.CasinoRulesData
import com.apps.project5.app.AppPreferences
import com.google.gson.Gson
import databinding.CasinoRoomBinding
import graphics.BitmapSource
import io.getstream.video.android.model.User
import java.util.Observable
import kotlinx.coroutines.launch
import permissions.PermissionChecks
import placebet.BetDialog
import recycler.LayoutManagers
import app.sort2.SortingComparator
import storage.DateConverter
import streamvideo.CallStateValue
import streamvideo.StreamVideo
import streamvideo.StreamVideoBuilder
import utils.createCountBitmap
import utils.formatToTwoDecimalPlaces
import utils.showToast
import utils.updateTimer
import viewmodels.BetListener
import web.WebClient

/**
 * Listens for clicks on its own views through binding.clickHandler, which initView sets, so info,
 * card-toggle and market buttons all reach onClick.
 */
class BrideVioFragment : BaseFragment(), View.OnClickListener {
    /**
     * Requests go out through this object, and its responses come back through responseLiveData
     * into handleResponse. O() releases it when the screen is torn down.
     */
    private val viewModel = BetListener()
    private lateinit var loaderLayout: RelativeLayout
    private lateinit var binding: CasinoRoomBinding
    private lateinit var lastResultsRecycler: RecyclerView
    private var streamVideo: StreamVideo? = null
    private var callState: CallStateValue? = null
    private var isReady = true
    private var isAudioRoomJoined = false
    private var isClientCreating = false
    /**
     * Table limit for this game, set in the VipTableAmountLimitData branch. It stays 0 until the
     * limits arrive, so checkMinimumBalance cannot fail before then.
     */
    private var minBalance: Float = 0f
    /**
     * Stays true until the first results load, so checkMinimumBalance is skipped for that load and
     * runs on every later one.
     */
    private var isFirstResultsLoad = true

    /**
     * Last round id seen in TeenPatti20Data. Comparing against it fetches last results once per
     * new round instead of on every update.
     */
    private var marketId: String? = null
    private var gameId: String? = null
    /**
     * Shared with every BetDialog opened from onClick. The ButtonListData branch clears and
     * refills this same list object in place.
     */
    private val bets = ArrayList<ButtonListData.Data.T1>()
    /**
     * True while the round's first card is "1". Then the toggle button does nothing and the card
     * grid stays hidden.
     */
    private var videoCardsHidden = true
    /**
     * Round betting state as a string, compared case-insensitively against "False" and "True" in
     * handleResponse.
     */
    private var betStatus = "False"
    /**
     * Starts true, so the first mute press unmutes. toggleMute flips it and picks the script from
     * the old value.
     */
    private var isAudioMuted = true
    /**
     * Counts consecutive empty bet books while betting is open. It resets to 0 when a book with
     * data arrives, and after MAX_RETRIES the screen closes.
     */
    private var retryCount = 0
    private val MAX_RETRIES = 3

    override fun O() {
        super.O()
        // still confirm the webview is destroyed
        binding.webViewPlayer.destroy()
        viewModel.release()
    }

    override fun P() {
        super.P()
        // leave() runs inside a coroutine. If no call has joined yet, callState is still null and
        // nothing happens.
        lifecycleScope.launch {
            callState?.leave()
        }
    }

    override fun U() {
        super.U()
        // Mutes only when sound is on, which leaves isAudioMuted true for when the screen returns.
        if (!isAudioMuted) {
            toggleMute()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Request code 5 belongs to the audio permission request. Other codes are ignored here.
        if (requestCode == 5) {
            if (PermissionChecks.allGranted(*grantResults)) {
                // On grant, the stored request is replayed on its fragment if the reference still
                // resolves, with the stored key and token.
                AudioRoomPermissions.pendingRequest?.let { pending ->
                    pending.fragmentRef.get()?.initVideoClient(pending.apiKey, pending.token)
                }
            } else if (!PermissionChecks.shouldShowRationale(this, *AudioRoomPermissions.requiredPermissions)
            ) {
                requireContext().showToast("Please enable microphone permission from settings.")
            } else {
                requireContext().showToast("Audio permission is required to join the room")
            }
            // Cleared on every outcome for code 5, so a later grant cannot replay an old token.
            AudioRoomPermissions.pendingRequest = null
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_casino_info -> {
                val ciDialog = CasinoInfoDialog(gameId)
                ciDialog.show(childFragmentManager, ciDialog.tag)
            }
            R.id.btn_toggle_cards -> {
                // Acts only when the current cards are real (videoCardsHidden false). Then it
                // flips the grid between VISIBLE and GONE.
                if (!videoCardsHidden) {
                    binding.teen2020GlVideoCards.visibility =
                            if (binding.teen2020GlVideoCards.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            else -> {
                // Market buttons carry their Sub in the view tag. Views without one, or a Sub
                // whose b is exactly 0.0, open nothing.
                val betDetail = v.tag as? TeenPatti20Data.Data.Sub
                if (betDetail != null && betDetail.b != 0.0) {
                    // A null gameId is passed as an empty string, and the side is always "BACK".
                    BetDialog(bets, gameId ?: "", "BACK", betDetail).show(childFragmentManager, "Casino_Place_Bet_Dialog")
                }
            }
        }
    }

    /**
     * Returns null, so this screen supplies no Observable to the base class.
     */
    override fun getObservable(): Observable? = null

    override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        binding =
                CasinoRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        // Creating audio notification channel
        val channel =
                NotificationChannel(
                        "audio_room_channel",
                        "Audio Room Notifications",
                        NotificationManager.IMPORTANCE_LOW
                )
        channel.description = "Notifications for ongoing audio room sessions"

        requireContext()
                .getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)

        loaderLayout = requireView().findViewById(R.id.rl_loader)
        lastResultsRecycler = requireView().findViewById(R.id.rv_last_results)
        lastResultsRecycler.layoutManager = LayoutManagers.createLayoutManager(requireContext())
        // Every response type goes through handleResponse, and only while the view lifecycle is
        // active.
        viewModel.responseLiveData.observe(viewLifecycleOwner) { handleResponse(this, it) }
        // game_id comes from the fragment arguments. Without it, no button list is requested, and
        // the request chain never starts.
        arguments?.let {
            gameId = it.getString("game_id")
        }
        binding.clickHandler = this
        binding.viewModel = viewModel

        // Gives the video container full screen width and a 1024:568 height with integer division.
        // For example, a width of 1080 gives 1080*568/1024 = 599 pixels.
        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = resources.displayMetrics.widthPixels
        params.height = (params.width * 568) / 1024
        binding.videoContainer.layoutParams = params

        // The loader stays up until a 200 ButtonListData, an AccountStatementDetailData, or an
        // exception in handleResponse hides it.
        loaderLayout.visibility = View.VISIBLE

        gameId?.let {
            viewModel.getButtonList(requireContext(), it)
        }

        binding.audioControls.btnMute.setOnClickListener {
            // Mute and pause act only once the player has loaded a non-blank URL. Before that, the
            // scripts would have no page to run in.
            if (binding.webViewPlayer.url?.isNotBlank() == true) {
                toggleMute()
            }
        }

        binding.webViewPlayer.setWebViewClient(WebClient(5, this))

        binding.audioControls.btnPause.setOnClickListener {
            if (binding.webViewPlayer.url?.isNotBlank() == true) {
                binding.webViewPlayer.onPause()
            }
        }
    }

    /**
     * Parses the stored user JSON and closes the screen when balance plus exposure falls below
     * minBalance. For example, bal 500 and exp -200 give 300, which is below a limit of 400, so a
     * toast shows and back is pressed. A non-numeric bal or exp throws in toFloat, and the
     * caller's catch in handleResponse absorbs it.
     */
    private fun checkMinimumBalance() {
        val user = Gson().fromJson(DateConverter.userJson(), UserData::class.java)

        if (user?.data != null) {
            val currentBalance = user.data.bal.toFloat()
            val exposure = user.data.exp.toFloat()
            if (currentBalance + exposure < minBalance) {
                requireContext().showToast(
                        "Minimum balance required is ${
                            (minBalance.formatToTwoDecimalPlaces())}."
                )
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Reached only through the audio permission path, either directly or from
     * onRequestPermissionsResult. The user id and name are both the stored user name.
     */
    fun initVideoClient(apiKey: String, token: String) {
        // step1 - create a credentials object for a user
        val user =
                User(
                        id = AppPreferences.getUserName(),
                        name = AppPreferences.getUserName()
                )

        // step2 - create a client
        isClientCreating = true
        // Any previous client is removed first, so the builder starts from a single fresh
        // instance.
        StreamVideo.removeClient()
        streamVideo =
                StreamVideoBuilder(
                                context = requireContext(),
                                apiKey = apiKey,
                                user = user,
                                token = token
                        )
                        .build()

        // join() suspends. The call is stored and isAudioRoomJoined set only after it returns, so
        // a failing join leaves both unchanged.
        lifecycleScope.launch {
            // The room id joins the fixed prefix with gameId, so every viewer of the same game
            // lands in one call.
            val call = streamVideo?.call("onetoone", "onetoone_$gameId") ?: return@launch
            call.join()
            callState = call
            isAudioRoomJoined = true
        }
    }

    /**
     * Mutes or unmutes the video stream of the player
     */
    private fun toggleMute() {
        // The old value decides the action. Unmuted (false) runs the mute script and shows
        // mic_off_token, and muted runs the unmute script and shows mic_on_token. The scripts only
        // touch the first video element on the page, if there is one.
        val wasMuted = isAudioMuted
        isAudioMuted = !wasMuted
        if (!wasMuted) {
            binding.webViewPlayer.evaluateJavascript(
                    "(function() { let video = document.querySelector('video'); if (video) { video.muted = true; } })();",
                    null
            )
            binding.audioControls.btnMute.setText(R.string.mic_off_token)
        } else {
            binding.webViewPlayer.evaluateJavascript(
                    "(function() { let video = document.querySelector('video'); if (video) { video.muted = false; } })();",
                    null
            )
            binding.audioControls.btnMute.setText(R.string.mic_on_token)
        }
    }

    companion object {
        /**
         * Dispatches one response object by runtime type. It is in the companion, so every field
         * access goes through the fragment passed in.
         */
        fun handleResponse(fragment: BrideVioFragment, it: Any?) {
            val viewModel = fragment.viewModel
            // Any exception in a branch, including a detached fragment failing requireContext,
            // hides the loader and drops just this response.
            try {
                when (it) {
                    is CasinoRulesData -> {
                        if (it.status == 200) {
                            val adapter = RulesAdapter(it.data)
                            fragment.binding.rvRules.layoutManager =
                                    LinearLayoutManager(fragment.requireContext())
                            fragment.binding.rvRules.adapter = adapter
                        }
                    }
                    is VipTableAmountLimitData -> {
                        if (it.status == 200) {
                            // Picks the limit entry whose t equals this gameId. With no match,
                            // minBalance falls back to 0 and the video is never started.
                            val limit = it.data.find { data -> data.t == fragment.gameId }?.l
                            fragment.minBalance = limit?.toFloat() ?: 0f
                            if (limit != null) {
                                val user = Gson().fromJson(DateConverter.userJson(), UserData::class.java)
                                user?.data?.let { data ->
                                    val currentBalance = data.bal.toFloatOrNull() ?: 0f
                                    val minimum = limit.toFloatOrNull() ?: 0f

                                    // The check is strict and ignores exposure. For example, bal
                                    // 100 against limit "100" fails, so the screen shows the toast
                                    // and closes. Unparseable values count as 0.
                                    if (currentBalance > minimum) {
                                        viewModel.showVideo(
                                                fragment.requireContext(),
                                                fragment.binding.webViewPlayer,
                                                fragment.binding.videoContainer,
                                                fragment.binding.videoMessage,
                                                fragment.binding.videoOverlay.overlayLayout,
                                                fragment.binding.videoControls,
                                                fragment.binding.teen2020GlVideoCards,
                                                1.3f
                                        )
                                    } else {
                                        fragment.requireContext().showToast(
                                                "Minimum balance required is ${
                                                    (minimum.formatToTwoDecimalPlaces())}."
                                        )
                                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            }
                        }
                    }
                    is ButtonListData -> {
                        if (it.status == 200) {
                            fragment.loaderLayout.visibility = View.GONE
                            // Refilled in place so dialogs that already hold this list see the new
                            // buttons.
                            fragment.bets.apply { clear(); addAll(it.data.t1) }
                            // Rules and table limits are requested only after the button list
                            // succeeds, which keeps the video behind the limit check.
                            fragment.gameId?.let { gameId ->
                                viewModel.getRules(fragment.requireContext(), gameId)
                                viewModel.getTableLimits(fragment.requireContext(), gameId)
                            }
                        }
                    }
                    is TeenPatti20Data -> {
                        if (it.status == 200) {
                            val mid = it.data.mid?.toString()
                            fragment.betStatus = it.data.bet

                            // While betting is open, every round update fetches the button list
                            // again.
                            if (!fragment.betStatus.equals("False", ignoreCase = true)) {
                                fragment.gameId?.let { gameId ->
                                    viewModel.getButtonList(fragment.requireContext(), gameId)
                                }
                            }

                            // A null or unchanged mid does not reload results.
                            if (mid != null && mid != fragment.marketId) {
                                fragment.marketId = mid
                                fragment.gameId?.let { gameId ->
                                    viewModel.getLastResults(fragment.requireContext(), gameId)
                                }
                            }

                            val cards = it.data.card
                            // Cards come comma-separated. A first entry of "1" hides the grid and
                            // marks it hidden, and any other value shows it once. Every split list
                            // is still bound.
                            if (cards.isNotEmpty()) {
                                val newCards = cards.split(",")
                                if (newCards[0] != "1") {
                                    if (fragment.videoCardsHidden) {
                                        fragment.binding.teen2020GlVideoCards.visibility = View.VISIBLE
                                        fragment.videoCardsHidden = false
                                    }
                                } else {
                                    fragment.binding.teen2020GlVideoCards.visibility = View.GONE
                                    fragment.videoCardsHidden = true
                                }
                                fragment.binding.setCards(newCards)
                            }

                            updateTimer(
                                    fragment.requireContext(),
                                    it,
                                    fragment.binding.timerProgress,
                                    fragment.binding.timerText
                            )

                            val remarks = it.data.remark
                            // The remark text is reassigned only when it changes, and isSelected
                            // is set only on that change.
                            if (remarks.isNotEmpty()) {
                                fragment.binding.remarkLayout.visibility = View.VISIBLE
                                if (fragment.binding.tvRemark.text.isNullOrEmpty() ||
                                                it.data.remark !=
                                                        fragment.binding.tvRemark.text.toString()
                                ) {
                                    fragment.binding.tvRemark.text = it.data.remark
                                    fragment.binding.tvRemark.isSelected = true
                                }
                            } else fragment.binding.remarkLayout.visibility = View.GONE

                            // A linked map keeps the five groups in insertion order. Any subtype
                            // outside these keys matches no list, so `?.add` drops it.
                            val groupedSub = linkedMapOf<String, MutableList<TeenPatti20Data.Data.Sub>>()
                            groupedSub["Player"] = mutableListOf()
                            groupedSub["Khal"] = mutableListOf()
                            groupedSub["Total"] = mutableListOf()
                            groupedSub["Pair"] = mutableListOf()
                            groupedSub["RedBlack"] = mutableListOf()

                            val subList = it.data.sub
                            subList.forEach { subItem ->
                                subItem.marketId = it.data.mid
                                groupedSub[subItem.subtype]?.add(subItem)
                            }

                            val comparator = SortingComparator(9)
                            // Every group is sorted with the same comparator before being bound.
                            groupedSub.forEach { (_, subs) -> subs.sortWith(comparator) }

                            fragment.binding.setPlayerList(groupedSub["Player"])
                            fragment.binding.setKhalList(groupedSub["Khal"])
                            fragment.binding.setTotalList(groupedSub["Total"])
                            fragment.binding.setPairList(groupedSub["Pair"])
                            fragment.binding.setRedBlackList(groupedSub["RedBlack"])

                            fragment.binding.setData(it)
                        }
                        // The bet book is requested even when this update's status is not 200, as
                        // long as gameId is set.
                        if (fragment.gameId != null) {
                            viewModel.getCasinoBook(fragment.requireContext(), it)
                        }
                    }
                    is LastResultsData -> {
                        if (it.status == 200) {
                            // Adds a trailing entry with id "-1" and the view-more label after the
                            // real results for the adapter to show last.
                            it.data.res.add(
                                    LastResultsData.Data.Re(
                                            "-1",
                                            fragment.requireContext().getString(R.string.view_more)
                                    )
                            )
                            it.data.sGameId = fragment.gameId
                            val adapter =
                                    LastResultsAdapter(
                                            it.data.res,
                                            fragment.gameId ?: "",
                                            viewModel
                                    )
                            fragment.lastResultsRecycler.adapter = adapter
                            fragment.binding.setGameName(it.data.res1.cname)
                            // Runs the balance check on each later results load, which follows
                            // each new round id.
                            if (!fragment.isFirstResultsLoad) {
                                fragment.checkMinimumBalance()
                            }
                            fragment.isFirstResultsLoad = false
                        }
                    }
                    is CasinoBookData -> {
                        if (it.status == 200) {
                            it.data?.let { data ->
                                fragment.binding.ivBook.tag = it
                                fragment.binding.ivBook.visibility = View.VISIBLE
                                fragment.binding.setFancy(data.fancy)
                                fragment.binding.ivBook.setImageBitmap(
                                        createCountBitmap(
                                                BitmapSource.fromContext(fragment.requireContext()),
                                                fragment.requireActivity(),
                                                data.bet.size.toString()
                                        )
                                )
                                // resetting retry counter
                                fragment.retryCount = 0
                            }
                                    ?: run {
                                        fragment.binding.setFancy(null)
                                        fragment
                                                .binding
                                                .ivBook
                                                .visibility = View.GONE
                                        // Counts only while betting is open. For example, three
                                        // empty books take retryCount from 0 to 3, and the fourth
                                        // sees 3 < 3 false and presses back.
                                        if (fragment.betStatus.equals("True", ignoreCase = true)) {
                                            if (fragment.retryCount < fragment.MAX_RETRIES)
                                                    fragment.retryCount++
                                            else
                                                    fragment.requireActivity()
                                                            .onBackPressedDispatcher
                                                            .onBackPressed()
                                        }
                                    }
                        } else {
                            fragment.binding.setFancy(null)
                            fragment.binding.ivBook.visibility = View.GONE
                        }
                    }
                    is AccountStatementDetailData -> {
                        // The loader is hidden whatever the status. The detail dialog opens only
                        // on 200.
                        fragment.loaderLayout.visibility = View.GONE
                        if (it.status == 200) {
                            val lbdDialog = BetDetailDialog(it)
                            lbdDialog.show(fragment.childFragmentManager, lbdDialog.tag)
                        }
                    }
                    is VipAudioRoomTokenData -> {
                        // Skips the token if a call is already joined or a client is being built,
                        // so only one audio client exists.
                        if (it.status == 200 && !fragment.isAudioRoomJoined &&
                                        !fragment.isClientCreating
                        ) {
                            AudioRoomPermissions.initVideoClientWithPermissionCheck(fragment, it.data.apiKey, it.data.token)
                        }
                    }
                    is BaseResponse -> {
                        // Any non-200 base response closes the screen and returns at once.
                        if (it.status != 200) {
                            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                            return
                        }
                        // With betting closed the view model is told. Otherwise an audio room
                        // token is requested unless a call is already joined or being set up.
                        if (fragment.betStatus.equals("False", ignoreCase = true)) {
                            viewModel.onBettingClosed(fragment.requireContext())
                        } else if (!fragment.isAudioRoomJoined && !fragment.isClientCreating) {
                            fragment.requireContext()
                            viewModel.requestAudioRoomToken(fragment.gameId)
                        }
                    }
                }
            } catch (e: Exception) {
                fragment.loaderLayout.visibility = View.GONE
                e.printStackTrace()
            }
        }
    }
}
