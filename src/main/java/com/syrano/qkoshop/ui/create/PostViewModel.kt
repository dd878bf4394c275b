/*
 * Backs the post composer: it holds each form field in LiveData, checks and builds a post when the
 * user submits, and sends it to the repository as a new post or as an edit. In init, the defaults
 * are seeded and the user's profile is loaded. `checkingPostType` picks a path by `postType`. The
 * document and image paths first wait for their child view model's upload state to reach COMPLETE.
 * Every path ends in `postQueue`, which reports back through `state` and `isLoading`.
 */
package com.syrano.qkoshop.ui.create

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrano.data.model.RequestUpdatePost
import com.syrano.data.model.ResponseUpdatePost
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.data.model.responses.SyranoResponse10
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.data.repository.post.PostRepository
import com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.PostState
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.extractYTVideoID
import com.syrano.qkoshop.utils.extentions.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

/**
 * `context` is used only to show toasts. `preferences` supplies the token for creating posts.
 */
class PostViewModel(
    var context: Context,
    var postRepository: PostRepository,
    var queueRepository: QueueRepository,
    val preferences: SharedPreferences
) : ViewModel() {

    /**
     * Set to true when a submit starts. Set back to false by either observer's onError or
     * onComplete, or when a text-only post is rejected.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both observers are reassigned on every `postQueue` call before subscribing. Reading them
     * before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var disposableObserverPost: DisposableObserver<SyranoResponse10>
    lateinit var disposableObserverEditPost: DisposableObserver<ResponseUpdatePost>
    /**
     * Moves from NONE to LOADING on submit, then to COMPLETE or ERROR from the observers. A
     * rejected text-only post moves it back to NONE.
     */
    var state: MutableLiveData<PostState> = MutableLiveData()
    /**
     * Selects the branch in `checkingPostType`. It starts as TEXT_ONLY, and `closeDocument`
     * returns it there.
     */
    var postType: MutableLiveData<PostType> = MutableLiveData()
    /**
     * Its `_id` becomes `post_id` in the image, text and colour branches. A non-empty `post_id`
     * makes `postQueue` send an edit instead of a create.
     */
    var queue: MutableLiveData<Queue> = MutableLiveData()
    var isChannel: MutableLiveData<Boolean> = MutableLiveData()
    val postChannels: MutableLiveData<List<String>> = MutableLiveData()
    val postPrivacy: MutableLiveData<String> = MutableLiveData()
    val customMembers: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val teamId: MutableLiveData<String> = MutableLiveData()
    /**
     * The colour-text branch reads `postDescriptionColor` and the other branches read
     * `postDescription`. Validation passes if either one is non-empty.
     */
    val postDescription: MutableLiveData<String> = MutableLiveData()
    val postDescriptionColor: MutableLiveData<String> = MutableLiveData()
    /**
     * Only the image branch reads this list, placing it ahead of the newly uploaded images.
     */
    val postAttachments: MutableLiveData<ArrayList<Attachments>> = MutableLiveData()
    /**
     * Appended to the attachments only while `postActionButton` is true.
     */
    val priceAttachment: MutableLiveData<ArrayList<Attachments>> = MutableLiveData()
    val location: MutableLiveData<String> = MutableLiveData()
    val postImage: MutableLiveData<String> = MutableLiveData()
    val showPreview: MutableLiveData<String> = MutableLiveData()
    val backgroundColor: MutableLiveData<String> = MutableLiveData()
    val postActionButton: MutableLiveData<Boolean> = MutableLiveData(false)
    val documentName: MutableLiveData<String> = MutableLiveData()
    val documentFile: MutableLiveData<File> = MutableLiveData()
    val documentThumbnail: MutableLiveData<File> = MutableLiveData()
    val latitude: MutableLiveData<Double> = MutableLiveData()
    val longitude: MutableLiveData<Double> = MutableLiveData()
    val placeName: MutableLiveData<String> = MutableLiveData()

    var userId: MutableLiveData<String> = MutableLiveData()
    var userProfileImage: MutableLiveData<String> = MutableLiveData()
    var userDisplayName: MutableLiveData<String> = MutableLiveData()
    var profileVerified: MutableLiveData<Boolean> = MutableLiveData()
    var userPremium: MutableLiveData<Boolean> = MutableLiveData()
    val showPremiumOrVerified: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Assigned from outside. If one is null, its branch in `checkingPostType` neither uploads nor
     * posts.
     */
    var postDocumentViewModel: PostDocumentViewModel? = null
    var postImageViewModel: PostImageViewModel? = null

    val showDocument : MutableLiveData<Boolean> = MutableLiveData()
    val showImages : MutableLiveData<Boolean> = MutableLiveData()
    val showMap : MutableLiveData<Boolean> = MutableLiveData()
    val showColorBackground : MutableLiveData<Boolean> = MutableLiveData()

    private val _channelChips = MutableLiveData<List<ChannelChip>>()
    /**
     * Read-only view of `_channelChips`, which init sets to an empty list.
     */
    val channelChips : LiveData<List<ChannelChip>> get() = _channelChips
    val selectedChannels : MutableLiveData<ArrayList<ChannelChip>> = MutableLiveData(ArrayList())

    /**
     * `postValue` delivers on the main thread later, so these defaults are not yet readable
     * through `.value` when init returns.
     */
    init {
        state.postValue(PostState.NONE)
        postPrivacy.postValue("Public")
        postType.postValue(PostType.TEXT_ONLY)
        showColorBackground.postValue(false)
        showDocument.postValue(false)
        showImages.postValue(false)
        showMap.postValue(false)
        documentName.postValue("")
        longitude.postValue(0.0)
        latitude.postValue(0.0)
        placeName.postValue("")
        location.postValue("")
        teamId.postValue("")
        backgroundColor.postValue("")
        documentFile.postValue(File(""))
        documentThumbnail.postValue(File(""))
        // A null profile posts null into each of the five profile fields.
        viewModelScope.launch {
            val profile = queueRepository.getProfile()

            _channelChips.postValue(ArrayList())
            userId.postValue(profile?._id)
            userProfileImage.postValue(profile?.profile_pic)
            userDisplayName.postValue(profile?.name)
            profileVerified.postValue(profile?.profileVerified)
            userPremium.postValue(profile?.isPremium)

            // This only ever posts true; nothing in the class sets the flag to false.
            if (profileVerified.value == true || userPremium.value == true) {
                showPremiumOrVerified.postValue(true)
            }
        }
    }

    private fun getPostTypeToPost() {
        when (postType.value) {
            null -> {}
            else -> {}
        }
    }

    /**
     * Builds fresh create and edit observers, then subscribes to exactly one of the two repository
     * calls based on `post_id`.
     */
    private fun postQueue(postFile: Post) {
        disposableObserverPost = object : DisposableObserver<SyranoResponse10>() {

            override fun onNext(response: SyranoResponse10) {
                // A response whose `_id` is null or empty posts ERROR. `isLoading` is left for
                // onError or onComplete to clear.
                if (response.data.value?._id?.isNotEmpty() != true) {
                    state.postValue(PostState.ERROR)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                state.postValue(PostState.ERROR)
                isLoading.postValue(false)
            }

            // Disposes its own subscription before reporting completion.
            override fun onComplete() {
                if (!disposableObserverPost.isDisposed)
                    disposableObserverPost.dispose()

                state.postValue(PostState.COMPLETE)
                isLoading.postValue(false)
            }
        }

        disposableObserverEditPost = object : DisposableObserver<ResponseUpdatePost>() {
            override fun onNext(response: ResponseUpdatePost) {
                // The edit counts as successful only when `data?.value` is exactly true. Null or
                // false posts ERROR.
                if (response.data?.value != true) {
                    state.postValue(PostState.ERROR)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                state.postValue(PostState.ERROR)
                isLoading.postValue(false)
            }

            override fun onComplete() {
                if (!disposableObserverEditPost.isDisposed)
                    disposableObserverEditPost.dispose()

                state.postValue(PostState.COMPLETE)
                isLoading.postValue(false)
            }
        }


        // Work is subscribed on the IO scheduler and observed on the main thread, so the
        // observers' callbacks run on the UI thread.
        viewModelScope.launch {
            if (postFile.post_id.isNotEmpty()) {
                postRepository
                    .editQueue(RequestUpdatePost(postFile.post_id, postFile))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserverEditPost)
            } else {
                // A missing key or a stored null both fall back to "", so `postQueue` always
                // receives a non-null String.
                val token = preferences.getString("firebase_auth_token", "") ?: ""

                postRepository
                    .postQueue(postFile, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserverPost)
            }
        }

    }

    /**
     * Validates the input, marks the form as loading, then dispatches by `postType`. The document
     * and image branches register observers on `lifecycleOwner` and post only once the child state
     * reaches COMPLETE.
     */
    fun checkingPostType(lifecycleOwner: LifecycleOwner) {
        // The toast and early return happen only when both descriptions are null or empty. For
        // example, a null `postDescription` with `postDescriptionColor` "Hi" passes the check.
        if (postDescription.value?.isNotEmpty() != true) {
            if (postDescriptionColor.value?.isNotEmpty() != true) {
                context.toast("Enter your update text")
                return
            }
        }
        // Posted before the branch runs, so every path below starts in LOADING.
        isLoading.postValue(true)
        state.postValue(PostState.LOADING)

        // Sends the plain description with no attachments and an empty background. `latitude`,
        // `longitude` and `placeName` are not included in the Post.
        if (postType.value == PostType.MAP_ONLY) {
            postQueue(
                Post(
                    postDesc = postDescription.value.toString(),
                    attachments = arrayListOf(),
                    bgColour = ""
                )
            )
        } else if (postType.value == PostType.DOCUMENT) {
            postDocumentViewModel?.let {
                // If `documentFile` is null, `?: return` leaves `checkingPostType` before the
                // upload starts or any observer is registered.
                it.postDocumentThumbnail(documentThumbnail.value, documentFile.value ?: return)
                // ERROR only shows a toast. COMPLETE collects the uploaded document attachments,
                // adds any price attachments, and posts.
                it.state?.observe(lifecycleOwner) { state ->
                    when (state) {
                        ViewState.ERROR -> {
                            context.toast("Unable to upload document try again..")
                        }
                        ViewState.COMPLETE -> {
                            val isPostToAction = postActionButton.value ?: false

                            // Falls back to a new empty list when the child view model has no
                            // attachments.
                            val attachments = postDocumentViewModel?.attachments ?: arrayListOf()

                            if (isPostToAction) {
                                priceAttachment.value?.let { product ->
                                    attachments.addAll(product)
                                }
                            }

                            val post = Post(
                                postDesc = postDescription.value.toString(),
                                attachments = attachments,
                                bgColour = "",
                                postType = "WithAttachments"
                            )

                            postQueue(post)
                        }
                        else -> Timber.d("document state else condition")
                    }
                }
            }

        } else if (postType.value == PostType.IMAGE) {
            postImageViewModel?.let {
                it.uploadImages()

                it.state?.observe(lifecycleOwner) { state ->
                    when (state) {
                        ViewState.COMPLETE -> {
                            val isPostToAction = postActionButton.value ?: false

                            // Builds the list in order: existing attachments, then uploaded
                            // images, then price items. For example, 2 existing, 3 uploaded and 1
                            // price item with the action on gives 6 attachments.
                            val attachments : ArrayList<Attachments> = arrayListOf()
                            postAttachments.value?.let { attachment -> attachments.addAll(attachment) }
                            postImageViewModel?.attachments?.let { attachment -> attachments.addAll(attachment) }

                            if (isPostToAction) {
                                priceAttachment.value?.let { product ->
                                    attachments.addAll(product)
                                }
                            }

                            val post = Post(
                                post_id = queue.value?._id ?: "",
                                postDesc = postDescription.value.toString(),
                                attachments = attachments,
                                bgColour = "",
                                postType = "WithAttachments"
                            )

                            postQueue(post)
                        }
                        ViewState.ERROR -> {
                            context.toast("Unable to upload images try again...")
                        }
                        else -> {}
                    }
                }
            }
        } else if (postType.value == PostType.TEXT_ONLY) {
            val isPostToAction = postActionButton.value ?: false

            // Arguments are passed positionally: queue id, description, optional price
            // attachments, empty background, and type "Text".
            val post = Post(
                      queue.value?._id ?: ""
                    , postDescription.value.toString()
                    , if (isPostToAction) priceAttachment.value ?: ArrayList() else ArrayList()
                    , ""
                    , "Text"
            )

            // A plain text post is only queued when it carries a YouTube link
            val urls = AppUtils.extractUrls(post.postDesc)
            // All three checks must pass: at least one URL is found, the text contains "youtu",
            // and the first extracted URL yields a non-empty video ID. Only that first URL is
            // checked.
            if (urls.isNotEmpty() && post.postDesc.contains("youtu")
                && extractYTVideoID(AppUtils.extractUrls(post.postDesc)[0]).isNotEmpty()
            ) {
                postQueue(post)
            } else {
                // On rejection, `state` and `isLoading` are reset so the user can edit and submit
                // again.
                state.postValue(PostState.NONE)
                isLoading.postValue(false)
                context.toast("Select a Background Color")
            }
        } else if (postType.value == PostType.COLOR_TEXT) {

            val isPostToAction = postActionButton.value ?: false

            // Unlike the other branches, this one uses the colour description and
            // `backgroundColor` with type "ColourBG".
            val post = Post(
                post_id = queue.value?._id ?: "",
                postDesc = postDescriptionColor.value.toString(),
                attachments = if (isPostToAction) priceAttachment.value ?: ArrayList() else ArrayList(),
                bgColour = backgroundColor.value.toString(),
                postType = "ColourBG"
            )

            postQueue(post)
        }
    }

    /**
     * Changes only `postType`. The document name, file and thumbnail keep their values.
     */
    fun closeDocument(){
        postType.postValue(PostType.TEXT_ONLY)
    }
}
