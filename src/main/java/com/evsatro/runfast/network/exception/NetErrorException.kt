package com.evsatro.runfast.network.exception

/**
 * A failed call: the server's code and message (errorCode -1 when no answer could be read), and
 * the raw response body when there was one.
 */
class NetErrorException(val errorCode: Int, override val message: String?, val response: String?) :
    RuntimeException(message)
