/*
 * Holds one cached thread pool, created on first use, and gives the same pool to every caller.
 */
package com.evsatro.runfast.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台任务线程池
 */
object ThreadManager {

    private val threadPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getThreadPollProxy(): ExecutorService = threadPool
}
