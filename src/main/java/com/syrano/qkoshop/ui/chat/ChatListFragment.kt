/*
 * Shows the signed-in shop user's chats as a live list. It reads the user id from preferences and
 * listens to Firestore for chats containing it, newest last message first. On each snapshot it
 * works out each chat's client, takes user profiles embedded in the chat documents, and fetches
 * the rest from the users collection in batches of up to ten. Once every batch has returned,
 * getChats pairs each chat with its shop and client profiles and hands the list to the adapter.
 * The listener is removed when the view is destroyed, and opening the screen cancels a scheduled
 * pending-chats alarm.
 */
package com.syrano.qkoshop.ui.chat

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.qkoshop.adapter.chat.ChatListAdapter
import com.syrano.qkoshop.data.model.chat.Chat
import com.syrano.qkoshop.data.model.chat.UserAndChat
import com.syrano.qkoshop.data.model.chat.UserChat
import com.syrano.qkoshop.databinding.FragmentChatListBinding
import com.syrano.qkoshop.recievers.NotificationScheduler
import com.syrano.qkoshop.utils.extentions.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChatListFragment : Hilt_ChatListFragment(), ChatListAdapter.ClickListener {

    private lateinit var binding: FragmentChatListBinding

    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * Set in onViewCreated before setupChat runs; it tells the shop's own id apart from the
     * client's id in semicolon-joined chat ids.
     */
    private lateinit var userShopId: String


    /**
     * Lazy, so requireContext is first called when the list is bound in onViewCreated, after the
     * fragment is attached.
     */
    private val chatListAdapter by lazy {
        ChatListAdapter(requireContext(), this)
    }

    val db: FirebaseFirestore by lazy { Firebase.firestore }
    /**
     * Assigned only inside setupChat, so the removal code checks isInitialized before touching it.
     */
    private lateinit var chatsListener: ListenerRegistration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removing the registration stops snapshot callbacks, which write to binding, from running
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (this::chatsListener.isInitialized) {
                chatsListener.remove()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Repeats the guarded removal for the case where detach happens.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            if (this::chatsListener.isInitialized) {
                chatsListener.remove()
            }
        } catch (e: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing preference becomes an empty string; no chat id part matches it, so no part is
        // treated as the shop.
        userShopId = preferences.getString("user_id", "") ?: ""

        val layoutManager = LinearLayoutManager(requireContext())
        with(binding.recyclerViewChats) {
            this.layoutManager = layoutManager
            adapter = chatListAdapter
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        // Pull-to-refresh only hides the spinner, because the snapshot listener already keeps the
        // list current.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        setupChat()
        cancelScheduledNotification()

    }

    /**
     * Passes the chat id plus both profiles, so the chat screen can show names without a further
     * lookup.
     */
    override fun onCLickChat(chat: UserAndChat) {
        val action =
            ChatListFragmentDirections.actionNavigationChatListToChatFragment(
                chat.chat.id,
            ).apply {
                chatClientName = chat.userClient.name
                userClient = chat.userClient
                userShop = chat.userShop
                // A chat whose users array has exactly one entry is opened as a broadcast.
                isBroadcast = chat.chat.users.size == 1
                chatCount = chatListAdapter.itemCount
            }
        findNavController().navigate(action)
    }


    fun setupChat() {
        // The spinner stays on until getChats runs or an empty or failed snapshot arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        db.collection("chats").whereArrayContains("users", preferences.getString(
            "user_id", "") ?: "").orderBy(
            FieldPath.of("lastMessage", "createdAt"),
            Query.Direction.DESCENDING
        ).also {
            chatsListener = it.addSnapshotListener { snapshot: QuerySnapshot?, e: FirebaseFirestoreException? ->
                if (snapshot == null || snapshot.isEmpty) {
                    if (e == null) {
                        requireContext().toast("No chats")
                        chatListAdapter.submitList(arrayListOf())
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    Timber.d("got firestore data")
                    val documentList = snapshot.documents
                    val chats = snapshot.toObjects(Chat::class.java)
                    val allPeopleInChats = arrayListOf<String>()
                    var userDataOnSnapshot = arrayListOf<UserChat>()

                    // Collects every id in each chat's users array plus the client id parsed from
                    // the chat id; duplicates can still enter through the client id, so callers
                    // use distinct().
                    fun mapPeopleInChats() {
                        chats.forEach { chat ->
                            val usersWeHaveNotEncounteredYet: List<String> =
                                chat.users.filter { allPeopleInChats.contains(it).not() }
                            allPeopleInChats.addAll(usersWeHaveNotEncounteredYet)
                            // For chat id "shopA;c7" with userShopId "shopA" this gives "c7"; if
                            // both parts differ from the shop id, or none does, the result is
                            // null.
                            val clientId = chat.id.split(";").singleOrNull {
                                it != userShopId
                            }
                            clientId?.let {
                                allPeopleInChats.add(it)
                            }
                        }
                    }
                    mapPeopleInChats()

                    // A chat document may hold a field named after a user id that stores that
                    // user's profile; it is used only when exactly one document in the snapshot
                    // has that field.
                    fun getUserDataOnSnapshot() {
                        allPeopleInChats.distinct().forEach {user ->
                            val doc = documentList.singleOrNull {
                                it.contains(user)
                            }
                            val userData = doc?.get(FieldPath.of(user), UserChat::class.java, DocumentSnapshot.ServerTimestampBehavior.NONE)
                            userData?.let {
                                userDataOnSnapshot.add(it)
                            }
                        }
                    }
                    getUserDataOnSnapshot()


                    // Only users with no profile found in the chat documents are fetched from the
                    // users collection.
                    val peopleToQuery = allPeopleInChats.distinct().filter {
                        userDataOnSnapshot.any { userData -> userData._id == it }.not()
                    }
                    Timber.i("TotalUnique Users:"+allPeopleInChats.distinct().size+":"+allPeopleInChats.distinct().joinToString())
                    Timber.i("Balance Users:"+peopleToQuery.size+":"+peopleToQuery.joinToString())

                    val chunksOfUsersToQuery = splitUsers(peopleToQuery)

                    fun getBalanceUserDataFromFirestore() {
                        if(chunksOfUsersToQuery.isNotEmpty()) {
                            // Counts the batches still outstanding; success callbacks run on the
                            // main thread, so the decrements happen one after another.
                            var pendingBatches = chunksOfUsersToQuery.count { it.isNotEmpty() }
                            chunksOfUsersToQuery.forEachIndexed { index, userList ->
                                if(userList.isNotEmpty()) {
                                    // The list is built from the success callback of whichever
                                    // batch finishes last, once every batch has been added.
                                    db.collection("users").whereIn(FieldPath.of("_id"), userList).get().addOnSuccessListener {
                                        // Profiles are appended to the same list as the embedded
                                        // ones, so getChats sees both.
                                        userDataOnSnapshot.addAll(it.toObjects(UserChat::class.java))
                                        pendingBatches--
                                        if (pendingBatches == 0) {
                                            getChats(chats, userDataOnSnapshot)
                                        }
                                    }
                                } else {
                                    if (index == chunksOfUsersToQuery.size - 1) {
                                        getChats(chats, userDataOnSnapshot)
                                    }
                                    binding.swipeRefreshLayout.isRefreshing = true
                                }
                            }
                        } else {
                            getChats(chats, userDataOnSnapshot)
                        }

                    }
                    getBalanceUserDataFromFirestore()



                }
                e?.let {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Cuts the ids into consecutive slices of at most ten; 23 ids give slices 0–9, 10–19 and
     * 20–22. Each slice is a subList view of the input, and an empty input gives no slices.
     */
    fun splitUsers(data: List<String>): ArrayList<List<String>> {
        val userBatchSize = 10
        val chunksOfUsersToQuery = arrayListOf<List<String>>()
        var listCount = 0
        while(listCount < data.size) {
            chunksOfUsersToQuery.add(
                data.subList(
                    listCount,
                    minOf(listCount+userBatchSize, data.size)
                )
            )
            listCount += userBatchSize
        }
        return chunksOfUsersToQuery
    }

    /**
     * Builds one row per chat in snapshot order, so the Firestore ordering by last message time is
     * kept.
     */
    fun getChats(chats: List<Chat>, allUsers: List<UserChat>) {
        val usersAndChats = arrayListOf<UserAndChat>()
        chats.forEach {chat ->
            Timber.d("CHATLIST:"+chat.messages)
            val clientId = chat.id.split(";").singleOrNull {
                it != userShopId
            }

            // Yields null if the client id is missing or matches no profile, or matches more than
            // one.
            val userClient = allUsers.singleOrNull { it._id == clientId }
            val userShop = allUsers.singleOrNull { it._id == userShopId }
            // A chat whose profile was not found still shows, with an empty UserChat in its place.
            val client = userClient?: UserChat()
            val shop = userShop?: UserChat()
            usersAndChats.add(UserAndChat(shop, client,chat))
        }

        binding.swipeRefreshLayout.isRefreshing = false
        chatListAdapter.submitList(usersAndChats)
    }

    /**
     * For cancel to work, the PendingIntent must match the scheduled one in component, action and
     * request code; extras play no part in that match.
     */
    private fun cancelScheduledNotification() {
        val intent = Intent(requireActivity(), NotificationScheduler::class.java)
        intent.action = "com.syrano.qkoshop.NotificationScheduler"
        intent.putExtra("title", "Chat")
        intent.putExtra("message", "You have pending chats")
        intent.putExtra("isChat", true)
        val pendingIntent = PendingIntent.getBroadcast(
            requireActivity(),
            202,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }


}
