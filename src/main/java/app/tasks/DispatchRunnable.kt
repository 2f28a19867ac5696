/*
 * Holds a task number and three untyped arguments, and on run switches on the number to do one of
 * many unrelated small jobs: chat bookkeeping, completing callbacks, starting and finishing
 * background work, building a pre-chat form, loading emoji fonts, ending fragment transitions,
 * delivering HTTP results and updating message views. Each branch casts the stored arguments to
 * the types it needs, so whoever creates an instance must pair a task number with arguments of
 * matching types and order. Branch 4 starts a work run and registers a branch-3 instance as its
 * completion listener, which later unregisters the run and notifies listeners under the same lock.
 */
package app.tasks

import actions.ThrowingAction
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.work.impl.model.WorkSpec
import appstatus.AppStatusUtil
import app.dispatch.PreChatCallback
import chatcore.AppContext
import types.ChatType
import chat.tasks.ChatFragment
import com.apps.project5.R
import com.apps.project5.views.main.MainActivity
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1rSDK
import com.zoho.livechat.android.listeners.SalesIQChatListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import common.AppContextProvider
import app.callbacks.CompleterCallback
import app.callbacks.ListenableResult
import contentsettings.ContentSettings
import conversations.MessageQueryAction
import app.coroutines.AppDispatchers
import coroutines.CoroutineScopeImpl
import app.coroutines.JobHandle
import effects.EffectInfo
import emoji.EmojiInitializer
import emojicallbacks.EmojiCallback
import emojifonts.EmojiFontProvider
import executors.MainThreadExecutor
import futures.Futures
import http.HttpCall
import http.HttpCallback
import http.HttpRequest
import httpcallbacks.CallbackWrapper
import imageloading.ImageLoadCallback
import images.ImageLoader
import app.chat.coroutines.ChatActionLambda
import mainsettings.MainSettings
import app.chat.widgets.MessageViewHolder
import numbers.LongUtils
import posts.PostTask
import prechat.ChatFormPresenter
import prechat.ChatFormPresenter.FormItemType
import render.RenderTask
import runnables.ClickTask
import runnables.RunnableTask
import app.scheduling.IoScheduler
import app.scopes.IoScope
import status.AppStatus
import store.ConversationStore
import app.chat.sync.ConversationSync
import uploads.FileUploader
import utils.ViewVisibilityUtils
import work.CoroutineTask
import androidx.work.Logger as WorkLogger
import workers.WorkerParams
import workgroup.WorkGroupTask
import workimpl.SuspendBlock
import workimpl.WorkEnqueuer
import workimpl.WorkItem
import workimpl.WorkLauncher
import workqueries.WorkQueryTask
import java.io.File
import java.io.IOException
import java.util.Hashtable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, chosen by taskId, on the arguments it was built with.
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run. Any value without its own branch, for example 19 or -1, takes the
     * final else branch.
     */
    val taskId: Int
    /**
     * The arguments are kept untyped and cast only inside run, so a wrong type surfaces there as a
     * ClassCastException and not at construction.
     */
    val firstArg: Any?
    val thirdArg: Any?
    val secondArg: Any?

    constructor(taskId: Int, firstArg: Any?, thirdArg: Any?, secondArg: String?) {
        // This constructor takes the arguments in the order first, third, second, and it restricts
        // the second argument to a String or null.
        this.taskId = taskId
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Here the task number comes last and the arguments keep their natural order. Branch 4 uses
     * this form to build its branch-3 listener.
     */
    constructor(param1arg: Any?, param2arg: Any?, param3arg: Any?, taskId: Int) {
        this.taskId = taskId
        this.firstArg = param1arg
        this.secondArg = param2arg
        this.thirdArg = param3arg
    }

    /**
     * Nothing is kept between calls, so running the same instance twice repeats its branch's work
     * on the same arguments.
     */
    override fun run() {

        when (this.taskId) {

            0 -> {

                val conversationId = this.firstArg as Array<SalesIQChat?>
                val chatId = this.secondArg as String
                val tableFromMap = this.thirdArg as Hashtable<*, *>

                val conversation = LiveChatUtil.getChat(chatId)
                // Slot 0 of the array serves as an out-parameter: the code that passed the array
                // can read the fetched chat from it after run finishes.
                conversationId[0] = conversation

                // The timestamp is written before the sync, so the object handed to
                // syncConversation already carries the new time.
                conversation.lastmsgtime = AppContext.currentTime()

                ConversationSync.syncConversation(conversationId[0])

                val conversationStore = AppContext.conversationStore
                // The Hashtable is copied into a new HashMap with the same entries before it is
                // passed to the update.
                ConversationStore.updateTime(HashMap(tableFromMap), chatId)
                return

            }

            1 -> {

                val aBoolean = this.firstArg as AtomicBoolean
                val completerCallback = this.secondArg as CompleterCallback
                val throwingAction = this.thirdArg as ThrowingAction

                // The flag is read once, before anything starts. When it is already true, nothing
                // runs and this call never completes the callback.
                if (!aBoolean.get()) {
                    try {
                        throwingAction.invoke()
                        // This line is reached only if the action returned normally. Any
                        // Throwable, errors included, goes to setException instead, so a run with
                        // the flag false completes the callback exactly once either way.
                        completerCallback.set(null)

                    } catch (e: Throwable) {
                        completerCallback.setException(e)
                    }
                }
                return


            }

            2 -> {

                val aBoolean = this.firstArg as AtomicBoolean
                val func = this.secondArg as CompleterCallback
                val function0 = this.thirdArg as Function0<*>

                // This follows the same pattern as branch 1, except that the function's return
                // value, which may be null, becomes the callback's result.
                if (!aBoolean.get()) {
                    try {
                        val any = function0.invoke()
                        func.set(any)
                    } catch (e: Throwable) {
                        func.setException(e)
                    }
                }
                return


            }

            3 -> {

                val workEnqueuer = this.firstArg as WorkEnqueuer
                val cidListenableFuture = this.secondArg as ListenableResult<*>
                val workLauncher = this.thirdArg as WorkLauncher

                // The result defaults to true and stays true when reading it is interrupted or the
                // computation failed, so listeners then receive true.
                var bool = true

                try {
                    // Branch 4 registers this instance as the future's listener, so get is
                    // expected to find the result already available.
                    bool = cidListenableFuture.future.get() as Boolean
                } catch (e: InterruptedException) {
                    // the result stays true
                } catch (e: ExecutionException) {
                    // the result stays true
                }

                synchronized(workEnqueuer.lock) {

                    val generationalId = ViewVisibilityUtils.generationalId(workLauncher.workSpec)
                    val workSpecId = generationalId.workSpecId

                    // The entry is removed only if the registered launcher is this very one, so a
                    // newer launcher stored under the same spec id stays in place.
                    if (workEnqueuer.getRunningWork(workSpecId) == workLauncher) {
                        workEnqueuer.removeWork(workSpecId)
                    }

                    WorkLogger.get()

                    // Listeners are told the generational id and the result while the lock is
                    // still held, so they see the state after the removal.
                    for (listener in workEnqueuer.listeners) {
                        listener.onExecuted(generationalId, bool)
                    }

                }

                return

            }

            // Starts a run for a work item, attaches it to a matching run already in progress, or
            // rejects it by posting a RunnableTask with code 21 to the main-thread executor.
            4 -> {

                val workGroupTask = this.firstArg as WorkGroupTask
                val id = this.secondArg as WorkItem

                val enqueuer = workGroupTask.owner as WorkEnqueuer
                val generationalId = id.workId

                val workSpecId = generationalId.workSpecId
                val mutableList = ArrayList<String>()


                // WorkQueryTask loads the spec inside a database transaction and also receives
                // mutableList, which is later handed to WorkerParams.
                val workSpec = enqueuer.workDatabase.runInTransaction(
                    WorkQueryTask(enqueuer, mutableList, workSpecId)) as WorkSpec?
                if (workSpec == null) {
                    // Didn't find WorkSpec for id
                    WorkLogger.get().error(WorkEnqueuer.TAG, "Didn't find WorkSpec for id $generationalId")

                    (enqueuer.taskExecutor.mainThreadExecutor as MainThreadExecutor).execute(RunnableTask(
                        21, enqueuer, generationalId
                    ))

                } else {
                    synchronized(enqueuer.lock) {
                        // The nested synchronized on the same lock works because JVM monitors are
                        // reentrant. bool is true when a launcher is already registered for this
                        // spec id.
                        var bool = synchronized(enqueuer.lock) { enqueuer.getRunningWork(workSpecId) } != null

                        if (!bool) {
                            // A new launcher is built only when the loaded spec's t equals the
                            // requested generation. Otherwise the item is rejected the same way as
                            // when no spec is found.
                            if (workSpec.t == generationalId.generation) {
                                val workerParams = WorkerParams(enqueuer.context,
                                    enqueuer.configuration,
                                    enqueuer.taskExecutor,
                                    enqueuer,
                                    enqueuer.workDatabase,
                                    workSpec,
                                    mutableList)
                                val workLauncher = WorkLauncher(workerParams)

                                val workEnqueuer = workLauncher.taskExecutor.dispatcher as CoroutineScopeImpl
                                val workAppExecutor: JobHandle = AppDispatchers.newJob()
                                // The coroutine runs on the executor's dispatcher combined with a
                                // fresh job from AppDispatchers.newJob.
                                val workTask = CoroutineTask(
                                    workEnqueuer + workAppExecutor,
                                    SuspendBlock(workLauncher, null, 1))

                                val future = Futures.getFuture(workTask)

                                // A branch-3 DispatchRunnable on the main-thread executor handles
                                // completion: it unregisters this launcher and notifies the
                                // enqueuer's listeners.
                                future.future.addListener(
                                    DispatchRunnable(enqueuer,
                                        future,
                                        workLauncher,
                                        3
                                    ),
                                    enqueuer.taskExecutor.mainThreadExecutor as MainThreadExecutor)


                                // The launcher is put into workMap, and a one-element set into
                                // workRuns, while the lock is still held. A later item for the
                                // same spec id therefore takes the already-running path below.
                                enqueuer.workMap.put(workSpecId, workLauncher)

                                val mutableSet = HashSet<WorkItem>()
                                mutableSet.add(id)
                                enqueuer.workRuns.put(workSpecId, mutableSet)
                                WorkLogger.get()
                                generationalId.toString()

                                return
                            }

                            (enqueuer.taskExecutor.mainThreadExecutor as MainThreadExecutor).execute(RunnableTask(
                                21, enqueuer, generationalId
                            ))

                            return
                        }

                        val mutableSet = enqueuer.workRuns[workSpecId] as MutableSet<WorkItem>
                        // The generation of the set's first element decides. With a generation 2
                        // run in progress, another generation 2 item joins the set, while a
                        // generation 3 item is rejected through a RunnableTask.
                        bool = mutableSet.iterator().next().workId.generation == generationalId.generation

                        if (bool) {
                            mutableSet.add(id)
                            WorkLogger.get()
                            generationalId.toString()
                        } else {
                            (enqueuer.taskExecutor.mainThreadExecutor as MainThreadExecutor).execute(RunnableTask(
                                21, enqueuer, generationalId
                            ))
                        }
                    }

                }

                return

            }

            5 -> {

                val fileUploader = this.firstArg as FileUploader
                val requestData = this.secondArg as Context
                val id = this.thirdArg as Long?

                val disposables = fileUploader.disposables
                // The upload happens only when the disposables exist and are not yet disposed, so
                // a task that runs after disposal does nothing.
                if (disposables != null && !disposables.disposed) {
                    fileUploader.upload(requestData, id)
                }
                return

            }

            6 -> {

                val chatFormPresenter = this.firstArg as ChatFormPresenter
                val chatId = this.secondArg as String?
                val department = this.thirdArg as Channel.Department?

                val l0 = chatFormPresenter.handler
                // When chatFormPresenter.t() returns null, the context from AppContextProvider is
                // used instead.
                val context = if (chatFormPresenter.t() != null) {
                    chatFormPresenter.t()
                } else {
                    AppContextProvider.getContext()
                }


                val isCampaignEnabled =
                    context.resources.getBoolean(R.bool.campaign_enabled)

                var preChatStatus: AppStatus


                if (department != null) {
                    // A department whose isOnline is null counts as offline, because only an
                    // explicit true passes true to getAppStatus.
                    preChatStatus = chatFormPresenter.getAppStatus(department.isOnline == true)
                } else {
                    preChatStatus = chatFormPresenter.appStatus
                }

                // With the pre-chat form disabled, no form is built. Instead a ChatActionLambda
                // for a call or a chat is launched on IoScope with the presenter's view model and
                // a PreChatCallback.
                if (!AppStatusUtil.isPreChatFormEnabled(preChatStatus)) {
                    val chatType = if (chatFormPresenter.isCall) {
                        ChatType.Call
                    } else {
                        ChatType.Chat;
                    }

                    val chatViewModel = chatFormPresenter.preChatFormViewModel

                    val preChatCallback = PreChatCallback(chatFormPresenter,
                        department,
                        chatId)

                    AppDispatchers.launch(
                        IoScope.scope,
                        null,
                        null,
                        ChatActionLambda(chatViewModel,
                            chatType,
                            preChatStatus,
                            preChatCallback,
                            null,
                            16),
                        3)

                } else {

                    val preChatForm = AppStatusUtil.getPreChatForm(preChatStatus)
                    val items = ArrayList<Pair<FormItemType, Form.Message?>>()


                    // shouldSendInitChat starts true, and every path that adds an item clears it,
                    // so it stays true exactly when items ends up empty.
                    if (preChatForm != null) {
                        var departmentApplicable = false
                        var shouldSendInitChat = true
                        var hasCampaignForm: Pair<FormItemType, Form.Message?>? = null

                        val messages = preChatForm.messages
                        if (messages != null) {
                            for (message in messages) {
                                val inputCard = message.meta?.inputCard
                                // A message without an input card matters only when it carries
                                // suggestions, and then it is handled as a department choice.
                                if (inputCard == null) {

                                    if (message.meta?.suggestions == null) {
                                        continue
                                    }

                                    val availableDepartments =
                                        chatFormPresenter.filterDepartments(chatFormPresenter.getDepartments(),
                                            chatFormPresenter.chat)

                                    val chat = chatFormPresenter.chat
                                    // When the chat already names a department, the last available
                                    // department whose name matches, ignoring case, is selected
                                    // and no form item is added.
                                    if (chat != null && chat.departmentName != null) {
                                        for (availableDepartment in availableDepartments) {
                                            if (chat.departmentName.equals(availableDepartment.name,
                                                    true)) {
                                                chatFormPresenter.selectedDepartment = availableDepartment
                                            }
                                        }
                                        departmentApplicable = true
                                        continue
                                    }

                                    // With zero or one available department there is nothing to
                                    // choose: a single department is selected, and in both cases
                                    // no form item is added. Two or more departments add a
                                    // Department item.
                                    if (availableDepartments.size <= 1) {
                                        if (availableDepartments.size == 1) {
                                            chatFormPresenter.selectedDepartment =
                                                availableDepartments[0] as Channel.Department
                                        }
                                        departmentApplicable = true
                                        continue
                                    }

                                    items.add(Pair(FormItemType.Department, message))
                                    departmentApplicable = true

                                } else {

                                    // Name, email and phone cards are stored on the presenter and
                                    // listed in card order. Card types not handled here are
                                    // skipped and do not clear shouldSendInitChat.
                                    val cardType = inputCard.type
                                    if (cardType == null) {
                                        continue
                                    } else if (cardType == Form.Message.Meta.InputCard.a_2.VisitorName) {
                                        chatFormPresenter.nameMessage = message
                                        items.add(Pair(FormItemType.Name, message))
                                    } else if (cardType == Form.Message.Meta.InputCard.a_2.VisitorEmail) {
                                        chatFormPresenter.emailMessage = message
                                        items.add(Pair(FormItemType.Email, message))
                                    } else if (cardType == Form.Message.Meta.InputCard.a_2.VisitorPhone) {
                                        chatFormPresenter.phoneMessage = message
                                        items.add(Pair(FormItemType.Phone, message))
                                    } else if (cardType == Form.Message.Meta.InputCard.a_2.Campaign) {
                                        // A campaign card is always remembered. When campaigns are
                                        // enabled it is listed in place; otherwise it is appended
                                        // later, after the message item.
                                        hasCampaignForm = Pair(FormItemType.Campaign, message)
                                        if (isCampaignEnabled) {
                                            items.add(Pair(FormItemType.Campaign, message))
                                        }
                                    } else {
                                        continue
                                    }
                                }
                                shouldSendInitChat = false
                            }
                        }

                        val isCall = chatFormPresenter.isCall
                        val currentChat = chatFormPresenter.chat
                        val skipMessageInput: Boolean
                        if (!isCall && currentChat != null) {
                            val convID = currentChat.convID
                            // For a non-call with a current chat, a blocking query on IoScheduler
                            // decides: an existing message in the conversation means the message
                            // input is skipped. Otherwise the input is skipped for calls or when a
                            // chatId was given, so a plain chat with no current chat and a null
                            // chatId gets a Message item.
                            skipMessageInput = (AppDispatchers.runBlocking(IoScheduler.instance,
                                MessageQueryAction(convID, null)) as Message?) != null
                        } else {
                            skipMessageInput = isCall || chatId != null
                        }

                        if (!skipMessageInput) {
                            items.add(Pair(FormItemType.Message, null))
                            shouldSendInitChat = false
                        }

                        if (hasCampaignForm != null && !isCampaignEnabled) {
                            items.add(hasCampaignForm)
                        }
                        if (LiveChatUtil.requireChatGDPRConsent()) {
                            items.add(Pair(FormItemType.ChatConsent, null))
                            shouldSendInitChat = false
                        }
                        // If no department-related message was processed, the first filtered
                        // department, if there is one, is selected by default.
                        if (!departmentApplicable) {
                            val candidateDepartments =
                                chatFormPresenter.filterDepartments(chatFormPresenter.getDepartments(),
                                    chatFormPresenter.chat)
                            if (!candidateDepartments.isEmpty()) {
                                chatFormPresenter.selectedDepartment =
                                    candidateDepartments.get(0) as Channel.Department
                            }
                        }

                        // This is reached only with an empty item list, so the chat starts at
                        // once. The render task below is still posted, with no items.
                        if (shouldSendInitChat) {
                            // should send init chat
                            chatFormPresenter.startChat()
                        }

                    } else {
                        // Without a form, the item list holds at most the Message item.
                        val isCall = chatFormPresenter.isCall
                        val currentChat = chatFormPresenter.chat
                        val skipMessageInput: Boolean
                        if (!isCall && currentChat != null) {
                            val convID = currentChat.convID
                            skipMessageInput = (AppDispatchers.runBlocking(IoScheduler.instance,
                                MessageQueryAction(convID, null)) as Message?) != null
                        } else {
                            skipMessageInput = isCall || chatId != null
                        }

                        if (!skipMessageInput) {
                            items.add(Pair(FormItemType.Message, null))
                        }

                        if (skipMessageInput && AppStatusUtil.isPreChatFormEnabled(preChatStatus)) {
                            // When no message input is needed, a PostTask is posted to the
                            // presenter's handler in addition to the render task.
                            l0.post(PostTask(15, chatFormPresenter))
                        }
                    }

                    // Both form paths end here: the submit button gets a ClickTask, and the item
                    // list is handed to a RenderTask posted to the handler.
                    chatFormPresenter.submitButton.setOnClickListener(ClickTask(19, chatFormPresenter))
                    l0.post(RenderTask(18, chatFormPresenter, items))
                }

                return
            }

            7 -> {

                val emojiInitializer = this.firstArg as EmojiInitializer
                val emojiCallback = this.secondArg as EmojiCallback
                val threadPoolExecutor = this.thirdArg as ThreadPoolExecutor


                // A null font provider is thrown as a RuntimeException and caught below, so it is
                // reported the same way as any failure during loading.
                try {
                    val fontProvider = EmojiFontProvider.create(emojiInitializer.context)

                    if (fontProvider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    } else {
                        val loader = fontProvider.b as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                        // The loader's executor is set under the loader's own lock before load is
                        // called, so loading uses the given thread pool.
                        synchronized(loader.mLock) { loader.mExecutor = threadPoolExecutor }

                        (fontProvider.b as EmojiCompat.MetadataRepoLoader).load(
                            androidx.emoji2.text.k_2(emojiCallback, threadPoolExecutor)
                        )
                        // On success the pool is left running for the loader. It is shut down only
                        // on failure, after onFailed has been called.
                        return
                    }
                } catch (t: Throwable) {
                    emojiCallback.onFailed(t)
                    threadPoolExecutor.shutdown()
                }

                return
            }

            8 -> {

                val awaitingContainerChanges = this.firstArg as ArrayList<*>
                val operation = this.secondArg as SpecialEffectsController.Operation
                val controller = this.thirdArg as DefaultSpecialEffectsController


                // The contains check lets the final state apply only once: the operation is
                // removed first, so a second run with the same list does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    operation.mFinalState.applyState(operation.mFragment.Y)
                }
                return
            }

            9 -> {

                val controller: SpecialEffectsController = this.firstArg as DefaultSpecialEffectsController
                val view = this.secondArg as View
                val animationInfo: EffectInfo = this.thirdArg as DefaultSpecialEffectsController.AnimationInfo

                // The view transition is ended on the container before the animation info is
                // marked complete.
                controller.mContainer.endViewTransition(view)
                animationInfo.complete()
                return
            }

            10 -> {

                // Branches 10 to 12 pass the three arguments, any of which may be null, straight
                // to static methods of those classes.
                val afa1tsdk = this.firstArg as AFa1tSDK?
                val context = this.secondArg as Context?
                val intent = this.thirdArg as Intent?

                AFa1tSDK.g(afa1tsdk, context, intent)
                return
            }

            11 -> {

                // The throwable is read from thirdArg and the string from secondArg, and they are
                // passed in that order.
                val afd1wsdk = this.firstArg as AFd1wSDK?
                val throwable = this.thirdArg as Throwable?
                val str = this.secondArg as String?


                AFd1wSDK.a(afd1wsdk, throwable, str)
                return
            }

            12 -> {

                val afj1rsdk = this.firstArg as AFj1rSDK?
                val afi1asdk = this.secondArg as AFi1aSDK?
                val runnable = this.thirdArg as Runnable?


                AFj1rSDK.e(afj1rsdk, afi1asdk, runnable)
                return
            }

            13 -> {

                val mainSettings = this.firstArg as MainSettings
                val context = this.secondArg as Context
                val activity = this.thirdArg as MainActivity


                val disposables = mainSettings.disposables
                if (disposables != null && !disposables.disposed) {
                    mainSettings.load(context, activity)
                }
                return

            }

            14 -> {

                val contentSettings = this.firstArg as ContentSettings
                val context = this.thirdArg as Context
                val path = this.secondArg as String

                if (!contentSettings.disposables.disposed) {
                    contentSettings.load(context, path)
                }
                return


            }


            15 -> {

                val callbackWrapper = this.firstArg as CallbackWrapper
                val httpCallback = this.secondArg as HttpCallback
                val httpRequest = this.thirdArg as HttpRequest


                val call = callbackWrapper.target as HttpCall

                val transform = call.transmitter

                // A canceled transmitter turns the result into onFailure with an IOException whose
                // message is Canceled. Otherwise onResponse receives the call and the third
                // argument.
                val canceled = transform.isCanceled()

                if (canceled) {
                    val f1 = IOException("Canceled")
                    httpCallback.onFailure(call, f1)

                } else {
                    httpCallback.onResponse(call, httpRequest)
                }
                return


            }

            16 -> {

                val callbackWrapper = this.firstArg as CallbackWrapper
                val httpCallback = this.secondArg as HttpCallback
                val throwable = this.thirdArg as Throwable

                // The call comes from the wrapper's target, and the stored Throwable is passed to
                // onFailure unchanged.
                val call = callbackWrapper.target as HttpCall

                httpCallback.onFailure(call, throwable)

                return

            }

            17 -> {

                val messageViewholder = this.firstArg as MessageViewHolder
                val message = this.secondArg as Message
                val file = this.thirdArg as Ref.ObjectRef<*>


                val imageView = messageViewholder.imageView

                // A null imageView is reported with UninitializedPropertyAccessException, the
                // exception Kotlin uses for an unset lateinit property.
                if (imageView == null) {
                    throw UninitializedPropertyAccessException("lateinit property imageView has not been initialized")
                } else {
                    val relativeLayout = messageViewholder.fileLayout
                    ViewVisibilityUtils.show(imageView)
                    ViewVisibilityUtils.hide(messageViewholder.loadingView)

                    // The image view is shown and the loading view hidden. The file layout is
                    // hidden only for Image messages and shown for every other type.
                    if (message.messageType == Message.f.Image) {
                        ViewVisibilityUtils.hide(relativeLayout)
                    } else {
                        ViewVisibilityUtils.show(relativeLayout)
                    }

                    // The file held by the ObjectRef is loaded into the image view, and its
                    // absolute path is passed as well.
                    ImageLoader.loadImage(imageView, file.element as File, null, false, false,
                        ImageLoadCallback(3, messageViewholder),
                        null, null, (file.element as File).absolutePath, 10.0f, 3292)
                    return
                }


            }

            18 -> {

                val messageViewHolder = this.firstArg as MessageViewHolder
                val ref_long = this.secondArg as Ref.LongRef
                val message = this.thirdArg as Message


                ViewVisibilityUtils.show(messageViewHolder.fileLayout)

                // Resetting the shared LongRef to 0 is visible to any code that holds the same
                // reference.
                ref_long.element = 0L

                if (messageViewHolder.actionHandler != null) {
                    val chatFragment = messageViewHolder.actionHandler as ChatFragment
                    val value = message.extras
                    val value1 = if (value != null) {
                        value.localFileSize
                    } else {
                        null
                    }

                    // Only a positive local file size triggers an update. With 2048, the message's
                    // extras are replaced by a copy whose localFileSize is 0; with 0 the message
                    // is left as it is.
                    if (LongUtils.orZero(value1) > 0) {

                        val chatViewModel = chatFragment.getChatViewModel()
                        val modifiedMessage = message
                        val extras = message.extras
                        val updatedExtras = if (extras != null) {
                            extras.copy(localFileSize = 0L)
                        } else {
                            null
                        }

                        chatViewModel.updateMessageExtras(modifiedMessage.id, updatedExtras)

                    }

                }
                return

            }


            else -> {

                // Every task number without its own branch ends here, and the three arguments,
                // each possibly null, go to LiveChatUtil.d.
                val chatId = this.secondArg as String?
                val context = this.firstArg as SalesIQChat?
                val listener = this.thirdArg as SalesIQChatListener?

                LiveChatUtil.d(context, chatId, listener)
            }

        }

    }
}
