package com.syrano.qkoshop.data.model.chat

import java.util.Date

/**
 * Registro de la última respuesta automática enviada a un usuario.
 */
data class AutoReplyLog(
    val userId: String,
    val last_reply_time: Date
)
