package com.syrano.qkoshop.data.repository.post

import com.syrano.data.model.RequestUpdatePost
import com.syrano.data.model.ResponseUpdatePost
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.model.post.Post
import com.syrano.qkoshop.data.model.responses.SyranoResponse10
import com.syrano.qkoshop.data.model.responses.SyranoResponse2
import p.d.e
import s.d0
import s.k0

/**
 * Each method forwards to exactly one ApiInterface call and returns its result unchanged; nothing
 * is retried, cached or mapped here.
 */
class PostRepository(var apiInterface: ApiInterface){

    fun postQueue(post: Post, token: String): e<SyranoResponse10> {
        return apiInterface.post(post)
    }

    fun uploadImage(fileToUpload: d0.c, post: k0, id: k0): e<SyranoResponse2> =
        apiInterface.uploadFile(fileToUpload, post, id)

    /**
     * Uses the same uploadFile endpoint as uploadImage; only the role of the second part differs.
     */
    fun uploadDocument(fileToUpload : d0.c,
                       doc: k0,
                       id: k0) = apiInterface.uploadFile(fileToUpload, doc, id)
    fun editQueue(post:RequestUpdatePost):e<ResponseUpdatePost> = apiInterface.edit(post)
}
