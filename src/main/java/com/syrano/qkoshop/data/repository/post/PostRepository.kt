/*
 * Forwards post creation, file uploads and post edits to ApiInterface and returns each call's
 * Observable as is. Nothing is subscribed, mapped or cached here, so threading and error handling
 * fall to whoever subscribes.
 */
package com.syrano.qkoshop.data.repository.post

import com.syrano.data.model.RequestUpdatePost
import com.syrano.data.model.ResponseUpdatePost
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.data.model.responses.SyranoResponse10
import com.syrano.qkoshop.data.model.responses.SyranoResponse2
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostRepository(var apiInterface: ApiInterface){

    fun postQueue(post: Post, token: String): Observable<SyranoResponse10> {
        return apiInterface.post(post)
    }

    fun uploadImage(fileToUpload: MultipartBody.Part, tag: RequestBody, id: RequestBody): Observable<SyranoResponse2> =
        apiInterface.uploadFile(fileToUpload, tag, id)

    /**
     * Makes the same uploadFile call as uploadImage; its return type is inferred from that call
     * instead of being declared.
     */
    fun uploadDocument(fileToUpload : MultipartBody.Part,
                       tag: RequestBody,
                       id: RequestBody) = apiInterface.uploadFile(fileToUpload, tag, id)
    fun editQueue(post:RequestUpdatePost):Observable<ResponseUpdatePost> = apiInterface.edit(post)
}
