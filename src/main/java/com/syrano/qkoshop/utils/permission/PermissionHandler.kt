package com.syrano.qkoshop.utils.permission
