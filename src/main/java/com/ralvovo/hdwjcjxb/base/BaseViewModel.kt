/*
 * Coroutine helpers for view models. launch runs a block in viewModelScope and sends each thrown
 * Exception either to the cancel callback, for cancellation, or to onError and then the optional
 * error callback. onError maps exception types to toast messages, gated by showErrorToast. async
 * and cancelJob are thin wrappers over the same scope.
 */
package com.ralvovo.hdwjcjxb.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hjq.toast.Toaster
import com.ralvovo.hdwjcjxb.R
import com.ralvovo.hdwjcjxb.http.ApiException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loginStatusInvalid = MutableLiveData<Boolean>()

    protected fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null,
        showErrorToast: Boolean = true
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // Cancellation is matched first, so a cancelled job never reaches onError or shows
                // a toast. On the JVM, coroutine cancellation uses this same java.util.concurrent
                // type.
                when (e) {
                    is CancellationException -> {
                        cancel?.invoke(e)
                    }
                    else -> {
                        // onError runs before the caller's error callback, so a toast still
                        // appears when error is null and showErrorToast is true.
                        onError(e, showErrorToast)
                        error?.invoke(e)
                    }
                }
            }
        }
    }

    protected fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // Unlike launch, there is no catch here; a failure surfaces when the caller awaits the
        // Deferred.
        return viewModelScope.async { block() }
    }

    protected fun cancelJob(job: Job?) {
        // Null-safe: a job that has already finished or been cancelled is left untouched.
        if (job != null && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * 异常统一处理
     *
     */
    internal fun onError(e: Exception, showErrorToast: Boolean) {
        if (e is ApiException) {
            // Every code branch shows the exception message only when showErrorToast is true. The
            // -1 and else branches skip a null message.
            when (e.code) {
                -200 -> {
                    if (showErrorToast) {
                        Toaster.show(e.message)
                    }
                }
                -1 -> {
                    if (showErrorToast) {
                        e.message?.let { Toaster.show(it) }
                    }
                }
                else -> {
                    if (showErrorToast) {
                        e.message?.let { Toaster.show(it) }
                    }
                }
            }

        } else if (e is IllegalStateException) {
            //数据解析异常
            if (showErrorToast) {
                Toaster.show(R.string.api_data_parse_error)
            }
        } else {
            // Connection, timeout, unknown-host and TLS handshake failures all share one
            // network-failure string.
            if ((e is ConnectException)
                || (e is SocketTimeoutException)
                || (e is UnknownHostException)
                || (e is SSLHandshakeException)
            ) {
                if (showErrorToast) {
                    Toaster.show(R.string.network_request_failed)
                }
            } else if ((e is JsonDataException) || (e is JsonEncodingException)) {
                //数据解析异常
                if (showErrorToast) {
                    Toaster.show(R.string.api_data_parse_error)
                }
            } else {
                // 其他错误信息
                if (showErrorToast) {
                    // Any other exception shows its own message, or nothing when that message is
                    // null.
                    e.message?.let { Toaster.show(it) }
                }
            }
        }

    }

}
